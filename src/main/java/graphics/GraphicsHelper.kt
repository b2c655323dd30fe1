package graphics

import android.graphics.drawable.Drawable
import android.view.View

object GraphicsHelper {

    /**
     * Makes [drawable] the background of [view] and keeps the padding the view already has, since
     * a new background would otherwise replace it with the drawable's own padding. A null drawable
     * leaves the view untouched.
     */
    @JvmStatic
    fun attach(view: View, drawable: Drawable?) {
        drawable ?: return
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        view.background = drawable
        view.setPadding(left, top, right, bottom)
    }
}
