/*
 * Relays the file list response to an optional ApiCallback, passing the CloudSyncFileResult on
 * success and the error code and message on an HTTP error.
 */
package com.elravia.scanner.module.cloudsync.serv

import app.scanner.callback.ApiCallback
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncFileResult
import app.net.request.BaseObserver

/**
 * @Description: 文件信息
 */
internal class FileListCallback(private val callback: ApiCallback<CloudSyncFileResult>?) :
    BaseObserver<CloudSyncFileResult>() {

    override fun onNext( result: CloudSyncFileResult) {
        // The result is delivered as received; a null callback discards it.
        this.callback?.onSuccess(result)
    }

    override fun onHttpError( e: BaseHttpException,  exceptionType: HttpExceptionType) {
        this.callback?.onError(e.getErrorCode(), e.getErrorMessage())
    }
}
