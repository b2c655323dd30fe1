/*
 * Uploads one scanned document to cloud sync as a password-protected zip, with each step started
 * from the callback of the one before. execute checks the inputs and, when no cloud password is
 * stored, asks the server for cloud info before zipping. zipDocument saves the document bundle and
 * zips its directory. The zip is then sent through an upload token request, the upload itself and
 * a file update, and the returned cloud fields are written back to the document. Each asynchronous
 * path ends in onTaskExecuteComplete, which calls finish; only invalid input makes execute call
 * finish itself.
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

class CloudSyncUploadTask(
    val document: ScannerDocumentEntity?,
    val scanFiles: List<ScannerScanFileEntity>?
) : SyncTask() {

    override fun execute() {

        markStarted()
        // A true result only means the asynchronous chain has started; its outcome is reported
        // later from a callback.
        if (!startCloudExecute()) {
            finish(false)
        }
    }

    private fun startCloudExecute(): Boolean {
        // A null document, a null or empty dirPath, or a null or empty scanFiles list rejects the
        // task before any work or network call.
        if (document == null || document.dirPath.isNullOrEmpty()
            || scanFiles.isNullOrEmpty()) {
            return false
        }

        val cloudPassword = CloudSyncPrefs.getCloudPassword()
        // The password is needed to encrypt the zip, so an empty one sends the task through a
        // server round trip first.
        if (cloudPassword.isNullOrEmpty()) {
            fetchCloudInfo()
        } else {
            zipDocument()
        }
        return true
    }

    private fun fetchCloudInfo() {
        CloudSyncService.getCloudInfo(object: ApiCallback<CloudSyncInfoResult> {
            override fun onSuccess(data: CloudSyncInfoResult) {
                // The returned data is not used here; zipDocument reads the password from
                // CloudSyncPrefs again and fails the task if it is still empty.
                zipDocument()
            }

            override fun onError(code: Int, message: String?) {
                onTaskExecuteComplete(false, message)
            }
        })
    }

    private fun zipDocument() {
        // The non-null assertions rely on the check in startCloudExecute, which runs before every
        // path that reaches this method.
        val documentDir = File(document!!.dirPath!!)
        // 检查是否有云同步密码，若无则结束任务
        val cloudPassword = CloudSyncPrefs.getCloudPassword()
        if (cloudPassword.isNullOrEmpty()) {
            onTaskExecuteComplete(false)
            return
        }

        // 先把文档保存为内部结构
        val saveDocument = DocumentFileStore.saveDocumentBundle(document, scanFiles)
        if (!saveDocument) {
            onTaskExecuteComplete(false)
            return
        }

        // The name is a millisecond timestamp plus ".zip", and the file goes under the app root
        // directory.
        val zipFileName = "${System.currentTimeMillis()}.zip"
        val cacheRootDir = DocumentPaths.getAppRootDir()
        val documentZipFile = File(cacheRootDir, zipFileName)
        // Removes any file left under the same name, so the zip starts from nothing.
        FileHelper.delete(documentZipFile)

        val zipSuccess = ZipUtil.zip(documentDir.absolutePath, documentZipFile.absolutePath, cloudPassword)
        if (zipSuccess) {
            requestUploadToken(documentZipFile)
        } else {
            onTaskExecuteComplete(false)
        }
    }

    private fun requestUploadToken(documentZipFile: File) {
        // The MD5, MIME type, extension ("zip") and byte size describe the archive, and the
        // document's server id and modification version go with them in the request.
        val documentZipFileMd5 = Md5Utils.filePathMd5(documentZipFile.absolutePath)
        val fileMimeType = MimeTypeUtils.getMimeType(documentZipFile.absolutePath)
        val fileExtension = documentZipFile.extension
        val fileSize = documentZipFile.length()

        CloudSyncService.requestUploadToken(documentZipFileMd5, fileMimeType, fileExtension, document?.cdServerId,
            document?.mdVersion, fileSize,
            object: ApiCallback<ScannerFileUploadToken> {
                override fun onError(code: Int, message: String?) {
                    // The zip is removed on this failure, so no archive is left behind when no
                    // token is issued.
                    FileHelper.delete(documentZipFile)
                    onTaskExecuteComplete(false, "${code}, ${message}")
                }

                override fun onSuccess(data: ScannerFileUploadToken) {
                    uploadFile(documentZipFile, fileMimeType, data)
                }
            })
    }

    /**
     * Holds the zip file, the owning task and the token for the upload. It deletes the zip on both
     * outcomes, then either continues with fetchCloudFile or fails the task.
     */
    private class UploadCallback(
        private val documentZipFile: File,
        private val task: CloudSyncUploadTask,
        private val uploadToken: ScannerFileUploadToken) : ApiCallback<String> {

        override fun onSuccess(data: String) {
            FileHelper.delete(documentZipFile)
            task.fetchCloudFile(uploadToken)
        }

        override fun onError(code: Int, message: String?) {
            FileHelper.delete(documentZipFile)
            task.onTaskExecuteComplete(false, message)
        }
    }

    private fun uploadFile(documentZipFile: File,
                                   fileMimeType: String?,
                                   uploadToken: ScannerFileUploadToken) {

        ScannerRemoteApi.uploadFile(documentZipFile, fileMimeType, uploadToken, UploadCallback(documentZipFile, this, uploadToken))
    }

    private fun fetchCloudFile(uploadToken: ScannerFileUploadToken) {
        // The fileKey from the upload token tells the server which uploaded file to register.
        CloudSyncService.updateFile(uploadToken.fileKey,
            object: ApiCallback<CloudSyncFile> {

                override fun onSuccess(data: CloudSyncFile) {
                    applyCloudInfo(data)
                    onTaskExecuteComplete(true)
                }

                override fun onError(code: Int, message: String?) {
                    onTaskExecuteComplete(false, message)
                }
            })
    }

    private fun applyCloudInfo(cloudFile: CloudSyncFile) {
        // The expiry time is multiplied by 1000; for example, 1800 is stored as 1800000.
        document?.cdExpireTime = cloudFile.expireTime * 1000
        document?.cdVersion = cloudFile.version
        // The local modification version is set to the cloud version, so both sides record the
        // same version after the upload.
        document?.mdVersion = cloudFile.version
        document?.cdServerId = cloudFile.serverId

        // increaseMdVersion is false so this write does not raise the version that was just
        // aligned, and notify is false so no change notification is sent.
        DocumentRepository2.updateDocument(document, notify = false, increaseMdVersion = false)
    }

    /**
     * The log call runs on success and on failure alike, and it also passes the optional message
     * on to finish.
     */
    private fun onTaskExecuteComplete(success: Boolean, errorMsg: String? = null) {
        Logger.error("CloudSyncCreateTask", "onTaskExecuteComplete: $success, $errorMsg")
        finish(success, errorMsg)
    }
}
