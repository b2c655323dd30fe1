/*
 * Runs one sync pass that ends in exactly one finish call. It checks the login, makes sure a cloud
 * password is known, lists the cloud files and keeps only those missing locally or newer than the
 * local cdVersion. Each kept file is then downloaded on a background thread. A download replaces
 * the local document's rows and folder with the unzipped bundle and stamps it with the cloud ids
 * and versions.
 */
package app.cloudsync

import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.logger.Logger
import app.net.request.OkHttpClientFactory
import app.scanner.callback.ApiCallback
import app.storage.DocumentPaths
import app.storage3.CloudSyncPrefs
import app.storage3.DocumentFileStore
import app.usercenter.UserCenter
import app.zip.ZipUtil
import com.dordenia.common.utils.FileHelper
import com.elravia.scanner.module.cloudsync.serv.CloudSyncService
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncFile
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncFileResult
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncInfoResult
import okhttp3.Request
import java.io.File

/**
 * The sync of the account's cloud files down to this device, which SyncController starts after a
 * login: lists the cloud files, and each one this device lacks, or holds in an older cloud version,
 * is fetched, unzipped with the account's cloud password and stored as a document.
 */
class CloudSyncTask : SyncTask() {

    override fun execute() {
        markStarted()
        if (!UserCenter.isLoggedIn()) {
            finish(false)
            return
        }
        // With no stored password, the cloud info is fetched first. fetchFileList then reads the
        // password again and finishes false if it is still empty.
        if (CloudSyncPrefs.getCloudPassword().isNullOrEmpty()) {
            CloudSyncService.getCloudInfo(object : ApiCallback<CloudSyncInfoResult> {
                override fun onSuccess(data: CloudSyncInfoResult) {
                    fetchFileList()
                }

                override fun onError(code: Int, message: String?) {
                    finish(false, message)
                }
            })
        } else {
            fetchFileList()
        }
    }

    private fun fetchFileList() {
        val password = CloudSyncPrefs.getCloudPassword()
        if (password.isNullOrEmpty()) {
            finish(false)
            return
        }
        CloudSyncService.getFileList(object : ApiCallback<CloudSyncFileResult> {
            override fun onSuccess(data: CloudSyncFileResult) {
                // For example, a cloud file at version 3 is fetched when the local cdVersion is 2
                // and skipped when it is 3. A serverId with no local document is always fetched.
                val files = data.list.orEmpty().filter {
                    val local = DocumentRepository2.getDocumentByServerId(it.serverId)
                    local == null || local.cdVersion < it.version
                }
                // count runs every download without stopping at a failure. The task succeeds only
                // when none returned false, so an empty list succeeds, and a null result counts as
                // failure.
                runAndObserve({ files.count { !downloadFile(it, password) } == 0 }) { success ->
                    finish(success == true)
                }
            }

            override fun onError(code: Int, message: String?) {
                finish(false, message)
            }
        })
    }

    /**
     * Runs on the IO thread. The zip holds the document's folder (document.json and scanfile.json
     * among its files), which goes back under the documents' root by its own name.
     */
    private fun downloadFile(cloudFile: CloudSyncFile, password: String): Boolean {
        val url = cloudFile.url
        val documentRoot = DocumentPaths.getDocumentDir()
        val cacheRoot = DocumentPaths.getAppRootDir()
        if (url.isNullOrEmpty() || documentRoot == null || cacheRoot == null) return false
        // Both temporaries are named by serverId under the app root and are deleted in finally
        // whatever happens.
        val zipFile = File(cacheRoot, "cloud_${cloudFile.serverId}.zip")
        val unzipDir = File(cacheRoot, "cloud_${cloudFile.serverId}")
        try {
            val request = Request.Builder().url(url).get().build()
            OkHttpClientFactory.getBaseClient().newCall(request).execute().use { response ->
                val body = response.body
                // Returning inside use still closes the response.
                if (!response.isSuccessful || body == null) return false
                if (!FileHelper.writeStreamToFile(zipFile, body.byteStream())) return false
            }
            FileHelper.deleteDirectory(unzipDir)
            if (!ZipUtil.unzip(zipFile.absolutePath, unzipDir.absolutePath, password)) return false
            // Only the first directory found in the unzipped tree is taken as the document folder.
            val folder = unzipDir.listFiles()?.firstOrNull { it.isDirectory } ?: return false
            // The bundle's paths name the documents' root, so the folder moves there before the rows are written.
            val target = File(documentRoot, folder.name)
            val staged = File(documentRoot, "${folder.name}.incoming")
            // The bundle is read before anything moves, so an unreadable bundle leaves the local
            // document untouched.
            val (document, scanFiles) = DocumentFileStore.loadDocumentBundle(folder) ?: return false
            FileHelper.deleteDirectory(staged)
            // The folder first moves to a staged name beside the target, so a failing move happens
            // before the old document is deleted.
            if (!folder.renameTo(staged)) return false
            // From here the old row and folder are removed. If the final rename fails, only the
            // staged copy is cleaned up.
            DocumentRepository2.getDocumentByServerId(cloudFile.serverId)?.let { DocumentRepository2.deleteDocument(it) }
            FileHelper.deleteDirectory(target)
            if (!staged.renameTo(target)) {
                FileHelper.deleteDirectory(staged)
                return false
            }
            // The cloud version goes into both cdVersion and mdVersion, so the next sync's filter
            // skips this file until the cloud version rises.
            document.cdServerId = cloudFile.serverId
            document.cdVersion = cloudFile.version
            document.mdVersion = cloudFile.version
            // The expire time is scaled by 1000 before it is stored, so 1700 becomes 1700000.
            document.cdExpireTime = cloudFile.expireTime * 1000
            DocumentRepository2.insertDocumentWithFiles(document, scanFiles, increaseMdVersion = false)
            return true
        } catch (e: Exception) {
            Logger.error("CloudSyncTask", "download ${cloudFile.serverId}: ${e.message}")
            return false
        } finally {
            FileHelper.delete(zipFile)
            FileHelper.deleteDirectory(unzipDir)
        }
    }
}
