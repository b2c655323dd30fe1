/*
 * Provides helpers that run a block on the RxJava io scheduler and deliver the outcome on the
 * Android main thread. Each one builds an Observable with create and subscribes at once. None of
 * them returns the subscription to the caller. Provides wrappers that run a block inline, catch
 * any throwable, optionally log it, and return null on failure.
 */
package com.dordenia.common.utils

import io.reactivex.disposables.Disposable
import java.io.Closeable
import app.logger.Logger
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Observable--------------------------------------------------------------------------------------
fun <T : Any> runWithResult(block: () -> T?, complete: (result: T?) -> Unit) {
    // The block runs on an io thread, and a null result is turned into an error. A throw inside
    // create also becomes an error.
    val observable = Observable.create<T> { emitter ->
        val data = block()
        if (data != null) {
            emitter.onNext(data)
        } else {
            emitter.onError(Exception("result is null"))
        }
        emitter.onComplete()
    }
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<T> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: T) {
                complete(t)
            }

            // Reached both for a null result and for an exception from block. The throwable is
            // dropped, so complete cannot tell the two apart.
            override fun onError(e: Throwable) {
                complete(null)
            }
        })
}

@Deprecated("use runInRxJava replace")
fun runWithFinally(block: () -> Unit, final: () -> Unit) {
    val observable = Observable.create<Unit> { emitter ->
        block()
        emitter.onComplete()
    }
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<Unit> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Unit) {
            }

            // Calls final on the main thread whether block threw or finished, much like a finally
            // clause.
            override fun onError(e: Throwable) {
                final()
            }

            override fun onComplete() {
                final()
            }
        })
}

// Observable--------------------------------------------------------------------------------------
@Deprecated("use runInRxJava replace")
fun <T> subscribeBlock(block: () -> T) {
    // The value that block returns is discarded, and the caller gets no signal when the work ends.
    val observable = Observable.create<Int> { emitter ->
        block()
        emitter.onComplete()
    }
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe()
}

/**
 * Like subscribeBlock, but T must be non-null, and the result is still discarded.
 */
fun <T : Any> emitAsync(block: () -> T) {
    val observable = Observable.create<T> { emitter ->
        block()
        emitter.onComplete()
    }
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe()
}

@Deprecated("use runCatching replace")
inline fun <T> runSafelyQuiet(block: () -> T): T? {
    return runCatching(block).onFailure {
        Logger.errorDefault("Utils.runSafetySilent", it)
    }.getOrNull()
}

@Deprecated("use runCatching replace")
inline fun <T> runSafety(block: () -> T): T? {
    return runCatching {
        block()
    }.onFailure {
        Logger.errorDefault("Utils.runSafety", it)
    }.getOrNull()
}

@Deprecated("use runCatching replace")
inline fun <T, R> T.applySilently(block: (T) -> R): R? {
    return runCatching {
        block(this)
    }.getOrNull()
}

@Deprecated("use runCatching replace")
inline fun <T, R> T.applySafely(block: (T) -> R): R? {
    return runCatching {
        block(this)
    }.onFailure {
        Logger.errorDefault("Utils.runSafety", it)
    }.getOrNull()
}

/**
 * A null receiver is ignored, and any exception from close is swallowed.
 */
fun Closeable?.closeQuietly() {
    if (this != null) {
        runCatching {
            close()
        }
    }
}
