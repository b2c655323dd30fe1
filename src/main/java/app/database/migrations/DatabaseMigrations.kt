/*
 * Room migrations for the scanner database that take the schema step by step from version 1 to 7.
 * Each step only adds nullable or defaulted columns with ALTER TABLE, or creates a new table, so
 * existing rows are kept. Room runs the consecutive steps in version order and then checks the
 * resulting schema against the entity definitions. Column names, types, nullability and defaults
 * here must therefore match those entities. The migrations getter builds a new array each time it
 * is read.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 集中管理所有數據庫遷移。
 */
object DatabaseMigrations {
    /**
     * 版本 1 → 2：scanner_scan_file 新增 6 欄，scanner_document 新增 2 欄。
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite gives existing rows NULL in new TEXT columns that have no default.
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `trans_from` TEXT")
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `trans_to` TEXT")
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `countcat_id` INTEGER")
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `result_info` TEXT")
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `process_path` TEXT")
            // This column stays nullable, but existing rows read 0 because of the DEFAULT.
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `proc_changed` INTEGER DEFAULT 0")
            database.execSQL("ALTER TABLE scanner_document ADD COLUMN `merge_path` TEXT")
            database.execSQL("ALTER TABLE scanner_document ADD COLUMN `extra_info` TEXT")
        }
    }

    /**
     * 版本 2 → 3：scanner_scan_file 新增 5 個水印欄位。
     */
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `wmark_path` TEXT")
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `wmark_text` TEXT")
            // SQLite rejects ADD COLUMN with NOT NULL unless a non-null DEFAULT is given, so every
            // existing row gets 0 here.
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `wmark_size` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `wmark_color` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `wmark_alpha` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * 版本 3 → 4：scanner_scan_file 新增 1 個識別結果欄位。
     */
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rows written before version 4 have a null recognition result.
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `reco_result` TEXT")
        }
    }

    /**
     * 版本 4 → 5：scanner_scan_file 新增 2 個電子簽名欄位。
     */
    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Both signature columns are nullable, so documents signed before version 5 simply
            // have null in them.
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `signed_path` TEXT")
            database.execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `signed_info` TEXT")
        }
    }

    /**
     * 版本 5 → 6：scanner_document 新增 5 個雲同步欄位。
     */
    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Every column in this step is NOT NULL, so each one needs the DEFAULT that fills
            // existing rows.
            database.execSQL("ALTER TABLE scanner_document ADD COLUMN `cloud_expire_tm` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE scanner_document ADD COLUMN `cloud_user_id` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE scanner_document ADD COLUMN `cloud_version` INTEGER NOT NULL DEFAULT 0")
            // Unlike the other columns in this step, modify_version defaults to 1, so existing
            // documents start at modify_version 1 with cloud_version 0.
            database.execSQL("ALTER TABLE scanner_document ADD COLUMN `modify_version` INTEGER NOT NULL DEFAULT 1")
            database.execSQL("ALTER TABLE scanner_document ADD COLUMN `cloud_server_id` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * 版本 6 → 7：新增 body_check 身体检测表。
     */
    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps the statement from failing if the table is already there.
            // AUTOINCREMENT stops _id values of deleted rows from being used again.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `body_check` (" +
                "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`type` INTEGER NOT NULL, " +
                "`time` INTEGER NOT NULL, " +
                "`heart_rate` INTEGER NOT NULL, " +
                "`blood_oxygen` INTEGER NOT NULL)"
            )
        }
    }

    /** 返回全部遷移數組。 */
    val migrations: Array<Migration>
        get() = arrayOf(
            MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
            MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7
        )
}
