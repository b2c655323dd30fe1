/*
 * The first privacy dialog on a fresh install: the summary of the user agreement and the privacy
 * policy, with "disagree" and "agree" (see [ProtocolDialog]).
 */
package com.elravia.scanner.splash.protocol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerDialogProtocolKindlyBinding

class ProtocolKindlyDialog : ProtocolDialog<ScannerDialogProtocolKindlyBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScannerDialogProtocolKindlyBinding {
        return ScannerDialogProtocolKindlyBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        showProtocol(binding.protocolDialogTitleView, binding.protocolDialogContentView,
            binding.protocolDialogCancelView, binding.protocolDialogConfirmView,
            R.string.protocol_content_string, R.string.protocol_disagree_string)
    }
}
