/*
 * Relays the file update response to an optional ApiCallback, handling success and HTTP errors the
 * same way as the create relay.
 */
package com.elravia.scanner.module.cloudsync.serv

import app.scanner.callback.ApiCallback
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncFile
import app.net.request.BaseObserver

/**
 * @Description: 文件更新
 */
internal class FileUpdateCallback(private val callback: ApiCallback<CloudSyncFile>?) : BaseObserver<CloudSyncFile>() {
    override fun onNext( result: CloudSyncFile) {
        this.callback?.onSuccess(result)
    }

    override fun onHttpError( e: BaseHttpException,  exceptionType: HttpExceptionType) {
        // Only the code and message reach the callback; exceptionType is ignored.
        this.callback?.onError(e.getErrorCode(), e.getErrorMessage())
    }
}
