package com.elravia.scanner.module.imgedit.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.dordenia.common.utils.ScreenUtils
import com.zalnevan.jbui.widget.JBUIPagerIndicator

/**
 * The dot row under the page pagers of the image editor and the document details: one dot per
 * page, the current one filled. Layouts that give no jbui_pi_* attributes get these dots.
 */
class ImageEditPageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : JBUIPagerIndicator(context, attrs, defStyleAttr) {

    init {
        if (getRadius() <= 0f) {
            setRadius(ScreenUtils.dpToPx(3f))
            pageColor = Color.parseColor("#33000000")
            fillColor = Color.parseColor("#FF2F6BFF")
        }
        val padding = ScreenUtils.dpToPx(6f).toInt()
        setPadding(paddingLeft, padding, paddingRight, padding)
    }
}
