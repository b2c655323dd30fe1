package app.dao

import com.elravia.scanner.module.database.objects.ScannerBodyCheckEntity
import wj.wk_2
import wj.zu_2

@Nullable
interface BodyCheckDao : BaseDao<ScannerBodyCheckEntity> {
    /**
     * Returns rows of one type, newest time first.
     */
    @zu_2("SELECT * FROM body_check WHERE type=:func ORDER BY time DESC")
    fun findByType(func: Int): List<ScannerBodyCheckEntity>?

    @zu_2("SELECT * FROM body_check WHERE _id=:id ORDER BY time DESC")
    fun findById(id: Int): ScannerBodyCheckEntity?

    @zu_2("SELECT COUNT(*) FROM body_check")
    fun count(): Int

    /**
     * Removes every row regardless of type.
     */
    @zu_2("DELETE FROM body_check")
    fun clear()
}
