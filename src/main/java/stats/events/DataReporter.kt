package stats.events

import android.app.Application
import app.device.DeviceIdManager
import app.statistic.EventFactory2
import com.zalnevan.statistic.init.JBStatisticInit
import statistic.report.StatisticReporter

/**
 * Each report call builds one event and hands it straight to StatisticReporter. Nothing is batched
 * or filtered here.
 */
object DataReporter {
    fun initialize(app: Application) {
        JBStatisticInit.w.m(app)
    }

    fun reportEvent(agreeNumber: String?, extra: Map<String, String>? = null) {
        val event = EventFactory2.createEvent(agreeNumber, extra)
        StatisticReporter.report(event)
    }

    fun reportSimpleEvent(orderNumber: String?, extra: Map<String, String>? = null) {
        val event = EventFactory2.createSimpleEvent(orderNumber, extra)
        StatisticReporter.report(event)
    }

    fun reportValueEvent(agreeNumber: String?, extra: Map<String, String>? = null) {
        val event = EventFactory2.createValueEvent(agreeNumber, extra)
        StatisticReporter.report(event)
    }

    fun reportCountEvent(orderNumber: String?, extra: Map<String, String>? = null) {
        val event = EventFactory2.createCountEvent(orderNumber, extra)
        StatisticReporter.report(event)
    }

    fun reportMapEvent(extra: Map<String, String>? = null) {
        val event = EventFactory2.createMapEvent(extra)
        StatisticReporter.report(event)
    }

    fun reportTimedEvent(eventId: String, extra: Map<String, String>? = null) {
        // The time is read when this call runs, so it marks the moment of reporting.
        val zoneStartTime = System.currentTimeMillis()
        val event = EventFactory2.createTimedEvent(eventId, zoneStartTime, extra)
        StatisticReporter.report(event)
    }

    fun saveOaid(oaid: String?) {
        // Null or empty OAIDs are dropped without calling DeviceIdManager.
        if (!oaid.isNullOrEmpty()) {
            DeviceIdManager.setOaid(oaid)
        }
    }

    fun getDeviceId(): String? {
        return DeviceIdManager.getDeviceId()
    }

}
