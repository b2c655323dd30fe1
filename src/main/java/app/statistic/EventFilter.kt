/*
 * Decides whether an event may be recorded. Every event passes except type 0 events, which are
 * limited to one per ten-second window and fifty per day. The daily count and the time of its last
 * write are kept in SharedPrefsHelper and outlive the process, while the window start is held only
 * in memory.
 */
package app.statistic

import app.util.DateUtils
import app.storage2.SharedPrefsHelper
import com.zalnevan.statistic.event.JBStatisticEvent
import kotlin.math.abs

internal object EventFilter {

    private const val ACTIVE_RECORD_TIME_KEY = "sp_active_record_time_key"
    private const val ACTIVE_EVENT_COUNT_KEY = "sp_active_event_count_key"

    private const val MAX_ACTIVE_EVENT_COUNT = 50

    /**
     * Starts at 0 in each process, so the first active event after launch never fails the interval
     * check.
     */
    private var lastActiveTime = 0L
    private const val MIN_ACTIVE_INTERVAL_MS = 10 * 1000L

    // Only active events (type 0) are limited: at most one per interval and a capped count per day.
    fun shouldRecord(event: JBStatisticEvent?): Boolean {
        if (event?.type == 0) {
            val state = readState()
            val capped = state.first
            val count = state.second
            if (capped) return false

            val currentTime = System.currentTimeMillis()
            // Because of abs, an event timed up to ten seconds before the last accepted one is
            // also rejected; rejected events do not raise the count.
            if (abs(currentTime - lastActiveTime) <= MIN_ACTIVE_INTERVAL_MS) return false

            lastActiveTime = currentTime
            saveCount(count + 1)
        }
        return true
    }

    private fun readState(): Pair<Boolean, Int> {
        val isSameDay = DateUtils.isSameDayMillis(
            SharedPrefsHelper.getLong(ACTIVE_RECORD_TIME_KEY, 0L),
            System.currentTimeMillis()
        )
        // A stored time from another day resets the count to 0 and stamps now.
        if (!isSameDay) {
            saveCount(0)
            return false to 0
        }

        val count = SharedPrefsHelper.getInt(ACTIVE_EVENT_COUNT_KEY, 0)
        return (count >= MAX_ACTIVE_EVENT_COUNT) to count
    }

    private fun saveCount(count: Int) {
        SharedPrefsHelper.putInt(ACTIVE_EVENT_COUNT_KEY, count)
        SharedPrefsHelper.putLong(ACTIVE_RECORD_TIME_KEY, System.currentTimeMillis())
    }
}
