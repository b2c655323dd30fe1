/*
 * Connects BaseObserver to an ApiCallback: onNext passes each ScannerRecognizedResult to
 * onSuccess, and onHttpError reports failures as a code and message.
 */
package app.scanner.callback

import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerRecognizedResult

class RecognizedObserver(private val callback: ApiCallback<ScannerRecognizedResult>?)
    : BaseObserver<ScannerRecognizedResult>() {

    /**
     * With a null callback the result is discarded.
     */
    override fun onNext(t: ScannerRecognizedResult) {
        callback?.onSuccess(t)
    }

    /**
     * Only errorCode and errorMessage reach the callback; the HttpExceptionType argument is
     * ignored.
     */
    override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(e.errorCode, e.errorMessage)
    }

}
