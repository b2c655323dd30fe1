/*
 * Passes each plain String response to an optional ApiCallback's onSuccess, and HTTP errors to its
 * onError.
 */
package app.scanner.callback

import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType

class StringObserver(private val callback: ApiCallback<String>?) : BaseObserver<String>() {

    /**
     * A null callback drops the value.
     */
    override fun onNext(t: String) {
        callback?.onSuccess(t)
    }

    /**
     * The exception type is not passed on to the callback.
     */
    override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(e.errorCode, e.errorMessage)
    }

}
