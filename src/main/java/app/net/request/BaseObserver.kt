/*
 * An abstract RxJava Observer that keeps the subscription's Disposable, so it can also act as a
 * cancelable ResultCallback. cancel and isCanceled only take effect after onSubscribe has stored
 * the Disposable, and onSubscribe then calls onStart. The final onError sorts every failure into
 * one of three kinds. A BaseHttpException passes through as internal, and a Retrofit HttpException
 * goes through HttpExceptionMapper as standard HTTP. Anything else becomes an UnknownException
 * that carries only the message. Subclasses override onHttpError, which by default only logs.
 */
package app.net.request

import app.error.convert.HttpExceptionMapper
import app.logger.Logger
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.http.exception.UnknownException
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import io.reactivex.Observer

abstract class BaseObserver<T> : Observer<T>, ResultCallback {
    private var disposable: Disposable? = null

    /**
     * False before onSubscribe has run, because the disposable is still null.
     */
    override fun isCanceled(): Boolean {
        return disposable?.isDisposed ?: false
    }

    /**
     * Does nothing before onSubscribe has run or after the subscription is already disposed.
     */
    override fun cancel() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
        onStart()
    }

    open fun onStart() {
    }

    override fun onComplete() {
    }

    final override fun onError(e: Throwable) {
        if (e is BaseHttpException) {
            onHttpError(e, HttpExceptionType.EX_INTERNAL_TYPE)
        } else if (e is HttpException) {
            onHttpError(HttpExceptionMapper.convert(e), HttpExceptionType.EX_STD_HTTP_TYPE)
        } else {
            // The throwable's type and stack trace are dropped here.
            onHttpError(UnknownException(e.message), HttpExceptionType.EX_UNKNOWN_TYPE)
        }
    }

    open fun onHttpError(
        e: BaseHttpException,
        type: HttpExceptionType
    ) {
        Logger.errorDefault("HTTP ERROR $e, $type")
    }
}
