/*
 * Uploads one document and its scan files to the cloud sync service as a new cloud file, through a
 * chain of callback steps. execute checks the inputs, and if no cloud password is stored locally
 * it fetches sync info before compressing. compressFiles saves the document bundle and zips the
 * directory with the password. uploadZip requests an upload token, uploadToOss sends the zip, and
 * uploadWithToken registers the uploaded key and stores the returned cloud fields. Every failure
 * and the single success go through onTaskComplete, which ends the task via the inherited finish.
 */
package app.cloudsync

import app.document.repository.DocumentRepository2
import app.logger.Logger
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import app.storage.DocumentPaths
import app.storage3.CloudSyncPrefs
import app.storage3.DocumentFileStore
import app.util.MimeTypeUtils
import app.zip.ZipUtil
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.Md5Utils
import com.elravia.scanner.module.cloudsync.serv.CloudSyncService
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncFile
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncInfoResult
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.remote.objects.ScannerFileUploadToken
import java.io.File

/**
 * 同步新增任务
 */
class CloudSyncCreateTask(
    private val document: ScannerDocumentEntity?, // 待同步的 document
    private val scanFiles: List<ScannerScanFileEntity>? // 待同步的 scanFiles
) : SyncTask() {

    /**
     * 执行任务
     */
    override fun execute() {
        // Running is set and onStarted fires before any check, so a callback sees onStarted even
        // when the task fails at once.
        markStarted()
        // When this passes, the chain reports its own result, and a synchronous failure inside
        // compressFiles may already have finished the task before it returns.
        if (!checkPrerequisites()) {
            finish(false)
        }
    }

    /**
     * 检查前置条件
     */
    private fun checkPrerequisites(): Boolean {
        // A null document, a blank directory path or an empty scan list ends the task as failed
        // with no message.
        if (document == null || document.dirPath.isNullOrEmpty() || scanFiles.isNullOrEmpty()) {
            return false
        }

        val syncPassword = CloudSyncPrefs.getCloudPassword()
        // With no stored password, compression waits for the sync info callback; otherwise it
        // starts right away.
        if (syncPassword.isNullOrEmpty()) {
            fetchSyncInfo()
        } else {
            compressFiles()
        }

        // True only means the chain was started, not that the sync succeeded.
        return true
    }

    /**
     * 获取同步信息
     */
    private fun fetchSyncInfo() {
        CloudSyncService.getCloudInfo(object : ApiCallback<CloudSyncInfoResult> {
            override fun onSuccess(data: CloudSyncInfoResult) {
                compressFiles()
            }

            // A failed info request ends the task without compressing anything.
            override fun onError(code: Int, message: String?) {
                onTaskComplete(false, message)
            }
        })
    }

    /**
     * 压缩文件
     */
    private fun compressFiles() {
        // These non-null assertions hold because checkPrerequisites already rejected a null
        // document and an empty dirPath.
        val document = document!!

        // 待压缩路径
        val zipSrcDir = File(document.dirPath!!)

        // 压缩密码
        val syncPassword = CloudSyncPrefs.getCloudPassword()
        // The password is read again because the fetchSyncInfo path reaches here unchecked; if it
        // is still empty, the task fails.
        if (syncPassword.isNullOrEmpty()) {
            onTaskComplete(false, null)
            return
        }

        // The bundle must be saved before the directory is zipped; a failed save ends the task
        // with no zip created.
        if (!DocumentFileStore.saveDocumentBundle(this.document, scanFiles)) {
            onTaskComplete(false, null)
            return
        }

        // 待上传文件路径
        val fileName = "${System.currentTimeMillis()}.zip"
        // The archive is named by the current time in milliseconds, e.g. 1234567890123.zip, under
        // the app root directory.
        val zipDstFile = File(DocumentPaths.getAppRootDir(), fileName)
        FileHelper.delete(zipDstFile) // 确保目标压缩文件不存在

        // 压缩
        if (ZipUtil.zip(zipSrcDir.absolutePath, zipDstFile.absolutePath, syncPassword)) {
            uploadZip(zipDstFile)
        } else {
            onTaskComplete(false, null)
        }
    }

    /**
     * 通过SYNC服务器上传压缩文件
     */
    private fun uploadZip(zipFile:File) {
        // The archive's MD5, MIME type, extension (zip here), size and the document's local
        // mdVersion are sent with the token request.
        val md5 = Md5Utils.filePathMd5(zipFile.absolutePath)
        val mime = MimeTypeUtils.getMimeType(zipFile.absolutePath)
        val extension = zipFile.extension
        val mdVersion = document?.mdVersion

        CloudSyncService.requestUploadToken(md5, mime, extension, version = mdVersion, fileSize = zipFile.length(),
            callback = object : ApiCallback<ScannerFileUploadToken> {
                override fun onSuccess(data: ScannerFileUploadToken) {
                    uploadToOss(zipFile, mime, data)
                }

                override fun onError(code: Int, message: String?) {
                    // 上传失败, 不管是否最终失败, 均删除本地文件
                    FileHelper.delete(zipFile)
                    onTaskComplete(false, message)
                }
            }
        )
    }

    /**
     * 直接上传文件
     */
    private fun uploadToOss(zipFile: File, mimeType: String?, token: ScannerFileUploadToken) {
        ScannerRemoteApi.uploadFile(zipFile, mimeType, token, object : ApiCallback<String> {
            override fun onSuccess(data: String) {
                // 上传成功, 不管是否最终成功, 均删除本地文件
                FileHelper.delete(zipFile)

                // 通知SYNC服务器更新上传信息
                uploadWithToken(token)
            }

            override fun onError(code: Int, message: String?) {
                // 上传失败, 不管是否最终失败, 均删除本地文件
                FileHelper.delete(zipFile)
                // The code is put before the message, e.g. code 403 with a null message gives
                // "403, null".
                onTaskComplete(false, "$code, $message")
            }
        })
    }

    /**
     * 通过token更新上传信息
     */
    private fun uploadWithToken(token: ScannerFileUploadToken) {
        // This is the only path that reports success, and only after the server accepts the
        // token's file key.
        CloudSyncService.createFile(token.getFileKey(), object : ApiCallback<CloudSyncFile> {
            override fun onSuccess(data: CloudSyncFile) {
                // The document is stored before completion is reported, so the callback runs after
                // the cloud fields are saved.
                applySyncResult(data)
                onTaskComplete(true)
            }

            override fun onError(code: Int, message: String?) {
                onTaskComplete(false, message)
            }
        })
    }

    /**
     * 保存同步信息
     */
    private fun applySyncResult(data: CloudSyncFile) {
        document?.apply {
            // The server value is multiplied by 1000, e.g. 86400 becomes 86400000.
            cdExpireTime = data.getExpireTime() * 1000
            cdVersion = data.getVersion()
            mdVersion = data.getVersion() // 本地修改版本同步成远程修改版本
            cdServerId = data.getServerId()
        }
        // Saved without notifying and without raising mdVersion, so the version just copied stays
        // equal to cdVersion.
        DocumentRepository2.updateDocument(document, notify = false, increaseMdVersion = false)
    }

    /**
     * 同步任务结束
     */
    private fun onTaskComplete(success: Boolean, message: String? = null) {
        // message 可能为空
        Logger.error("CloudSyncCreateTask", "onTaskExecuteComplete: $success, $message")
        // Every outcome, success included, is logged at error level before finish hands it to the
        // callback.
        finish(success, message)
    }
}
