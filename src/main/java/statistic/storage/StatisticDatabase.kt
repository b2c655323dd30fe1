package statistic.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalnevan.statistic.event.JBStatisticEvent

/**
 * The statistics events kept until they are sent; version 2 adds the params column
 * (StatisticMigrations).
 */
@Database(entities = [JBStatisticEvent::class], version = 2, exportSchema = false)
abstract class StatisticDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
