/*
 * Draws thin gray separators between album rows in a vertical list. getItemOffsets reserves a
 * half-dp gap above every row except adapter position 0. drawVertical then paints a rectangle into
 * exactly that gap, inset 10 dp inside each horizontal padding edge, so the line sits between rows
 * and not over their content.
 */
package com.elravia.scanner.module.imgpicker.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dimension.doubleToDp
import dimension.intToDp

class ImageAlbumDecoration : RecyclerView.ItemDecoration() {

    /**
     * Half a dp converted to pixels. For example, at density 3 this is 1.5 px, which
     * getItemOffsets truncates to 1 px.
     */
    private val dividerHeight: Float = doubleToDp(0.5)
    private val dividerPadding = intToDp(10)
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#E8E8E8")
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        outRect.set(0, dividerHeight.toInt(), 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager nothing is drawn.
        if (parent.layoutManager == null) {
            return
        }
        drawVertical(c, parent)
    }

    fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        // The save/restore pair leaves the canvas state as it was for later drawing.
        canvas.save()
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // This matches getItemOffsets: the first adapter item has no gap above it, so no line
            // is drawn there.
            if (parent.getChildAdapterPosition(child) == 0) {
                continue
            }
            // 顶部Divider
            canvas.drawRect(parent.paddingLeft.toFloat() + dividerPadding, child.top - dividerHeight, (parent.width - parent.paddingRight - dividerPadding), child.top.toFloat(), paint)
        }
        canvas.restore()
    }

}
