/*
 * Shows an edit box filled with currentName and passes a changed, trimmed, non-empty name to the
 * callback given to setRenameCallback. Cancel, and a confirm with an unchanged name, only dismiss
 * the dialog. An empty name keeps the dialog open and shows a toast.
 */
package com.elravia.scanner.module.detail.smartscan.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.databinding.ScannerDialogDocumentRenameBinding
import listener.DebouncedClickListener

/**
 * 功能: 文档重命名弹窗
 */
class ScannerDocRenameDialog : KiiBaseDialog<ScannerDialogDocumentRenameBinding>() {

    interface RenameDialogCallback {
        fun onRename(newName: String?)
    }

    /**
     * The document's present name, shown in the edit box. Read only in onInitializeView, so set it
     * before the dialog is shown.
     */
    var currentName: String? = null

    private var mCallback: RenameDialogCallback? = null

    fun setRenameCallback(callback: RenameDialogCallback?) {
        mCallback = callback
    }

    override fun onInitializeView(bundle: Bundle?) {
        binding.titleView.text = "重命名"
        binding.editView.setText(currentName)
        // Puts the cursor after the last character; a null text gives position 0.
        binding.editView.setSelection(binding.editView.text?.length ?: 0)

        binding.cancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                dismissAllowingStateLoss()
            }
        })
        binding.confirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Trimming turns "  Notes " into "Notes", and a box holding only spaces becomes
                // empty and is refused below.
                val newName = binding.editView.text?.toString()?.trim()
                if (newName.isNullOrEmpty()) {
                    ToastUtils.showShortToastText("请输入文档名称~")
                    return
                }
                // The same name changes nothing, so the dialog just closes.
                dismissAllowingStateLoss()
                // The comparison uses the trimmed text, so with currentName "Notes" the input "
                // Notes " counts as unchanged and no callback runs.
                if (newName != currentName) {
                    mCallback?.onRename(newName)
                }
            }
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScannerDialogDocumentRenameBinding {
        return ScannerDialogDocumentRenameBinding.inflate(inflater, parent, attachToParent)
    }
}
