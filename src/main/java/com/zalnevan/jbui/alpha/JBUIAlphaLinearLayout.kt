package com.zalnevan.jbui.alpha

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads

/**
 * A LinearLayout that dims itself while pressed or disabled (see [JBUIAlphaViewHelper]).
 */
open class JBUIAlphaLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Null while the super constructor runs, which may already call setEnabled.
    private var alphaHelper: JBUIAlphaViewHelper? = null

    init {
        alphaHelper = JBUIAlphaViewHelper(this).also { it.refresh() }
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alphaHelper?.refresh()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alphaHelper?.refresh()
    }
}
