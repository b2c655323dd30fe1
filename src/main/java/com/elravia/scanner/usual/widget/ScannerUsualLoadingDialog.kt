/*
 * The common loading dialog: a spinner with a line of text below it. The text is set once when the
 * view is made; without one a default waiting message is shown.
 */
package com.elravia.scanner.usual.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerDialogLoadingViewBinding

class ScannerUsualLoadingDialog : KiiBaseDialog<ScannerDialogLoadingViewBinding>() {

    private var mShowDesc: String? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScannerDialogLoadingViewBinding {
        return ScannerDialogLoadingViewBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        binding.descView.text = if (mShowDesc.isNullOrEmpty()) getString(R.string.scanner_network_loading) else mShowDesc
    }

    /**
     * Read only in onInitializeView, so it must be set before show.
     */
    fun setShowDesc(desc: String?) {
        mShowDesc = desc
    }
}
