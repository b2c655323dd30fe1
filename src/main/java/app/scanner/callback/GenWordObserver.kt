/*
 * Connects BaseObserver to an ApiCallback: each ScannerGenWordResult emitted goes to onSuccess,
 * and HTTP failures reach onError as a code and message.
 */
package app.scanner.callback

import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerGenWordResult

class GenWordObserver(private val callback: ApiCallback<ScannerGenWordResult>?)
    : BaseObserver<ScannerGenWordResult>() {

    /**
     * A null callback makes this a no-op.
     */
    override fun onNext(t: ScannerGenWordResult) {
        callback?.onSuccess(t)
    }

    /**
     * HttpExceptionType is not passed on, and a null callback drops the error.
     */
    override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(e.errorCode, e.errorMessage)
    }

}
