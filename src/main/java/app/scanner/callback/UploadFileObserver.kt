/*
 * Connects BaseObserver to an ApiCallback: each ScannerUploadFileResult emitted goes to onSuccess,
 * and HTTP exceptions become onError calls with their code and message.
 */
package app.scanner.callback

import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerUploadFileResult

class UploadFileObserver(private val callback: ApiCallback<ScannerUploadFileResult>?)
    : BaseObserver<ScannerUploadFileResult>() {

    /**
     * No callback means the result is silently dropped.
     */
    override fun onNext(t: ScannerUploadFileResult) {
        callback?.onSuccess(t)
    }

    /**
     * HttpExceptionType is ignored; only the code and message reach the callback.
     */
    override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(e.errorCode, e.errorMessage)
    }

}
