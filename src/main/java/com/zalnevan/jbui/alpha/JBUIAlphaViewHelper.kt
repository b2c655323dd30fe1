package com.zalnevan.jbui.alpha

import android.view.View

/**
 * The alpha feedback shared by the JBUIAlpha* views: the view is dimmed while it is pressed or
 * disabled, and gets back the alpha it was built with otherwise.
 */
class JBUIAlphaViewHelper(private val view: View) {

    companion object {
        const val PRESSED_ALPHA = 0.5f
        const val DISABLED_ALPHA = 0.5f
    }

    // android:alpha from XML has already been applied when the helper is made.
    private val normalAlpha = view.alpha

    /**
     * Called after the view's pressed or enabled state changed. Disabled wins over pressed.
     */
    fun refresh() {
        view.alpha = when {
            !view.isEnabled -> normalAlpha * DISABLED_ALPHA
            view.isPressed -> normalAlpha * PRESSED_ALPHA
            else -> normalAlpha
        }
    }
}
