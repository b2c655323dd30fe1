/*
 * setInfo stores a fraction and calls invalidate, and onDraw paints the track and the used part
 * from it. The height defaults to 8dp unless the layout gives an exact one.
 */
package com.elravia.scanner.home.module.mine.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncInfoResult

/**
 * The cloud quota bar of ScannerMyCloudActivity: a rounded track filled by the used share of the
 * total space.
 */
class ScannerCloudProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E8EEF7") }
    private val usedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#227CFE") }
    private val rect = RectF()

    /**
     * Used share of the space, 0..1.
     */
    private var percent = 0f

    fun setInfo(info: CloudSyncInfoResult?) {
        val total = info?.total ?: 0L
        val used = info?.used ?: 0L
        // A missing info or a total of 0 or less gives 0. Otherwise used/total is clamped, so used
        // 300 of 1200 gives 0.25, and used above total gives 1.
        percent = if (total <= 0L) 0f else (used.toFloat() / total).coerceIn(0f, 1f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This is 24px at density 3. resolveSize keeps it for an unspecified spec, caps it under
        // AT_MOST and replaces it under EXACTLY.
        val defaultHeight = (8 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Half the inner height, so both ends of the track are full semicircles.
        val radius = (bottom - top) / 2
        rect.set(left, top, right, bottom)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (percent > 0f) {
            // A small share still shows as a round dot rather than vanishing.
            rect.right = maxOf(left + (right - left) * percent, left + radius * 2)
            canvas.drawRoundRect(rect, radius, radius, usedPaint)
        }
    }
}
