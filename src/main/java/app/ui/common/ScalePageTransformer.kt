/*
 * Shrinks ViewPager2 pages from full size at position 0 down to minScale at ±1 and beyond, and
 * moves the pivot toward the edge that faces the centre page.
 */
package app.ui.common

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScalePageTransformer: ViewPager2.PageTransformer {

    private val pivotRatio = 0.5f
    private var minScale = 0.85f

    override fun transformPage(page: View, position: Float) {
        val width = page.width
        page.pivotY = (page.height shr 1).toFloat()
        page.pivotX = (width shr 1).toFloat()
        if (position < -1f) {
            page.scaleX = minScale
            page.scaleY = minScale
            page.pivotX = width.toFloat()
        } else if (position <= 1f) {
            if (position < 0) {
                // At position -0.5 the scale is 0.5 * 0.15 + 0.85 = 0.925 and the pivot sits at
                // 0.75 of the width. At -1 the pivot reaches the right edge.
                val scaleFactor: Float = (1 + position) * (1 - minScale) + minScale
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotX = width * (pivotRatio + -position * pivotRatio)
            } else {
                val scaleFactor: Float = (1 - position) * (1 - minScale) + minScale
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                // This mirrors the left-hand case: the pivot moves from the centre to the left
                // edge as position goes from 0 to 1.
                page.pivotX = width * (pivotRatio * (1 - position))
            }
        } else {
            page.pivotX = 0f
            page.scaleX = minScale
            page.scaleY = minScale
        }
    }
}
