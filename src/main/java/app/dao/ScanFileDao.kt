package app.dao

import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import wj.wk_2
import wj.zu_2

@Nullable
interface ScanFileDao : BaseDao<ScannerScanFileEntity> {
    @zu_2("SELECT * FROM scanner_scan_file WHERE _id=:scanFileId")
    fun findById(scanFileId: String): ScannerScanFileEntity?

    @zu_2("SELECT COUNT(*) FROM scanner_scan_file")
    fun count(): Int

    /**
     * Scan files belong to a document through parent_id, and this removes all of them in one
     * statement.
     */
    @zu_2("DELETE FROM scanner_scan_file WHERE parent_id=:documentId")
    fun deleteByDocumentId(documentId: String)

    @zu_2("DELETE FROM scanner_scan_file")
    fun clear()

    /**
     * Rows come back in ascending order_num.
     */
    @zu_2("SELECT * FROM scanner_scan_file WHERE parent_id=:documentId ORDER BY order_num")
    fun findByDocumentId(documentId: String): List<ScannerScanFileEntity>?
}
