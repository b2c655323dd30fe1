package cloudsync

import app.cloudsync.SyncTask
import app.document.repository.DocumentRepository2
import app.logger.Logger
import app.scanner.callback.ApiCallback
import com.elravia.scanner.module.cloudsync.serv.CloudSyncService
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import org.json.JSONObject

/**
 * Takes a document's copy off the cloud (/api/cloud/file/delete). With deleteLocal the document
 * itself (rows and files) is deleted once the server has dropped the copy; without, the document
 * stays and loses its cloud fields, so it reads as not uploaded.
 */
class CloudSyncDownloadTask(
    private val document: ScannerDocumentEntity?,
    private val deleteLocal: Boolean
) : SyncTask() {

    override fun execute() {
        markStarted()
        if (document == null || document.cdServerId <= 0) {
            finish(false)
            return
        }
        CloudSyncService.deleteFile(document.cdServerId, object : ApiCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                if (deleteLocal) {
                    DocumentRepository2.deleteDocument(document)
                } else {
                    document.cdServerId = 0
                    document.cdVersion = 0
                    document.cdExpireTime = 0L
                    DocumentRepository2.updateDocument(document, increaseMdVersion = false)
                }
                finish(true)
            }

            override fun onError(code: Int, message: String?) {
                Logger.error("CloudSyncDownloadTask", "onError: $code, $message")
                finish(false, message)
            }
        })
    }
}
