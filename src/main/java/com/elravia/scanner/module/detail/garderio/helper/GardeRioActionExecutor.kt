package com.elravia.scanner.module.detail.garderio.helper

import app.document.repository.DocumentRepository2
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.remote.objects.ScannerGardeRioResult

/**
 * Paper clean (试卷擦除): sends each page's filtered image to the handwriting removal service, one
 * page after another, writes the cleaned image to the page's processPath and marks the page
 * processed. [Callback.onFinished] reports whether every page was cleaned.
 */
class GardeRioActionExecutor(
    private val document: ScannerDocumentEntity?,
    private val scanFiles: MutableList<ScannerScanFileEntity>
) {
    interface Callback {
        fun onFinished(success: Boolean)
    }

    private var callback: Callback? = null
    private var running = false
    private var stopped = false
    private var allSuccess = true
    private var processedIndex = 0

    fun start(callback: Callback?) {
        if (running) return
        this.callback = callback
        running = true
        processNextFile()
    }

    fun isRunning(): Boolean = running

    /**
     * After stop the callback is never called.
     */
    fun stop() {
        stopped = true
        running = false
    }

    private fun processNextFile() {
        if (stopped) return
        val file = scanFiles.getOrNull(processedIndex)
        if (file == null) {
            running = false
            callback?.onFinished(allSuccess)
            return
        }
        ++processedIndex
        processFile(file)
    }

    private fun processFile(scanFile: ScannerScanFileEntity) {
        // The filtered page is sent and the result is written to processPath; both are needed.
        val processPath = scanFile.processPath
        val imageBase64 = if (processPath.isNullOrEmpty()) null else
            ScannerImgBitmapHelper.encodeBitmapToBase64(ScannerImgBitmapHelper.decodeFileBitmap(scanFile.filterPath))
        if (imageBase64.isNullOrEmpty()) {
            allSuccess = false
            processNextFile()
            return
        }
        ScannerRemoteApi.removeHandwriting(imageBase64, object : ApiCallback<ScannerGardeRioResult> {
            override fun onSuccess(data: ScannerGardeRioResult) {
                if (stopped) return
                if (ScannerImgBitmapHelper.saveBase64ToFile(data.imageProcessed, processPath)) {
                    scanFile.markProcessed()
                    DocumentRepository2.updateScanFile(document, scanFile, false)
                } else {
                    allSuccess = false
                }
                processNextFile()
            }

            override fun onError(code: Int, message: String?) {
                allSuccess = false
                processNextFile()
            }
        })
    }
}
