/*
 * Runs a face check on a document's first scan file and keeps the result in that scan file.
 * loadDocument must run first to fill the shared document and scan file fields. startToProcess
 * then sends the filtered image to ScannerRemoteApi.detectFace; when faces come back, it stores
 * the response as JSON in recoResult, saves the scan file and posts true to the state LiveData,
 * and otherwise posts false. getCheckAgeResult and isCheckDone parse that stored JSON back.
 */
package com.elravia.scanner.module.checkage.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.scanner.callback.ScannerRemoteApi
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.remote.objects.ScannerFaceDetectResult
import app.net.gson.GsonHolder
import app.document.repository.DocumentRepository2
import app.scanner.session.AccessTokenStore
import app.ext.runAndObserve

class CheckAgeProcessViewModel: ViewModel() {

    /**
     * True after a result with at least one face was stored, false on every other outcome; set
     * only through postValue.
     */
    private val processState = MutableLiveData<Boolean>()
    private var currentDocument: ScannerDocumentEntity? = null
    private var currentScanFile: ScannerScanFileEntity? = null

    /**
     * Reads by document id; a null or unknown id leaves the document and scan file null.
     */
    fun loadDocument(documentId: String?) {
        currentDocument = DocumentRepository2.getDocumentById(documentId)
        val scanFiles = DocumentRepository2.getScanFilesByDocumentId(documentId)
        // Only the first scan file is used; getOrNull gives null for an empty list.
        currentScanFile = scanFiles?.getOrNull(0)
    }

    fun getDocument(): ScannerDocumentEntity? = currentDocument

    fun getProcessStateData(): LiveData<Boolean> = processState

    fun getScanFile(): ScannerScanFileEntity? = currentScanFile

    /**
     * The face result stored in the scan file by a finished check; null before one finished.
     */
    fun getCheckAgeResult(): ScannerFaceDetectResult? {
        val recoResult = currentScanFile?.recoResult
        if (recoResult.isNullOrEmpty()) return null
        // Malformed JSON yields null instead of throwing.
        return runCatching {
            GsonHolder.gson.fromJson(recoResult, ScannerFaceDetectResult::class.java)
        }.getOrNull()
    }

    /**
     * True only when the stored result parses and holds a non-empty face list, the one case in
     * which startToProcess stores anything.
     */
    fun isCheckDone(): Boolean = !getCheckAgeResult()?.faceResult?.faceList.isNullOrEmpty()

    fun startToProcess() {
        runAndObserve({
            // Without a filtered image path the block returns null, which the second block treats
            // as a failure.
            if(currentScanFile?.filterPath.isNullOrEmpty()) return@runAndObserve null

            val imagePair = ScannerImgBitmapHelper.decodeScaled(currentScanFile?.filterPath, 1200)
            val scaleSize = imagePair.first
            val imageBase64 = ScannerImgBitmapHelper.encodeBitmapToBase64(imagePair.second)
            val accessToken = AccessTokenStore.getBaiAccessToken()
            val response = ScannerRemoteApi.detectFace(accessToken, imageBase64)
            // The scaleSize from the decode rides on the response, so it is serialized along with
            // it.
            response?.scaleSize = scaleSize
            response
        }, {
            if(it == null) {
                processState.postValue(false)
            } else {
                val data = it.faceResult
                if(data?.faceList.isNullOrEmpty()) {
                    processState.postValue(false)
                } else {
                    // The whole response, scaleSize included, becomes recoResult, the string that
                    // getCheckAgeResult parses.
                    val recoResult = GsonHolder.gson.toJson(it)
                    currentScanFile?.recoResult = recoResult
                    DocumentRepository2.updateScanFile(currentDocument, currentScanFile, false)
                    processState.postValue(true)
                }
            }
        })
    }

}
