package statistic.storage

import android.content.Context
import androidx.room.Room
import com.zalnevan.statistic.event.JBStatisticEvent
import java.util.Calendar

/**
 * The events not yet sent, kept in the statistics database that JBStatisticInit opens. Before it
 * is opened nothing is stored.
 */
object EventStore {
    private const val DATABASE_NAME = "jb_statistic.db"
    private const val KEEP_DAYS = 7

    @Volatile
    private var dao: EventDao? = null

    @Synchronized
    fun open(context: Context) {
        if (dao != null) return
        dao = Room.databaseBuilder(context.applicationContext, StatisticDatabase::class.java, DATABASE_NAME)
            .addMigrations(*StatisticMigrations.getMigrations())
            .allowMainThreadQueries()
            .build()
            .eventDao()
    }

    fun insert(event: JBStatisticEvent?) {
        if (event == null) return
        dao?.insert(event)
    }

    fun delete(event: JBStatisticEvent) {
        dao?.delete(event)
    }

    fun exists(eventId: String?): Boolean {
        if (eventId.isNullOrEmpty()) return false
        return dao?.getEventById(eventId) != null
    }

    /**
     * The stored events of the last KEEP_DAYS days up to the calendar's time; older ones are
     * dropped.
     */
    fun query(calendar: Calendar): List<JBStatisticEvent>? {
        val eventDao = dao ?: return null
        val endTime = calendar.timeInMillis + 1
        val startTime = endTime - KEEP_DAYS * 24L * 60L * 60L * 1000L
        eventDao.deleteEventsBefore(startTime)
        return eventDao.getEventsBetween(startTime, endTime)
    }
}
