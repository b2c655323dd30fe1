/*
 * Reads and writes scanner documents and their page files through the DAOs of ScannerAppDatabase,
 * then posts DataChangedEvent on EventBus so that listeners can refresh. Most methods wrap the
 * database work in runCatching, so failures are swallowed: reads return null and writes stop
 * partway with no event. Most document writes stamp updateTime with a single
 * System.currentTimeMillis value and bump mdVersion, which increaseMdVersion can turn off, and
 * notify decides whether an event is posted. The current user is the UserCenter token parsed as an
 * Int, or 0 when there is no token. A scan file belongs to a document when its parentId equals the
 * document's documentId.
 */
package app.document.repository

import android.annotation.SuppressLint
import doctype.DocumentTypes
import app.events.EventBus
import app.usercenter.UserCenter
import com.elravia.scanner.module.database.ScannerAppDatabase
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.rxevent.DataChangedEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DocumentRepository2 {

    /**
     * The default locale is read only once, when the object is first initialized, and the lint
     * suppression acknowledges this; the 14-digit pattern has a resolution of one second.
     */
    @SuppressLint("ConstantLocale")
    private val timestampFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

    /**
     * 生成文件名称字符串
     */
    fun generateFileName(func: Int): String {
        // The name is the DocumentTypes prefix for func followed by the current local time, so two
        // calls with the same func in the same second return identical strings.
        return "${DocumentTypes.getPrefix(func)}${timestampFormat.format(Date())}"
    }

    fun getDocumentsForCurrentUser(): List<ScannerDocumentEntity>? =
        runCatching {
            // A missing token maps to user 0; a token that is not numeric throws here, inside
            // runCatching, so the whole call returns null.
            val userId = (UserCenter.getToken() ?: "0").toInt()
            ScannerAppDatabase.getInstance().documentDao.findRecentByUserId(userId)?.toMutableList()
        }.getOrNull()


    fun updateScanFile(
        document: ScannerDocumentEntity?, scanFile: ScannerScanFileEntity?, notify: Boolean = true,
        increaseMdVersion: Boolean = true
    ) {
        // Only scanFile is required; with a null document, only the file row is updated.
        if (scanFile == null) return
        runCatching {
            ScannerAppDatabase.getInstance().scanFileDao.update(scanFile)
            if (document != null) {
                // The bump is applied in place on the caller's object before the update;
                // updateTime is not changed here, unlike in updateDocument.
                ScannerAppDatabase.getInstance().documentDao.update(document.also {
                    if (increaseMdVersion) it.mdVersion += 1
                })
            }
            if (notify) {
                // The event carries the file's recordId and is posted only if both updates
                // succeeded, because any exception skips the rest of the block.
                EventBus.post(DataChangedEvent(1, 1, scanFile.recordId))
            }
        }
    }

    fun getScanFilesByDocumentId(documentId: String?): MutableList<ScannerScanFileEntity>? {
        // Null or empty ids return null without a query, and a failed query also returns null, so
        // callers cannot tell these cases apart.
        if (documentId.isNullOrEmpty()) return null
        return runCatching {
            ScannerAppDatabase.getInstance().scanFileDao.findByDocumentId(documentId)?.toMutableList()
        }.getOrNull()
    }

    fun insertDocumentWithFiles(
        document: ScannerDocumentEntity?,
        scanFiles: List<ScannerScanFileEntity>?,
        setSizeAndOrder: Boolean = false,
        notify: Boolean = true,
        increaseMdVersion: Boolean = true
    ) {
        // Nothing is stored unless there is a document and at least one file.
        if (document == null || scanFiles.isNullOrEmpty()) return
        runCatching {
            val time = System.currentTimeMillis()
            // For example, with three files, coverPath comes from the first file's filterPath,
            // pageSize becomes 3, and the loop below numbers the files 1, 2 and 3.
            if (setSizeAndOrder) {
                document.coverPath = scanFiles.first().filterPath
                document.pageSize = scanFiles.size
            }
            if (increaseMdVersion) {
                document.updateTime = time
                document.mdVersion += 1
            }

            // Every file is linked to this document through parentId, takes the document's type,
            // and shares the same timestamp as the document.
            scanFiles.forEachIndexed { index, item ->
                item.parentId = document.documentId
                item.fileType = document.type
                if (setSizeAndOrder) {
                    item.orderNum = index + 1
                }
                item.updateTime = time
            }
            // The document is inserted before its files; if the file insert throws, the document
            // row stays stored and no event is posted.
            ScannerAppDatabase.getInstance().documentDao.insert(document)
            ScannerAppDatabase.getInstance().scanFileDao.insert(scanFiles)
            if (notify) {
                EventBus.post(
                    DataChangedEvent(
                        0,
                        1, document.documentId
                    )
                )
            }
        }
    }

    fun updateDocuments(
        documents: List<ScannerDocumentEntity>?, notify: Boolean = true,
        increaseMdVersion: Boolean = true
    ) {
        if (documents.isNullOrEmpty()) return
        runCatching {
            val time = System.currentTimeMillis()
            // Every document in the batch gets the same timestamp; with increaseMdVersion false,
            // the entities are stored exactly as passed in.
            documents.forEach { item ->
                if (increaseMdVersion) {
                    item.updateTime = time
                    item.mdVersion += 1
                }
            }
            ScannerAppDatabase.getInstance().documentDao.update(documents)
            if (notify) {
                // No id is attached because the change covers several documents.
                EventBus.post(
                    DataChangedEvent(
                        0,
                        1
                    )
                )
            }
        }
    }

    fun getDocumentById(documentId: String?): ScannerDocumentEntity? {
        if (documentId.isNullOrEmpty()) return null
        return runCatching {
            ScannerAppDatabase.getInstance().documentDao.findById(documentId)
        }.getOrNull()
    }


    fun removeScanFile(document: ScannerDocumentEntity?, scanFile: ScannerScanFileEntity?, notify: Boolean = true) {
        if (document == null || scanFile == null) return
        // This guard makes sure pageSize only drops on the document that owns the file.
        if (document.documentId != scanFile.parentId) return
        runCatching {
            ScannerAppDatabase.getInstance().scanFileDao.delete(scanFile)
            // The count drops in memory after the delete (for example, 5 becomes 4) and is then
            // written back, without touching mdVersion or updateTime.
            document.pageSize -= 1
            ScannerAppDatabase.getInstance().documentDao.update(document)
            if (notify) {
                EventBus.post(DataChangedEvent(1, 2, scanFile.recordId))
            }
        }
    }

    /**
     * Unlike removeScanFile, this leaves the owning document's pageSize unchanged.
     */
    fun deleteScanFile(scanFile: ScannerScanFileEntity?, notify: Boolean = true) {
        if (scanFile == null) return
        runCatching {
            ScannerAppDatabase.getInstance().scanFileDao.delete(scanFile)
            if (notify) {
                EventBus.post(DataChangedEvent(1, 2, scanFile.recordId))
            }
        }
    }


    fun searchDocuments(searchText: String?): MutableList<ScannerDocumentEntity>? {
        // An empty query falls back to listDocuments with its defaults, which is the current
        // user's documents ordered by update time.
        if (searchText.isNullOrEmpty()) return listDocuments()
        val userId = (UserCenter.getToken() ?: "0").toInt()
        // Not wrapped in runCatching, so DAO exceptions and token parse errors reach the caller.
        return ScannerAppDatabase.getInstance().documentDao.searchByName(searchText, userId)?.toMutableList()
    }

    fun updateDocument(document: ScannerDocumentEntity?, notify: Boolean = true, increaseMdVersion: Boolean = true) {
        if (document == null) return
        runCatching {
            val time = System.currentTimeMillis()
            // For example, mdVersion 4 becomes 5 and updateTime becomes now; with
            // increaseMdVersion false, both stay unchanged.
            if (increaseMdVersion) {
                document.updateTime = time
                document.mdVersion += 1
            }
            ScannerAppDatabase.getInstance().documentDao.update(document)
            if (notify) {
                EventBus.post(
                    DataChangedEvent(
                        0,
                        1,
                        document.documentId
                    )
                )
            }
        }
    }

    /**
     * Gives the document with this id a new name and saves it; onDone runs once the change is
     * stored. An unknown id changes nothing and onDone is not run.
     */
    fun rename(documentId: String?, name: String?, onDone: () -> Unit) {
        val document = getDocumentById(documentId) ?: return
        document.name = name
        val time = System.currentTimeMillis()
        document.updateTime = time
        document.mdVersion += 1
        // The fields are already changed on the fetched copy; if the update fails, the change is
        // lost, and neither the event nor onDone runs.
        val stored = runCatching {
            ScannerAppDatabase.getInstance().documentDao.update(document)
        }.isSuccess
        if (!stored) return
        EventBus.post(DataChangedEvent(0, 1, document.documentId))
        onDone()
    }

    fun createDocument(): ScannerDocumentEntity {
        val time = System.currentTimeMillis()
        // The entity is only built here and not persisted; insertDocumentWithFiles stores it.
        return ScannerDocumentEntity(CodeGenerator.generateCodeOne()).also {
            it.createTime = time
            it.updateTime = time
            // The owner is taken from the token in the same way as the reads, so listDocuments for
            // the current user finds this document.
            it.cdUserId = (UserCenter.getToken() ?: "0").toInt()
        }
    }

    fun getDocumentByServerId(serverId: Int): ScannerDocumentEntity? {
        // Server ids of zero or below are treated as absent, and no query is made.
        if (serverId <= 0) return null
        return runCatching {
            ScannerAppDatabase.getInstance().documentDao.findByServerId(serverId)
        }.getOrNull()
    }

    fun listDocuments(
        orderByCreateTime: Boolean = false,
        userId: Int = (UserCenter.getToken() ?: "0").toInt()
    ): MutableList<ScannerDocumentEntity>? {
        return runCatching {
            // Only the ordering differs between the two branches; the sorting itself is done by
            // the DAO queries.
            if (orderByCreateTime) {
                ScannerAppDatabase.getInstance().documentDao.findByUserIdSortedByCreateTime(userId)?.toMutableList()
            } else {
                ScannerAppDatabase.getInstance().documentDao.findByUserIdSortedByUpdateTime(userId)?.toMutableList()
            }
        }.getOrNull()
    }

    fun getAllDocuments(): MutableList<ScannerDocumentEntity>? {
        return runCatching {
            // Returns documents for every user, unlike listDocuments.
            ScannerAppDatabase.getInstance().documentDao.findAll()?.toMutableList()
        }.getOrNull()
    }

    fun getScanFileById(id: String?): ScannerScanFileEntity? {
        if (id.isNullOrEmpty()) return null
        return runCatching {
            ScannerAppDatabase.getInstance().scanFileDao.findById(id)
        }.getOrNull()
    }

    fun deleteDocument(document: ScannerDocumentEntity?) {
        if (document == null) return
        runCatching {
            val fileDao = ScannerAppDatabase.getInstance().scanFileDao
            val documentDao = ScannerAppDatabase.getInstance().documentDao
            // The files are looked up by parent id before the document row is removed.
            val scanFiles = fileDao.findByDocumentId(document.documentId)
            if (!scanFiles.isNullOrEmpty()) {
                // Each file's own delete runs before its rows are removed, and the document's
                // delete follows in the same way.
                scanFiles.forEach { file -> file.delete() }
            }
            fileDao.delete(scanFiles)
            document.delete()
            documentDao.delete(document)
            // Posted only when every preceding step succeeded.
            EventBus.post(
                DataChangedEvent(0, 2, document.documentId)
            )
        }
    }

    fun getCloudSyncedDocuments(): MutableList<ScannerDocumentEntity>? =
        runCatching {
            ScannerAppDatabase.getInstance().documentDao.findCloudSynced()?.toMutableList()
        }.getOrNull()

    fun createScanFile(): ScannerScanFileEntity {
        val time = System.currentTimeMillis()
        // Uses the same id generator as documents; parentId stays unset until
        // insertDocumentWithFiles links the file.
        return ScannerScanFileEntity(CodeGenerator.generateCodeOne()).also {
            it.createTime = time
            it.updateTime = time
        }
    }

    fun deleteDocuments(documents: List<ScannerDocumentEntity>?) {
        if (documents.isNullOrEmpty()) return
        runCatching {
            val fileDao = ScannerAppDatabase.getInstance().scanFileDao
            val documentDao = ScannerAppDatabase.getInstance().documentDao
            // Runs the same cascade as deleteDocument for each document; an exception partway
            // leaves the earlier documents deleted and skips the single id-less event.
            documents.forEach { doc ->
                val scanFiles = fileDao.findByDocumentId(doc.documentId)
                if (!scanFiles.isNullOrEmpty()) {
                    scanFiles.forEach { file -> file.delete() }
                }
                fileDao.delete(scanFiles)
                doc.delete()
                documentDao.delete(doc)
            }
            EventBus.post(DataChangedEvent(0, 2))
        }
    }
}
