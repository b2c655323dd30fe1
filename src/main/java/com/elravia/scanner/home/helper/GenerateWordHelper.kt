/*
 * Turns a list of text lines into a Word file. The text goes to ScannerRemoteApi.generateWord, the
 * returned URL is downloaded with DownloadManager2, and the download is copied into storeFile.
 * Results reach the caller only through Listener.onComplete, asynchronously, after generateWord
 * has already returned.
 */
package com.elravia.scanner.home.helper

import app.download.ProgressListener
import app.download.DownloadRequest
import app.logger.Logger
import app.net.request.DownloadManager2
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.dordenia.common.utils.FileHelper
import com.elravia.scanner.module.remote.objects.ScannerGenWordResult
import java.io.File

class GenerateWordHelper(
    private val exportText: List<String>?,
    private val storeFile: File?,
    private val listener: Listener?
) {
    /**
     * Returns false without any remote call when the text is null or empty or storeFile is null. A
     * true result only means the request was sent.
     */
    fun generateWord(): Boolean {
        if (exportText.isNullOrEmpty() || storeFile == null) {
            return false
        }

        ScannerRemoteApi.generateWord(exportText, object : ApiCallback<ScannerGenWordResult> {
            override fun onError(code: Int, msg: String?) {
                Logger.error("GenerateWordHelper", "failure: $code, $msg")
                listener?.onComplete(false)
            }

            override fun onSuccess(data: ScannerGenWordResult) {
                downloadWord(data)
            }
        })

        return true
    }

    private fun downloadWord(result: ScannerGenWordResult) {
        // The download is named after storeFile, then copied to storeFile's full path in
        // handleDownloadedFile.
        val request = DownloadRequest(
            result.url,
            storeFile?.name,
            object : ProgressListener {
                override fun onStart() {
                    super.onStart()
                }

                override fun onProgress(current: Long, total: Long) {
                    Logger.error("GenerateWordHelper", "download progress ${current}/${total}")
                }

                override fun onFinished(downloadFile: File) {
                    handleDownloadedFile(downloadFile)
                }

                override fun onError(msg: String?) {
                    Logger.error("GenerateWordHelper", "download error ${msg}")
                    // Download errors pass through the same handler with null, so the listener
                    // receives onComplete(false).
                    handleDownloadedFile(null)
                }
            })

        DownloadManager2.download(request)
    }

    private fun handleDownloadedFile(file: File?) {
        if (file != null && file.exists()) {
            FileHelper.copyFile(file.absolutePath, storeFile?.absolutePath)
            // The temporary download is deleted after copying, leaving only storeFile.
            FileHelper.delete(file)
            listener?.onComplete(true, storeFile)
        } else {
            listener?.onComplete(false)
        }
    }


    interface Listener {
        fun onComplete(success: Boolean, file: File? = null)
    }
}
