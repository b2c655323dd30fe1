/*
 * The setters only store values. onInitializeView copies them into the binding's views, so they
 * must be set before the dialog builds its view; a later setter call does not change a dialog
 * already shown.
 */
package com.zalnevan.uc.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogCommonBinding2
import com.dordenia.common.app.KiiBaseDialog

/**
 * The user centre's message dialog: a title, a content text and one confirm button, which
 * dismisses the dialog after running its listener.
 */
class JBUserCommonDialog : KiiBaseDialog<DialogCommonBinding2>() {

    /**
     * These stay null until their setters run. A null value shows as empty text on its view.
     */
    private var titleString: String? = null
    private var contentString: String? = null
    private var positiveString: String? = null
    private var positiveClickListener: ((View) -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogCommonBinding2 {
        return DialogCommonBinding2.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        binding.dialogCommonTitleView.text = titleString
        binding.dialogCommonContentView.text = contentString
        binding.dialogCommonConfirmView.text = positiveString
        // Hiding the cancel button, the no-more-tips view and the top image leaves the shared
        // dialog layout with a single confirm button.
        binding.dialogCommonCancelView.visibility = View.GONE
        binding.dialogCommonNoMoreTips.visibility = View.GONE
        binding.dialogCommonTopImageView.visibility = View.GONE
        // The listener runs first, and the dialog is dismissed afterwards even if the listener
        // does nothing. dismissAllowingStateLoss also works after the host's state has been saved.
        binding.dialogCommonConfirmView.setOnClickListener { view ->
            positiveClickListener?.invoke(view)
            dismissAllowingStateLoss()
        }
    }

    fun setTitleString(title: String?) {
        titleString = title
    }

    fun setContentString(content: String?) {
        contentString = content
    }

    fun setPositiveString(positive: String?) {
        positiveString = positive
    }

    /**
     * Only a non-null lambda is accepted. A dialog whose listener was never set still dismisses on
     * confirm, because of the null-safe call.
     */
    fun setPositiveClickListener(listener: (View) -> Unit) {
        positiveClickListener = listener
    }
}
