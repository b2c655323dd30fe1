/*
 * Room queries over the body_check table: look up rows by type or by _id, count them, or wipe the
 * table, with lookups sorted newest time first.
 */
package app.dao

import com.elravia.scanner.module.database.objects.ScannerBodyCheckEntity
import androidx.room.Dao
import androidx.room.Query

@Dao
interface BodyCheckDao : BaseDao<ScannerBodyCheckEntity> {
    @Query("SELECT * FROM body_check WHERE type=:func ORDER BY time DESC")
    fun findByType(func: Int): List<ScannerBodyCheckEntity>?

    @Query("SELECT * FROM body_check WHERE _id=:id ORDER BY time DESC")
    fun findById(id: Int): ScannerBodyCheckEntity?

    @Query("SELECT COUNT(*) FROM body_check")
    fun count(): Int

    @Query("DELETE FROM body_check")
    fun clear()
}
