package com.elravia.scanner.module.scanprev.widget

import android.content.Context
import android.view.View

/**
 * Empty spacer at each end of the mode strip: half the strip wide, so that the first and the last
 * tab can be scrolled to the centre.
 */
class PreviewFuncHolderView(context: Context) : View(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val strip = parent?.parent as? View
        val width = (strip?.width ?: 0) / 2
        setMeasuredDimension(width, getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }
}
