package app.filepath

import app.storage2.SharedPrefsHelper
import com.elravia.scanner.R
import doctype.DocumentTypes

/**
 * The guide a camera mode shows before its first shot: the count scan (2) and the recognition
 * (22) lead through it to their category, the photo repair (9) asks for a login there. Once the
 * user ticks "no more tips" it is not shown again for that mode. The AR ruler (14) and area (17)
 * show theirs when measuring starts.
 */
object PreviewGuideHelper {

    class GuideInfo(val title: String, val desc: String, val visualRes: Int, val visualText: String? = null) {
        fun isValid(): Boolean = title.isNotEmpty()
    }

    private val guideDescs = mapOf(
        2 to "选择计数类型后，对准物品拍摄",
        9 to "对准老照片拍摄，修复后可保存",
        22 to "选择识物类型后，对准物体拍摄",
        14 to "缓慢移动手机识别平面，将中心点对准起点添加测量点，再对准终点添加，即可得到长度",
        17 to "依次对准区域的各个角添加测量点，最后回到第一个点闭合区域，即可得到面积",
    )

    private fun shownKey(mode: Int) = "preview_guide_shown_$mode"

    fun getGuideInfo(mode: Int): GuideInfo? =
        guideDescs[mode]?.let { GuideInfo(DocumentTypes.getTypeName(mode), it, R.drawable.placeholder) }

    fun isGuideNeeded(mode: Int): Boolean =
        guideDescs.containsKey(mode) && !SharedPrefsHelper.getBoolean(shownKey(mode), false)

    fun markShown(mode: Int) {
        SharedPrefsHelper.putBoolean(shownKey(mode), true)
    }
}
