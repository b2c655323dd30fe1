/*
 * A full-width dialog anchored to the bottom of the screen shows a document count and lets the
 * user edit the company and extra text of a ScannerDocumentExtra. The caller hands over both
 * values through setExtraInfo, and onInitializeView then fills the views once. Text watchers write
 * trimmed edits straight back into that same extra object, so the caller's object holds the
 * changes without any result callback.
 */
package com.elravia.scanner.module.imgedit.widget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CountAdditionBinding
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.elravia.scanner.R
import com.elravia.scanner.module.database.objects.ScannerDocumentExtra
import listener.DebouncedClickListener

class ScanCountAdditionDialog : KiiBaseDialog<CountAdditionBinding>() {

    private var mCurrentNum: Int? = null
    private var mExtraInfo: ScannerDocumentExtra? = null

    private fun refreshAdditionViews() {
        // A null count is shown as "--" instead of a number.
        binding.numberContent.text = mCurrentNum?.toString() ?: "--"
        // Once the watchers are registered, this setText fires them. A null company is then stored
        // back as an empty string, and padded text is stored trimmed.
        binding.companyContent.setText(mExtraInfo?.company)
        binding.extraContent.setText(mExtraInfo?.extra)
    }

    override fun onInitializeView(bundle: Bundle?) {
        // Clears both additional text fields and shows the emptied values again
        binding.clearView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mExtraInfo?.company = null
                mExtraInfo?.extra = null
                refreshAdditionViews()
            }
        })

        binding.companyContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimming means input like " Acme " is stored as "Acme", and blank input is
                // stored as an empty string.
                val content = binding.companyContent.text?.trim()?.toString()
                mExtraInfo?.company = content
            }
        })

        binding.extraContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val content = binding.extraContent.text?.trim()?.toString()
                mExtraInfo?.extra = content
            }
        })

        // This runs after the watchers are added, so the values shown first are also written back
        // through them.
        refreshAdditionViews()
    }

    /**
     * This only stores the references and does not refresh the views, so it should be called
     * before the view is initialized.
     */
    fun setExtraInfo(count: Int?, extra: ScannerDocumentExtra?) {
        mCurrentNum = count
        mExtraInfo = extra
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CountAdditionBinding {
        return CountAdditionBinding.inflate(inflater, parent, attachToParent)
    }

    override fun getDialogStyle(): Int {
        return R.style.Theme_ScannerBottomDialog
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getWindowGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimation(): Int {
        return R.style.ScannerBottomAnimation
    }

}
