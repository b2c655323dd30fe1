/*
 * Wraps an ApiCallback so that a BaseObserver stream of ScannerGardeRioResult reports each value
 * through onSuccess and each HTTP failure through onError.
 */
package app.scanner.callback

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerGardeRioResult
import app.net.request.BaseObserver

/**
 * A null callback drops both outcomes.
 */
class GardeRioResultCallback(private val callback: ApiCallback<ScannerGardeRioResult>?) :
    BaseObserver<ScannerGardeRioResult>() {
    override fun onNext(t: ScannerGardeRioResult) {
        callback?.onSuccess(t)
    }

    override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(exception.errorCode, exception.errorMessage)
    }
}
