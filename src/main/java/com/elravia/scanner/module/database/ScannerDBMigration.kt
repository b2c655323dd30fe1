/*
 * Upgrades the scanner's Room database schema one version step at a time, from version 1 up to 7.
 * Each Migration adds columns to scanner_scan_file or scanner_document, except the last, which
 * creates the body_check table. None of them drops or rewrites existing rows. getMigrations hands
 * the whole chain to the database builder, and Room runs the steps in ascending order, so a
 * database at version 3 goes through 3→4, 4→5, 5→6 and 6→7 in turn.
 */
package com.elravia.scanner.module.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object ScannerDBMigration {

    /**
     * Every added column is nullable, so existing rows read null for each new field; only
     * proc_changed sets an explicit default of 0.
     */
    @JvmField
    val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Room runs migrate inside a transaction, so if any statement fails, none of these
            // columns is kept and the database stays at version 1.
            database.run {
                // scanner_scan_file 表
                // 转换的源类型
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `trans_from` TEXT")
                // 目标类型
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `trans_to` TEXT")
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `countcat_id` INTEGER")
                // 保存结果信息
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `result_info` TEXT")
                // 图片处理后的地址
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `process_path` TEXT")
                // 是否做过处理
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `proc_changed` INTEGER DEFAULT 0")
                // scanner_document 表
                // 最终合并后的地址
                execSQL("ALTER TABLE scanner_document ADD COLUMN `merge_path` TEXT")
                // 额外信息
                execSQL("ALTER TABLE scanner_document ADD COLUMN `extra_info` TEXT")
            }
        }
    }

    /**
     * SQLite accepts an added NOT NULL column only when it has a default, which is why the three
     * watermark number columns carry DEFAULT 0; existing rows start with 0 for size, color and
     * alpha.
     */
    @JvmField
    val migration2To3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // scanner_scan_file 表
                // 水印图片
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `wmark_path` TEXT")
                // 水印文字
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `wmark_text` TEXT")
                // 水印字体大小
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `wmark_size` INTEGER NOT NULL DEFAULT 0")
                // 水印颜色
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `wmark_color` INTEGER NOT NULL DEFAULT 0")
                // 水印不透明度
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `wmark_alpha` INTEGER NOT NULL DEFAULT 0")
            }
        }
    }

    /**
     * This step adds one nullable text column, so older rows read null.
     */
    @JvmField
    val migration3To4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // scanner_scan_file 表
                // 识别的结果
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `reco_result` TEXT")
            }
        }
    }

    @JvmField
    val migration4To5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // scanner_scan_file 表
                // 签名保存地址
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `signed_path` TEXT")
                // 图片签名相关信息
                execSQL("ALTER TABLE scanner_scan_file ADD COLUMN `signed_info` TEXT")
            }
        }
    }

    @JvmField
    val migration5To6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // scanner_document 表
                execSQL("ALTER TABLE scanner_document ADD COLUMN `cloud_expire_tm` INTEGER NOT NULL DEFAULT 0")
                execSQL("ALTER TABLE scanner_document ADD COLUMN `cloud_user_id` INTEGER NOT NULL DEFAULT 0")
                execSQL("ALTER TABLE scanner_document ADD COLUMN `cloud_version` INTEGER NOT NULL DEFAULT 0")
                // Unlike the other four columns, modify_version defaults to 1. A document that
                // existed at version 5 reads cloud_version 0 and modify_version 1 after the
                // upgrade.
                execSQL("ALTER TABLE scanner_document ADD COLUMN `modify_version` INTEGER NOT NULL DEFAULT 1")
                execSQL("ALTER TABLE scanner_document ADD COLUMN `cloud_server_id` INTEGER NOT NULL DEFAULT 0")
            }
        }
    }

    /**
     * IF NOT EXISTS stops this step from failing when body_check is already present. The columns
     * and constraints here must match the schema Room checks after migrating, or opening the
     * database fails.
     */
    @JvmField
    val migration6To7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // 创建 body_check 表
                execSQL(
                    "CREATE TABLE IF NOT EXISTS `body_check` (" +
                            "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`time` INTEGER NOT NULL, " +
                            "`heart_rate` INTEGER NOT NULL, " +
                            "`blood_oxygen` INTEGER NOT NULL)"
                )
            }
        }
    }

    /**
     * Each call builds a fresh array from the shared migration objects. The array must cover every
     * adjacent version pair, because a gap leaves Room no upgrade path for databases below it.
     */
    fun getMigrations(): Array<Migration> {
        return arrayOf(
            migration1To2,
            migration2To3,
            migration3To4,
            migration4To5,
            migration5To6,
            migration6To7
        )
    }
}
