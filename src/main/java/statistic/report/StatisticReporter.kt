/*
 * Entry point for statistic events: each accepted event is written to EventStore, then queued, and
 * the worker is started. If no device id exists yet, queueing waits for a DeviceIdManager callback
 * and is skipped when that callback reports failure.
 */
package statistic.report

import app.device.DeviceIdCallback
import app.device.DeviceIdManager
import app.statistic.EventFilter
import com.zalnevan.statistic.event.JBStatisticEvent
import statistic.storage.EventStore

object StatisticReporter {

    private val eventQueue: EventQueue = EventQueue()

    fun startWorker() {
        if (DeviceIdManager.getDeviceId().isNullOrEmpty()) {
            DeviceIdManager.registerCallback(object : DeviceIdCallback {
                override fun onResult(success: Boolean) {
                    if (success) {
                        eventQueue.loadPendingEvents()
                        eventQueue.ensureWorker()
                    }
                }
            })
        } else {
            eventQueue.ensureWorker()
        }
    }

    fun report(event: JBStatisticEvent?) {
        if (!EventFilter.shouldRecord(event)) {
            return
        }
        // Storing before queueing keeps the event in EventStore even if the device id callback
        // fails.
        EventStore.insert(event)
        if (DeviceIdManager.getDeviceId().isNullOrEmpty()) {
            DeviceIdManager.registerCallback(object : DeviceIdCallback {
                override fun onResult(success: Boolean) {
                    if (success) {
                        eventQueue.enqueue(event)
                        eventQueue.ensureWorker()
                    }
                }
            })
        } else {
            eventQueue.enqueue(event)
            eventQueue.ensureWorker()
        }
    }

    fun stopWorker() {
        // Only queues the shutdown event; the thread stops once it takes that event.
        eventQueue.stopWorker()
    }

}
