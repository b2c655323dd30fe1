/*
 * Connects a BaseObserver of ScannerRecognizedResult to an ApiCallback; each value is passed to
 * onSuccess, and each HTTP exception becomes an onError call carrying its code and message.
 */
package app.scanner.callback

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerRecognizedResult
import app.net.request.BaseObserver

class RecognizedResultCallbackThree(private val callback: ApiCallback<ScannerRecognizedResult>?) :
    BaseObserver<ScannerRecognizedResult>() {
    override fun onNext(t: ScannerRecognizedResult) {
        callback?.onSuccess(t)
    }

    override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(exception.errorCode, exception.errorMessage)
    }
}
