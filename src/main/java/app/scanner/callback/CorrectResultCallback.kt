/*
 * Bridges a BaseObserver of ScannerCorrectResult to the caller's ApiCallback, so emitted values
 * reach onSuccess and HTTP failures reach onError as a code and message pair.
 */
package app.scanner.callback

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerCorrectResult
import app.net.request.BaseObserver

class CorrectResultCallback(private val callback: ApiCallback<ScannerCorrectResult>?) :
    BaseObserver<ScannerCorrectResult>() {
    override fun onNext(t: ScannerCorrectResult) {
        callback?.onSuccess(t)
    }

    override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(exception.errorCode, exception.errorMessage)
    }
}
