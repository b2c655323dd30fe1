/*
 * Adapts a BaseObserver of ScannerRecognizedWineResult to an ApiCallback, delivering each emitted
 * result through onSuccess and each HTTP failure through onError as code and message.
 */
package app.scanner.callback

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.remote.objects.ScannerRecognizedWineResult
import app.net.request.BaseObserver

/**
 * Because the callback is nullable, events are skipped when it is absent.
 */
class RecognizedWineResultCallback(private val callback: ApiCallback<ScannerRecognizedWineResult>?) :
    BaseObserver<ScannerRecognizedWineResult>() {
    override fun onNext(t: ScannerRecognizedWineResult) {
        callback?.onSuccess(t)
    }

    override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
        callback?.onError(exception.errorCode, exception.errorMessage)
    }
}
