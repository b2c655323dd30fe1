/*
 * Forwards each ScannerImageRepairResult received by BaseObserver to an optional ApiCallback, and
 * reports HTTP exceptions to its onError with only the error code and message.
 */
package app.scanner.callback

import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerImageRepairResult

class ImageRepairObserver(private val callback: ApiCallback<ScannerImageRepairResult>?)
    : BaseObserver<ScannerImageRepairResult>() {

    /**
     * Nothing is forwarded when the callback is null.
     */
    override fun onNext(t: ScannerImageRepairResult) {
        callback?.onSuccess(t)
    }

    /**
     * The exception's type and the exception object itself are not passed to the callback.
     */
    override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(e.errorCode, e.errorMessage)
    }

}
