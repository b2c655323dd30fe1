/*
 * The second privacy dialog, shown when the first one is declined: it asks once more, with
 * "disagree and exit" and "agree". What each button does is up to the caller
 * (privacy.ProtocolDialogController); the buttons do not close the dialog themselves.
 */
package com.elravia.scanner.splash.protocol

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerDialogProtocolStayBinding
import listener.DebouncedClickListener

class ProtocolStayDialog : KiiBaseDialog<ScannerDialogProtocolStayBinding>() {

    private var mNegativeListener: (() -> Unit)? = null
    private var mPositiveListener: (() -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScannerDialogProtocolStayBinding {
        return ScannerDialogProtocolStayBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        binding.protocolDialogTitleView.setText(R.string.protocol_disclaimer_title)
        binding.protocolDialogContentView.text = protocolContent(requireContext(), R.string.protocol_content_for_stay)
        binding.protocolDialogContentView.movementMethod = LinkMovementMethod.getInstance()
        binding.protocolDialogCancelView.setText(R.string.protocol_cancel_string)
        binding.protocolDialogConfirmView.setText(R.string.protocol_agree_string)
        binding.protocolDialogCancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mNegativeListener?.invoke()
            }
        })
        binding.protocolDialogConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mPositiveListener?.invoke()
            }
        })
    }

    fun setNegativeClickListener(listener: (() -> Unit)?) {
        mNegativeListener = listener
    }

    fun setPositiveClickListener(listener: (() -> Unit)?) {
        mPositiveListener = listener
    }
}
