package com.elravia.scanner.module.bodycheck.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.BodyCheckHrateBinding

/**
 * The beating-heart picture of the measuring screen: its background and the heart animation
 * (body_check_hrate).
 */
class BodyCheckHRateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        BodyCheckHrateBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
