/*
 * The first privacy dialog on a fresh install: the summary of the user agreement and the privacy
 * policy (both titles open their pages), with "disagree" and "agree". What each button does is up
 * to the caller (privacy.ProtocolDialogController); the buttons do not close the dialog themselves.
 */
package com.elravia.scanner.splash.protocol

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerDialogProtocolKindlyBinding
import listener.DebouncedClickListener
import privacy.AgreementLinks

class ProtocolKindlyDialog : KiiBaseDialog<ScannerDialogProtocolKindlyBinding>() {

    private var mNegativeListener: (() -> Unit)? = null
    private var mPositiveListener: (() -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScannerDialogProtocolKindlyBinding {
        return ScannerDialogProtocolKindlyBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        binding.protocolDialogTitleView.setText(R.string.protocol_disclaimer_title)
        binding.protocolDialogContentView.text = protocolContent(requireContext(), R.string.protocol_content_string)
        binding.protocolDialogContentView.movementMethod = LinkMovementMethod.getInstance()
        binding.protocolDialogCancelView.setText(R.string.protocol_disagree_string)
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

/**
 * The text of [formatRes] with the agreement titles in place of %1$s and %2$s, each title a link to
 * its page.
 */
internal fun protocolContent(context: Context, formatRes: Int): CharSequence {
    val userTitle = context.getString(R.string.protocol_service_agreement)
    val privacyTitle = context.getString(R.string.protocol_privacy_agreement)
    val text = SpannableStringBuilder(context.getString(formatRes, userTitle, privacyTitle))
    linkTitle(text, userTitle) { AgreementLinks.openUserAgreement() }
    linkTitle(text, privacyTitle) { AgreementLinks.openPrivacyPolicy() }
    return text
}

private fun linkTitle(text: SpannableStringBuilder, title: String, open: () -> Unit) {
    val start = text.indexOf(title)
    if (start < 0) return
    text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            open()
        }
    }, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
