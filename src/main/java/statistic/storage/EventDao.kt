/*
 * Room data access for stored statistic events in the events table, keyed by _id and filtered by
 * the time column.
 */
package statistic.storage

import com.zalnevan.statistic.event.JBStatisticEvent
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EventDao {
    /**
     * REPLACE overwrites a row whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(event: JBStatisticEvent): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(events: List<JBStatisticEvent>?)

    @Delete
    fun delete(event: JBStatisticEvent)

    @Query("DELETE FROM events WHERE _id=:eventId")
    fun delete(eventId: String)

    @Query("SELECT * FROM events WHERE _id=:eventId LIMIT 1")
    fun getEventById(eventId: String): JBStatisticEvent?

    @Query("DELETE FROM events WHERE time < :beforeTime")
    fun deleteEventsBefore(beforeTime: Long)

    /**
     * Half-open range: startTime 100 and endTime 200 include time 100 but not 200, so adjacent
     * windows never share an event.
     */
    @Query("SELECT * FROM events WHERE time >= :startTime AND time < :endTime")
    fun getEventsBetween(startTime: Long, endTime: Long): List<JBStatisticEvent>?
}
