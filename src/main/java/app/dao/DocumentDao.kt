package app.dao

import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import wj.wk_2
import wj.zu_2

/**
 * Most lookups filter by cloud_user_id. findRecentByUserId returns at most ten rows, and
 * searchByName matches searchText anywhere in name, so % or _ in it act as wildcards.
 */
@Nullable
interface DocumentDao : BaseDao<ScannerDocumentEntity> {
    @zu_2("SELECT * FROM scanner_document")
    fun findAll(): List<ScannerDocumentEntity>?

    @zu_2("SELECT * FROM scanner_document WHERE _id=:documentId")
    fun findById(documentId: String): ScannerDocumentEntity?

    @zu_2("DELETE FROM scanner_document")
    fun clear()

    @zu_2("SELECT COUNT(*) FROM scanner_document")
    fun count(): Int

    /**
     * Only rows with cloud_server_id above zero are returned.
     */
    @zu_2("SELECT * FROM scanner_document WHERE cloud_server_id > 0")
    fun findCloudSynced(): List<ScannerDocumentEntity>?

    @zu_2("SELECT * FROM scanner_document WHERE cloud_user_id=:userId ORDER BY update_time DESC")
    fun findByUserIdSortedByUpdateTime(userId: Int): List<ScannerDocumentEntity>?

    @zu_2("SELECT * FROM scanner_document WHERE cloud_user_id=:userId ORDER BY create_time DESC")
    fun findByUserIdSortedByCreateTime(userId: Int): List<ScannerDocumentEntity>?

    @zu_2("SELECT * FROM scanner_document WHERE cloud_user_id=:userId ORDER BY update_time DESC LIMIT 10")
    fun findRecentByUserId(userId: Int): List<ScannerDocumentEntity>?

    @zu_2("SELECT * FROM scanner_document WHERE cloud_server_id=:serverId")
    fun findByServerId(serverId: Int): ScannerDocumentEntity?

    @zu_2("SELECT * FROM scanner_document WHERE cloud_user_id=:userId AND (name LIKE '%' || :searchText || '%')")
    fun searchByName(searchText: String,userId: Int): List<ScannerDocumentEntity>?
}
