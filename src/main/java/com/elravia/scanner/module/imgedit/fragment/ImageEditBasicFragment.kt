/*
 * Base for the image-edit screens: it keeps the parent control that subclasses report to and one
 * loading dialog that it shows and dismisses. It also gives overridable defaults for the title,
 * title tool action and back handling.
 */
package com.elravia.scanner.module.imgedit.fragment

import control.ImageEditParentControl
import com.dordenia.common.app.KiiBaseFragment
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import androidx.viewbinding.ViewBinding

abstract class ImageEditBasicFragment<T: ViewBinding>: KiiBaseFragment<T>() {
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    var mParentControl: ImageEditParentControl? = null

    open fun getFragmentShowTitle(): String? = null

    open fun onTitleReplaceToolAction() = Unit

    /**
     * Returns false, so back presses are not consumed unless a subclass overrides this.
     */
    open fun onBackPressedAction() = false

    fun setParentControl(ctrl: ImageEditParentControl?) {
        mParentControl = ctrl
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        // Clearing the reference makes a repeated dismiss do nothing.
        mLoadingDialog = null
    }

    fun showLoadingDialog() {
        // Any dialog already shown is closed first, so this field only ever tracks one dialog.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            setWindowDimAmount(0f)
        }
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.show(childFragmentManager, "loading")
    }
}
