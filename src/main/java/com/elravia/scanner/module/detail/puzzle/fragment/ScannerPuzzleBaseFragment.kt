/*
 * Base for the puzzle detail fragments: it holds the detail controller that their clicks report to
 * and a single tracked loading dialog, and subclasses decide how back presses are handled.
 */
package com.elravia.scanner.module.detail.puzzle.fragment

import androidx.viewbinding.ViewBinding
import com.dordenia.common.app.KiiBaseFragment
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import detail.DetailControl

abstract class ScannerPuzzleBaseFragment<T: ViewBinding> : KiiBaseFragment<T>() {
    protected var mDetailControl: DetailControl? = null

    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    fun setDetailControl(ctrl: DetailControl?) {
        mDetailControl = ctrl
    }

    protected fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    protected fun showLoadingDialog() {
        // Any dialog already showing is dismissed first, so only one loading dialog is tracked and
        // dismissLoadingDialog can close it.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            this.setWindowDimAmount(0f)
            this.setCancelOutside(false)
        }
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    abstract fun onBackPressedAction(): Boolean
}
