/*
 * Sends stored statistic events from one background thread that takes them off a blocking queue.
 * Events enter the queue one at a time, or as a refill of whatever EventStore returns for the
 * current time. An event is deleted from EventStore only after StatHttpManager reports it. The
 * thread runs until it takes an event of type -1, and stopWorker queues a shutdown event for it.
 */
package statistic.report

import android.os.Process
import app.env.CommonConfig
import app.logger.Logger
import app.statistic.EventFactory2
import app.statistic.register.StatHttpManager
import com.zalnevan.statistic.event.JBStatisticEvent
import com.dordenia.common.utils.NetworkUtils
import statistic.storage.EventStore
import java.util.Calendar
import java.util.concurrent.LinkedBlockingQueue

class EventQueue {

    private val queue = LinkedBlockingQueue<QueuedEvent>()
    private var worker: QueueWorker? = null

    class QueuedEvent(event: JBStatisticEvent) {
        val event: JBStatisticEvent
        private var cancelled: Boolean = false

        init {
            this.event = event
            this.cancelled = false
        }

        fun send() {
            // Without a network the event leaves the queue but stays in EventStore, so a later
            // refill can queue it again.
            if (!NetworkUtils.isNetworkConnected(CommonConfig.getAppContext())) {
                return
            }
            // An entry whose event is no longer in the store, for example a duplicate that was
            // already sent, is skipped instead of reported twice.
            if (EventStore.exists(event.getEventId())) {
                if (StatHttpManager.reportEvent(event)) {
                    EventStore.delete(event)
                }
            }
        }

        fun cancel() {
            this.cancelled = true
        }

        val isTerminator: Boolean
            get() = event.getType() == -1

        val isCancelled: Boolean
            get() = cancelled
    }

    class QueueWorker(private val queue: LinkedBlockingQueue<QueuedEvent>) : Thread() {

        override fun run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            while (true) {
                try {
                    // take blocks until an event arrives; an interruption or any failure in send
                    // is printed, and the loop moves on to the next event.
                    val event = queue.take()
                    // 是终止标记，直接退出
                    if (event.isTerminator) {
                        break
                    }
                    if (event.isCancelled) {
                        continue
                    }
                    event.send()
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        }

        fun enqueueShutdown() {
            try {
                val event = EventFactory2.createShutdownEvent()
                queue.put(QueuedEvent(event))
            } catch (throwable: Throwable) {
                Logger.errorDefault("Utils.runSafety", throwable)
            }
        }
    }

    @Synchronized
    fun ensureWorker() {
        // A finished thread, such as one that took the terminator, cannot be restarted, so a new
        // thread is made on the same queue.
        if (worker == null || !worker!!.isAlive) {
            worker = QueueWorker(queue)
            worker!!.start()
        }
    }

    @Synchronized
    fun stopWorker() {
        worker?.enqueueShutdown()
        // Clearing the reference lets the next ensureWorker start a fresh thread while the old one
        // drains until it reaches the shutdown event.
        worker = null
    }

    @Synchronized
    fun loadPendingEvents() {
        if (queue.isEmpty()) {
            val calendar = Calendar.getInstance()
            val events = EventStore.query(calendar)
            if (events.isNullOrEmpty()) {
                return
            }
            for (event in events) {
                queue.put(QueuedEvent(event))
            }
        }
    }

    @Synchronized
    fun enqueue(event: JBStatisticEvent?) {
        // On an empty queue the argument itself is not queued; it is sent only if EventStore.query
        // returns it, which is why report inserts it first.
        if (queue.isEmpty()) {
            val calendar = Calendar.getInstance()
            val events = EventStore.query(calendar)
            if (events.isNullOrEmpty()) {
                return
            }
            for (event in events) {
                queue.put(QueuedEvent(event))
            }
        } else {
            if (event == null) {
                return
            }
            queue.put(QueuedEvent(event))
        }
    }


}
