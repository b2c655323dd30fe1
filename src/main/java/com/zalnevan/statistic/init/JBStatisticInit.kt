package com.zalnevan.statistic.init

import android.app.Application
import app.statistic.EventFactory2
import app.statistic.RetentionReporter
import com.zalnevan.statistic.logud.WKLoggerAutoUploadMgr
import statistic.report.StatisticReporter
import statistic.storage.EventStore

/**
 * Starts the self-hosted statistics once the privacy protocol is agreed (DataReporter.initialize):
 * opens the event store, starts the send worker (registering the device first when it has no id),
 * reports this start as an active event and the day's retention event, and asks whether the
 * server wants this device's log.
 */
object JBStatisticInit {

    fun init(app: Application) {
        EventStore.open(app)
        StatisticReporter.startWorker()
        StatisticReporter.report(EventFactory2.createActiveEvent(System.currentTimeMillis()))
        RetentionReporter.reportRetention()
        WKLoggerAutoUploadMgr.tryAutoUpload()
    }
}
