/*
 * Relays BaseObserver events for ScannerRecognizedResult to an ApiCallback: each emitted value
 * goes to onSuccess, and each HTTP exception's error code and message go to onError.
 */
package app.scanner.callback

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerRecognizedResult
import app.net.request.BaseObserver

class RecognizedResultCallbackTwo(private val callback: ApiCallback<ScannerRecognizedResult>?) :
    BaseObserver<ScannerRecognizedResult>() {
    override fun onNext(t: ScannerRecognizedResult) {
        callback?.onSuccess(t)
    }

    override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(exception.errorCode, exception.errorMessage)
    }
}
