/*
 * Gives one entry point for statistics. initialize starts JBStatisticInit with the Application.
 * Each report method builds a single event through EventFactory2 and passes it at once to
 * StatisticReporter.report, keeping no state here. Optional extra maps go straight to the factory,
 * and device-id work is delegated to DeviceIdManager.
 */
package stats.events

import android.app.Application
import app.device.DeviceIdManager
import app.statistic.EventFactory2
import com.zalnevan.statistic.init.JBStatisticInit
import statistic.report.StatisticReporter

object DataReporter {
    /**
     * Only starts JBStatisticInit; the report methods here do not check that it ran.
     */
    fun initialize(app: Application) {
        JBStatisticInit.init(app)
    }

    /**
     * Sends the create-agree event, not a generic one, for the given agreement number.
     */
    fun reportEvent(agreeNumber: String?, extra: Map<String, String>? = null) {
        val event = EventFactory2.createCreateAgreeEvent(agreeNumber, extra)
        StatisticReporter.report(event)
    }

    fun reportSimpleEvent(orderNumber: String?, extra: Map<String, String>? = null) {
        val event = EventFactory2.createCreateOrderEvent(orderNumber, extra)
        StatisticReporter.report(event)
    }

    fun reportValueEvent(agreeNumber: String?, extra: Map<String, String>? = null) {
        val event = EventFactory2.createSignAgreeEvent(agreeNumber, extra)
        StatisticReporter.report(event)
    }

    fun reportCountEvent(orderNumber: String?, extra: Map<String, String>? = null) {
        val event = EventFactory2.createPaidEvent(orderNumber, extra)
        StatisticReporter.report(event)
    }

    fun reportRegister(extra: Map<String, String>? = null) {
        val event = EventFactory2.createRegisterEvent(extra)
        StatisticReporter.report(event)
    }

    fun reportCustomEvent(eventId: String, extra: Map<String, String>? = null) {
        // Stamps the custom event with the wall-clock time in milliseconds at the moment of the
        // call.
        val zoneStartTime = System.currentTimeMillis()
        val event = EventFactory2.createEvent(eventId, zoneStartTime, extra)
        StatisticReporter.report(event)
    }

    fun saveOaid(oaid: String?) {
        // Null or empty values are skipped, so setOaid is never called with a blank oaid.
        if (!oaid.isNullOrEmpty()) {
            DeviceIdManager.setOaid(oaid)
        }
    }

    fun getDeviceId(): String? {
        return DeviceIdManager.getDeviceId()
    }

}
