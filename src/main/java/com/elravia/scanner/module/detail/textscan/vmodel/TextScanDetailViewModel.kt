/*
 * Holds the state for a text-scan document detail screen. It loads a document and its scan files
 * from DocumentRepository2 into scanFileData, and runs text recognition on one page through
 * imageToTextHelper or on every page lacking ocrResult through a TextScanAllExecutor. Album saves
 * and Word exports report through exportDocState. startScanAllText, containsScanFile,
 * allScanFilesHaveText and saveAllToAlbum read the current value of scanFileData, so
 * initializeDocDetail or notifyDocumentChanged must have posted it before they see any files.
 */
package com.elravia.scanner.module.detail.textscan.vmodel

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.GenerateWordHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.basetool.helpers.ScannerImageToTextHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.textscan.helper.TextScanAllExecutor

import app.document.repository.DocumentRepository2

import app.ext.runAndObserve
import app.ext.runOnBackground

import java.io.File

class TextScanDetailViewModel : ViewModel() {

    private val imageToTextHelper = ScannerImageToTextHelper()
    /**
     * Non-null only while a scan-all run is active; it is the guard against a second run and is
     * cleared on completion, cancellation or a failed start.
     */
    private var currentExecutor: TextScanAllExecutor? = null

    /**
     * First value is the success flag; second is a message to show, or null after a successful
     * Word export.
     */
    private val _exportDocState = MutableLiveData<Pair<Boolean, String?>>()
    val exportDocState: LiveData<Pair<Boolean, String?>>
        get() = _exportDocState
    /**
     * First is the current file list; second is the index where newly appended files begin, or
     * null, as set by the loaders below.
     */
    private val _scanFileData = MutableLiveData<Pair<List<ScannerScanFileEntity>?, Int?>>()
    val scanFileData: LiveData<Pair<List<ScannerScanFileEntity>?, Int?>>
        get() = _scanFileData
    /**
     * Delegates to the helper's LiveData, which scanImageToText feeds through recognize.
     */
    val imageToTextState: LiveData<Pair<Int, String?>>
        get() = imageToTextHelper.result()
    /**
     * Posted with the executor's allSuccess flag when a scan-all run finishes.
     */
    private val _scanAllTextState = MutableLiveData<Boolean>()
    val scanAllTextState: LiveData<Boolean>
        get() = _scanAllTextState

    /**
     * Set by the loaders together with the value posted to scanFileData; operateOnSelectedIds and
     * refreshDocumentFiles read this field rather than the LiveData.
     */
    var scanFiles: List<ScannerScanFileEntity>? = null
        private set
    var documentId: String? = null
    var currentDocument: ScannerDocumentEntity? = null
        private set

    /**
     * Returns false without starting when a run is already active, when no files are loaded, or
     * when every file already has ocrResult. Only pages with null or empty ocrResult go to the
     * executor, so three pages where only the second has text give a list of the first and third.
     */
    fun startScanAllText(context: Context): Boolean {
        if (currentExecutor != null) {
            return false
        }
        val missingTextScanFiles = _scanFileData.value?.first?.takeIf { it.isNotEmpty() }
            ?.filter { it.ocrResult.isNullOrEmpty() }
            ?.toMutableList()?.takeIf { it.isNotEmpty() } ?: return false
        currentExecutor = TextScanAllExecutor(
            context, currentDocument, missingTextScanFiles, isTextDocument()
        ).also {
            it.setScanCompletionListener(object : TextScanAllExecutor.ScanCompletionListener {
                override fun onComplete(allSuccess: Boolean) {
                    _scanAllTextState.postValue(allSuccess)
                    // Clearing the guard here lets a later call start a new run.
                    currentExecutor = null
                }
            })
        }
        // If startScan does not report true, the executor is dropped so the guard does not stay
        // set.
        return if (currentExecutor?.startScan() == true) {
            true
        } else {
            currentExecutor = null
            false
        }
    }

    fun cancelScanAll() {
        currentExecutor?.cancelScan()
        currentExecutor = null
    }

    /**
     * Returns false for a null context, null or empty positions, or a null operator. Any operator
     * other than SAVE_TO_ALBUM posts an unsupported-operation message and still returns true.
     * Positions index into the list currently held by scanFileData.
     */
    fun operateOnSelectedPositions(
        context: Context?, selectedPositions: MutableList<Int>?,
        moreOperator: DocumentMoreOperator?
    ): Boolean {
        return context?.let {
            if (!selectedPositions.isNullOrEmpty() && moreOperator != null) {
                when (moreOperator) {
                    DocumentMoreOperator.SAVE_TO_ALBUM -> {
                        return saveAllToAlbum(context, selectedPositions)
                    }
                    else -> {
                        _exportDocState.postValue(Pair(false, "不支持的操作~"))
                        return@let true
                    }
                }
            }
            return@let false
        } ?: false
    }

    /**
     * Maps record ids to their indexes in scanFiles, then acts like operateOnSelectedPositions.
     * Ids not found are skipped, and if none match or no files are loaded it returns false; ids
     * {b} over files [a, b, c] give positions [1].
     */
    fun operateOnSelectedIds(context: Context?, selectedIds: MutableList<String>?,
                             moreOperator: DocumentMoreOperator?): Boolean {
        return context?.let {
            if (!selectedIds.isNullOrEmpty() && moreOperator != null) {
                val scanFiles = scanFiles?.takeIf { it.isNotEmpty() } ?: return false
                val selectedPositions = mutableListOf<Int>().also { list ->
                    scanFiles.forEachIndexed { index, scanFile ->
                        if (selectedIds.contains(scanFile.recordId)) {
                            list.add(index)
                        }
                    }
                }.takeIf { it.isNotEmpty() } ?: return false
                when (moreOperator) {
                    DocumentMoreOperator.SAVE_TO_ALBUM -> return saveAllToAlbum(context,selectedPositions)
                    else -> _exportDocState.postValue(Pair(false, "不支持的操作~"))
                }
                return@let true
            } else false
        } ?: false
    }

    /**
     * The bitmap is loaded from filterPath in the block, and complete passes it to recognize with
     * tag; a null or empty filterPath sends null to recognize.
     */
    fun scanImageToText(context: Context, scanFile: ScannerScanFileEntity, tag: Int = 0) {
        runAndObserve(block = {
            val filterPath = scanFile.filterPath
            if (filterPath.isNullOrEmpty()) {
                null
            } else ScannerImgBitmapHelper.loadBitmapFromUri(
                context, Uri.fromFile(File(filterPath)), true
            )
        }, complete = {
            imageToTextHelper.recognize(it, tag)
        })
    }

    /**
     * Writes the current document and scanFiles back through the repository.
     */
    fun refreshDocumentFiles() {
        DocumentRepository2.insertDocumentWithFiles(currentDocument, scanFiles, true)
    }

    fun containsScanFile(scanFileId: String?): Boolean {
        val scanFiles = _scanFileData.value?.first
        if (scanFiles.isNullOrEmpty()) {
            return false
        }
        scanFiles.forEach { if (scanFileId == it.recordId) return true }
        return false
    }

    /**
     * Returns true when no files are loaded, so an empty document counts as fully recognized, and
     * false as soon as one file has null or empty ocrResult.
     */
    fun allScanFilesHaveText(): Boolean {
        val scanFiles = _scanFileData.value?.first
        if (scanFiles.isNullOrEmpty()) {
            return true
        }
        scanFiles.forEach { if (it.ocrResult.isNullOrEmpty())return false }
        return true
    }

    /**
     * Returns false without generating when context, outputFile or texts are missing or empty;
     * otherwise it returns what generateWord returns, while sharing and the state post happen in
     * WordExportCallback.
     */
    fun exportToWord(context: Context?, scanTexts: List<String>?, outputFile: File?): Boolean {
        return if (context != null && !scanTexts.isNullOrEmpty() && outputFile != null) {
            GenerateWordHelper(scanTexts, outputFile, WordExportCallback(context, this)).generateWord()
        } else false
    }

    /**
     * Reloads the same way as initializeDocDetail. lastIndex is the size of the previously posted
     * list, so going from 4 files to 6 posts index 4, while going from 6 to 5 posts null.
     */
    fun notifyDocumentChanged(documentId: String?) {
        runOnBackground {
            currentDocument = DocumentRepository2.getDocumentById(documentId)
            scanFiles = DocumentRepository2.getScanFilesByDocumentId(documentId)
            val filesCount = scanFiles?.size ?: 0
            val lastIndex = _scanFileData.value?.first?.size ?: 0
            // The second value marks where newly appended files start, null when none were added
            if (filesCount > lastIndex) {
                _scanFileData.postValue(Pair(scanFiles, lastIndex))
            } else _scanFileData.postValue(Pair(scanFiles, null))
        }
    }

    /**
     * Holds the context and view model so the export result can share the file and post to the
     * view model's private state.
     */
    private class WordExportCallback(
        private val context: Context, private val model: TextScanDetailViewModel
    ) : GenerateWordHelper.Listener {
        override fun onComplete(success: Boolean, outputFile: File?) {
            // Shares only when the file exists on disk; any other outcome posts a failure message.
            if (success && outputFile != null && outputFile.exists()) {
                FileShareHelper.shareFile(context, outputFile.absolutePath)
                model._exportDocState.postValue(Pair(true, null))
            } else model._exportDocState.postValue(Pair(false, "导出Word失败~"))
        }
    }

    /**
     * Does not store documentId in the public field. The first load posts index 0 when any files
     * exist, since no list was posted before.
     */
    fun initializeDocDetail(documentId: String?) {
        runOnBackground {
            currentDocument = DocumentRepository2.getDocumentById(documentId)
            scanFiles = DocumentRepository2.getScanFilesByDocumentId(documentId)
            val filesCount = scanFiles?.size ?: 0
            val lastIndex = _scanFileData.value?.first?.size ?: 0
            // The second value marks where newly appended files start, null when none were added
            if (filesCount > lastIndex) {
                _scanFileData.postValue(Pair(scanFiles, lastIndex))
            } else _scanFileData.postValue(Pair(scanFiles, null))
        }
    }

    private fun saveAllToAlbum(context:Context,selectedPositions: MutableList<Int>): Boolean {
        runOnBackground {
            // Sorts the caller's list in place, largest index first, so the list passed in is
            // changed.
            selectedPositions.sortDescending()
            val scanFiles = _scanFileData.value?.first
            var saved = false
            selectedPositions.forEach {
                // Positions beyond the list, or a missing list, are skipped through getOrNull.
                val scanFile = scanFiles?.getOrNull(it)
                val outputPath = scanFile?.outputPath
                if (!outputPath.isNullOrEmpty()) {
                    val file = File(outputPath)
                    // One successful save is enough to report success.
                    if (ImageSaver.saveFileToMediaStore(outputPath, file.name)) saved = true
                }
            }
            _exportDocState.postValue(if (saved) Pair(true, "已保存到相册~") else Pair(false, "保存失败~"))
        }
        // Returns before any file is saved, and the success message is posted even if some files
        // were skipped, as long as at least one was saved.
        return true
    }

    /**
     * True only when the loaded document's type equals 36; false when no document is loaded.
     */
    fun isTextDocument(): Boolean {
        return currentDocument?.type == 36
    }
}
