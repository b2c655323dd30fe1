/*
 * Runs recognition and then translation for one page. start either uses the page's stored
 * ocrResult or loads filterPath in the background, base64-encodes it and sends it to
 * recognizeText; the text then goes to a TextTranslateExecutor. The translation is written through
 * DocumentRepository2.updateScanFile. Each outcome ends in notifyComplete, and released is
 * volatile because it is read from the background work and the remote callbacks.
 */
package com.elravia.scanner.module.detail.translate.helper

import android.content.Context
import android.net.Uri
import app.document.repository.DocumentRepository2
import app.ext.runOnBackground
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.basetool.objects.ScannerLanguageData
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.remote.objects.ScannerBaiOcrResult
import pdf.TextTranslateExecutor
import java.io.File

/**
 * 拍照翻译一页：页面还没有识别文字时先识别原图（filterPath），再把文字从 from 译成 to。
 * The recognised text, the translation and the pair's codes are stored on the scan file (which
 * posts the scan-file change event). The listener hears once per started run; after release it
 * hears nothing.
 */
class ScannerImageTransHelper(
    private val context: Context,
    private val document: ScannerDocumentEntity?,
    private val scanFile: ScannerScanFileEntity,
    private val from: ScannerLanguageData,
    private val to: ScannerLanguageData
) {

    interface Listener {
        fun onComplete(isSuccess: Boolean)
    }

    private var listener: Listener? = null

    @Volatile
    private var released = false

    fun setCompleteListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * false when there is neither recognised text nor an image to recognise.
     */
    fun start(): Boolean {
        val ocrText = scanFile.ocrResult
        // Stored text skips the image step, so translating the same page into another language
        // needs no new recognition.
        if (!ocrText.isNullOrEmpty()) {
            translate(ocrText)
            return true
        }
        val imagePath = scanFile.filterPath
        // A false return means no listener call follows. A true return means one callback will
        // come later, unless release is called first.
        if (imagePath.isNullOrEmpty()) {
            return false
        }
        runOnBackground {
            val bitmap = ScannerImgBitmapHelper.loadBitmapFromUri(context, Uri.fromFile(File(imagePath)), true)
            val imageBase64 = ScannerImgBitmapHelper.encodeBitmapToBase64(bitmap)
            if (imageBase64.isNullOrEmpty()) {
                notifyComplete(false)
            } else {
                // Auto-detect has no OCR language type, so the service's default is used.
                ScannerRemoteApi.recognizeText(imageBase64, from.serverCode, object : ApiCallback<ScannerBaiOcrResult> {
                    override fun onSuccess(data: ScannerBaiOcrResult) {
                        // One recognised line per entry; the lines are kept as lines.
                        val text = data.wordsResult?.mapNotNull { it.words }?.joinToString("\n")
                        if (text.isNullOrEmpty()) {
                            notifyComplete(false)
                        } else {
                            // ocrResult is set only in memory here. It is stored together with the
                            // translation in the update below, so a failed translation leaves it
                            // unsaved.
                            scanFile.ocrResult = text
                            translate(text)
                        }
                    }

                    override fun onError(code: Int, message: String?) {
                        notifyComplete(false)
                    }
                })
            }
        }
        return true
    }

    private fun translate(text: String) {
        // Checked before the executor is built, so a release during recognition ends the run
        // without translating.
        if (released) return
        val executor = TextTranslateExecutor(text, from, to)
        executor.setCompleteCallback(object : TextTranslateExecutor.CompleteCallback {
            override fun onComplete(success: Boolean, result: String?) {
                if (!success || result.isNullOrEmpty()) {
                    notifyComplete(false)
                    return
                }
                runOnBackground {
                    scanFile.translate = result
                    // The stored codes are from.code and to.code; serverCode goes only to the
                    // recognition request.
                    scanFile.transFrom = from.code
                    scanFile.transTo = to.code
                    DocumentRepository2.updateScanFile(document, scanFile)
                    notifyComplete(true)
                }
            }
        })
        executor.start()
    }

    private fun notifyComplete(isSuccess: Boolean) {
        if (!released) {
            listener?.onComplete(isSuccess)
        }
    }

    fun release() {
        // Work already running goes on and can still store a translation, but no result is
        // reported once the flag is set.
        released = true
        listener = null
    }
}
