/*
 * Scales ViewPager2 pages down toward minScale as they move away from the centre. Each page is
 * pivoted toward the side of its neighbour, so pages appear to shrink toward the one in view, and
 * pivotY always stays at mid-height.
 */
package com.elravia.scanner.module.uservip

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ImageScaleInTransformer : ViewPager2.PageTransformer {
    val pivotRatio = 0.5f
    var minScale = 0.85f

    override fun transformPage(page: View, position: Float) {
        val width = page.width
        page.pivotY = (page.height shr 1).toFloat()
        page.pivotX = (width shr 1).toFloat()

        if (position < -1) {
            page.scaleX = minScale
            page.scaleY = minScale
            page.pivotX = width.toFloat()
        } else if (position <= 1) {
            if (position < 0) {
                // This is linear, from minScale at position -1 up to 1 at 0. At -0.5 the scale is
                // 0.5 * 0.15 + 0.85 = 0.925, and pivotX is 0.75 of the width.
                val scaleFactor = (1 + position) * (1 - minScale) + minScale
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotX = width * (pivotRatio + (-position * pivotRatio))
            } else {
                val scaleFactor = (1 - position) * (1 - minScale) + minScale
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotX = width * ((1 - position) * pivotRatio)
            }
        } else {
            page.pivotX = 0f
            page.scaleX = minScale
            page.scaleY = minScale
        }
    }
}
