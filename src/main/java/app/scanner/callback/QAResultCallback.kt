/*
 * Turns BaseObserver events for ScannerQAResult into ApiCallback calls, forwarding each emitted
 * answer to onSuccess and each HTTP exception's error code and message to onError.
 */
package app.scanner.callback

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerQAResult
import app.net.request.BaseObserver

class QAResultCallback(private val callback: ApiCallback<ScannerQAResult>?) :
    BaseObserver<ScannerQAResult>() {
    override fun onNext(t: ScannerQAResult) {
        callback?.onSuccess(t)
    }

    override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(exception.errorCode, exception.errorMessage)
    }
}
