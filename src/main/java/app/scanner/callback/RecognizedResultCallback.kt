/*
 * Forwards a BaseObserver stream of ScannerRecognizedResult to an ApiCallback, so each value
 * reaches onSuccess and each HTTP failure reaches onError with its code and message.
 */
package app.scanner.callback

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerRecognizedResult
import app.net.request.BaseObserver

/**
 * A null callback discards all events.
 */
class RecognizedResultCallback(private val callback: ApiCallback<ScannerRecognizedResult>?) :
    BaseObserver<ScannerRecognizedResult>() {
    override fun onNext(t: ScannerRecognizedResult) {
        callback?.onSuccess(t)
    }

    override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(exception.errorCode, exception.errorMessage)
    }
}
