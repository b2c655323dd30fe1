/*
 * Base for text-scan fragments that keeps at most one tracked loading dialog in the child fragment
 * manager, requires subclasses to handle back presses, and holds a `DetailControl` set from
 * outside.
 */
package com.elravia.scanner.module.detail.textscan.fragment

import androidx.viewbinding.ViewBinding
import com.dordenia.common.app.KiiBaseFragment
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import control.DetailControl

abstract class TextScanBasicFragment<T : ViewBinding> : KiiBaseFragment<T>() {

    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    /**
     * show loading dialog
     */
    fun showLoadingDialog(message: String? = null) {
        // A new dialog is created on every call, so any earlier one is closed first to avoid
        // losing its reference.
        mLoadingDialog?.dismissAllowingStateLoss()

        val dialog = ScannerUsualLoadingDialog()
        mLoadingDialog = dialog
        dialog.setShowDesc(message)
        dialog.setWindowDimAmount(0.0f)
        dialog.setCancelOutside(false)
        dialog.show(childFragmentManager, "loading")
    }

    /**
     * dismiss loading dialog
     */
    fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        // Clearing the reference makes further dismiss calls no-ops until the next show.
        mLoadingDialog = null
    }

    /**
     * back press action
     */
    abstract fun onBackPressedAction(): Boolean

    var mDetailControl: DetailControl? = null
    fun setDetailControl(control: DetailControl?) {
        this.mDetailControl = control
    }

}
