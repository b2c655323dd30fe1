package com.elravia.scanner.module.detail.recognize

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.imageloader.loadSimple
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.databinding.ScannerActivityRecognizedDetailBinding
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import listener.DebouncedClickListener

/**
 * 拍照识物详情 (types 22-24): the photo and, in the panel below it, what it was recognized as.
 */
class RecognizedDetailActivity : KiiBaseActivity<ScannerActivityRecognizedDetailBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"

        fun start(context: Context?, documentId: String?) {
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, RecognizedDetailActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    private var mDocumentId: String? = null
    private var mCurrentDocument: ScannerDocumentEntity? = null

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityRecognizedDetailBinding =
        ScannerActivityRecognizedDetailBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
    }

    override fun initViews() {
        binding.panelCover.visibility = View.GONE
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        // The arrow folds the panel down to its first line and opens it again.
        binding.panelArrow.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val folded = binding.panelSuccessDetail.visibility == View.VISIBLE
                binding.panelSuccessDetail.visibility = if (folded) View.GONE else View.VISIBLE
                binding.panelArrow.rotation = if (folded) 180f else 0f
            }
        })
        // Recognizing a page (Baidu image-classify through the remote services) and the more menu
        // are not in the build yet, so the retry button has nothing to start.
        showPanel(loading = true, recognized = null)
    }

    override fun loadData() {
        val documentId = mDocumentId
        runAndObserve({
            mCurrentDocument = DocumentRepository2.getDocumentByServerId(documentId)
            DocumentRepository2.getScanFilesByDocumentId(documentId)?.firstOrNull()
        }, { scanFile ->
            binding.titleView.text = mCurrentDocument?.name
            binding.imageView.loadSimple(scanFile?.outputPath)
            showPanel(loading = false, recognized = scanFile?.recoResult)
        })
    }

    /**
     * Loading until the page is read; then the stored result (the page's recoResult), or the
     * error panel when the page holds none.
     */
    private fun showPanel(loading: Boolean, recognized: String?) {
        binding.panelLoading.visibility = if (loading) View.VISIBLE else View.GONE
        val success = !loading && !recognized.isNullOrEmpty()
        binding.panelSuccess.visibility = if (success) View.VISIBLE else View.GONE
        binding.panelError.visibility = if (!loading && !success) View.VISIBLE else View.GONE
        if (success) {
            binding.panelSuccessText.text = recognized
        } else if (!loading) {
            binding.panelErrorText.text = "暂无识别结果"
        }
    }
}
