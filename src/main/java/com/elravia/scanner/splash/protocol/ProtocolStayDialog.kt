/*
 * The second privacy dialog, shown when the first one is declined: it asks once more, with
 * "disagree and exit" and "agree" (see [ProtocolDialog]).
 */
package com.elravia.scanner.splash.protocol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerDialogProtocolStayBinding

class ProtocolStayDialog : ProtocolDialog<ScannerDialogProtocolStayBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScannerDialogProtocolStayBinding {
        return ScannerDialogProtocolStayBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        showProtocol(binding.protocolDialogTitleView, binding.protocolDialogContentView,
            binding.protocolDialogCancelView, binding.protocolDialogConfirmView,
            R.string.protocol_content_for_stay, R.string.protocol_cancel_string)
    }
}
