package com.dordenia.common.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The scheduler that results are observed on: the Android main thread.
 */
object MainScheduler {

    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
