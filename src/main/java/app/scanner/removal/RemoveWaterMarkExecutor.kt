/*
 * Removes watermarks from scan images one file at a time through a remote service. For each file
 * that has both paths, it computes the MD5, MIME type and extension of the filterPath image and
 * requests an upload token. It then uploads the image and asks for watermark removal at the
 * token's url. The returned base64 image is written to processPath, and the file is marked and
 * saved. Every callback ends in processNextFile, so the next file starts only after the current
 * one finishes or fails. Failures skip the file silently.
 */
package app.scanner.removal

import app.document.repository.DocumentRepository2
import app.logger.Logger
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import app.util.MimeTypeUtils
import com.dordenia.common.utils.Md5Utils
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.remote.objects.ScannerFileUploadToken
import com.elravia.scanner.module.remote.objects.ScannerRemoveWaterMarkResult
import java.io.File

/**
 * <pre>
 * desc   : 文档去水印管理
 * </pre>
 */
class RemoveWaterMarkExecutor constructor(
    private val document: ScannerDocumentEntity?,
    private val scanFiles: List<ScannerScanFileEntity>
){
    /**
     * The shown code only ever passes true, even when every file failed or was skipped.
     */
    fun interface ResultListener {
        fun onResult(success: Boolean)
    }

    private var listener: ResultListener? = null
    fun setListener(listener: ResultListener?) {
        this.listener = listener
    }

    /**
     * Checked before each file and before the removal request; once set, the chain stops and the
     * listener is never called.
     */
    private var cancelled = false
    fun cancel() {
        cancelled = true
    }

    /**
     * Index of the next file to take; it is advanced before processing, so a failing file is
     * skipped rather than retried. With 3 files, after the third file's callback getOrNull(3) is
     * null and completion fires.
     */
    private var processedIndex = 0

    /**
     * Returns at once; the work continues inside the remote callbacks.
     */
    fun start(): Boolean {
        processNextFile()
        return true
    }

    private fun processNextFile() {
        if (cancelled) {
            return
        }
        // An empty list or a position past the end both become the completion signal here.
        val file = scanFiles.getOrNull(processedIndex)
        if (file == null) {
            listener?.onResult(true)
            return
        }
        ++processedIndex
        processFile(file)
    }

    private fun processFile(scanFile: ScannerScanFileEntity) {
        val filterPath = scanFile.filterPath
        val processPath = scanFile.processPath
        // filterPath is the uploaded source and processPath receives the result, so a file missing
        // either one is skipped.
        val outputFile = if (filterPath.isNullOrEmpty() || processPath.isNullOrEmpty()) {
            null
        } else {
            File(filterPath)
        }
        if (outputFile == null) {
            processNextFile()
            return
        }

        // 读取文件md5
        fetchUploadToken(scanFile, outputFile)
    }

    // 获取上传凭证
    private fun fetchUploadToken(scanFile: ScannerScanFileEntity, outputFile: File) {
        val fileMd5 = Md5Utils.filePathMd5(outputFile.absolutePath)
        val fileMimeType = MimeTypeUtils.getMimeType(outputFile.absolutePath)
        val fileExt = outputFile.extension
        ScannerRemoteApi.getUploadToken(fileMd5, fileMimeType, fileExt, object : ApiCallback<ScannerFileUploadToken> {
            override fun onSuccess(data: ScannerFileUploadToken) {
                // 上传图片&请求去水印
                Logger.error("RemoveWMActionExecutor", "get upload token success: ${data.url}")
                uploadFile(scanFile, outputFile, fileMimeType, data)
            }

            override fun onError(code: Int, message: String?) {
                Logger.error("RemoveWMActionExecutor", "get upload token failure: $code, $message")
                // A failed token request moves straight on to the next file.
                processNextFile()
            }
        })
    }

    private fun uploadFile(scanFile: ScannerScanFileEntity, file: File, mimeType: String?, token: ScannerFileUploadToken) {
        ScannerRemoteApi.uploadFile(file, mimeType, token, object : ApiCallback<String> {
            override fun onError(code: Int, message: String?) {
                Logger.error("RemoveWMActionExecutor", "upload error: $code, $message")
                processNextFile()
            }

            override fun onSuccess(data: String) {
                // 请求去水印
                requestWaterMarkRemoval(scanFile, token.url)
            }
        })
    }

    /**
     * Cancellation is checked again here, because it may have happened during the token request or
     * the upload.
     */
    private fun requestWaterMarkRemoval(scanFile: ScannerScanFileEntity, url: String?) {
        if (cancelled) {
            return
        }
        ScannerRemoteApi.removeWatermark(url, object : ApiCallback<ScannerRemoveWaterMarkResult> {
            override fun onSuccess(data: ScannerRemoveWaterMarkResult) {
                // 去水印完成
                ScannerImgBitmapHelper.saveBase64ToFile(data.imageData, scanFile.processPath)
                // The file is marked and persisted only after the result image has been saved, and
                // only then does the next file start.
                scanFile.markProcessed()
                DocumentRepository2.updateScanFile(document, scanFile, false)
                processNextFile()
            }

            override fun onError(code: Int, message: String?) {
                // A removal error leaves processPath untouched and continues with the next file.
                processNextFile()
            }
        })
    }
}
