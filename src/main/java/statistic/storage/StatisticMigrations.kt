package statistic.storage

import ws.a_2

object StatisticMigrations {
    // 迁移：新增 params 列
    @JvmField
    val addParamsMigration = object : a_2(1, 2) {
        // Existing rows get a null params value; no data is copied.
        override fun w(database: wy.a_2) {
            database.c("ALTER TABLE `events` ADD COLUMN `params` TEXT")
        }
    }

    fun getMigrations() = arrayOf(addParamsMigration)
}
