/*
 * Room queries over scanner_document. Most lookups are scoped to one cloud_user_id and sorted
 * newest first by update or create time. The name search wraps the text in % wildcards, so it
 * matches any substring. Insert, update and delete come from BaseDao.
 */
package app.dao

import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import androidx.room.Dao
import androidx.room.Query

@Dao
interface DocumentDao : BaseDao<ScannerDocumentEntity> {
    /**
     * Returns every document whatever its cloud_user_id, unlike the per-user queries below.
     */
    @Query("SELECT * FROM scanner_document")
    fun findAll(): List<ScannerDocumentEntity>?

    @Query("SELECT * FROM scanner_document WHERE _id=:documentId")
    fun findById(documentId: String): ScannerDocumentEntity?

    @Query("DELETE FROM scanner_document")
    fun clear()

    @Query("SELECT COUNT(*) FROM scanner_document")
    fun count(): Int

    /**
     * Only rows with a positive cloud_server_id count as cloud-synced; zero or negative ids are
     * left out.
     */
    @Query("SELECT * FROM scanner_document WHERE cloud_server_id > 0")
    fun findCloudSynced(): List<ScannerDocumentEntity>?

    @Query("SELECT * FROM scanner_document WHERE cloud_user_id=:userId ORDER BY update_time DESC")
    fun findByUserIdSortedByUpdateTime(userId: Int): List<ScannerDocumentEntity>?

    @Query("SELECT * FROM scanner_document WHERE cloud_user_id=:userId ORDER BY create_time DESC")
    fun findByUserIdSortedByCreateTime(userId: Int): List<ScannerDocumentEntity>?

    @Query("SELECT * FROM scanner_document WHERE cloud_user_id=:userId ORDER BY update_time DESC LIMIT 10")
    fun findRecentByUserId(userId: Int): List<ScannerDocumentEntity>?

    @Query("SELECT * FROM scanner_document WHERE cloud_server_id=:serverId")
    fun findByServerId(serverId: Int): ScannerDocumentEntity?

    @Query("SELECT * FROM scanner_document WHERE cloud_user_id=:userId AND (name LIKE '%' || :searchText || '%')")
    fun searchByName(searchText: String,userId: Int): List<ScannerDocumentEntity>?
}
