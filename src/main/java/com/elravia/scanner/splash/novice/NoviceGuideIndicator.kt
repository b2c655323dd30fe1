/*
 * Draws a row or column of dots for a ViewPager2 and a filled dot that follows the current page,
 * treating the first and last adapter items as extra, so one dot is shown per remaining item. The
 * page change callback maps each raw adapter position to a dot index, sending position 0 to the
 * last dot and the final position to the first. It then feeds currentPage, pageOffset and
 * pendingPage, and each change ends in invalidate so onDraw repaints. Until setViewPager binds a
 * pager that has an adapter, onDraw draws nothing and measureWidth keeps the spec size.
 */
package com.elravia.scanner.splash.novice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import dimension.intToDp
import kotlin.math.abs

/**
 * 新手说明 指示器
 */
class NoviceGuideIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 常量
     */
    companion object OrientationConstants {
        const val HORIZONTAL: Int = 0

        const val VERTICAL: Int = 1
    }

    /**
     * 颜色设置
     */
    private val pagePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 是否处于中间位置
     */
    var isCentered = true
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 点的方向
     */
    var orientation = HORIZONTAL
        set(value) {
            // Any value other than the two constants throws IllegalArgumentException before the
            // field changes; requestLayout is used because onMeasure swaps which spec receives the
            // dot-row length.
            require(!(value != HORIZONTAL && value != VERTICAL)) { "Orientation must be either HORIZONTAL or VERTICAL." }
            field = value
            requestLayout()
        }

    /**
     * 点的半径
     */
    var radius: Float = intToDp(3).toFloat()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 点的间距
     */
    private var spacing: Float = 0f

    /**
     * 是否吸附点
     */
    var isSnap = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 点的最大数量，默认不限制
     * maximum number of circles, when ViewPager2 items more than this number, old circles will disappear
     * 0 means no limit
     */
    private var maxCircle: Int = 0


    private var scrollState = 0
    private var currentPage = 0
    private var pageOffset = 0f

    /*==========pager 改变后，临时保存page 变化==============*/

    /**
     * 用于吸附模式 下，确认滚动到哪一page
     */
    private var pendingPage = 0
    private var viewPager: ViewPager2? = null
    /**
     * Each callback converts the pager's raw position into a dot index before touching the view
     * state.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Steps past the leading extra item and wraps: with itemCount 5 (three dots), position
            // 0 gives -1 and becomes 2, position 4 gives 3 and becomes 0, and position 2 becomes
            // 1.
            var formatPosition = position - 1
            val pageCount = viewPager?.adapter?.itemCount ?: 0
            formatPosition = if (formatPosition < 0) {
                pageCount - 3
            } else if (formatPosition >= pageCount - 2) {
                0
            } else {
                formatPosition
            }
            // May be ignored by setSelectedPage while a scroll is in progress outside snap mode.
            setSelectedPage(formatPosition)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            var formatPosition = position - 1
            val pageCount = viewPager?.adapter?.itemCount ?: 0

            // Same wrapping as onPageSelected, so positionOffset is measured from the wrapped dot.
            formatPosition = if (formatPosition < 0) {
                pageCount - 3
            } else if (formatPosition >= pageCount - 2) {
                0
            } else {

                formatPosition

            }

            this@NoviceGuideIndicator.onPageScrolled(formatPosition, positionOffset, positionOffsetPixels)

        }

        override fun onPageScrollStateChanged(state: Int) {
            // The stored state gates setSelectedPage; only SCROLL_STATE_IDLE lets a selection
            // through when snap is off.
            setScrollState(state)
        }
    }


    init {
        pagePaint.style = Paint.Style.FILL
        strokePaint.style = Paint.Style.STROKE
        fillPaint.style = Paint.Style.FILL
        pagePaint.color = Color.parseColor("#33000000")
        strokePaint.color = Color.TRANSPARENT
        fillPaint.color = Color.parseColor("#227CFE")
        spacing = intToDp(8).toFloat()
        maxCircle = 0

    }

    var pageColor: Int
        get() = pagePaint.color

        set(value) {
            pagePaint.color = value
            invalidate()

        }

    var fillColor: Int
        get() = fillPaint.color
        set(value) {
            fillPaint.color = value
            invalidate()
        }

    var strokeColor: Int
        get() = strokePaint.color
        set(value) {
            strokePaint.color = value
            invalidate()
        }

    var strokeWidth: Float
        get() = strokePaint.strokeWidth
        set(value) {
            strokePaint.strokeWidth = value
            invalidate()
        }

    fun redraw() {
        invalidate()
    }

    private fun setCurrentItem(item: Int) {
        // The elvis throws only when no pager is bound, because setCurrentItem returns Unit; the
        // raw adapter position is stored without the wrapping the callback applies.
        viewPager?.setCurrentItem(item) ?: throw IllegalStateException("ViewPager2 has not been bound.")
        currentPage = item
        invalidate()
    }

    /**
     * the circle index of current displayed for check maxCircle
     */
    private fun toCircleIndex(position: Int): Int {
        // With maxCircle 0, as init sets it, the position passes through unchanged.
        return if (maxCircle > 0) position % maxCircle else position
    }

    private fun clampToMaxCircle(count: Int): Int {
        return if (maxCircle > 0) {
            if (count > maxCircle) maxCircle else count
        } else count
    }

    private fun measureWidth(measureSpec: Int): Int {
        val specSize = MeasureSpec.getSize(measureSpec)
        val specMode = MeasureSpec.getMode(measureSpec)
        var result = specSize

        if (specMode != MeasureSpec.EXACTLY && viewPager != null) {
            val pageCount = viewPager?.adapter?.itemCount ?: 0
            // Sized from the full adapter count: 5 items with radius 6 px, spacing 16 px and no
            // padding gives 60 + 64 = 124, plus 1 for the truncated fraction, so 125.
            result = (paddingLeft + paddingRight + pageCount * 2 * radius + (pageCount - 1) * spacing).toInt() + 1

            if (specMode == MeasureSpec.AT_MOST) {
                result = minOf(result, specSize)
            }
        }

        return result
    }

    private fun measureHeight(measureSpec: Int): Int {
        val specSize = MeasureSpec.getSize(measureSpec)
        val specMode = MeasureSpec.getMode(measureSpec)
        var result = specSize

        if (specMode != MeasureSpec.EXACTLY) {
            // One dot diameter plus vertical padding; AT_MOST then caps it at the spec size.
            result = (2 * radius + paddingTop + paddingBottom).toInt() + 1
            if (specMode == MeasureSpec.AT_MOST) {
                result = minOf(result, specSize)
            }
        }

        return result
    }

    private fun getSnapOffset(positionOffset: Int, radiusSpacing: Float): Float {
        return 0f
    }

    /**
     * offset from first position
     * 0 is left side
     */
    private fun getCircleOffset(position: Int, radiusSpacing: Float): Float {
        // With maxCircle 0 the result is position times radiusSpacing, plus pageOffset times
        // radiusSpacing when not snapping: position 1, offset 0.5 and radiusSpacing 28 give 28 +
        // 14 = 42.
        val circlePosition = toCircleIndex(position)
        var offset = circlePosition * radiusSpacing
        // Recycle handling applies only when maxCircle is at least 3 and the adapter has more
        // items than maxCircle; then the last item sits on the last circle, the one before slides
        // from the second-to-last circle, and the rest stay at maxCircle - 2.
        if (maxCircle >= 3 && viewPager?.adapter != null) {
            val itemCount = viewPager?.adapter?.itemCount ?: 0
            val isInRecycleMode = itemCount > maxCircle
            if (isInRecycleMode && position == itemCount - 1) {
                return (maxCircle - 1) * radiusSpacing
            }
            if (isInRecycleMode && position == itemCount - 2) {
                return pageOffset * radiusSpacing + (maxCircle - 2) * radiusSpacing
            }
            return if (isInRecycleMode && position >= maxCircle - 2 && position < itemCount - 2) {
                (maxCircle - 2) * radiusSpacing
            } else {
                // On the last circle of a group the slide runs backwards across maxCircle - 1
                // circles: maxCircle 4, position 3 and offset 0.5 give 3 - 1.5 = 1.5 circles.
                val offsetPageOffset = if (maxCircle > 0 && position != 0 && (position + 1) % maxCircle == 0) {
                    pageOffset * -(maxCircle - 1)
                } else {
                    pageOffset
                }
                offset + offsetPageOffset * radiusSpacing
            }
        }
        // In snap mode no fraction is added, so the selected dot jumps between positions instead
        // of sliding.
        if (!isSnap) {
            val offsetPageOffset = if (maxCircle > 0 && currentPage != 0 && (currentPage + 1) % maxCircle == 0) {
                pageOffset * -(maxCircle - 1)
            } else {
                pageOffset

            }
            offset += offsetPageOffset * radiusSpacing
        }
        return offset
    }

    /**
     * @param vp              to bind, must have an adapter
     * @param initialPosition initial page position, pass null to skip
     */
    fun setViewPager(vp: ViewPager2?, initialPosition: Int? = null) {
        // Rebinding the same pager returns early so the callback is never registered twice on it.
        if (this.viewPager == vp) {
            return
        }
        // A null pager also throws here, and the previous pager then stays bound.
        vp?.adapter ?: throw IllegalStateException("ViewPager2 does not have adapter instance.")

        // The old pager is detached before the swap so it no longer drives this view.
        this.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)

        this.viewPager = vp
        vp?.registerOnPageChangeCallback(pageChangeCallback)
        invalidate()

        initialPosition?.let {
            setCurrentItem(it)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        val canvas = canvas ?: return

        // Without a bound pager or adapter there is nothing to draw.
        val itemCount = viewPager?.adapter?.itemCount ?: return
        if (itemCount == 0) return

        var position = currentPage
        // An out-of-range page moves the pager to the last item and skips this frame;
        // setCurrentItem invalidates, so a later pass draws.
        if (position >= itemCount) {
            setCurrentItem(itemCount - 1)
            return
        }

        // The two extra items get no dot.
        val displayCount = clampToMaxCircle(itemCount - 2)
        var longSize: Int
        var longPaddingBefore: Int
        var longPaddingAfter: Int
        // Maps size and padding onto a long axis along the dots and a short axis across them, so
        // one drawing path serves both orientations.
        var shortPaddingBefore = if (orientation == HORIZONTAL) {
            longSize = width
            longPaddingBefore = paddingLeft
            longPaddingAfter = paddingRight
            paddingTop
        } else {
            longSize = height
            longPaddingBefore = paddingTop
            longPaddingAfter = paddingBottom
            paddingLeft
        }

        var shortOffset = shortPaddingBefore + radius
        var longOffset = longPaddingBefore + radius
        if (isCentered) {
            // Splits the unused length evenly: width 200, three dots of radius 6 and spacing 16
            // leave 200 - 36 - 32 = 132, so the first centre is 6 + 66 = 72, then 100 and 128.
            longOffset += (longSize - longPaddingBefore - longPaddingAfter -
                    displayCount * (2 * radius) - (displayCount - 1) * spacing) / 2.0f
        }
        var dX: Float
        var dY: Float
        var pageFillRadius = radius
        // The stroke straddles the full radius, so shrinking the fill by half the stroke width
        // makes the fill meet the stroke's inner edge.
        if (strokePaint.strokeWidth > 0) {
            pageFillRadius -= strokePaint.strokeWidth / 2.0f
        }

        val snapOffsetPosition = if (isSnap) pendingPage else position
        for (i in 0 until displayCount) {
            // getSnapOffset returns 0, so each unselected dot's place depends only on its index.
            dX = longOffset + i * (spacing + radius * 2) + getSnapOffset(snapOffsetPosition, spacing)

            dY = shortOffset

            // Only paint fill if not completely transparent
            if (pagePaint.alpha > 0) {
                if (orientation == HORIZONTAL) {
                    canvas.drawCircle(dX, dY, pageFillRadius, pagePaint)
                } else {
                    // Vertical mode swaps the coordinates so the long axis becomes y.
                    canvas.drawCircle(dY, dX, pageFillRadius, pagePaint)
                }
            }

            // Stroke at the full radius, only when the fill radius was reduced for a stroke
            if (abs(pageFillRadius - radius) >= 0.00001f) {
                if (orientation == HORIZONTAL) {
                    canvas.drawCircle(dX, dY, radius, strokePaint)
                } else {
                    canvas.drawCircle(dY, dX, radius, strokePaint)
                }
            }
        }

        // Draw the selected circle
        val selectedPosition = if (isSnap) pendingPage else position
        // The selected dot is drawn last with fillPaint at full radius so it covers the unselected
        // dot beneath it.
        dX = longOffset + getCircleOffset(selectedPosition, spacing + radius * 2)

        dY = shortOffset

        if (orientation == HORIZONTAL) {
            canvas.drawCircle(dX, dY, radius, fillPaint)
        } else {
            canvas.drawCircle(dY, dX, radius, fillPaint)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (orientation == HORIZONTAL) {
            // Vertical mode passes the width spec to the cross-axis measure and the height spec to
            // the dot-row length.
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec))
        }
    }

    private fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Stores the wrapped index and scroll fraction that getCircleOffset turns into the
        // selected dot's slide.
        currentPage = position
        pageOffset = positionOffset
        invalidate()
    }

    private fun setSelectedPage(position: Int) {
        // pendingPage is written only here, so in snap mode the selected dot stays on the last
        // selected page until the next selection.
        if (isSnap || scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            currentPage = position
            pendingPage = position
            invalidate()
        }
    }

    private fun setScrollState(state: Int) {
        scrollState = state
    }

}
