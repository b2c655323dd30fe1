package com.zalnevan.jbui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import kotlin.jvm.JvmOverloads

/**
 * The spinning loading indicator of the loading views, footers and dialogs. Callers only show and
 * hide it; the platform's indeterminate progress style spins while it is visible.
 */
open class JBUILoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }
}
