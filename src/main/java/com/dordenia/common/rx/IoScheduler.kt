package com.dordenia.common.rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler that background work (network, disk, database) subscribes on.
 */
object IoScheduler {

    @JvmStatic
    fun get(): Scheduler = Schedulers.io()
}
