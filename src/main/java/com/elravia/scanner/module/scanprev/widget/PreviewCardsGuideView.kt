/*
 * Inflates the guide layout into this frame and fixes the start button's label once at
 * construction. Callers then set the picture by drawable resource and hand the button a click
 * listener, which starts the capture.
 */
package com.elravia.scanner.module.scanprev.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elravia.scanner.databinding.ScannerViewPrevCardsGuideBinding

/**
 * The guide of a card mode: its picture and the button that starts the capture.
 */
class PreviewCardsGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ScannerViewPrevCardsGuideBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.button.text = "开始拍摄"
    }

    fun setGuideImageResId(resId: Int) {
        binding.image.setImageResource(resId)
    }

    fun setButtonClickAction(action: OnClickListener?) {
        binding.button.setOnClickListener(action)
    }
}
