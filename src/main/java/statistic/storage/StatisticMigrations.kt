/*
 * Supplies Room schema migrations for the statistic database, collected into an array by
 * getMigrations.
 */
package statistic.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object StatisticMigrations {
    // 迁移：新增 params 列
    @JvmField
    val addParamsMigration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing rows get NULL params when moving from version 1 to 2.
            database.execSQL("ALTER TABLE `events` ADD COLUMN `params` TEXT")
        }
    }

    fun getMigrations() = arrayOf(addParamsMigration)
}
