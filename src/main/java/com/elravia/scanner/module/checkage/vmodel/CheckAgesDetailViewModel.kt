package com.elravia.scanner.module.checkage.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.document.repository.DocumentRepository2
import app.net.gson.GsonHolder
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.remote.objects.ScannerFaceDetectResult

/**
 * Holds the age-check document and its one scan file; the face result is the JSON that the
 * process step stored in the scan file's recoResult.
 */
class CheckAgesDetailViewModel : ViewModel() {

    private val checkResult = MutableLiveData<Boolean>()
    private var currentDocument: ScannerDocumentEntity? = null
    private var currentScanFile: ScannerScanFileEntity? = null

    fun loadDocument(documentId: String?) {
        currentDocument = DocumentRepository2.getDocumentByServerId(documentId)
        currentScanFile = DocumentRepository2.getScanFilesByDocumentId(documentId)?.getOrNull(0)
    }

    fun getDocument(): ScannerDocumentEntity? = currentDocument

    fun getScanFile(): ScannerScanFileEntity? = currentScanFile

    fun getCheckResultLiveData(): LiveData<Boolean> = checkResult

    fun getCheckAgeResult(): ScannerFaceDetectResult? {
        val json = currentScanFile?.recoResult
        if (json.isNullOrEmpty()) return null
        return try {
            GsonHolder.gson.fromJson(json, ScannerFaceDetectResult::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun isCheckDone(): Boolean = !getCheckAgeResult()?.faceResult?.faceList.isNullOrEmpty()

    /**
     * The face detection itself runs on the process screen (CheckAgeProcessViewModel, Baidu face
     * detect through ScannerRemoteApi), which is not in the build; without it no check can run
     * here, so the screen is told the check did not succeed.
     */
    fun startCheck() {
        checkResult.value = isCheckDone()
    }
}
