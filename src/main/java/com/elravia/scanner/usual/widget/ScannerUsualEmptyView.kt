/*
 * The empty / failure state of a list or page: an image, a line of text and an optional retry
 * button, stacked in a vertical LinearLayout that inflates its layout directly into itself.
 */
package com.elravia.scanner.usual.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerViewDataEmptyBinding

class ScannerUsualEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding = ScannerViewDataEmptyBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.ScannerUsualEmptyView)
        // Centered by default; otherwise the content sits at the top, sue_margin_top below it.
        val centerEnable = array.getBoolean(R.styleable.ScannerUsualEmptyView_sue_center_enable, true)
        val marginTop = array.getDimensionPixelSize(R.styleable.ScannerUsualEmptyView_sue_margin_top, 0)
        array.recycle()
        gravity = if (centerEnable) Gravity.CENTER else Gravity.CENTER_HORIZONTAL or Gravity.TOP
        if (!centerEnable) {
            setPadding(paddingLeft, paddingTop + marginTop, paddingRight, paddingBottom)
        }
    }

    fun setEmptyImage(resId: Int) {
        binding.imageView.setImageResource(resId)
    }

    fun setEmptyDesc(desc: CharSequence?) {
        binding.textView.text = desc
    }

    fun setEmptyButtonText(text: CharSequence?) {
        binding.retryButton.text = text
    }

    fun setEmptyButtonVisible(visible: Boolean) {
        binding.retryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRetryButtonListener(listener: View.OnClickListener?) {
        binding.retryButton.setOnClickListener(listener)
    }

}
