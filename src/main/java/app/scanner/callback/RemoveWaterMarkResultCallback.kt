/*
 * Passes BaseObserver results of type ScannerRemoveWaterMarkResult on to an ApiCallback, using
 * onSuccess for each emitted value and onError for each HTTP failure.
 */
package app.scanner.callback

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerRemoveWaterMarkResult
import app.net.request.BaseObserver

/**
 * If the callback is null, both successes and errors are silently dropped.
 */
class RemoveWaterMarkResultCallback(private val callback: ApiCallback<ScannerRemoveWaterMarkResult>?) :
    BaseObserver<ScannerRemoveWaterMarkResult>() {
    override fun onNext(t: ScannerRemoveWaterMarkResult) {
        callback?.onSuccess(t)
    }

    override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(exception.errorCode, exception.errorMessage)
    }
}
