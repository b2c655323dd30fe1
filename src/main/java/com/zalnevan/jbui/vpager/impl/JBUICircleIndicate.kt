/*
 * Draws mvpIndicateSize dots in a row or column and moves a selected dot between them as
 * ViewPager2 reports scrolling. onPageScrolled stores the page position and fractional offset, and
 * onDraw reads them to place the selected dot. On the last page, the selected dot fades out at the
 * last slot and fades in at the first slot. onMeasure sizes the view from the radius, spacing,
 * count and padding. The setters change the shared fields and then ask for a redraw, and also a
 * relayout when the size can change.
 */
package com.zalnevan.jbui.vpager.impl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import com.zalnevan.jbui.vpager.JBUIVPIndicate

import dimension.intToDp

import androidx.annotation.ColorInt as ColorValue
import androidx.viewpager2.widget.ViewPager2

import kotlin.annotation.AnnotationRetention
import kotlin.math.min

class JBUICircleIndicate @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JBUIVPIndicate(context, attrs) {
    companion object {
        const val HORIZONTAL = 0

        const val VERTICAL = 1
    }

    /**
     * 真正的indicator布局方向
     */
    @Orientation
    private var mOrientation = HORIZONTAL

    /**
     * 页面滚动前的页面position
     */
    private var mCurrentPosition = 0

    /**
     * 页面滚动偏移量
     */
    private var mCurrentOffset = 0f

    /**
     * 圆点的半径
     */
    private var mRadius = intToDp(3)

    /**
     * 圆点间距
     */
    private var mSpace = intToDp(4)

    /**
     * 未选中态的颜色
     */
    @ColorValue
    private var mNormalColor = Color.parseColor("#99FFFFFF")

    /**
     * 选中态的颜色
     */
    @ColorValue
    private var mSelectColor = Color.parseColor("#FFFFFFFF")

    // 圆点的画笔
    private var mIndicatorPaint = Paint().apply {
        // The color set here is never drawn, because onDraw sets a color before each drawCircle.
        isAntiAlias = true
        this.color = Color.TRANSPARENT
        this.style = Paint.Style.FILL
    }

    /**
     * 设置圆点半径和间距
     *
     * @param radius 圆点半径
     * @param space  圆点间距
     */
    fun setRadiusAndSpace(radius: Float, space: Float) {
        mRadius = radius
        mSpace = space
        // The measured size depends on radius and space, so a relayout is needed as well as a
        // redraw.
        requestLayout()
        invalidate()
    }

    /**
     * 设置两种颜色
     *
     * @param normal 未选中的颜色
     * @param select 选中的颜色
     */
    fun setColors(@ColorValue normal: Int, @ColorValue select: Int) {
        mNormalColor = normal
        mSelectColor = select
        // Colors do not change the measured size, so a redraw alone is enough.
        invalidate()
    }

    /**
     * set indicator orientation
     *
     * @param orientation
     */
    fun setIndicatorOrientation(orientation: Int) {
        mOrientation = orientation
        requestLayout()
        invalidate()
    }

    /**
     * 计算宽度
     *
     * @param measureSpec
     * @return 实际大小
     */
    private fun measureWidth(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        var specSize = MeasureSpec.getSize(measureSpec)
        var result = specSize
        when (specMode) {
            MeasureSpec.EXACTLY -> result = specSize
            MeasureSpec.AT_MOST,
            MeasureSpec.UNSPECIFIED -> {
                val size = mvpIndicateSize
                // This is the length along the dot axis: n diameters plus n-1 gaps plus padding.
                // Example: n=3, radius 6, space 8, no padding gives 36+16=52, and toInt()+1 gives
                // 53. The +1 keeps the truncated fraction from clipping the last dot.
                result = (this.paddingLeft + this.paddingRight + size * 2 * mRadius + (size - 1) * mSpace).toInt() + 1
                if (specMode == MeasureSpec.AT_MOST) {
                    result = min(result, specSize)
                }
            }
            else -> {}
        }
        return result
    }

    /**
     * 计算高度
     *
     * @param measureSpec
     * @return 实际大小
     */
    private fun measureHeight(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        var specSize = MeasureSpec.getSize(measureSpec)
        var result = specSize
        if (specMode != MeasureSpec.EXACTLY) {
            // This is the thickness across the dot axis: one diameter plus top and bottom padding,
            // plus 1 for the truncation in toInt().
            result = (2 * mRadius + this.paddingTop + this.paddingBottom).toInt() + 1
            if (specMode == MeasureSpec.AT_MOST) {
                result = min(result, specSize)
            }
        }
        return result
    }

    override fun onDraw(canvas: Canvas?) {
        // With zero or one page nothing is drawn, not even the normal dots.
        if (canvas == null || mvpIndicateSize <= 1) return
        when (mOrientation) {
            HORIZONTAL -> {
                // cx advances by radius to reach a dot's center, then by radius plus space to
                // reach the next dot's edge. Each slot is therefore 2r+space wide.
                var cx = this.paddingStart.toFloat()
                val cy = this.height / 2.0f
                // draw nomal state
                mIndicatorPaint.alpha = 0xFF
                // Paint.setColor also replaces the alpha, so the normal color's own alpha wins
                // over the 0xFF set just above.
                mIndicatorPaint.color = this.mNormalColor
                for (i in 0 until mvpIndicateSize) {
                    // 圆心X offset
                    cx += mRadius
                    canvas.drawCircle(cx, cy, mRadius, mIndicatorPaint)
                    // 里程碑的偏移量
                    cx += mRadius + mSpace
                }
                // draw select state
                mIndicatorPaint.color = mSelectColor
                // Before the last page, the selected dot slides linearly between slots. Example:
                // r=6, space=8, position 1, offset 0.5 puts the center at 6+20*1.5=36 past
                // paddingStart.
                if (mCurrentPosition < mvpIndicateSize - 1) {
                    // Alpha is set after the color here, so it overrides any alpha in
                    // mSelectColor.
                    mIndicatorPaint.alpha = 0xFF
                    canvas.drawCircle(
                        this.paddingStart + mRadius + (mSpace + 2 * mRadius) * (mCurrentOffset + mCurrentPosition),
                        cy, mRadius, mIndicatorPaint
                    )
                } else if (mCurrentOffset <= 0.5f) {
                    // On the last page, the first half of the offset fades the dot out in place.
                    // Offset 0.25 gives alpha 255*(1-0.5)=127.
                    var selectedCx = this.paddingStart + mRadius + (mSpace + 2 * mRadius) * mCurrentPosition
                    mIndicatorPaint.alpha = (255 * (1 - mCurrentOffset / 0.5f)).toInt()
                    canvas.drawCircle(selectedCx, cy, mRadius, mIndicatorPaint)
                } else {
                    // draw curIndicatorIndex + 1
                    mIndicatorPaint.alpha = (255 * ((mCurrentOffset - 0.5f) / 0.5f)).toInt()
                    // In the second half, the dot fades in at the first slot. Offset 0.75 gives
                    // alpha 255*0.5=127.
                    canvas.drawCircle(this.paddingStart + mRadius, cy, mRadius, mIndicatorPaint)
                }
            }
            else -> {
                // Any orientation value other than HORIZONTAL lands here, mirroring the horizontal
                // layout along y with x centered.
                var cx = this.width / 2.0f
                var cy = this.paddingTop.toFloat()
                // draw nomal state
                mIndicatorPaint.alpha = 0xFF
                mIndicatorPaint.color = this.mNormalColor
                for (i in 0 until mvpIndicateSize) {
                    cy += mRadius
                    canvas.drawCircle(cx, cy, mRadius, mIndicatorPaint)
                    cy += mRadius + mSpace
                }
                // draw select state
                mIndicatorPaint.color = mSelectColor
                // This follows the same three cases as the horizontal branch, using paddingTop in
                // place of paddingStart.
                if (mCurrentPosition < mvpIndicateSize - 1) {
                    mIndicatorPaint.alpha = 0xFF
                    canvas.drawCircle(
                        cx,
                        this.paddingTop + mRadius + (mSpace + 2 * mRadius) * (mCurrentOffset + mCurrentPosition),
                        mRadius,
                        mIndicatorPaint
                    )
                } else if (mCurrentOffset <= 0.5f) {
                    var selectedCy = this.paddingTop + mRadius + (mSpace + 2 * mRadius) * mCurrentPosition
                    mIndicatorPaint.alpha = (255 * (1 - mCurrentOffset / 0.5f)).toInt()
                    canvas.drawCircle(cx, selectedCy, mRadius, mIndicatorPaint)
                } else {
                    //draw curIndicatorIndex + 1
                    mIndicatorPaint.alpha = (255 * ((mCurrentOffset - 0.5f) / 0.5f)).toInt()
                    canvas.drawCircle(cx, this.paddingTop + mRadius, mRadius, mIndicatorPaint)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measureWidth computes the length along the dots, so vertical mode passes it the height
        // spec and swaps the results.
        if (mOrientation == HORIZONTAL) {
            setMeasuredDimension(
                measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec)
            )
        } else {
            setMeasuredDimension(
                measureHeight(widthMeasureSpec),
                measureWidth(heightMeasureSpec)
            )
        }
    }

    /**
     * SOURCE retention means nothing checks values at runtime, so setIndicatorOrientation accepts
     * any Int.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Orientation

    // 页面滚动状态，0 为空闲状态
    private var mScrollState = 0

    /**
     * page scroll 滚动回调
     *
     * @param position
     * @param positionOffset 百分比
     * @param positionOffsetPixels 像素
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // ViewPager2 gives positionOffset as a fraction in [0, 1) toward the next page, which
        // onDraw uses for interpolation.
        mCurrentPosition = position
        mCurrentOffset = positionOffset
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // The stored state is read only by onPageSelected.
        mScrollState = state
    }
    override fun onPageSelected(position: Int) {
        // During a drag or settle, onPageScrolled keeps the position current. A selection is
        // applied here only while the scroll state is idle.
        if (mScrollState == ViewPager2.SCROLL_STATE_IDLE) {
            mCurrentPosition = position
            invalidate()
        }
    }
}
