package doctype

import com.elravia.scanner.R
import com.elravia.scanner.module.constant.ScannerConvertType

/**
 * Names, icons and badges of the function ids ("SKClick" codes, which are also the document
 * types).
 */
object DocumentTypeFormatter {

    private val typeNames = mapOf(
        1 to "文件扫描", 2 to "拍照计数", 3 to "文字提取", 4 to "拍照翻译", 5 to "证件扫描",
        6 to "图片转PDF", 8 to "试卷去手写", 9 to "老照片修复", 10 to "口算批改", 11 to "拍图转表格",
        12 to "PDF转Word", 13 to "PDF转Excel", 14 to "AR测距", 15 to "拍照测高", 16 to "拍照测面积",
        17 to "AR测面积", 18 to "PDF转图片", 19 to "图片转Word", 20 to "图片转Excel", 21 to "PDF转长图",
        22 to "拍照识物", 25 to "生活测量", 26 to "PDF转PPT", 27 to "图片转PPT", 28 to "拍照测年龄",
        29 to "PDF转换", 30 to "图片去水印", 31 to "图片加水印", 32 to "拍图转Word", 33 to "心率检测",
        34 to "血氧检测", 35 to "拼图", 36 to "文字文档"
    )

    /**
     * The tools the home page puts first (ToolsClickRecorder's list) carry the hot badge; the
     * newest functions, the highest ids, carry the new badge.
     */
    private val hotTypes = setOf(11, 5, 4, 29, 14, 15, 2, 22, 33)
    private val newTypes = setOf(33, 34, 35, 36)

    /**
     * The name of a function id; an unknown id has an empty name.
     */
    fun getTypeName(type: Int): String = typeNames[type] ?: ""

    /**
     * The per-tool artwork is not among the app's resources, so every tool shows the tool icon.
     */
    fun getToolIcon(type: Int): Int = R.drawable.scanner_tool_default_icon

    /**
     * The card list's artwork of a card mode (501–510) is not among the resources either, so every
     * card shows the placeholder.
     */
    fun getCardIcon(type: Int): Int = R.drawable.placeholder

    /**
     * The conversion a function id stands for (as ScannerDocumentEntity.openDetail routes them);
     * null for an id that is no conversion.
     */
    fun format(type: Int): ScannerConvertType? = when (type) {
        12 -> ScannerConvertType.PDF2WORD
        13 -> ScannerConvertType.PDF2EXCEL
        26 -> ScannerConvertType.PDF2PPTX
        18 -> ScannerConvertType.PDF2IMAGE
        21 -> ScannerConvertType.PDF2LMAGE
        19, 32 -> ScannerConvertType.IMG2WORD
        11, 20 -> ScannerConvertType.IMG2EXCEL
        27 -> ScannerConvertType.IMG2PPTX
        else -> null
    }

    fun isHot(type: Int): Boolean = type in hotTypes

    fun isNew(type: Int): Boolean = type in newTypes
}
