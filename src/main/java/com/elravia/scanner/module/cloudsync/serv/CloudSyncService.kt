/*
 * Sends the cloud sync requests. Each public method checks its arguments, builds a form map and
 * calls the matching CloudSyncApi endpoint, passing UserCenter.getToken() as the accountId query
 * value. It then subscribes an observer for that endpoint, which relays the result to an optional
 * ApiCallback. Requests subscribe on IoScheduler and deliver on MainScheduler, and all calls share
 * one lazily created Retrofit service. Bad arguments are reported at once through onError(-1,
 * "params is error"), and no request is made.
 */
package com.elravia.scanner.module.cloudsync.serv

import auth.RequiresAccount as TokenRequired
import app.scanner.callback.ApiCallback
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncFile
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncFileResult
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncInfoResult
import com.elravia.scanner.module.remote.objects.ScannerFileUploadToken
import retrofit2.http.FormUrlEncoded as FormBody
import retrofit2.http.FieldMap as FormFields
import retrofit2.http.POST as PostRequest
import retrofit2.http.Query as RequestParam
import com.dordenia.common.rx.MainScheduler
import app.net.request.ApiServices
import io.reactivex.Observable as ApiObservable
import org.json.JSONObject
import com.dordenia.common.rx.IoScheduler
import app.usercenter.UserCenter

object CloudSyncService {
    /**
     * Volatile, so a thread reading outside the lock sees the fully assigned service that another
     * thread created.
     */
    @Volatile
    private var mCloudSyncService: CloudSyncApi?=null;


    /**
     * Double-checked locking: the second null check inside synchronized stops two racing threads
     * from each creating a service.
     */
    private val api: CloudSyncApi
        get() = this.mCloudSyncService ?: synchronized(this) {
            this.mCloudSyncService ?: (ApiServices.createPrimaryService(CloudSyncApi::class.java).also{ mCloudSyncService=it})
        }


    /**
     * The token is read at call time. The result passes through CloudSyncInfoCallback, which also
     * stores the cloud password.
     */
    fun getCloudInfo( callback: ApiCallback<CloudSyncInfoResult>? ) {
        api.getCloudInfo(UserCenter.getToken())
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(CloudSyncInfoCallback(callback))
    }

    fun getFileList( callback: ApiCallback<CloudSyncFileResult>?) {
        api.getFileList(UserCenter.getToken())
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(FileListCallback(callback))
    }

    /**
     * contentMd5, contentType and extensionWithoutDot are required, and the three nullable numbers
     * are optional form fields. callback defaults to null; the request then still runs, but its
     * result is dropped.
     */
    fun requestUploadToken( contentMd5: String?, contentType: String?, extensionWithoutDot: String?,
                                   serverId:  Int ?=null, version:  Int ?=null, fileSize:  Long ?=null,
                                   callback: ApiCallback<ScannerFileUploadToken>?=null) {
        // If any of the three required strings is null or empty (for example contentMd5 = ""),
        // onError(-1, ...) is called and no request is sent.
        if ((((contentMd5 == null || contentMd5.isEmpty()) || contentType == null) || contentType.isEmpty()) || extensionWithoutDot == null || extensionWithoutDot.isEmpty()) {
            callback?.onError(-1, "params is error")
            return@requestUploadToken
        }
        api.uploadToken(UserCenter.getToken(), HashMap<String, String>().also { hashMap ->
            hashMap["content_md5"] = contentMd5
            hashMap["content_type"] = contentType
            hashMap["extension"] = extensionWithoutDot
            // Optional fields are added only when non-null. For example, serverId = 7, version =
            // null and fileSize = 2048 give file_id "7" and content_size "2048", with no version
            // key.
            serverId?.let {hashMap["file_id"] = it.toString()}
            version?.let {hashMap["version"] = it.toString()}
            fileSize?.let {hashMap["content_size"] = it.toString()}


        })
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(UploadTokenCallback(callback))
    }

    fun createFile(taskId: String?, callback: ApiCallback<CloudSyncFile>?) {
        // This is the same null-or-empty check as updateFile, and the task id is the only form
        // field.
        if (taskId == null || taskId.isEmpty()) {
            callback?.onError(-1, "params is error")
        } else {
            api.createFile(UserCenter.getToken(),HashMap<String, String>().also {   it["task_id"] = taskId   })
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(FileCreateCallback(callback))
        }
    }

    fun updateFile( taskId: String?, callback: ApiCallback<CloudSyncFile>?) {
        if (taskId == null || taskId.isEmpty()) {
            callback?.onError(-1, "params is error")
            return@updateFile
        }
        api.updateFile(UserCenter.getToken(), HashMap<String, String>().also { hashMap ->
            hashMap["task_id"] = taskId
        })
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(FileUpdateCallback(callback))
    }

    /**
     * Only null is rejected. Any Int, including 0 or a negative value, is sent as its decimal
     * string in file_id.
     */
    fun deleteFile( serverId:Int?, callback: ApiCallback<JSONObject>?) {
        if (serverId == null) {
            callback?.onError(-1, "params is error")
            return@deleteFile
        }
        api.deleteFile(UserCenter.getToken(), HashMap<String, String>().also { hashMap ->
            hashMap["file_id"] = serverId.toString()
        })
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(JsonCallback(callback))
    }


    /**
     * A Retrofit interface under local aliases: PostRequest is POST, RequestParam is Query,
     * FormBody is FormUrlEncoded and FormFields is FieldMap. Retrofit accepts FieldMap only on
     * form-encoded methods.
     */
    interface CloudSyncApi {
        /**
         * Like getCloudInfo, this takes only the accountId query value and sends no form body.
         */
        @PostRequest("/api/cloud/file/list")
        @TokenRequired
        fun getFileList(@RequestParam("accountId") accountId: String?):
        ApiObservable<CloudSyncFileResult>

        @FormBody
        @PostRequest("/api/cloud/file/create")
        @TokenRequired
        fun createFile(@RequestParam("accountId") accountId: String?, @FormFields params: Map<String, String>):
        ApiObservable<CloudSyncFile>

        @FormBody
        @PostRequest("/api/cloud/file/upload")
        @TokenRequired
        fun uploadToken(@RequestParam("accountId") accountId: String?, @FormFields params: Map<String, String>):
        ApiObservable<ScannerFileUploadToken>

        @PostRequest("/api/cloud/info")
        @TokenRequired
        fun getCloudInfo(@RequestParam("accountId") accountId: String?):
        ApiObservable<CloudSyncInfoResult>

        @FormBody
        @PostRequest("/api/cloud/file/delete")
        @TokenRequired
        fun deleteFile(@RequestParam("accountId") accountId: String?, @FormFields params: Map<String, String>):
        ApiObservable<JSONObject>

        @FormBody
        @PostRequest("/api/cloud/file/update")
        @TokenRequired
        fun updateFile(@RequestParam("accountId") accountId: String?, @FormFields params: Map<String, String>):
        ApiObservable<CloudSyncFile>
    }

}
