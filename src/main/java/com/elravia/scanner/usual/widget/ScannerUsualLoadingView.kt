/*
 * The loading state of a list or page: a spinning JBUILoadingView above a line of text, in a
 * vertical LinearLayout that inflates its layout directly into itself.
 */
package com.elravia.scanner.usual.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerViewDataLoadingBinding

class ScannerUsualLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = ScannerViewDataLoadingBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.ScannerUsualLoadingView)
        // Centered by default; otherwise the content sits at the top, sul_margin_top below it.
        val centerEnable = array.getBoolean(R.styleable.ScannerUsualLoadingView_sul_center_enable, true)
        val marginTop = array.getDimensionPixelSize(R.styleable.ScannerUsualLoadingView_sul_margin_top, 0)
        array.recycle()
        gravity = if (centerEnable) Gravity.CENTER else Gravity.CENTER_HORIZONTAL or Gravity.TOP
        if (!centerEnable) {
            setPadding(paddingLeft, paddingTop + marginTop, paddingRight, paddingBottom)
        }
    }

}
