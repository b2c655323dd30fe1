/*
 * Supports a height-measuring capture flow: it builds the per-step shooting hint, keeps the user's
 * entered height in shared preferences, draws a captured photo with a caption strip showing the
 * measured height, and turns a captured image into a document entity plus a scan-file entity.
 * createScanEntities copies the source image into the origin, cut and filter folders, and for
 * office-type files renders the captioned image through createMeasureImage into the process
 * folder. saveInputHeight and getInputHeight share only the KEY_INPUT_HEIGHT preference entry.
 */
package app.measure

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import app.document.repository.DocumentRepository2
import app.filepath.FileNameFactory
import app.storage.DocumentPaths
import app.storage2.SharedPrefsHelper
import app.util.FontMetricsUtils
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.SpannableBuilder
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgedit.objects.ImageAreaCountUnit
import dimension.doubleToDp
import dimension.intToDp
import dimension.intToPx
import java.io.File
import java.text.DecimalFormat

object MeasureHelper {

    const val KEY_INPUT_HEIGHT = "sp_po_measure_input_height"

    /**
     * Returns the styled hint for the given step, or null when no hint applies. Step 0 always gets
     * the whole-object hint, whatever the mode. Mode 1 adds its own step 1 and shifts later steps
     * down by one. The shown step number is always step + 1.
     */
    fun buildStepHint(mode: Int, step: Int): Spannable? {
        val builder = SpannableBuilder()
        if (step == 0) {
            builder.appendText("步骤${step + 1}：")
                .appendText("手机垂直地面，拍摄物体")
                .appendColor("整体图", Color.parseColor("#FFD400"))
            return builder.getBuilder()
        } else if (mode == 1 && step == 1) {
            // 模式1的第二步使用单独的提示
            builder.appendText("步骤${step + 1}：")
                    .appendText("将黄线对准物体")
                    .appendColor("正下方地面", Color.parseColor("#FFD400"))
                    .appendText("后拍照")
            return builder.getBuilder()
        }

        // Example: mode 1, step 2 gives indexStep 1, the bottom hint labelled step 3. Mode 0, step
        // 1 also gives indexStep 1.
        val indexStep = if (mode == 1) step - 1 else step

        if (indexStep == 1) {
            builder.appendText("步骤${step + 1}：")
                .appendText("黄线对准物体")
                .appendColor("底部", Color.parseColor("#FFD400"))
                .appendText("，点击拍照")
            return builder.getBuilder()
        } else if (indexStep == 2) {
            builder.appendText("步骤${step + 1}：")
                .appendText("黄线对准物体")
                .appendColor("顶部",Color.parseColor("#FFD400"))
                .appendText("，点击拍照")
            return builder.getBuilder()
        }
        return null
    }

    fun saveInputHeight(inputHeight: Float, unit: ImageAreaCountUnit) {
        // Stores the height divided by the unit's ratio and multiplied by 100. With a ratio of 1,
        // an input of 1.5 is stored as 150. A zero or negative result is not written, so the
        // previous value is kept.
        val percent = inputHeight / unit.conversionRatio() * 100
        if (percent > 0) {
            SharedPrefsHelper.putFloat(KEY_INPUT_HEIGHT, percent)
        }
    }

    /**
     * Returns the scaled value exactly as stored, without converting it back, or 0 when nothing
     * has been saved.
     */
    fun getInputHeight(): Float {
        return SharedPrefsHelper.getFloat(KEY_INPUT_HEIGHT, 0f)
    }

    /**
     * Returns null when decoding fails. Otherwise the result is screen-wide, with the photo scaled
     * to that width above a 52 dp caption strip.
     */
    fun createMeasureImage(filePath: String?, measureHeight: Float): Bitmap? {
        val originBitmap = ScannerImgBitmapHelper.decodeScaled(filePath, 1536).second ?: return null

        val screenWidth = AppUtils.getScreenWidth()
        val bitmapWidth = screenWidth
        // Integer math keeps the aspect ratio. For example, a 1000×2000 source on a 1080 px screen
        // gives 2160 plus the strip height.
        val bitmapHeight = originBitmap.height * bitmapWidth / originBitmap.width + intToDp(52).toInt()
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)

        val numberFormat = DecimalFormat("0.00")
        val normalPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#333333")
            textSize = intToPx(14)
        }
        val numberPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#227CFE")
            textSize = intToPx(20)
        }

        val normalTextY = FontMetricsUtils.bottomToBaseline(bitmapHeight - intToDp(16), normalPaint)
        val numberTextY = FontMetricsUtils.bottomToBaseline(bitmapHeight - intToDp(16), numberPaint) + doubleToDp(2.5)

        var startX = intToDp(16).toFloat()
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // The destination rectangle leaves the strip free, so the photo is stretched over the top
        // area only.
        canvas.drawBitmap(originBitmap, null, Rect(0, 0, bitmapWidth, bitmapHeight - intToDp(52).toInt()), null)
        canvas.drawText("测量高度：", startX, normalTextY, normalPaint)
        startX += FontMetricsUtils.measureTextSafe("测量高度：", normalPaint)
        // Always shows two decimals. For example, 12.3456 becomes "12.35".
        val numberString = numberFormat.format(measureHeight)
        canvas.drawText(numberString, startX, numberTextY, numberPaint)
        startX += FontMetricsUtils.measureTextSafe(numberString, numberPaint)
        // Recolours the label paint so the unit text matches the number colour.
        normalPaint.color = Color.parseColor("#227CFE")
        canvas.drawText("厘米", startX, normalTextY, normalPaint)

        return bitmap
    }

    /**
     * Returns null for any mode other than 15 or 16, for a null or empty path, or when the
     * document folder cannot be created.
     */
    fun createScanEntities(funcMode: Int, filePath: String?, calHeight: Float = 0f): Pair<ScannerDocumentEntity, ScannerScanFileEntity>? {
        // 仅处理测量相关的功能模式
        if (funcMode != 15 && funcMode != 16) return null
        if (filePath.isNullOrEmpty()) return null

        val scannerSaveDir = DocumentPaths.createDocumentDir()?.absolutePath
        if (scannerSaveDir.isNullOrEmpty()) return null

        val documentEntity = DocumentRepository2.createDocument().apply {
            type = funcMode
            name = DocumentRepository2.generateFileName(funcMode)
            dirPath = scannerSaveDir
        }

        val srcFile = File(filePath)
        val destFolder = File(scannerSaveDir)

        val scanFileEntity = DocumentRepository2.createScanFile().apply {
            // The document's id and type link the scan file to its document.
            parentId = documentEntity.documentId
            fileType = documentEntity.type

            val fileName = FileNameFactory.generateFileName()
            this.fileName = fileName

            // Each copy reuses the same generated file name in a different subfolder. A path stays
            // null if the factory returns no file.
            val outFile = FileNameFactory.createInOriginDir(fileName, destFolder)
            FileHelper.copyFile(srcFile, outFile)
            originPath = outFile?.absolutePath

            val cropFile = FileNameFactory.createInCutDir(fileName, destFolder)
            FileHelper.copyFile(srcFile, cropFile)
            croppedPath = cropFile?.absolutePath

            val filterFile = FileNameFactory.createInFilterDir(fileName, destFolder)
            FileHelper.copyFile(srcFile, filterFile)
            filterPath = filterFile?.absolutePath

            if (isOfficeType()) {
                val processFile = FileNameFactory.createInProcDir(fileName, destFolder)
                val processBitmap = createMeasureImage(srcFile.absolutePath, calHeight)
                // processPath is set only when the save succeeds. The bitmap is recycled either
                // way.
                if (ImageSaver.saveBitmapToFile(processBitmap, processFile)) {
                    processPath = processFile?.absolutePath
                }
                processBitmap?.recycle()
            }
        }

        return Pair(documentEntity, scanFileEntity)
    }
}
