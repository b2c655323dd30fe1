/*
 * Base for view-binding detail fragments that gives subclasses one loading dialog at a time and a
 * detail control supplied from outside.
 */
package com.elravia.scanner.module.detail.garderio.fragment

import androidx.viewbinding.ViewBinding
import com.dordenia.common.app.KiiBaseFragment
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import control.DetailControl

abstract class GardeRioBasicFragment<T : ViewBinding> : KiiBaseFragment<T>() {

    protected var mDetailControl: DetailControl? = null

    /**
     * Holds at most one dialog; showLoadingDialog replaces it and dismissLoadingDialog clears it
     * to null.
     */
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    protected fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    protected fun showLoadingDialog(showTips: String? = null) {
        // Dismisses any dialog still showing first, so repeated calls never stack dialogs.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            setShowDesc(showTips)
        }
        mLoadingDialog?.setWindowDimAmount(0f)
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    abstract fun onBackPressedAction(): Boolean

    /**
     * Accepts null, so subclasses must null-check mDetailControl before use.
     */
    fun setDetailControl(ctrl: DetailControl?) {
        mDetailControl = ctrl
    }

}
