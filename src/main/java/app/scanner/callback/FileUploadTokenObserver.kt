/*
 * Passes each ScannerFileUploadToken that BaseObserver delivers to an optional ApiCallback, and
 * turns HTTP exceptions into onError calls carrying only the code and message.
 */
package app.scanner.callback

import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerFileUploadToken

class FileUploadTokenObserver(private val callback: ApiCallback<ScannerFileUploadToken>?)
    : BaseObserver<ScannerFileUploadToken>() {

    /**
     * Does nothing when no callback was given.
     */
    override fun onNext(t: ScannerFileUploadToken) {
        callback?.onSuccess(t)
    }

    /**
     * The type argument is dropped; the callback sees only the code and message.
     */
    override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(e.errorCode, e.errorMessage)
    }

}
