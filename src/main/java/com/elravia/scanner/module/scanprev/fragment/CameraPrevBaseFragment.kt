/*
 * Base for the preview fragments, holding the picker control they report to and at most one
 * loading dialog.
 */
package com.elravia.scanner.module.scanprev.fragment

import androidx.viewbinding.ViewBinding
import app.scanner.imagepicker.ImagePickerContract
import com.dordenia.common.app.KiiBaseFragment
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog

abstract class CameraPrevBaseFragment<T : ViewBinding> : KiiBaseFragment<T>() {

	private var mLoadingDialog: ScannerUsualLoadingDialog? = null
	var mCameraPrevControl: ImagePickerContract? = null

	fun setCameraPrevControl(control: ImagePickerContract?) {
		mCameraPrevControl = control
	}

	protected fun dismissLoadingDialog() {
		mLoadingDialog?.dismissAllowingStateLoss()
		mLoadingDialog = null
	}

	protected fun showLoadingDialog() {
		// Dismissing first means repeated calls replace the dialog rather than stacking them.
		mLoadingDialog?.dismissAllowingStateLoss()
		mLoadingDialog = ScannerUsualLoadingDialog()
		// No background dim, and touches outside do not close it.
		mLoadingDialog?.setWindowDimAmount(0f)
		mLoadingDialog?.setCancelOutside(false)
		mLoadingDialog?.show(childFragmentManager, "loading")
	}

	/**
	 * Subclasses handle the back press here; the crop screen returns true after showing its
	 * dialog.
	 */
	abstract fun onBackPressedAction(): Boolean
}
