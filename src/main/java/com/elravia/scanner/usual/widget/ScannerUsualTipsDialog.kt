/*
 * A plain tips dialog without buttons: a title and a content text. It closes only when the caller
 * dismisses it (or, unless setCancelOutside(false), on an outside tap or back).
 */
package com.elravia.scanner.usual.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerDialogCommonTipsBinding

class ScannerUsualTipsDialog : KiiBaseDialog<ScannerDialogCommonTipsBinding>() {

    private var mContentString: String? = null
    private var mContentGravity: Int = Gravity.START or Gravity.CENTER_VERTICAL

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScannerDialogCommonTipsBinding {
        return ScannerDialogCommonTipsBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        binding.titleView.setText(R.string.scanner_common_title_string)
        binding.contentView.text = mContentString
        binding.contentView.gravity = mContentGravity
    }

    fun setContentString(content: String?) {
        mContentString = content
    }

    fun setContentGravity(gravity: Int) {
        mContentGravity = gravity
    }
}
