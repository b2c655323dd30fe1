package com.elravia.scanner.module.scanprev.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.elravia.scanner.databinding.ScannerViewCardDoubleReferBinding
import doctype.DocumentTypes

/**
 * The two-sided card overlay: the card frame, the side awaited (front, then back) and the
 * recapture button once the front is taken.
 */
class PreviewCardDoubleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ScannerViewCardDoubleReferBinding.inflate(LayoutInflater.from(context), this)
    private var backSide = false

    fun setFunctionMode(mode: Int) {
        val info = DocumentTypes.getCardTypeInfo(mode)
        binding.referView.referParams = info.referParams
        binding.referView.isMiddleLineVisible = info.isMiddleLineVisible
    }

    fun setOnReCaptureAction(action: OnClickListener?) {
        binding.bottomView.setOnClickListener(action)
    }

    /** The front is awaited. */
    fun restore() {
        backSide = false
        refresh()
    }

    /** One side is taken: the other is awaited. */
    fun reset() {
        backSide = !backSide
        refresh()
    }

    fun refresh() {
        binding.topView.text = if (backSide) "请拍摄反面" else "请拍摄正面"
        binding.bottomView.text = "重拍"
        binding.bottomView.isVisible = backSide
    }
}
