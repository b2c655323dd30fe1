/*
 * Loads a document and its scan files on a background thread, then applies signs to those files
 * and saves the document with its files. Each scan file is wrapped in a ScanFileSession that is
 * cached by recordId, so updatePath and applySignInfo act on the same session objects. Call
 * loadDocumentDetail first and wait for scanFileLiveData: until it posts, scanFiles is null and
 * applySignInfo applies no signs. stateLiveData reports that the save has finished.
 */
package com.elravia.scanner.module.imgedit.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.ext.runOnBackground
import session.ScanFileSession
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity

class ScannerAddedSignViewModel : ViewModel() {

    private var currentDocument: ScannerDocumentEntity? = null
    private var scanFiles: List<ScannerScanFileEntity>? = null

    private val scanFileLiveData = MutableLiveData<Boolean>()
    /**
     * Sessions are keyed by recordId, so repeated lookups for the same file return one session and
     * keep its changes.
     */
    private val wrappedScanFiles = mutableMapOf<String, ScanFileSession>()
    private val stateLiveData = MutableLiveData<Boolean>()

    /**
     * Only sessions that already exist get the path; a session created later by getWrappedScanFile
     * does not get it.
     */
    fun updatePath(path: String?) {
        for (item in wrappedScanFiles) {
            item.value.path = path
        }
    }

    /**
     * Returns null for a null file; otherwise the first request creates and caches the session,
     * and later requests reuse it.
     */
    fun getWrappedScanFile(scanFile: ScannerScanFileEntity?): ScanFileSession? {
        scanFile?.run {
            var wrapped = wrappedScanFiles[recordId]
            if (wrapped == null) {
                wrapped = ScanFileSession(this)
                wrappedScanFiles[recordId] = wrapped
            }

            return wrapped
        }

        return null
    }

    fun containsScanFileId(scanFileId: String?): Boolean {
        // Returns false when the files are not loaded, the list is empty or no recordId matches.
        return scanFiles?.isNullOrEmpty() != true && scanFiles?.find { it.recordId == scanFileId } != null
    }

    fun getStateLiveData(): LiveData<Boolean> {
        return stateLiveData
    }

    fun loadDocumentDetail(documentId: String?) {
        runOnBackground {
            currentDocument = DocumentRepository2.getDocumentById(documentId)
            scanFiles = DocumentRepository2.getScanFilesByDocumentId(documentId)
            // Posts only after both fields are assigned, so observers can read both getters.
            scanFileLiveData.postValue(true)
        }
    }

    fun getScanFileLiveData(): LiveData<Boolean> {
        return scanFileLiveData
    }

    fun getCurrentDocument(): ScannerDocumentEntity? {
        return currentDocument
    }

    fun applySignInfo() {
        runAndObserve(
            {
                // Any file not yet wrapped gets a new session here before its sign is applied.
                scanFiles?.forEach {
                    getWrappedScanFile(it)?.applySign()
                }

                DocumentRepository2.insertDocumentWithFiles(currentDocument, scanFiles)
            },
            {
                stateLiveData.postValue(true)
            }
        )
    }

    fun getScanFiles(): List<ScannerScanFileEntity>? {
        return scanFiles
    }
}
