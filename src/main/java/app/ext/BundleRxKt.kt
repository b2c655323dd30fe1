/*
 * Runs work on RxJava's io scheduler and delivers any completion on the Android main thread, plus
 * Bundle helpers that store enums by constant name. runOnBackground throws away the block's
 * result. runAndObserve sends the block's value to the callback, or null when the block returns
 * null or throws. Each call builds its own Observable and never keeps the Disposable, so a running
 * block cannot be cancelled.
 */
package app.ext

import android.os.Bundle
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T : Any> runOnBackground(block: () -> T) {
    // The value returned by the block is thrown away; only completion is signalled.
    val observable = Observable.create<T> { emitter ->
        block.invoke()
        emitter.onComplete()
    }
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe()
}

fun <T : Any> runAndObserve(block: () -> T?, complete: (T?) -> Unit) {
    val observable = Observable.create<T> { emitter ->
        val result = block.invoke()
        if (result != null) {
            emitter.onNext(result)
        } else {
            // An exception thrown by the block also ends up in onError, because Observable.create
            // catches it, so the callback gets null in both cases.
            emitter.onError(Exception("result is null"))
        }
        // After onError this call does nothing, since the emitter has already terminated.
        emitter.onComplete()
    }
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<T> {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                complete.invoke(null)
            }

            override fun onNext(t: T) {
                complete.invoke(t)
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
}

inline fun <reified T : Enum<T>> Bundle.getEnum(name: String, or: T): T {
    // A missing key gives the fallback, but a stored string that matches no constant of T makes
    // valueOf throw IllegalArgumentException.
    return getString(name)?.let { java.lang.Enum.valueOf(T::class.java, it) } ?: or
}

fun Bundle.putEnum(name: String, value: Enum<*>) {
    return putString(name, value.name)
}
