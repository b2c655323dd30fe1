package app.filepath

import app.storage2.SharedPrefsHelper
import com.elravia.scanner.R

/**
 * The how-to guide a tool shows when it opens, until the user ticks "no more tips". Held for the
 * AR ruler (14) and the AR area (17).
 */
object PreviewGuideHelper {
    private const val KEY_SHOWN = "preview_guide_shown_"

    class GuideInfo(
        private val title: String,
        private val desc: String,
        private val visualRes: Int,
        private val visualUrl: String? = null
    ) {
        fun isAvailable(): Boolean = title.isNotEmpty()
        fun visualRes(): Int = visualRes
        fun visualUrl(): String? = visualUrl
        fun title(): String = title
        fun desc(): String = desc
    }

    private val guides = mapOf(
        14 to GuideInfo("AR测距", "缓慢移动手机识别平面，将中心点对准起点添加测量点，再对准终点添加，即可得到长度", R.drawable.ar_core),
        17 to GuideInfo("AR测面积", "依次对准区域的各个角添加测量点，最后回到第一个点闭合区域，即可得到面积", R.drawable.ar_core)
    )

    fun hasGuide(type: Int): Boolean = guides.containsKey(type) && !SharedPrefsHelper.getBoolean(KEY_SHOWN + type)

    fun getGuideInfo(type: Int): GuideInfo? = guides[type]

    fun markGuideShown(type: Int) {
        SharedPrefsHelper.putBoolean(KEY_SHOWN + type, true)
    }
}
