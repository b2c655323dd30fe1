/*
 * Shows the counted image of a count document, with share, count edit and a rename dialog.
 * loadData reads the document and its scan files through DocumentRepository2 off the main thread,
 * then keeps the document and its last scan file in fields. The share button, the more dialog and
 * the event handler all read those fields. An event of type 1 whose id matches that scan file's
 * recordId runs loadData again, so an edited count is shown. Until the first load completes both
 * fields are null, so share gets a null path and the dialog gets a null document.
 */
package com.elravia.scanner.module.detail.scancount

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.document.repository.DocumentRepository2
import app.events.EventBus
import app.ext.runAndObserve
import app.imageloader.loadSimple
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.databinding.ScannerActivityScancountDetailBinding
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpHelper
import com.elravia.scanner.module.imgedit.ScannerCountEditActivity
import com.elravia.scanner.module.rxevent.DataChangedEvent
import listener.DebouncedClickListener

/**
 * 计数详情: the counted photo of a count document (type 2), with the count edit and share.
 */
class ScanCountDetailActivity : KiiBaseActivity<ScannerActivityScancountDetailBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"

        /**
         * Returns without starting anything when the context is missing or the id is null or
         * empty.
         */
        fun start(context: Context?, documentId: String?) {
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, ScanCountDetailActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    private var mDocumentId: String? = null
    /**
     * Assigned inside the background block of loadData and read later on the main thread by the
     * more dialog and the title.
     */
    private var mCurrentDocument: ScannerDocumentEntity? = null
    /**
     * This is the last scan file of the document, set in the main-thread callback; share and the
     * event filter rely on it.
     */
    private var mCurrentScanFile: ScannerScanFileEntity? = null

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityScancountDetailBinding =
        ScannerActivityScancountDetailBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.scanCountDetailStatusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
    }

    override fun initViews() {
        binding.scanCountDetailTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.scanCountDetailToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Shares the counted output image, not the original photo; a null path is passed
                // on unchanged if nothing has loaded.
                FileShareHelper.shareFile(this@ScanCountDetailActivity, mCurrentScanFile?.outputPath)
            }
        })
        binding.scanCountDetailToolsEdit.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The edit page gets the document id, not the scan file's id.
                ScannerCountEditActivity.start(this@ScanCountDetailActivity, mDocumentId)
            }
        })
        binding.scanCountDetailMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // A new name from the dialog updates the title directly.
                ScannerDocMoreOpHelper.showMoreOperatorDialog(this@ScanCountDetailActivity, mCurrentDocument) {
                    binding.scanCountDetailTitleView.text = it
                }
            }
        })
    }

    override fun registerEvents() {
        // Reload when the page is saved again (the count edited).
        EventBus.register(this, DataChangedEvent::class.java) { event ->
            if (event.type == 1 && event.id == mCurrentScanFile?.recordId) loadData()
        }
    }

    override fun loadData() {
        val documentId = mDocumentId
        runAndObserve({
            mCurrentDocument = DocumentRepository2.getDocumentById(documentId)
            // Takes the last scan file in the returned list; with three pages the third is shown,
            // and a null or empty list gives null, leaving the image blank.
            DocumentRepository2.getScanFilesByDocumentId(documentId)?.lastOrNull()
        }, { scanFile ->
            mCurrentScanFile = scanFile
            binding.scanCountDetailTitleView.text = mCurrentDocument?.name
            binding.scanCountDetailShowImage.loadSimple(scanFile?.outputPath)
        })
    }
}
