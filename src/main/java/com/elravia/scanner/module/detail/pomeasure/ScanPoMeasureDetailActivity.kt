/*
 * Shows one scanned measurement document: its name as the title and its processed image, looked up
 * by the id passed to start. Copy, share and save-to-album are offered only while the VIP session
 * is active; otherwise they open the VIP charge screen. Share and save go through launchOperator,
 * which hands the work to the view model and shows a blocking loading dialog until the view
 * model's export state emits. A more-options dialog offers rename and delete, which act on the
 * document the view model currently holds and write through DocumentRepository2.
 */
package com.elravia.scanner.module.detail.pomeasure

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.binding.PoMeasureDetailBinding
import app.document.repository.DocumentRepository2
import app.imageloader.loadSimple
import app.scanner.ucenter.UserSessionManager
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.pomeasure.vmodel.ScanPoMeasureDetailViewModel
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpDialog
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import listener.DebouncedClickListener

class ScanPoMeasureDetailActivity : KiiBaseActivity<PoMeasureDetailBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"

        /**
         * Returns without doing anything when the context is null or the id is null or empty, so
         * this screen is never opened without a document id.
         */
        fun start(context: Context?, documentId: String?) {
            if (context == null) return
            if (documentId.isNullOrEmpty()) return

            val intent = Intent(Intent.ACTION_VIEW).also {
                it.putExtra(ARGS_DOCUMENT_ID, documentId)
                it.setClass(context, ScanPoMeasureDetailActivity::class.java)
            }
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    /**
     * Scoped to this activity through the androidx viewModels delegate, so the loaded document
     * survives configuration changes.
     */
    private val mViewModel by viewModels<ScanPoMeasureDetailViewModel>()

    /**
     * At most one loading dialog is tracked at a time: showLoadingDialog replaces it and
     * dismissLoading clears it back to null.
     */
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }

    override fun inflateBinding(inflater: LayoutInflater): PoMeasureDetailBinding =
        PoMeasureDetailBinding.inflate(inflater)

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                closeActivity()
            }
        })
        binding.moreButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showMoreOperatorDialog()
            }
        })
        binding.copyButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Copy puts the text result of the current scan file on the clipboard, not the
                // image, and then shows a confirmation toast.
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ScanPoMeasureDetailActivity, "po_measure_detail")
                    return
                }

                val copyText = mViewModel.getCurrentScanFile()?.resultInfo
                AppUtils.copyToClipboard(this@ScanPoMeasureDetailActivity, copyText)
                ToastUtils.showShortToastText("已复制到剪切板~")
            }
        })
        binding.shareButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ScanPoMeasureDetailActivity, "po_measure_detail")
                    return
                }

                // Share and save-to-album pass this check and then go through launchOperator,
                // which checks the VIP state once more.
                launchOperator(DocumentMoreOperator.SHARE_PICTURE)
            }
        })
        binding.albumButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ScanPoMeasureDetailActivity, "po_measure_detail")
                    return
                }

                launchOperator(DocumentMoreOperator.SAVE_TO_ALBUM)
            }
        })

        // Every emission ends the loading state. A null or empty second value means success and
        // shows nothing; otherwise it is the message to show.
        mViewModel.getExportDocState().observe(this@ScanPoMeasureDetailActivity) { result ->
            dismissLoading()
            val errorMessage = result.second
            if (!errorMessage.isNullOrEmpty()) {
                ToastUtils.showShortToastText(result.second)
            }
        }

        // Title and image are read only once, so they show only what the view model holds at this
        // moment. After a rename, RenameListener sets the title directly.
        binding.titleView.text = mViewModel.getCurrentDocument()?.name
        binding.imageView.loadSimple(mViewModel.getCurrentScanFile()?.processPath)
    }

    override fun readArguments(bundle: Bundle?) {
        val documentId = bundle?.getString(ARGS_DOCUMENT_ID)
        // The id is passed on even when it is null, so the view model decides what happens when no
        // document is found.
        mViewModel.loadDocument(documentId)
    }

    private fun dismissLoading() {
        // dismissAllowingStateLoss avoids an exception if the export finishes after the activity
        // state was saved. Setting the field to null makes a later emission do nothing.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    private fun showRenameDialog() {
        // Does nothing if no document is loaded.
        val curDocument = mViewModel.getCurrentDocument() ?: return
        val dialog = ScannerDocRenameDialog().apply {
            currentName = curDocument.name
            // The listener gets the entity object itself, so renaming changes the same instance
            // the view model returned.
            setRenameCallback(RenameListener(curDocument, this@ScanPoMeasureDetailActivity))
        }
        dialog.show(supportFragmentManager, "rename_op")
    }

    private fun showMoreOperatorDialog() {
        val moreOpDialog = ScannerDocMoreOpDialog().also {
            // Only rename and delete appear here; share and save have their own buttons.
            it.operatorData = listOf(
                DocumentMoreOperator.RENAME,
                DocumentMoreOperator.DELETE
            )
            it.callback = object : ScannerDocMoreOpDialog.OnOperatorSelectedCallback {
                override fun onOperatorSelected(operator: DocumentMoreOperator) {
                    launchOperator(operator)
                }
            }
        }
        moreOpDialog.show(supportFragmentManager, "more_op")
    }

    private fun launchOperator(operator: DocumentMoreOperator) {
        // Any other operator falls through to the empty else branch and is ignored.
        when (operator) {
            DocumentMoreOperator.RENAME -> showRenameDialog()
            DocumentMoreOperator.DELETE -> deleteCurrentDocument()
            DocumentMoreOperator.SHARE_PICTURE,
            DocumentMoreOperator.SAVE_TO_ALBUM,
            DocumentMoreOperator.EXPORT_PDF -> {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this, "scan_area_detail")
                    return
                }

                // runMoreOperator reports whether work is still pending. For example, if it
                // returns true, the loading dialog stays up until getExportDocState emits and the
                // observer calls dismissLoading.
                val needLoading = mViewModel.runMoreOperator(this, operator)
                if (needLoading) {
                    showLoadingDialog()
                }
            }
            else -> {}
        }
    }

    private fun deleteCurrentDocument() {
        val dialog = ScannerUsualImageDialog().also {
            it.contentString = "是否确定删除当前文档？"
            it.cancelString = "取消"
            it.confirmString = "确认删除"
            it.contentGravity = Gravity.CENTER
            it.onDialogCallback = object : ScannerUsualImageDialog.DialogCallback {
                override fun onConfirm() {
                    // The document is read when the user confirms, not when the dialog opens. If
                    // none is loaded at that point, nothing is deleted and the screen stays open.
                    val curDocument = mViewModel.getCurrentDocument() ?: return
                    DocumentRepository2.deleteDocument(curDocument)
                    // Opens the home tab page on the file tab before this activity finishes, so
                    // the user lands on the file list.
                    ScannerTabPageActivity.start(
                        this@ScanPoMeasureDetailActivity,
                        ScannerHomeTabTypes.TAB_TYPE_FILE
                    )
                    closeActivity()
                    ToastUtils.showShortToastText("已删除~")
                }
            }
        }
        dialog.show(supportFragmentManager, "delete_op")
    }

    private fun showLoadingDialog() {
        // Dismisses any earlier dialog first, so two loading dialogs never stack.
        // setCancelOutside(false) keeps a touch outside the dialog from closing it before the
        // export state emits.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            this.setCancelOutside(false)
        }
        mLoadingDialog?.show(supportFragmentManager, "loading")
    }

    private class RenameListener(
        private val currentDocument: ScannerDocumentEntity,
        private val thisActivity: ScanPoMeasureDetailActivity,
    ) : ScannerDocRenameDialog.RenameDialogCallback {

        override fun onRename(newName: String?) {
            // A null or empty name is ignored, leaving both the stored name and the title
            // unchanged.
            if (newName.isNullOrEmpty()) return

            currentDocument.name = newName
            DocumentRepository2.updateDocument(currentDocument)
            // The title is updated by hand because initViews sets it only once.
            thisActivity.binding.titleView.text = newName
            ToastUtils.showShortToastText("重命名成功~")
        }
    }

    private fun closeActivity() {
        // Shared by the back button and the delete flow; it only finishes this activity.
        finish()
    }

}
