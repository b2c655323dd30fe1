/*
 * Draws a thin horizontal divider above every RecyclerView item except the one at adapter position
 * 0. getItemOffsets reserves dividerHeight of space above each such item. onDraw then paints a
 * rectangle into that gap, inset by dividerPadding beyond the list's own left and right padding.
 * Both methods use the same position-0 test, so the reserved space and the painted line stay
 * aligned.
 */
package app.gallery

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dimension.doubleToDp
import dimension.intToDp

/**
 * 分割线修饰类
 */
class DividerDecoration : RecyclerView.ItemDecoration() {

    private val dividerHeight: Float = doubleToDp(0.5)
    private val dividerPadding: Float = intToDp(10)
    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#E8E8E8")
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A child at adapter position 0 gets no top offset, which matches drawDividers
        // skipping it.
        if (parent.getChildAdapterPosition(view) == 0) return
        // toInt truncates, so a fractional height reserves only its whole part, while drawDividers
        // still paints the full float height.
        outRect.set(0, dividerHeight.toInt(), 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.layoutManager ?: return
        drawDividers(c, parent)
    }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        //根据RecyclerView当前屏幕显示区域的大小确定要展示的条目
        val childCount = parent.childCount
        // Only the children currently attached to the RecyclerView are visited.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // 第一项上方不画分割线
            if (parent.getChildAdapterPosition(child) == 0) continue
            val left = parent.paddingLeft.toFloat() + dividerPadding
            val top = child.top - dividerHeight
            val right = parent.width.toFloat() - parent.paddingRight.toFloat() - dividerPadding
            val bottom = child.top.toFloat()
            canvas.drawRect(left, top, right, bottom, dividerPaint)
        }
        canvas.restore()
    }

}
