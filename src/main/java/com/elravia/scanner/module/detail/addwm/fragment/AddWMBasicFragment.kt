/*
 * Base for fragments with view binding that holds an optional DetailControl passed in through
 * setDetailControl and keeps one loading dialog reference. Subclasses wrap work in
 * showLoadingDialog and dismissLoadingDialog, and must say how they handle back presses.
 */
package com.elravia.scanner.module.detail.addwm.fragment

import com.dordenia.common.app.KiiBaseFragment
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import control.DetailControl
import androidx.viewbinding.ViewBinding

abstract class AddWMBasicFragment<T: ViewBinding> : KiiBaseFragment<T>() {
    protected var mDetailControl: DetailControl? = null

    fun setDetailControl(ctrl: DetailControl?) {
        this.mDetailControl = ctrl
    }

    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    fun showLoadingDialog(showTips: String? = null) {
        // Dismissing first means a repeated call replaces the earlier dialog instead of leaving it
        // on screen with no reference to close it.
        dismissLoadingDialog()
        mLoadingDialog = ScannerUsualLoadingDialog()
        mLoadingDialog?.setShowDesc(showTips)
        // 背景不变暗
        mLoadingDialog?.setWindowDimAmount(0F)
        // 点击外部不可取消
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.show(childFragmentManager, "loading")
    }

    fun dismissLoadingDialog() {
        // State-loss-allowing dismissal lets this run after the fragment's state is saved; with no
        // dialog it does nothing.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    abstract fun onBackPressedAction(): Boolean
}
