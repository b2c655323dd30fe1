/*
 * What the two privacy dialogs share: the title, the agreement summary whose titles open their
 * pages, and "disagree" / "agree". What each button does is up to the caller
 * (privacy.ProtocolDialogController); the buttons do not close the dialog themselves.
 */
package com.elravia.scanner.splash.protocol

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dordenia.common.app.KiiBaseDialog
import com.elravia.scanner.R
import listener.DebouncedClickListener
import privacy.AgreementLinks

abstract class ProtocolDialog<T : ViewBinding> : KiiBaseDialog<T>() {

    private var mNegativeListener: (() -> Unit)? = null
    private var mPositiveListener: (() -> Unit)? = null

    protected fun showProtocol(title: TextView, content: TextView, cancel: TextView, confirm: TextView,
                               contentRes: Int, cancelRes: Int) {
        title.setText(R.string.protocol_disclaimer_title)
        content.text = protocolContent(requireContext(), contentRes)
        content.movementMethod = LinkMovementMethod.getInstance()
        cancel.setText(cancelRes)
        confirm.setText(R.string.protocol_agree_string)
        cancel.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mNegativeListener?.invoke()
            }
        })
        confirm.setOnClickListener(object : DebouncedClickListener() {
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
