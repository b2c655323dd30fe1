/*
 * Draws a three-segment horizontal bar and a dark dot for one value. setValue picks the four scale
 * bounds from func and requests a redraw. onDraw maps each bound and the value to an x coordinate
 * through xOf, and fills segment i between bounds i and i+1 in colors[i].
 */
package com.elravia.scanner.module.bodycheck.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dordenia.common.utils.ScreenUtils

/**
 * The result's scale: low, normal and high ranges in the colours of the status badges, with a
 * mark at the measured value. Heart rate (33) runs 40 to 140 with normal 60 to 100, blood oxygen
 * (34) 85 to 100 with normal 95 to 98.
 */
class BodyCheckIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colors = intArrayOf(Color.parseColor("#9251E4"), Color.parseColor("#0084FF"), Color.parseColor("#F23739"))
    private var scale = floatArrayOf(40f, 60f, 100f, 140f)
    private var value = 0f

    fun setValue(func: Int, value: Int) {
        scale = if (func == 34) floatArrayOf(85f, 95f, 98f, 100f) else floatArrayOf(40f, 60f, 100f, 140f)
        this.value = value.toFloat()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for a fixed 20 dp height, which the parent's height spec can override; the width
        // takes what the parent offers.
        val height = ScreenUtils.dpToPx(20f).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    private fun xOf(v: Float): Float {
        // Linear map, clamped to the bar. Heart rate 80 on 40..140 gives (80-40)/100 = 0.4 of the
        // inner width; 150 clamps to 1 and sits at the right end.
        val fraction = ((v - scale[0]) / (scale[3] - scale[0])).coerceIn(0f, 1f)
        return paddingLeft + fraction * (width - paddingLeft - paddingRight)
    }

    override fun onDraw(canvas: Canvas) {
        val barTop = height * 0.4f
        val barBottom = height * 0.7f
        for (i in 0..2) {
            paint.color = colors[i]
            canvas.drawRect(xOf(scale[i]), barTop, xOf(scale[i + 1]), barBottom, paint)
        }
        paint.color = Color.parseColor("#222222")
        canvas.drawCircle(xOf(value), (barTop + barBottom) / 2, height * 0.25f, paint)
    }
}
