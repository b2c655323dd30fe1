package com.elravia.scanner.module.detail.textscan.helper

import android.content.Context
import android.net.Uri
import app.document.repository.DocumentRepository2
import app.ext.runOnBackground
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.remote.objects.ScannerBaiOcrResult
import java.io.File

/**
 * 文字识别文档：逐页识别（一页结束再开始下一页）。Each page's image (filterPath) is recognised and the
 * text stored on the page, which posts the page's change event. A page that fails is left without
 * text and the run goes on; the listener hears once at the end whether every page succeeded.
 * Text extraction (3) and text documents (36, isTextDoc) are recognised alike.
 */
class TextScanAllExecutor(
    private val context: Context,
    private val document: ScannerDocumentEntity?,
    private val scanFiles: MutableList<ScannerScanFileEntity>,
    private val isTextDoc: Boolean
) {

    interface ScanCompletionListener {
        fun onComplete(allSuccess: Boolean)
    }

    private var listener: ScanCompletionListener? = null
    private var index = 0
    private var allSuccess = true

    @Volatile
    private var cancelled = false

    fun setScanCompletionListener(listener: ScanCompletionListener?) {
        this.listener = listener
    }

    /**
     * false when there is no page to recognise.
     */
    fun startScan(): Boolean {
        if (scanFiles.isEmpty()) {
            return false
        }
        index = 0
        allSuccess = true
        cancelled = false
        scanNext()
        return true
    }

    private fun scanNext() {
        if (cancelled) return
        val scanFile = scanFiles.getOrNull(index++)
        if (scanFile == null) {
            listener?.onComplete(allSuccess)
            return
        }
        runOnBackground {
            val filterPath = scanFile.filterPath
            val bitmap = if (filterPath.isNullOrEmpty()) null
            else ScannerImgBitmapHelper.loadBitmapFromUri(context, Uri.fromFile(File(filterPath)), true)
            val imageBase64 = ScannerImgBitmapHelper.encodeBitmapToBase64(bitmap)
            if (imageBase64.isNullOrEmpty()) {
                onPageDone(scanFile, null)
            } else {
                ScannerRemoteApi.recognizeText(imageBase64, null, object : ApiCallback<ScannerBaiOcrResult> {
                    override fun onSuccess(data: ScannerBaiOcrResult) {
                        onPageDone(scanFile, data.wordsResult?.mapNotNull { it.words }?.joinToString("\n"))
                    }

                    override fun onError(code: Int, message: String?) {
                        onPageDone(scanFile, null)
                    }
                })
            }
        }
    }

    private fun onPageDone(scanFile: ScannerScanFileEntity, text: String?) {
        if (cancelled) return
        if (text.isNullOrEmpty()) {
            allSuccess = false
            scanNext()
            return
        }
        runOnBackground {
            scanFile.ocrResult = text
            DocumentRepository2.updateScanFile(document, scanFile)
            scanNext()
        }
    }

    /**
     * Stops after the page in hand; the listener hears nothing more.
     */
    fun cancelScan() {
        cancelled = true
        listener = null
    }
}
