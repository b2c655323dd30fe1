/*
 * Draws a row or column of circles for a ViewPager2, with one filled circle marking the current
 * page. setViewPager registers a page-change callback that records the page, scroll fraction,
 * scroll state and settled page, then invalidates, and onDraw places the circles from those
 * fields. When maxCircle is above zero, only that many circles are shown and getCircleOffset
 * decides which circle the fill dot sits on. onMeasure swaps the width and height roles for
 * vertical orientation.
 */
package com.zalnevan.jbui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zalnevan.jbui.R
import kotlin.math.abs
import kotlin.math.min

open class JBUIPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Only these two values pass setOrientation; any other value throws there.
     */
    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

    /**
     * Set only through setViewPager; while null, onDraw draws nothing and measureWidth returns the
     * spec size.
     */
    private var viewPager: ViewPager2? = null

    /**
     * pagePaint fills every circle, strokePaint outlines them, and fillPaint draws the single
     * current-page dot.
     */
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Both are pixel values from dimension attributes; one circle step along the axis is 2 *
     * radius + circleSpace.
     */
    private var radius: Float = 0f
    private var circleSpace: Float = 0f

    /**
     * The color and stroke setters only invalidate, because they change how the view is drawn but
     * not its measured size.
     */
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

    /**
     * currentPage and pageOffset change on every scroll frame, while settledPage changes only in
     * onPageSelected, so snap mode moves the fill dot only when a page is selected.
     */
    private var currentPage = 0
    private var pageOffset = 0f
    private var scrollState = 0
    private var settledPage = 0

    private var centered: Boolean = true

    private var orientation: Int = HORIZONTAL

    private var snap: Boolean = false

    /**
     * Zero means no limit: every page gets its own circle.
     */
    private var maxCircle = 0

    init {

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.JBUIPagerIndicator, defStyleAttr, 0
        )

        centered = typedArray.getBoolean(
            R.styleable.JBUIPagerIndicator_jbui_pi_circle_centered, true
        )
        orientation = typedArray.getInt(
            R.styleable.JBUIPagerIndicator_jbui_pi_orientation, HORIZONTAL
        )
        pagePaint.color = typedArray.getColor(
            R.styleable.JBUIPagerIndicator_jbui_pi_page_color, Color.TRANSPARENT
        )
        strokePaint.color = typedArray.getColor(
            R.styleable.JBUIPagerIndicator_jbui_pi_stroke_color, Color.TRANSPARENT
        )
        fillPaint.color = typedArray.getColor(
            R.styleable.JBUIPagerIndicator_jbui_pi_fill_color, Color.TRANSPARENT
        )
        radius = typedArray.getDimension(
            R.styleable.JBUIPagerIndicator_jbui_pi_circle_radius, 0f
        )
        circleSpace = typedArray.getDimension(
            R.styleable.JBUIPagerIndicator_jbui_pi_circle_space, 0f
        )
        snap = typedArray.getBoolean(
            R.styleable.JBUIPagerIndicator_jbui_pi_circle_snap, false
        )
        maxCircle = typedArray.getInt(
            R.styleable.JBUIPagerIndicator_jbui_pi_max_show_num, 0
        )

        // Recycled only after every attribute has been read; the array must not be used after
        // this.
        typedArray.recycle()
    }

    fun isCentered(): Boolean = centered

    fun setCentered(centered: Boolean) {
        this.centered = centered
        invalidate()
    }

    fun getOrientation(): Int = orientation

    /**
     * Requests layout because onMeasure swaps which measure spec sets the row length.
     */
    fun setOrientation(orientation: Int) {
        if (orientation == HORIZONTAL || orientation == VERTICAL) {
            this.orientation = orientation
            requestLayout()
        } else {
            throw IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.")
        }
    }

    fun isSnap(): Boolean = snap

    fun setSnap(snap: Boolean) {
        this.snap = snap
        invalidate()
    }

    fun getRadius(): Float = radius

    /**
     * Radius changes both the measured size and the drawing, so it needs layout and redraw.
     */
    fun setRadius(radius: Float) {
        this.radius = radius
        requestLayout()
        invalidate()
    }

    /**
     * Maps a page to a circle index, e.g. with maxCircle 5, page 7 maps to circle 2.
     */
    private fun toCirclePosition(originNumber: Int): Int {
        return if (maxCircle > 0) originNumber % maxCircle else originNumber
    }

    /**
     * Records the page right away, so the next draw does not wait for the pager's callback.
     */
    private fun setCurrentItem(item: Int) {
        if (viewPager == null) {
            throw IllegalStateException("ViewPager2 has not been bound.")
        }
        viewPager!!.setCurrentItem(item)
        currentPage = item
        invalidate()
    }

    /**
     * Length along the row: count diameters, count - 1 gaps, and horizontal padding, plus 1 to
     * cover truncation. With 4 circles, radius 5 and space 6 this gives 40 + 18 = 58, then 59.
     */
    private fun measureWidth(measureSpec: Int): Int {
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        if (specMode == MeasureSpec.EXACTLY || viewPager == null) {
            result = specSize
        } else {
            var count: Int = limitCircleCount(viewPager?.adapter?.itemCount ?: 0)
            result = (paddingLeft + paddingRight + (count * 2 * radius) + (count - 1) * circleSpace).toInt() + 1
            if (specMode == MeasureSpec.AT_MOST) {
                result = min(result, specSize)
            }
        }
        return result
    }

    /**
     * Thickness across the row is one diameter plus vertical padding, plus 1 for truncation.
     */
    private fun measureHeight(measureSpec: Int): Int {
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize
        } else {
            result = (2 * radius + paddingTop + paddingBottom).toInt() + 1
            if (specMode == MeasureSpec.AT_MOST) {
                result = min(result, specSize)
            }
        }

        return result
    }

    /**
     * Passing the already-bound pager returns at once, so initialPosition is ignored in that case.
     */
    fun setViewPager(viewPager: ViewPager2?, initialPosition: Int? = null) {
        if (this.viewPager == viewPager) {
            return
        }

        if (viewPager == null || viewPager.adapter == null) {
            throw IllegalStateException("ViewPager2 does not have adapter instance.")
        }

        // The old pager is unregistered first, so it stops sending page callbacks to this view.
        this.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)

        this.viewPager = viewPager
        this.viewPager?.registerOnPageChangeCallback(pageChangeListener)
        invalidate()

        // Applied after registration, so the pager's callbacks for the jump also reach this view.
        if (initialPosition != null) {
            setCurrentItem(initialPosition)
        }
    }

    private fun limitCircleCount(totalCount: Int): Int {
        return if (maxCircle > 0) min(
            totalCount, maxCircle
        ) else totalCount
    }

    /**
     * Draws nothing until a pager with at least one page is bound.
     */
    override fun onDraw(canvas: Canvas?) {
        if (viewPager == null || canvas == null) {
            return
        }

        val count = viewPager?.adapter?.itemCount

        if (count == null || count == 0) {
            return
        }

        // If the page count has shrunk below currentPage, the pager is moved to the last page and
        // this frame is skipped; setCurrentItem invalidates, so the next frame draws.
        if (currentPage >= count) {
            setCurrentItem(count - 1)
            return
        }

        var longSize: Int
        var longPaddingBefore: Int
        var rightPadding: Int
        val verticalOffset: Int
        val circleCount = limitCircleCount(count)

        // longSize and its paddings run along the row; verticalOffset is the start padding across
        // it.
        if (orientation == HORIZONTAL) {
            longSize = width
            longPaddingBefore = paddingLeft
            rightPadding = paddingRight
            verticalOffset = paddingTop
        } else {
            longSize = height
            longPaddingBefore = paddingTop
            rightPadding = paddingBottom
            verticalOffset = paddingLeft
        }

        // Circle centers sit one radius inside the start padding on both axes.
        var shortOffset = verticalOffset + radius
        var positionOffset = longPaddingBefore + radius

        // Centering adds half of the unused length. With width 100, no padding, radius 5, 4
        // circles and space 6: 100 - 40 - 18 = 42, so the first center moves from 5 to 26.
        if (centered) {
            val rightPaddingOrMargin =
                longSize - longPaddingBefore - rightPadding - 2 * radius * circleCount - (circleCount - 1) * circleSpace
            positionOffset += rightPaddingOrMargin / 2f
        }

        // The fill is shrunk by half the stroke width so the outline sits on the edge, e.g. radius
        // 10 with stroke 2 fills at 9.
        var drawRadius = radius
        if (strokePaint.strokeWidth > 0) {
            drawRadius -= strokePaint.strokeWidth / 2.0f
        }

        val startOffset = getStartOffset(if (snap) settledPage else currentPage, circleSpace)

        // Draw page circles and their strokes
        for (iLoop in 0 until circleCount) {
            val drawLong = iLoop * (circleSpace + radius * 2) + positionOffset + startOffset

            val cx: Float = if (orientation == HORIZONTAL) drawLong else shortOffset
            val cy: Float = if (orientation == HORIZONTAL) shortOffset else drawLong

            // The default page color is transparent, so the fill is skipped unless a color is set.
            if (pagePaint.alpha > 0) {
                canvas.drawCircle(cx, cy, drawRadius, pagePaint)
            }

            // drawRadius differs from radius only when the stroke width is above zero, so outlines
            // are drawn only then.
            if (abs(drawRadius - radius) >= 0.00001f) {
                canvas.drawCircle(cx, cy, radius, strokePaint)
            }
        }

        // Snap mode uses settledPage, so the fill dot ignores scroll frames until a page is
        // selected.
        positionOffset += getCircleOffset(if (snap) settledPage else currentPage, radius * 2 + circleSpace)

        val cx = if (orientation == HORIZONTAL) positionOffset else shortOffset
        val cy = if (orientation == HORIZONTAL) shortOffset else positionOffset

        // Drawn last at full radius, so the fill dot covers the page circle and its outline.
        canvas.drawCircle(cx, cy, radius, fillPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(
                measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec)
            )
        } else {
            setMeasuredDimension(
                measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec)
            )
        }
    }

    /**
     * Returns 0 for every input, so the circles start at positionOffset.
     */
    private fun getStartOffset(position: Int, circleSpace: Float): Float {
        return 0f
    }

    /**
     * Returns the fill dot's distance from the first circle, where circleStep is one step (2 *
     * radius + circleSpace). With maxCircle 5 and 10 pages: page 9 sits on circle 4, page 8 slides
     * from circle 3 toward 4 by pageOffset, and pages 3 to 7 stay on circle 3.
     */
    private fun getCircleOffset(position: Int, circleStep: Float): Float {
        var value = toCirclePosition(position) * circleStep
        // This branch needs at least three circles; when pages outnumber circles, the existing
        // rules pin the fill dot near the end instead of wrapping it.
        if (maxCircle >= 3 && viewPager?.adapter != null) {
            val itemCount = viewPager?.adapter?.itemCount ?: 0
            if (itemCount > maxCircle) {
                //最后一个
                if (position == itemCount - 1) {
                    return (maxCircle - 1) * circleStep
                }
                //最后倒数第二
                if (position == itemCount - 1 - 1) {
                    return (maxCircle - 2) * circleStep + (pageOffset * circleStep)
                }
                //翻页处理
                if (position >= maxCircle - 2 && position < itemCount - 1 - 1) {
                    return (maxCircle - 2) * circleStep
                }
            }

            // On the last circle of a group, the dot slides back toward circle 0 while the next
            // page wraps there.
            var pagedOffset = pageOffset
            if (maxCircle > 0 && position != 0 && (position + 1) % maxCircle == 0) {
                pagedOffset = (1 - maxCircle) * pageOffset
            }
            return value + pagedOffset * circleStep
        }

        // Snap mode ignores the scroll fraction, so the dot stays on whole circles.
        if (snap) {
            return value
        }

        var extraOffset = pageOffset
        // Because snap returned above, currentPage equals position here. With maxCircle 2, page 1
        // and pageOffset 0.5, the dot sits at 1 step plus (1 - 2) * 0.5 steps, which is 0.5 steps,
        // halfway back to circle 0.
        if (maxCircle > 0 && currentPage != 0 && (currentPage + 1) % maxCircle == 0) {
            extraOffset = (1 - maxCircle) * pageOffset
        }

        value += extraOffset * circleStep

        return value
    }

    /**
     * Gives callers outside the view a way to request a redraw.
     */
    fun redraw() {
        invalidate()
    }

    private fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPage = position
        pageOffset = positionOffset
        redraw()
    }

    /**
     * While scrolling without snap, the page comes from onPageScrolled instead, so selection
     * changes are applied only in snap mode or when the pager is idle.
     */
    private fun onPageSelected(position: Int) {
        if (snap || scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            currentPage = position
            settledPage = position
            redraw()
        }
    }

    /**
     * Stored only for onPageSelected's idle check.
     */
    private fun setScrollState(state: Int) {
        scrollState = state
    }

    /**
     * One instance is kept, so unregistering in setViewPager removes the same callback that was
     * registered.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            setScrollState(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@JBUIPagerIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@JBUIPagerIndicator.onPageSelected(position)
        }
    }
}
