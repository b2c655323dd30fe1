package app.dao

import com.elravia.scanner.module.database.objects.ScannerEntityBase
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

interface BaseDao<T : ScannerEntityBase?> {
    @Insert(onConflict = 1)
    fun insert(vararg obj: T)

    @Insert(onConflict = 1)
    fun insert(objs: List<T>?)

    /**
     * Uses the same conflict setting as the other inserts; only this overload returns a Long.
     */
    @Insert(onConflict = 1)
    fun insert(obj: T): Long

    @Update
    fun update(obj: T)

    @Update
    fun update(objs: List<T>?)

    @Delete
    fun delete(obj: T)

    @Delete
    fun delete(objs: List<T>?)
}
