/*
 * A fixed-width dialog with three buttons, each of which closes the dialog and then reports which
 * one was tapped through an optional callback. The host creates the dialog, registers a
 * DialogCallback with setOnDialogCallback and shows it. The close view maps to onPrimaryClick, the
 * confirm button to onSecondaryClick and the cancel button to onTertiaryClick.
 */
package com.elravia.scanner.module.scanprev.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.elravia.scanner.databinding.ScannerDialogPreviewMultiTrailBinding
import listener.DebouncedClickListener
import dimension.intToDp

class PreviewMultiTrailDialog : KiiBaseDialog<ScannerDialogPreviewMultiTrailBinding>() {

    private var mCallback: DialogCallback? = null

    /**
     * Leaves 80 dp of margin in total; on a 1080 px wide screen at density 3 that is 1080 - 240 =
     * 840 px.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth() - intToDp(80).toInt()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): ScannerDialogPreviewMultiTrailBinding {
        return ScannerDialogPreviewMultiTrailBinding.inflate(inflater, container, attach)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.closeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The dialog is dismissed before the callback runs, and with no callback
                // registered a tap only closes the dialog.
                dismissAllowingStateLoss()
                mCallback?.onPrimaryClick();
            }
        })

        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
                mCallback?.onSecondaryClick();
            }
        })

        binding.cancelButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                dismissAllowingStateLoss()
                mCallback?.onTertiaryClick();
            }
        })
    }

    fun setOnDialogCallback(callback: DialogCallback?) {
        mCallback = callback
    }

    /**
     * Every method has an empty default body, so a host overrides only the buttons it cares about.
     */
    interface DialogCallback {

        fun onPrimaryClick() {}
        fun onSecondaryClick() {}
        fun onTertiaryClick() {}
    }
}
