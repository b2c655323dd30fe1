/*
 * Keeps the crop frame in mCrop as fractions from 0 to 1 of the bitmap. onDraw fits the bitmap
 * centred in the view, converts mCrop to view pixels in mFrame and shades the four bands outside
 * it. Touch handling reads mFrame and mImageRect as of the last draw, turns finger movement into
 * fractions and updates mCrop. getCroppedBitmap multiplies mCrop by the bitmap's own pixel size.
 * Rotating replaces the bitmap but leaves mCrop unchanged, so the frame keeps its fractions on the
 * turned photo.
 */
package com.elravia.scanner.module.signmgr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.pointutil.ImageEditor
import kotlin.math.abs

/**
 * The signature photo with a crop frame over it (签名裁剪): a corner drag resizes the frame, a drag
 * inside it moves it; the photo turns by quarter turns. The frame is kept in fractions of the
 * photo, so it stays on the same part of the photo whatever the view's size.
 */
class ScannerSignCropperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var mBitmap: Bitmap? = null
    /**
     * Starts as a band across the middle: 10% to 90% of the width and 30% to 70% of the height.
     */
    private val mCrop = RectF(0.1f, 0.3f, 0.9f, 0.7f)
    private val mImageRect = RectF()
    private val mFrame = RectF()
    /**
     * The index into the corner list built on ACTION_DOWN: 0 top-left, 1 top-right, 2 bottom-left,
     * 3 bottom-right, and -1 while no corner is held.
     */
    private var mCorner = -1
    private var mMoving = false
    private var mLastX = 0f
    private var mLastY = 0f
    private val mBitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val mShadePaint = Paint().apply { color = 0x88000000.toInt() }
    private val mFramePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        mBitmap = bitmap
        invalidate()
    }

    /** Turns the photo a quarter to the right (90) or the left (-90). */
    fun rotate(degrees: Int) {
        // When rotateBitmap returns null, the previous bitmap is kept.
        mBitmap = ImageEditor.rotateBitmap(mBitmap, degrees) ?: mBitmap
        invalidate()
    }

    /** The frame takes the whole photo. */
    fun selectAll() {
        mCrop.set(0f, 0f, 1f, 1f)
        invalidate()
    }

    /** The part of the photo inside the frame, or null without a photo. */
    fun getCroppedBitmap(): Bitmap? {
        val bitmap = mBitmap ?: return null
        // For a 1000×500 bitmap and the starting frame: left 100, top 150, width 800, height 200.
        // The clamps keep the rectangle inside the bitmap and at least one pixel in each
        // direction.
        val left = (mCrop.left * bitmap.width).toInt().coerceIn(0, bitmap.width - 1)
        val top = (mCrop.top * bitmap.height).toInt().coerceIn(0, bitmap.height - 1)
        val width = (mCrop.width() * bitmap.width).toInt().coerceIn(1, bitmap.width - left)
        val height = (mCrop.height() * bitmap.height).toInt().coerceIn(1, bitmap.height - top)
        return Bitmap.createBitmap(bitmap, left, top, width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = mBitmap ?: return
        // The bitmap is scaled to fit inside the view: a 2000×1000 bitmap in a 1000×1000 view
        // scales by 0.5 to 1000×500, centred with 250 px above and below.
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val w = bitmap.width * scale
        val h = bitmap.height * scale
        mImageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        canvas.drawBitmap(bitmap, null, mImageRect, mBitmapPaint)
        mFrame.set(mImageRect.left + mCrop.left * w, mImageRect.top + mCrop.top * h,
            mImageRect.left + mCrop.right * w, mImageRect.top + mCrop.bottom * h)
        // The bands above and below span the full photo width, and the left and right bands fill
        // between them, so the shading covers exactly the photo outside the frame.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mFrame.top, mShadePaint)
        canvas.drawRect(mImageRect.left, mFrame.bottom, mImageRect.right, mImageRect.bottom, mShadePaint)
        canvas.drawRect(mImageRect.left, mFrame.top, mFrame.left, mFrame.bottom, mShadePaint)
        canvas.drawRect(mFrame.right, mFrame.top, mImageRect.right, mFrame.bottom, mShadePaint)
        canvas.drawRect(mFrame, mFramePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Until the first draw with a photo, mImageRect is empty, and the move deltas below would
        // divide by its zero size.
        if (mBitmap == null || mImageRect.isEmpty) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val touch = 48f
                val corners = listOf(mFrame.left to mFrame.top, mFrame.right to mFrame.top,
                    mFrame.left to mFrame.bottom, mFrame.right to mFrame.bottom)
                // The first corner within 48 px on both axes wins, so on a very small frame the
                // top-left corner is preferred.
                mCorner = corners.indexOfFirst { abs(it.first - event.x) < touch && abs(it.second - event.y) < touch }
                // A press outside every corner and outside the frame sets neither mode, so later
                // moves change nothing, though the gesture is still consumed.
                mMoving = mCorner < 0 && mFrame.contains(event.x, event.y)
                mLastX = event.x
                mLastY = event.y
                // Stops a scrolling parent from taking the drag away mid-gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Pixel movement is divided by the shown photo's size: 50 px across a photo drawn
                // 500 px wide moves the edge by 0.1.
                val dx = (event.x - mLastX) / mImageRect.width()
                val dy = (event.y - mLastY) / mImageRect.height()
                val min = 0.05f
                when (mCorner) {
                    // Each corner moves its two edges, clamped to the photo and kept at least 5%
                    // away from the opposite edge.
                    0 -> { mCrop.left = (mCrop.left + dx).coerceIn(0f, mCrop.right - min); mCrop.top = (mCrop.top + dy).coerceIn(0f, mCrop.bottom - min) }
                    1 -> { mCrop.right = (mCrop.right + dx).coerceIn(mCrop.left + min, 1f); mCrop.top = (mCrop.top + dy).coerceIn(0f, mCrop.bottom - min) }
                    2 -> { mCrop.left = (mCrop.left + dx).coerceIn(0f, mCrop.right - min); mCrop.bottom = (mCrop.bottom + dy).coerceIn(mCrop.top + min, 1f) }
                    3 -> { mCrop.right = (mCrop.right + dx).coerceIn(mCrop.left + min, 1f); mCrop.bottom = (mCrop.bottom + dy).coerceIn(mCrop.top + min, 1f) }
                    else -> if (mMoving) {
                        // The shift is clamped so the whole frame stays within 0 to 1 and keeps
                        // its size.
                        mCrop.offset(dx.coerceIn(-mCrop.left, 1f - mCrop.right), dy.coerceIn(-mCrop.top, 1f - mCrop.bottom))
                    }
                }
                mLastX = event.x
                mLastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mCorner = -1
                mMoving = false
            }
        }
        return true
    }
}
