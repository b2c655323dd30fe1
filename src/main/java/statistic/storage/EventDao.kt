package statistic.storage

import com.zalnevan.statistic.event.JBStatisticEvent
import wj.wk_2
import wj.wv_2
import wj.zf_2
import wj.zu_2

@Nullable
interface EventDao {
    @zf_2(onConflict = 1)
    fun insert(event: JBStatisticEvent): Long

    @zf_2(onConflict = 1)
    fun insert(events: List<JBStatisticEvent>?)

    @wv_2
    fun delete(event: JBStatisticEvent)

    @zu_2("DELETE FROM events WHERE _id=:eventId")
    fun delete(eventId: String)

    @zu_2("SELECT * FROM events WHERE _id=:eventId LIMIT 1")
    fun getEventById(eventId: String): JBStatisticEvent?

    @zu_2("DELETE FROM events WHERE time < :beforeTime")
    fun deleteEventsBefore(beforeTime: Long)

    /**
     * The range is half-open, so an event at exactly endTime falls in the next window and adjacent
     * windows never return it twice.
     */
    @zu_2("SELECT * FROM events WHERE time >= :startTime AND time < :endTime")
    fun getEventsBetween(startTime: Long, endTime: Long): List<JBStatisticEvent>?
}
