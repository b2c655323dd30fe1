/*
 * Connects BaseObserver to an ApiCallback for ScannerDocConvertQuery values: onNext forwards each
 * item, and onHttpError reports failures as a code and message.
 */
package app.scanner.callback

import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerDocConvertQuery

class DocConvertQueryObserver(private val callback: ApiCallback<ScannerDocConvertQuery>?)
    : BaseObserver<ScannerDocConvertQuery>() {

    /**
     * With a null callback nothing happens, so the value is lost.
     */
    override fun onNext(t: ScannerDocConvertQuery) {
        callback?.onSuccess(t)
    }

    /**
     * The exception type is discarded, so callers cannot tell error kinds apart.
     */
    override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(e.errorCode, e.errorMessage)
    }

}
