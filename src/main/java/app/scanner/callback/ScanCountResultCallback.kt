/*
 * Hands each ScannerScanCountResult emitted to this BaseObserver to the ApiCallback's onSuccess,
 * and reports each HTTP exception through onError using its error code and message.
 */
package app.scanner.callback

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerScanCountResult
import app.net.request.BaseObserver

/**
 * A null callback makes both overrides do nothing.
 */
class ScanCountResultCallback(private val callback: ApiCallback<ScannerScanCountResult>?) :
    BaseObserver<ScannerScanCountResult>() {
    override fun onNext(t: ScannerScanCountResult) {
        callback?.onSuccess(t)
    }

    override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(exception.errorCode, exception.errorMessage)
    }
}
