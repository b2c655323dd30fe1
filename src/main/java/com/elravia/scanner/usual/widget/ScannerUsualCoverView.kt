/*
 * A vertical, centered LinearLayout that inflates its cover layout directly into itself and lets a
 * caller react to that layout's button.
 */
package com.elravia.scanner.usual.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.elravia.scanner.databinding.ScannerViewUsualCoverBinding

class ScannerUsualCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the layout's children to this view, and it runs before the
     * init block.
     */
    val binding = ScannerViewUsualCoverBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setUpgradeListener(listener: View.OnClickListener) {
        binding.button.setOnClickListener(listener)
    }

}
