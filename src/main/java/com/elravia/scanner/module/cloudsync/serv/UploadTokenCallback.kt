/*
 * Relays the upload token response to an optional ApiCallback: the ScannerFileUploadToken on
 * success, or the error code and message on an HTTP error.
 */
package com.elravia.scanner.module.cloudsync.serv

import app.scanner.callback.ApiCallback
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerFileUploadToken
import app.net.request.BaseObserver

/**
 * @Description: 请求上传token
 */
internal class UploadTokenCallback(private val callback: ApiCallback<ScannerFileUploadToken>?) :
    BaseObserver<ScannerFileUploadToken>() {

    override fun onNext( result: ScannerFileUploadToken) {
        this.callback?.onSuccess(result)
    }

    override fun onHttpError( e: BaseHttpException,  exceptionType: HttpExceptionType) {
        // The callback receives only the code and message; a null callback drops both.
        this.callback?.onError(e.getErrorCode(), e.getErrorMessage())
    }

}
