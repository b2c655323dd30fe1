/*
 * Draws a drawable line between RecyclerView items, under each item in vertical mode or to its
 * right in horizontal mode. getItemOffsets reserves the line's intrinsic size after every item.
 * onDraw then paints the line inside that reserved strip, placing it from each child's decorated
 * bounds plus its translation so that it follows item animations. Start/end or top/bottom offsets
 * shorten the line across the list without changing the reserved space.
 */
package com.elravia.scanner.usual.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.R
import app.common.resource.ResourceUtils

class ScannerDividerDecoration(
    context: Context,
    orientation: Int = VERTICAL
) : RecyclerView.ItemDecoration() {

    companion object {
        const val HORIZONTAL: Int = LinearLayout.HORIZONTAL
        const val VERTICAL: Int = LinearLayout.VERTICAL
    }

    private var divider: Drawable? = null
    private var orientation: Int = VERTICAL

    private var drawLastDivider: Boolean = true
    private var startOffset: Int = 0
    private var endOffset: Int = 0
    private var topOffset: Int = 0
    private var bottomOffset: Int = 0

    private val tempRect: Rect = Rect()

    init {
        divider = ResourceUtils.getDrawable(R.drawable.recycler_view_divider_line)
        // The constructor argument goes through setOrientation, so any value other than HORIZONTAL
        // or VERTICAL throws during construction.
        setOrientation(orientation)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = this.divider
        // Without a drawable, no space is reserved.
        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }

        if (orientation == VERTICAL) {
            // Space is added after every item, including the last, even when
            // setDrawLastDivider(false) skips drawing there.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        val divider = this.divider
        if (layoutManager == null || divider == null) {
            return
        }

        if (orientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    //垂直布局时，绘制item底部的分割线
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()

        val left: Int
        val right: Int

        // When the RecyclerView clips to its padding, the line is inset by the padding plus the
        // offsets, and drawing is clipped to the padded area so that lines of items scrolled under
        // the padding stay hidden.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + startOffset
            right = parent.width - parent.paddingRight - endOffset
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = startOffset
            right = parent.width - endOffset
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // Only attached child views are visited; the one skipped is the child bound to the
            // adapter's last item.
            val child = parent.getChildAt(i)
            if (!drawLastDivider && parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) {
                continue
            }
            parent.getDecoratedBoundsWithMargins(child, tempRect)

            // For a decorated bottom of 200 and a 2px line, the line covers 198 to 200, which is
            // exactly the strip reserved by getItemOffsets.
            val bottom = tempRect.bottom + Math.round(child.translationY)
            val top = bottom - divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }


    //水平布局时，绘制item右侧的分割线
    fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        //item的顶部和底部为设置的偏移量
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop + topOffset
            bottom = parent.height - parent.paddingBottom - bottomOffset
            canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = topOffset
            bottom = parent.height - bottomOffset
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (!drawLastDivider && parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) {
                continue
            }
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, tempRect)
            // As in vertical mode, the line ends at the decorated right edge plus translationX and
            // extends the drawable's intrinsic width to the left.
            val right = tempRect.right + Math.round(child.translationX)
            val left = right - divider!!.intrinsicWidth
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }

    fun setDrawLastDivider(shouldDraw: Boolean) {
        drawLastDivider = shouldDraw
    }

    /**
     * Used only by vertical drawing, to inset the line's left and right ends.
     */
    fun setHorizontalOffsets(start: Int, end: Int) {
        startOffset = start
        endOffset = end
    }

    /**
     * Used only by horizontal drawing, to inset the line's top and bottom ends.
     */
    fun setVerticalOffsets(top: Int, bottom: Int) {
        topOffset = top
        bottomOffset = bottom
    }

    fun setOrientation(orientation: Int) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL")
        }
        this.orientation = orientation
    }

    fun setDrawable(drawable: Drawable?) {
        // A null drawable throws, so this method never stores null.
        drawable ?: throw IllegalArgumentException("Drawable cannot be null.")
        divider = drawable
    }

    fun getDrawable(): Drawable? {
        return divider
    }
}
