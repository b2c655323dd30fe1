/*
 * Base for document-detail fragments: holds an injected DocDetailControl and one non-cancelable
 * loading dialog, shown as a child fragment and replaced rather than stacked on repeated show
 * calls.
 */
package com.elravia.scanner.module.detail.smartscan.fragment

import androidx.viewbinding.ViewBinding
import com.dordenia.common.app.KiiBaseFragment
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import control.DocDetailControl

abstract class DocDetailBasicFragment<T : ViewBinding> : KiiBaseFragment<T>() {

    var mDocDetailControl: DocDetailControl? = null
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    abstract fun onBackPressedAction(): Boolean

    fun setScannerDocDetailControl(ctrl: DocDetailControl?) {
        mDocDetailControl = ctrl
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    fun showLoadingDialog() {
        // Dismissing any previous dialog first keeps at most one on screen; the state-loss variant
        // does not throw after instance state is saved.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            setWindowDimAmount(0f)
        }
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.show(childFragmentManager, "loading")
    }
}
