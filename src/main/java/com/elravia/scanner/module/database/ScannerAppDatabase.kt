package com.elravia.scanner.module.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.BodyCheckDao
import app.dao.DocumentDao
import app.dao.ScanFileDao
import app.env.CommonConfig
import com.elravia.scanner.module.database.objects.ScannerBodyCheckEntity
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity

/**
 * The app's one Room database: documents, their scan files and the body checks. Version 7 is the
 * last step of ScannerDBMigration's chain, so older databases are upgraded in place.
 */
@Database(
    entities = [ScannerDocumentEntity::class, ScannerScanFileEntity::class, ScannerBodyCheckEntity::class],
    version = 7,
    exportSchema = false
)
abstract class ScannerAppDatabase : RoomDatabase() {

    abstract val documentDao: DocumentDao

    abstract val scanFileDao: ScanFileDao

    abstract val bodyCheckDao: BodyCheckDao

    companion object {
        private const val DATABASE_NAME = "scanner_database.db"

        @Volatile
        private var instance: ScannerAppDatabase? = null

        @JvmStatic
        fun getInstance(): ScannerAppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                CommonConfig.getAppContext(), ScannerAppDatabase::class.java, DATABASE_NAME
            ).addMigrations(*ScannerDBMigration.getMigrations()).allowMainThreadQueries().build().also { instance = it }
        }
    }
}
