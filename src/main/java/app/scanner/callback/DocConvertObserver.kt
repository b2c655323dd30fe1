/*
 * Connects BaseObserver to an ApiCallback: each ScannerDocConvertResult it receives goes to
 * onSuccess, and HTTP errors go to onError.
 */
package app.scanner.callback

import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerDocConvertResult

class DocConvertObserver(private val callback: ApiCallback<ScannerDocConvertResult>?)
    : BaseObserver<ScannerDocConvertResult>() {

    /**
     * If the callback is null, the item is dropped.
     */
    override fun onNext(t: ScannerDocConvertResult) {
        callback?.onSuccess(t)
    }

    /**
     * Only the code and message are passed on; the HttpExceptionType is not.
     */
    override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(e.errorCode, e.errorMessage)
    }

}
