/*
 * The bitmap comes from setImageBitmap and the marks from setMarks, which replaces them all; taps
 * add more. Marks are kept in bitmap pixels. onDraw and onTouchEvent share one fit-centre scale
 * and offset, so a mark added by a tap is drawn where the finger was. createMarkedBitmap draws the
 * same marks at scale 1 onto a copy of the picture. onCountChanged fires only for taps, not for
 * setMarks.
 */
package com.elravia.scanner.home.widget

import android.graphics.Bitmap
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.elravia.scanner.module.remote.objects.ScannerScanCountResult

/**
 * 扫描计数: the page picture with a numbered ring over each counted object (kept in picture
 * pixels). A tap on the picture adds a mark there, of the marks' average size; the count is the
 * number of marks.
 */
class ScannerCounterImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mBitmap: Bitmap? = null
    /**
     * The list order gives the drawn numbers: the mark at index i is labelled i + 1.
     */
    private val mMarks = mutableListOf<ScannerScanCountResult.Location>()
    private val mBounds = RectF()
    private val mRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF2F6BFF")
        style = Paint.Style.STROKE
    }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFFF3B30")
        textAlign = Paint.Align.CENTER
    }

    /** Told the new count after a tap added a mark. */
    var onCountChanged: ((Int) -> Unit)? = null

    fun setImageBitmap(bitmap: Bitmap?) {
        mBitmap = bitmap
        invalidate()
    }

    /**
     * A null list leaves no marks. onCountChanged is not called here, so the caller reads getCount
     * itself.
     */
    fun setMarks(marks: List<ScannerScanCountResult.Location>?) {
        mMarks.clear()
        marks?.let { mMarks.addAll(it) }
        invalidate()
    }

    fun getCount(): Int = mMarks.size

    /** The picture in its own size with the marks drawn on it (the saved result). */
    fun createMarkedBitmap(): Bitmap? {
        val bitmap = mBitmap ?: return null
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // Offset 0 and scale 1 put each mark on its own bitmap pixel, matching the copy's size.
        drawMarks(Canvas(result), 0f, 0f, 1f)
        return result
    }

    /**
     * The smaller ratio keeps the whole picture inside the view; e.g. view 1080x1920 and bitmap
     * 2000x3000 give min(0.54, 0.64) = 0.54. It is 1 before layout.
     */
    private fun scale(): Float {
        val bitmap = mBitmap ?: return 1f
        if (width == 0 || height == 0) return 1f
        return minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
    }

    private fun drawMarks(canvas: Canvas, left: Float, top: Float, scale: Float) {
        mMarks.forEachIndexed { index, mark ->
            val radius = mark.radius * scale
            // Stroke is a fifth of the on-screen radius but at least 2 px, and the number's size
            // equals the radius but at least 10 px; e.g. radius 50 at scale 0.54 gives 27 px,
            // stroke 5.4.
            mRingPaint.strokeWidth = maxOf(2f, radius / 5)
            mTextPaint.textSize = maxOf(10f, radius)
            val x = left + mark.x * scale
            val y = top + mark.y * scale
            canvas.drawCircle(x, y, radius, mRingPaint)
            // drawText takes a baseline, so a third of the text size is added to sit the digits
            // near the ring's centre.
            canvas.drawText((index + 1).toString(), x, y + mTextPaint.textSize / 3, mTextPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = mBitmap ?: return
        val scale = scale()
        // The offsets centre the scaled picture; with the numbers above, top = (1920 - 3000 *
        // 0.54) / 2 = 150.
        val left = (width - bitmap.width * scale) / 2
        val top = (height - bitmap.height * scale) / 2
        mBounds.set(left, top, left + bitmap.width * scale, top + bitmap.height * scale)
        canvas.drawBitmap(bitmap, null, mBounds, null)
        drawMarks(canvas, left, top, scale)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = mBitmap ?: return false
        if (event.action == MotionEvent.ACTION_UP) {
            val scale = scale()
            // This is onDraw's mapping run backwards: the offset is removed and the result is
            // divided by the scale to get bitmap pixels.
            val x = (event.x - (width - bitmap.width * scale) / 2) / scale
            val y = (event.y - (height - bitmap.height * scale) / 2) / scale
            if (x in 0f..bitmap.width.toFloat() && y in 0f..bitmap.height.toFloat()) {
                // The first mark gets a fortieth of the bitmap width (2000 gives 50); later marks
                // get the average radius of those already placed.
                val radius = if (mMarks.isEmpty()) bitmap.width / 40f else mMarks.map { it.radius }.average().toFloat()
                mMarks.add(ScannerScanCountResult.Location(x, y, radius))
                invalidate()
                onCountChanged?.invoke(mMarks.size)
                performClick()
            }
        }
        // Every event is claimed once a bitmap is set, so that ACTION_UP arrives; a tap on the
        // empty margin adds nothing.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
