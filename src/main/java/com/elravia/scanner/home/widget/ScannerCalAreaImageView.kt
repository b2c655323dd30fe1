package com.elravia.scanner.home.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.hypot

/**
 * 面积测量: the page picture with the region the user marks on it, one tapped corner after another
 * (kept in picture pixels). Corners can be taken back and put again; the region's area and its
 * first side's length are read in picture pixels. With [isShowResult] the result text is drawn
 * over the region (the saved picture).
 */
class ScannerCalAreaImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mBitmap: Bitmap? = null
    private val mPoints = mutableListOf<PointF>()
    private val mRedoPoints = mutableListOf<PointF>()
    private val mBounds = RectF()
    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF2F6BFF")
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val mFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#442F6BFF") }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 16 * resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
        setShadowLayer(4f, 0f, 0f, Color.BLACK)
    }

    /** Drawn over the region while [isShowResult] is set. */
    var resultText: String? = null

    /** Set while the view is drawn into the saved picture; no redraw is asked for. */
    var isShowResult: Boolean = false

    fun setImageBitmap(bitmap: Bitmap?) {
        mBitmap = bitmap
        clear()
    }

    fun getPointCount(): Int = mPoints.size

    fun clear() {
        mPoints.clear()
        mRedoPoints.clear()
        invalidate()
    }

    /** Takes back the last corner. */
    fun backward() {
        if (mPoints.isEmpty()) return
        mRedoPoints.add(mPoints.removeAt(mPoints.size - 1))
        invalidate()
    }

    /** Puts back the corner last taken back. */
    fun forward() {
        if (mRedoPoints.isEmpty()) return
        mPoints.add(mRedoPoints.removeAt(mRedoPoints.size - 1))
        invalidate()
    }

    /** Adds a corner at picture pixels ([x], [y]). */
    fun addPoint(x: Float, y: Float) {
        mPoints.add(PointF(x, y))
        mRedoPoints.clear()
        invalidate()
    }

    /** The region's area in square picture pixels (shoelace formula); 0 under three corners. */
    fun getRegionArea(): Double {
        if (mPoints.size < 3) return 0.0
        var sum = 0.0
        for (i in mPoints.indices) {
            val a = mPoints[i]
            val b = mPoints[(i + 1) % mPoints.size]
            sum += a.x.toDouble() * b.y - b.x.toDouble() * a.y
        }
        return abs(sum) / 2
    }

    /** The length of the first side (first to second corner) in picture pixels. */
    fun getFirstSideLength(): Double {
        if (mPoints.size < 2) return 0.0
        return hypot((mPoints[1].x - mPoints[0].x).toDouble(), (mPoints[1].y - mPoints[0].y).toDouble())
    }

    private fun scale(): Float {
        val bitmap = mBitmap ?: return 1f
        if (width == 0 || height == 0) return 1f
        return minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = mBitmap ?: return
        val scale = scale()
        val left = (width - bitmap.width * scale) / 2
        val top = (height - bitmap.height * scale) / 2
        mBounds.set(left, top, left + bitmap.width * scale, top + bitmap.height * scale)
        canvas.drawBitmap(bitmap, null, mBounds, null)
        if (mPoints.isEmpty()) return
        val path = Path()
        mPoints.forEachIndexed { index, p ->
            val x = left + p.x * scale
            val y = top + p.y * scale
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            canvas.drawCircle(x, y, mLinePaint.strokeWidth * 2, mLinePaint)
        }
        if (mPoints.size >= 3) {
            path.close()
            canvas.drawPath(path, mFillPaint)
        }
        canvas.drawPath(path, mLinePaint)
        if (isShowResult && !resultText.isNullOrEmpty()) {
            val cx = left + mPoints.map { it.x }.average().toFloat() * scale
            val cy = top + mPoints.map { it.y }.average().toFloat() * scale
            canvas.drawText(resultText!!, cx, cy, mTextPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = mBitmap ?: return false
        if (event.action == MotionEvent.ACTION_UP) {
            val scale = scale()
            val x = (event.x - (width - bitmap.width * scale) / 2) / scale
            val y = (event.y - (height - bitmap.height * scale) / 2) / scale
            if (x in 0f..bitmap.width.toFloat() && y in 0f..bitmap.height.toFloat()) {
                addPoint(x, y)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
