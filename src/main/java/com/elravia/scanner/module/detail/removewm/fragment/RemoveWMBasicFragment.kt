/*
 * Gives subclass fragments a settable DetailControl, a required back-press hook and at most one
 * loading dialog, shown in the child fragment manager.
 */
package com.elravia.scanner.module.detail.removewm.fragment

import com.dordenia.common.app.KiiBaseFragment
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import control.DetailControl
import androidx.viewbinding.ViewBinding

abstract class RemoveWMBasicFragment<T : ViewBinding> : KiiBaseFragment<T>() {

    var mDetailControl: DetailControl? = null

    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    abstract fun onBackPressedAction():Boolean

    fun setDetailControl(ctrl: DetailControl?) {
        mDetailControl = ctrl
    }

    fun showLoadingDialog(desc: String? = null) {
        // Any open dialog is dismissed before the new one, so repeated calls never stack dialogs.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog()
        mLoadingDialog?.setShowDesc(desc)
        mLoadingDialog?.setWindowDimAmount(0f)
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        // Clearing the reference makes a second dismiss do nothing.
        mLoadingDialog = null
    }
}
