/*
 * Generic Room DAO contract that gives each entity DAO insert, update and delete for single
 * objects, varargs or lists; every insert replaces a row whose primary key already exists.
 */
package app.dao

import com.elravia.scanner.module.database.objects.ScannerEntityBase
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T : ScannerEntityBase?> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(objs: List<T>?)

    /**
     * Returns the row id Room gives to the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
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
