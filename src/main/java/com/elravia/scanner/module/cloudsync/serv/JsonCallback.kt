/*
 * Relays a response typed as JSONObject, as deleteFile requests, to an optional ApiCallback, along
 * with any HTTP error code and message.
 */
package com.elravia.scanner.module.cloudsync.serv

import app.scanner.callback.ApiCallback
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import app.net.request.BaseObserver
import org.json.JSONObject

/**
 * @Description: 直接解析为JSON对象
 */
internal class JsonCallback(private val callback: ApiCallback<JSONObject>?) : BaseObserver<JSONObject>() {

    override fun onNext( result: JSONObject) {
        // The object is passed on as is; a null callback drops it.
        this.callback?.onSuccess(result)
    }

    override fun onHttpError( e: BaseHttpException,  exceptionType: HttpExceptionType) {
        this.callback?.onError(e.getErrorCode(), e.getErrorMessage())
    }
}
