/*
 * Flips pages around their vertical axis: rotation is 180 degrees times position, while the shift
 * by minus width times position cancels the page's horizontal offset.
 */
package app.pager

import android.view.View

class FlipPageTransformer: BasePageTransformer() {

    private val maxRotation = 180f

    override fun transformRight(view: View, position: Float) {
        view.translationX = -(view.width * position)
        view.rotationY = maxRotation * position
        // Hidden from 0.5 on, where rotation reaches 90 degrees and the page stands edge-on.
        view.visibility = if (position < 0.5) View.VISIBLE else View.INVISIBLE
    }

    override fun transformLeft(view: View, position: Float) {
        view.translationX = -(view.width * position)
        view.rotationY = maxRotation * position
        view.visibility = if (position > -0.5) View.VISIBLE else View.INVISIBLE
    }

    override fun reset(view: View, position: Float) {}
}
