/*
 * Room queries over scanner_scan_file, whose rows belong to a document through parent_id. One
 * document's files can be listed in ascending order_num order or removed together.
 */
package app.dao

import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import androidx.room.Dao
import androidx.room.Query

@Dao
interface ScanFileDao : BaseDao<ScannerScanFileEntity> {
    @Query("SELECT * FROM scanner_scan_file WHERE _id=:scanFileId")
    fun findById(scanFileId: String): ScannerScanFileEntity?

    @Query("SELECT COUNT(*) FROM scanner_scan_file")
    fun count(): Int

    /**
     * Only scan file rows are removed; the matching row in scanner_document stays untouched.
     */
    @Query("DELETE FROM scanner_scan_file WHERE parent_id=:documentId")
    fun deleteByDocumentId(documentId: String)

    @Query("DELETE FROM scanner_scan_file")
    fun clear()

    @Query("SELECT * FROM scanner_scan_file WHERE parent_id=:documentId ORDER BY order_num")
    fun findByDocumentId(documentId: String): List<ScannerScanFileEntity>?
}
