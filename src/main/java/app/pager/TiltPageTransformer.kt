/*
 * Tilts pages about their bottom center by the maximum rotation times position; both sides use the
 * same transform, and reset levels the page while keeping that pivot.
 */
package app.pager

import android.view.View

class TiltPageTransformer(private var mMaxRotation: Float = 15f): BasePageTransformer() {

    // Values outside of 0..40 degrees are ignored.
    fun setMaxRotation(maxRotation: Float) {
        if (maxRotation in 0f..40f) {
            mMaxRotation = maxRotation
        }
    }

    override fun transformRight(view: View, position: Float) {
        transformLeft(view, position)
    }

    override fun transformLeft(view: View, position: Float) {
        // With the default 15 degrees, position -0.5 tilts the page by -7.5 degrees.
        val rotation = mMaxRotation * position
        view.pivotX = view.measuredWidth * 0.5f
        view.pivotY = view.measuredHeight.toFloat()
        view.rotation = rotation
    }

    override fun reset(view: View, position: Float) {
        view.pivotX = view.measuredWidth * 0.5f
        view.pivotY = view.measuredHeight.toFloat()
        view.rotation = 0f
    }
}
