/*
 * setScannerCropWrap takes the page state, loads its bitmap and copies its corners. The corners
 * are in original-image pixels, while the bitmap is that image times cachedScale. Drawing fits the
 * bitmap into mBounds and maps corners to the view through toView. A touch that lands near a
 * corner drags it: ACTION_DOWN picks the corner, ACTION_MOVE moves it, and ACTION_UP or
 * ACTION_CANCEL hands copies of all corners to the listener. The view writes nothing back to the
 * state itself.
 */
package com.elravia.scanner.home.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.scan.session.ScanPageState
import kotlin.math.hypot
import kotlin.math.min

/**
 * A page with its four crop corners: the page's bitmap fitted into the view, the quadrilateral
 * over it, and corners the user drags. Corners are kept in original-image pixels, as
 * [ScanPageState] holds them; without corners the whole image is selected.
 */
class ScannerCroppedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnPointChangedListener {
        fun onCropPointsChanged(points: List<Point>?)
    }

    private var mState: ScanPageState? = null
    private var mBitmap: Bitmap? = null
    /**
     * These are copies of the state's points, so a drag does not change the state's list. When
     * this is null or has fewer than four points, the whole image is used.
     */
    private var mPoints: MutableList<Point>? = null
    private var mListener: OnPointChangedListener? = null
    /**
     * This is -1 while no corner is being dragged.
     */
    private var mDragIndex = -1
    private val mBounds = RectF()
    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF2F6BFF")
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val mCornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2F6BFF") }
    private val mBitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    fun setOnPointChangedListener(listener: OnPointChangedListener?) {
        mListener = listener
    }

    fun setScannerCropWrap(state: ScanPageState?) {
        mState = state
        mBitmap = state?.loadBitmap()
        mPoints = state?.cacheCoordinates?.map { Point(it) }?.toMutableList()
        invalidate()
    }

    /** Original-image pixels per bitmap pixel are 1 / cachedScale. */
    private fun scale(): Float = mState?.cachedScale ?: 1f

    private fun corners(): List<Point> {
        // A list of four or more points is used as it is; a shorter list falls back to the image's
        // own corners.
        mPoints?.takeIf { it.size >= 4 }?.let { return it }
        val bitmap = mBitmap ?: return emptyList()
        // Dividing by the scale gives back original pixels; e.g. a bitmap 1000 wide at cachedScale
        // 0.5 gives a corner at x = 2000.
        val w = (bitmap.width / scale()).toInt()
        val h = (bitmap.height / scale()).toInt()
        return listOf(Point(0, 0), Point(w, 0), Point(w, h), Point(0, h))
    }

    private fun fitBounds(bitmap: Bitmap) {
        // The smaller ratio fits the whole bitmap, and the bounds are centred in the view.
        val fit = min(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val w = bitmap.width * fit
        val h = bitmap.height * fit
        mBounds.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
    }

    /** View position of an original-image point. */
    private fun toView(p: Point, bitmap: Bitmap): FloatArray {
        // cachedScale turns original pixels into bitmap pixels, and bounds width / bitmap width
        // turns those into view pixels. For example, 0.5 * 900 / 1000 = 0.45, so original x 2000
        // lands 900 px right of mBounds.left.
        val factor = scale() * mBounds.width() / bitmap.width
        return floatArrayOf(mBounds.left + p.x * factor, mBounds.top + p.y * factor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = mBitmap ?: return
        // A recycled bitmap cannot be drawn, and before layout the size is 0.
        if (bitmap.isRecycled || width == 0 || height == 0) return
        // Touch handling uses mBounds from the last draw, so it must be set here each frame.
        fitBounds(bitmap)
        canvas.drawBitmap(bitmap, null, mBounds, mBitmapPaint)
        val pts = corners().map { toView(it, bitmap) }
        if (pts.size < 4) return
        val path = Path()
        pts.forEachIndexed { i, p -> if (i == 0) path.moveTo(p[0], p[1]) else path.lineTo(p[0], p[1]) }
        path.close()
        canvas.drawPath(path, mLinePaint)
        val radius = 8 * resources.displayMetrics.density
        pts.forEach { canvas.drawCircle(it[0], it[1], radius, mCornerPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = mBitmap ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val pts = corners().map { toView(it, bitmap) }
                val touch = 32 * resources.displayMetrics.density
                // The nearest corner is chosen, and it is kept only within 32 dp of the finger;
                // otherwise the result is -1.
                mDragIndex = pts.indices.minByOrNull { hypot(pts[it][0] - event.x, pts[it][1] - event.y) }
                    ?.takeIf { hypot(pts[it][0] - event.x, pts[it][1] - event.y) <= touch } ?: -1
                if (mDragIndex >= 0) {
                    // The default corners are stored here, so a drag on an image without corners
                    // has a list for set() to write into.
                    mPoints = corners().map { Point(it) }.toMutableList()
                    // This stops a scrolling parent from taking the drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                // Returning false for a touch away from every corner means the rest of that
                // gesture is not sent here.
                return mDragIndex >= 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (mDragIndex < 0) return false
                val factor = scale() * mBounds.width() / bitmap.width
                // The finger is first held inside the picture, then mapped back through toView's
                // factor; the result is cut to whole original pixels.
                val x = (event.x.coerceIn(mBounds.left, mBounds.right) - mBounds.left) / factor
                val y = (event.y.coerceIn(mBounds.top, mBounds.bottom) - mBounds.top) / factor
                mPoints?.set(mDragIndex, Point(x.toInt(), y.toInt()))
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mDragIndex < 0) return false
                mDragIndex = -1
                // The listener gets copies once per drag, at release or cancel, and nothing during
                // the moves.
                mListener?.onCropPointsChanged(mPoints?.map { Point(it) })
                return true
            }
        }
        return false
    }
}
