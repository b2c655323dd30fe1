/*
 * Draws a single drawable as a separator between RecyclerView items, either below each item in a
 * vertical list or to the right of each item in a horizontal one. getItemOffsets reserves exactly
 * the drawable's intrinsic height or width after every item. onDraw then paints the drawable into
 * that gap by dispatching to drawVertical or drawHorizontal. The setters change shared state read
 * on the next layout and draw pass: the drawable, whether the adapter's last item gets a line, and
 * insets along the line's length.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.ResourceUtils
import com.elravia.scanner.R

class DividerItemDecoration(context: Context, orientation: Int = VERTICAL) : RecyclerView.ItemDecoration() {

    /**
     * May start null if the resource lookup gives nothing; then no space is reserved and nothing
     * is drawn until setDivider supplies a drawable.
     */
    private var divider: Drawable? = ResourceUtils.getDrawable(R.drawable.shape_line_divider)
    private var orientation = VERTICAL
    private val bounds = Rect()
    private var showLastDivider = true

    private var paddingStart = 0
    private var paddingEnd = 0

    private var topPadding = 0
    private var bottomPadding = 0

    init {
        setOrientation(orientation)
    }

    fun setOrientation(orientation: Int) {
        // Any value other than 0 or 1 throws IllegalArgumentException, also from the constructor,
        // since init routes through here.
        require(!(orientation != HORIZONTAL && orientation != VERTICAL)) {
            "Invalid orientation. It should be either HORIZONTAL or VERTICAL"
        }
        this.orientation = orientation
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == VERTICAL) {
            // Space is reserved after every item, the last one included; showLastDivider only
            // affects drawing.
            outRect.set(0, 0, 0, divider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider!!.intrinsicWidth, 0)
        }
    }

    fun drawVertical(c: Canvas, parent: RecyclerView) {
        // save is paired with restore at the end so the clipRect applied below does not carry over
        // into later drawing on this canvas.
        c.save()
        val left: Int
        val right: Int
        // With clipToPadding the line is inset by the parent's padding plus paddingStart/End and
        // clipped to the padded area; otherwise only paddingStart/End apply. Example: width 1080,
        // parent paddings 16 and 16, paddingStart 24, paddingEnd 0 give left 40 and right 1064.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + paddingStart
            right = parent.width - parent.paddingRight - paddingEnd
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = paddingStart
            right = parent.width - paddingEnd
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // Skips the child bound to the adapter's last item.
            val child = parent.getChildAt(i)
            if (!showLastDivider && parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) {
                continue
            }
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Anchoring at the decorated bottom plus translationY keeps the line with its item
            // while it animates; the line fills the last intrinsicHeight pixels, which is the gap
            // added in getItemOffsets.
            val bottom = bounds.bottom + Math.round(child.translationY)
            val top = bottom - divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(c)
        }
        c.restore()
    }

    fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        c.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop + topPadding
            bottom = parent.height - parent.paddingBottom - bottomPadding
            c.clipRect(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                bottom
            )
        } else {
            top = topPadding
            bottom = parent.height - bottomPadding
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (!showLastDivider && parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) {
                continue
            }
            // The !! relies on onDraw having checked layoutManager for null first.
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
            // Mirrors drawVertical on the other axis: the line ends at the decorated right edge
            // shifted by translationX and is intrinsicWidth pixels wide.
            val right = bounds.right + Math.round(child.translationX)
            val left = right - divider!!.intrinsicWidth
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(c)
        }
        c.restore()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no layout manager there is nothing to measure against, and a null divider matches
        // the zero offsets set in getItemOffsets.
        if (parent.layoutManager == null || divider == null) {
            return
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    fun setDivider(drawable: Drawable?) {
        // Null is rejected with IllegalArgumentException, so once set here the divider cannot
        // return to null.
        require(drawable != null) { "Drawable cannot be null." }
        divider = drawable
    }

    fun setShowLastDivider(showLastDivider: Boolean) {
        this.showLastDivider = showLastDivider
    }

    /**
     * These shorten lines in vertical mode only; drawHorizontal ignores them.
     */
    fun setStartEndPadding(start: Int, end: Int) {
        paddingStart = start
        paddingEnd = end
    }

    /**
     * These shorten lines in horizontal mode only; drawVertical ignores them.
     */
    fun setTopBottomPadding(top: Int, bottom: Int) {
        topPadding = top
        bottomPadding = bottom
    }

    fun getDivider(): Drawable? {
        return divider
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
