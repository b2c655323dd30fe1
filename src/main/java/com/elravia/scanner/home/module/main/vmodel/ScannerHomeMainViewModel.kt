/*
 * Keeps the home screen's recent-document list and the outcome of one cloud sync task, and exposes
 * each to observers as read-only LiveData. loadRecentData reads the current user's documents on a
 * background thread and posts them. startOperation turns an operator code into a sync task, makes
 * the task's completion post a (success, operator, message) triple, and then runs it.
 * currentOperation is the shared state that stops a second start while the first task still
 * reports running.
 */
package com.elravia.scanner.home.module.main.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cloudsync.CloudSyncCreateTask
import cloudsync.CloudSyncDownloadTask
import app.cloudsync.CloudSyncUploadTask
import app.cloudsync.SyncTask
import app.cloudsync.TaskCallback
import app.document.repository.DocumentRepository2
import app.ext.runOnBackground
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity

class ScannerHomeMainViewModel : ViewModel() {
    private val mutableRecentData = MutableLiveData<MutableList<ScannerDocumentEntity>?>()
    /**
     * The Triple holds the success flag, the operator code passed to startOperation and the task's
     * message, so an observer can tell which action finished.
     */
    private val mutableOperationResult = MutableLiveData<Triple<Boolean, Int, String?>>()
    /**
     * Holds the last started task even after it completes, so only its isRunning result gates a
     * new start.
     */
    private var currentOperation: SyncTask? = null

    /**
     * Returns false when a task is still running or the operator is unknown, and in both cases
     * nothing is started. The scan files are read on the calling thread before the code is
     * checked.
     */
    fun startOperation(document: ScannerDocumentEntity, operator: Int): Boolean {
        // Only one cloud task may run at a time
        if (currentOperation?.isRunning() == true) return false
        val scanFiles = DocumentRepository2.getScanFilesByDocumentId(document.documentId)
        // Code 1 creates; 2 uploads, or creates when the document's cloud copy has expired; 3 and
        // 4 download with false and true. For example, operator 2 on an expired document builds
        // CloudSyncCreateTask, yet the posted triple still carries 2.
        val task = when (operator) {
            1 -> CloudSyncCreateTask(document, scanFiles)
            2 -> {
                if (document.isCloudExpired()) {
                    CloudSyncCreateTask(document, scanFiles)
                } else {
                    CloudSyncUploadTask(document, scanFiles)
                }
            }
            3 -> CloudSyncDownloadTask(document, false)
            4 -> CloudSyncDownloadTask(document, true)
            else -> null
        }
        if (task == null) return false
        this.currentOperation = task
        // The callback is set before execute so that a task finishing at once still reports.
        // postValue lets onComplete run on any thread.
        task.setCallback(object : TaskCallback{
            override fun onComplete(success: Boolean, message: String?) {
                mutableOperationResult.postValue(Triple(success, operator, message))
            }
        })
        this.currentOperation?.execute()
        return true
    }

    fun getRecentData(): LiveData<MutableList<ScannerDocumentEntity>?> {
        return mutableRecentData
    }

    fun getOperationResult(): LiveData<Triple<Boolean, Int, String?>> {
        return mutableOperationResult
    }

    /**
     * If the repository returns null, null is posted rather than an empty list.
     */
    fun loadRecentData() {
        runOnBackground {
            val results = DocumentRepository2.getDocumentsForCurrentUser()
            mutableRecentData.postValue(results?.toMutableList())
        }
    }
}
