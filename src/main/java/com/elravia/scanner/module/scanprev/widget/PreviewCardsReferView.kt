/*
 * Draws a white stroked rectangle centred in the view, sized from the width-to-height ratio in
 * referParams, with a horizontal line through its middle when asked. Each property setter
 * invalidates, so a change shows on the next frame without any further call.
 */
package com.elravia.scanner.module.scanprev.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The card outline over the camera preview: a centred frame of the card's width to height ratio
 * ([referParams]), with an optional middle line.
 */
class PreviewCardsReferView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    var referParams: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var isMiddleLineVisible: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A ratio of zero or below would give an infinite or negative height. Before layout the
        // size is still 0, so nothing is drawn in either case.
        if (referParams <= 0f || width == 0 || height == 0) return
        val frameWidth = width * 0.8f
        // The width is 80% of the view and the height follows the ratio, capped at 80% of the view
        // height: a 1000×1000 view with ratio 1.6 gives 800×500, while a 1000×400 view caps the
        // height at 320, so the ratio is no longer kept.
        val frameHeight = minOf(frameWidth / referParams, height * 0.8f)
        val left = (width - frameWidth) / 2
        val top = (height - frameHeight) / 2
        canvas.drawRect(left, top, left + frameWidth, top + frameHeight, paint)
        if (isMiddleLineVisible) {
            canvas.drawLine(left, top + frameHeight / 2, left + frameWidth, top + frameHeight / 2, paint)
        }
    }
}
