package com.zalnevan.jbui.banner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads

/**
 * The default banner indicator: one dot per page in a row, the selected dot sliding between pages
 * as the banner scrolls. Nothing is drawn for a single page.
 */
class JBUICircleBannerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : JBUIBannerIndicator(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val dotRect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val config = indicatorConfig
        val count = config.itemCount
        // n dots and n - 1 gaps, e.g. 4 dots of 6 with gaps of 6 give 42 plus padding.
        val width = if (count > 1) count * config.sizeWidth + (count - 1) * config.spaceSize else 0f
        val height = if (count > 1) config.sizeHeight else 0f
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((height + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val config = indicatorConfig
        val count = config.itemCount
        if (count <= 1) return
        val step = config.sizeWidth + config.spaceSize
        paint.color = config.normalColor
        for (i in 0 until count) {
            drawDot(canvas, paddingLeft + i * step)
        }
        // The last page slides towards the first one in a looping banner; the dot stays put there.
        val position = config.currentPosition.coerceIn(0, count - 1)
        val offset = if (position < count - 1) positionOffset else 0f
        paint.color = config.selectColor
        drawDot(canvas, paddingLeft + (position + offset) * step)
    }

    private fun drawDot(canvas: Canvas, left: Float) {
        val config = indicatorConfig
        dotRect.set(left, paddingTop.toFloat(), left + config.sizeWidth, paddingTop + config.sizeHeight)
        canvas.drawOval(dotRect, paint)
    }
}
