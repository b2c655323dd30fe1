package com.elravia.scanner.module.database.objects

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One heart-rate (type 33) or SpO2 (type 34) measurement; table body_check as created by
 * ScannerDBMigration.migration6To7.
 */
@Entity(tableName = "body_check")
class ScannerBodyCheckEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int = 0,

    @ColumnInfo(name = "type")
    var type: Int = 0,

    @ColumnInfo(name = "time")
    var time: Long = 0L,

    @ColumnInfo(name = "heart_rate")
    var heartRate: Int = 0,

    @ColumnInfo(name = "blood_oxygen")
    var bloodOxygen: Int = 0
) : ScannerEntityBase()
