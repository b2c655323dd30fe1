/*
 * Forwards the cloud sync info response to an optional ApiCallback, first storing its cloud
 * password in CloudSyncPrefs with the current UserCenter token.
 */
package com.elravia.scanner.module.cloudsync.serv

import app.scanner.callback.ApiCallback
import app.storage3.CloudSyncPrefs
import app.usercenter.UserCenter
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncInfoResult
import app.net.request.BaseObserver

/**
 * @Description: 云同步信息
 */
internal class CloudSyncInfoCallback(private val callback: ApiCallback<CloudSyncInfoResult>?) :
    BaseObserver<CloudSyncInfoResult>() {

    override fun onNext( result: CloudSyncInfoResult) {
        // The password is saved before onSuccess, so the callback can already read the stored
        // value.
        CloudSyncPrefs.saveCloudPassword(result.getCloudPassword(), UserCenter.getToken())
        this.callback?.onSuccess(result)
    }

    override fun onHttpError( e: BaseHttpException,  exceptionType: HttpExceptionType) {
        // A null callback drops the error; exceptionType is ignored.
        this.callback?.onError(e.getErrorCode(), e.getErrorMessage())
    }
}
