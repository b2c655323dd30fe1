/*
 * Adapts an RxJava-style BaseObserver of ScannerBaiOcrResult to an ApiCallback, handing each
 * emitted result to onSuccess and each HTTP failure to onError.
 */
package app.scanner.callback

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerBaiOcrResult
import app.net.request.BaseObserver

/**
 * The callback may be null; every forward then becomes a no-op.
 */
class BaiOcrResultCallback(private val callback: ApiCallback<ScannerBaiOcrResult>?) :
    BaseObserver<ScannerBaiOcrResult>() {
    override fun onNext(t: ScannerBaiOcrResult) {
        callback?.onSuccess(t)
    }

    override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(exception.errorCode, exception.errorMessage)
    }
}
