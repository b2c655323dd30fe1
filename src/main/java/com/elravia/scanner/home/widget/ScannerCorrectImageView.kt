/*
 * Shows a paper image shrunk to fit the view, then draws a tick bitmap for each correct item and a
 * red oval for each wrong item, and reports taps that land inside a wrong item. Item corners are
 * stored as four points in original-image coordinates. toViewX and toViewY map them forward
 * through mCurOriScale and the fit scale. isPointInQuad maps taps back the other way.
 * setImageBitmapPath supplies mCurOriScale and fitImageToView supplies the fit scale and offsets,
 * so both must have run before the marks and taps line up with the image.
 */
package com.elravia.scanner.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.elravia.scanner.R
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.remote.objects.PaperCorrectInfo
import dimension.doubleToDp
import dimension.intToDp
import app.ext.runAndObserve
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt
import app.common.resource.ResourceUtils

class ScannerCorrectImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * fitImageToView recomputes these four values, and onTouchEvent uses them to decide whether a
     * tap is on the image at all.
     */
    private var mShowTop = 0 //图片显示在自己里面，上边距

    private var mShowLeft = 0 //图片显示在自己里面，左边距

    private var mShowWidth = 0 //图片在自己里面的宽度，图片可能有缩放

    private var mShowHeight = 0 //图片在自己里面的高度，图片可能有缩放

    /**
     * If this is null, ticks are skipped, but the fallback sizes below still define the tick box.
     */
    private val mRightBitmap = ResourceUtils.decodeBitmap(R.drawable.scanner_correct_right)

    private val mRightBWidth = mRightBitmap?.width ?: doubleToDp(12.3).toInt()

    private val mRightBHeight = mRightBitmap?.height ?: doubleToDp(11.7).toInt()

    private var mRightData: List<PaperCorrectInfo> = listOf()

    private var mWrongData: List<PaperCorrectInfo> = listOf()

    private val mRightRect = RectF()

    private val mWrongRect = RectF()

    /**
     * The fit scale: 1 when the image already fits, otherwise the smaller of the two ratios, so X
     * and Y always hold the same value.
     */
    private var mScaleX = 1f

    private var mScaleY = 1f

    /**
     * Set to the first value returned by decodeScaled; every point mapping multiplies by it, and
     * tap mapping divides by it.
     */
    private var mCurOriScale = 0F

    private var mPaperCorrectListener: PaperCorrectListener? = null

    private var mTouchDownX: Float = 0F

    private var mTouchDownY: Float = 0F

    /**
     * A touch that moves no more than this many pixels between down and up counts as a tap.
     */
    private val mMaxDistance = intToDp(5)

    /**
     * Shared by the tick bitmap draw and the oval stroke.
     */
    private val mMainPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#EE2717")
        strokeWidth = doubleToDp(1.5)
        style = Paint.Style.STROKE
    }

    init {
        // CENTER_INSIDE centres the image and only shrinks it, never enlarges it, which matches
        // what fitImageToView computes, so the overlay offsets agree with where the image is
        // drawn.
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    private fun getCurrentBitmap(): Bitmap? {
        val drawable = drawable
        // Drawables that are not BitmapDrawable yield null, so onDraw and onMeasure skip their
        // work.
        if (null == drawable || drawable !is BitmapDrawable) return null
        return drawable.bitmap
    }

    private fun drawRightMarks(canvas: Canvas) {
        mRightData.forEach { drawMark(canvas, it, false) }
    }

    /**
     * Even-odd ray-casting test: cast a horizontal ray to the right of the tap and count the quad
     * edges it crosses.
     */
    private fun isPointInQuad(info: PaperCorrectInfo, x: Float, y: Float): Boolean {
        val points = info.points ?: return false
        if (points.size != 4) return false

        // map the touch position back into the original image coordinates
        val imgX = (x - mShowLeft) / mScaleX / mCurOriScale
        val imgY = (y - mShowTop) / mScaleY / mCurOriScale
        var count = 0

        for (i in points.indices) {
            val p1 = points[i]
            val p2 = points[(i + 1) % points.size]

            // Horizontal edges never cross a horizontal ray, and skipping them avoids dividing by
            // zero below.
            if (p1.y == p2.y) continue
            if (imgY < min(p1.y, p2.y)) continue
            // The half-open y range counts a vertex shared by two edges only once.
            if (imgY >= max(p1.y, p2.y)) continue

            val xIntersect = (imgY - p1.y) * (p2.x - p1.x) / (p2.y - p1.y) + p1.x
            if (xIntersect > imgX) count++
        }

        // An odd crossing count means the point is inside.
        return count % 2 == 1
    }

    fun setPaperCorrectData(right: List<PaperCorrectInfo>, wrong: List<PaperCorrectInfo>) {
        this.mRightData = right
        this.mWrongData = wrong
        invalidate()
    }

    private fun drawMark(canvas: Canvas, item: PaperCorrectInfo, isWrong: Boolean) {
        if (!isWrong) {
            if (mRightBitmap != null && computeRightRect(item)) {
                canvas.drawBitmap(mRightBitmap, null, mRightRect, mMainPaint)
            }
        } else {
            if (computeWrongRect(item)) {
                canvas.drawOval(mWrongRect, mMainPaint)
            }
        }
    }

    private fun computeRightRect(item: PaperCorrectInfo): Boolean {
        val points: List<Point> = item.points ?: return false
        if (points.size != 4) return false

        // The tick's left edge sits at the midpoint of points[1] and points[2], centred vertically
        // on it; for example (100,40) and (100,60) give (100,50) using integer division.
        val topMid = Point((points[1].x + points[2].x) / 2, (points[1].y + points[2].y) / 2)

        val cx = toViewX(topMid.x)
        val cy = toViewY(topMid.y)
        mRightRect.left = cx
        mRightRect.top = cy - mRightBHeight / 2
        mRightRect.right = cx + mRightBWidth
        mRightRect.bottom = cy + mRightBHeight / 2

        return true
    }

    override fun onDraw(canvas: Canvas?) {
        // Draws nothing, not even the image, unless a live, non-recycled bitmap is present,
        // because drawing a recycled bitmap throws.
        if (canvas == null || drawable == null) {
            return
        }
        if (width <= 0 || height <= 0) {
            return
        }
        val bitmap = this.getCurrentBitmap() ?: return
        if (bitmap.isRecycled) {
            return
        }
        super.onDraw(canvas)
        // Right marks are drawn first, so wrong ovals paint over them where they overlap.
        drawRightMarks(canvas)
        drawWrongMarks(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val bitmap = this.getCurrentBitmap() ?: return
        if (measuredWidth > 0 && bitmap.width > 0) {
            // The height follows the bitmap's aspect ratio and ignores heightMeasureSpec; for
            // example, width 1080 with a 2000x1000 bitmap gives 540.
            val actualHeight = measuredWidth * bitmap.height / bitmap.width
            setMeasuredDimension(measuredWidth, actualHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The offsets and scale depend on the view size, so they are redone before the next draw.
        fitImageToView()
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Every event is consumed, so this view always keeps the gesture.
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mTouchDownX = event.x
                mTouchDownY = event.y
                // Stops a scrolling parent from taking the gesture while a tap may still be in
                // progress.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                val upX = event.x
                val upY = event.y
                val moveDistance = distance(mTouchDownX, mTouchDownY, upX, upY)
                if (moveDistance <= mMaxDistance) {
                    // Taps in the empty margin around the fitted image are ignored.
                    if (upX < mShowLeft || upX > mShowLeft + mShowWidth ||
                        upY < mShowTop || upY > mShowTop + mShowHeight
                    ) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }

                    handleWrongItemTap(upX, upY)

                    invalidate()
                }

                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun fitImageToView() {
        if (width <= 0 || height <= 0) return
        val drawable = drawable ?: return

        val imgWidth = drawable.intrinsicWidth
        val imgHeight = drawable.intrinsicHeight
        if (imgWidth <= width && imgHeight <= height) {
            mScaleX = 1f
            mScaleY = 1f
        } else {
            // Example: a 2000x1000 image in a 1000x800 view gives min(0.5, 0.8) = 0.5.
            mScaleX = min(width.toFloat() / imgWidth, height.toFloat() / imgHeight)
            mScaleY = mScaleX
        }

        mShowWidth = (drawable.intrinsicWidth * mScaleX).roundToInt()
        mShowHeight = (drawable.intrinsicHeight * mScaleY).roundToInt()

        mShowLeft = (width - mShowWidth) / 2
        mShowTop = (height - mShowHeight) / 2
    }

    private fun handleWrongItemTap(upX: Float, upY: Float) {
        // The first matching item in list order wins, even if quads overlap.
        if (mWrongData.isEmpty()) return
        var hitIndex = -1
        var hitItem: PaperCorrectInfo? = null
        for ((index, item) in mWrongData.withIndex()) {
            if (isPointInQuad(item, upX, upY)) {
                hitIndex = index
                hitItem = item
                break
            }
        }
        hitItem?.let { mPaperCorrectListener?.onItemClick(hitIndex, it) }
    }

    private fun computeWrongRect(item: PaperCorrectInfo): Boolean {
        val points = item.points ?: return false
        if (points.size != 4) return false

        // Takes the left edge from points 0 and 3, the top from 0 and 1, the right from 1 and 2
        // and the bottom from 2 and 3, which presumes the corners run clockwise from top-left; the
        // oval fills that bounding box.
        mWrongRect.left = toViewX(min(points[0].x, points[3].x))
        mWrongRect.top = toViewY(min(points[0].y, points[1].y))
        mWrongRect.right = toViewX(max(points[1].x, points[2].x))
        mWrongRect.bottom = toViewY(max(points[2].y, points[3].y))
        return true
    }

    private fun drawWrongMarks(canvas: Canvas) {
        mWrongData.forEach { drawMark(canvas, it, true) }
    }

    /**
     * Maps original-image coordinates to view pixels: scale to the decoded bitmap, then to its
     * fitted size, then shift by the centring offset.
     */
    private fun toViewX(x: Int) = x * mScaleX * mCurOriScale + mShowLeft

    private fun toViewY(y: Int) = y * mScaleY * mCurOriScale + mShowTop

    private fun scaledX(p: Point): Float = p.x * mScaleX * mCurOriScale

    private fun scaledY(p: Point): Float = p.y * mScaleY * mCurOriScale

    fun setImageBitmapPath(path: String?) {
        // A null decode result leaves the current image and scale unchanged; fitImageToView runs
        // after setImageBitmap because it reads the new drawable's intrinsic size.
        runAndObserve({ ScannerImgBitmapHelper.decodeScaled(path) }) {
            if (null != it) {
                this.mCurOriScale = it.first
                this.setImageBitmap(it.second)
                this.fitImageToView()
            }
        }
    }

    fun setPaperCorrectListener(listener: PaperCorrectListener?) {
        this.mPaperCorrectListener = listener
    }

    private fun distance(
        touchDownX: Float, touchDownY: Float, touchUpX: Float, touchUpY: Float
    ): Int {
        // Euclidean distance, truncated to whole pixels before the threshold compare.
        return sqrt(
            ((touchUpX - touchDownX).pow(2) + (touchUpY - touchDownY).pow(2))
        ).toInt()
    }

    interface PaperCorrectListener {
        /**
         * position is the index within the wrong-item list passed to setPaperCorrectData.
         */
        fun onItemClick(position: Int, item: PaperCorrectInfo)
    }

}
