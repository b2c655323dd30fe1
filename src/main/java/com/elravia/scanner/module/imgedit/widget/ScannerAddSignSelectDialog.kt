/*
 * A bottom dialog that asks where a new signature comes from. The close button only dismisses it.
 * The pick and take buttons each dismiss it and then call the matching callback method.
 */
package com.elravia.scanner.module.imgedit.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.elravia.scanner.databinding.ScannerDialogAddSignSelectBinding

/**
 * 添加签名: where the new signature comes from, a picture of the album or one taken now.
 */
class ScannerAddSignSelectDialog : KiiBaseDialog<ScannerDialogAddSignSelectBinding>() {

    interface Callback {
        fun onPickSign()
        fun onTakeSign()
    }

    /**
     * The callback is optional; when it is not set, the buttons only close the dialog.
     */
    private var mCallback: Callback? = null

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScannerDialogAddSignSelectBinding {
        return ScannerDialogAddSignSelectBinding.inflate(inflater, parent, attachToParent)
    }

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun onInitializeView(bundle: Bundle?) {
        binding.addSignSelectTitleView.text = "添加签名"
        binding.addSignSelectClearView.setOnClickListener { dismissAllowingStateLoss() }
        binding.addSignSelectSignPick.setOnClickListener {
            // The dialog is dismissed before the callback runs, on both buttons.
            dismissAllowingStateLoss()
            mCallback?.onPickSign()
        }
        binding.addSignSelectSignTake.setOnClickListener {
            dismissAllowingStateLoss()
            mCallback?.onTakeSign()
        }
    }
}
