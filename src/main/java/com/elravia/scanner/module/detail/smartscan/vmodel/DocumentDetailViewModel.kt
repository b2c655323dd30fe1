/*
 * Holds the state and actions of a scanned document's detail screen. initializeDocDetail or
 * notifyDocumentChanged loads the document and its scan files on a background thread, then posts
 * true to documentChanged, and observers read currentDocument and scanFiles after that signal.
 * performMoreOperation turns selected record ids into list positions and dispatches to picture
 * sharing, PDF export or album saving. Outcomes reach the UI through toastMessage as a success
 * flag paired with an optional message. Text recognition runs through imageToTextHelper, whose
 * results are exposed by getImageToTextResult.
 */
package com.elravia.scanner.module.detail.smartscan.vmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.document.repository.DocumentRepository2
import doctype.DocumentTypes
import app.events.EventBus
import app.ext.runAndObserve
import app.ext.runOnBackground
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.basetool.helpers.ScannerImageToTextHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.rxevent.DataChangedEvent
import pdf.PdfExporter2
import java.io.File

/**
 * 文档详情ViewModel
 */
class DocumentDetailViewModel : ViewModel() {
    
    /**
     * 当前文档
     */
    var currentDocument: ScannerDocumentEntity? = null
        /**
         * Written from a background thread in the two loaders; null until the first load finishes.
         */
        private set
    
    /**
     * 当前文档的所有扫描文件
     */
    var scanFiles: MutableList<ScannerScanFileEntity>? = null
        private set
    
    /**
     * 文档变化通知
     */
    private val documentChanged = MutableLiveData<Boolean>()
    
    /**
     * Toast消息
     */
    private val toastMessage = MutableLiveData<Pair<Boolean,String?>>()

    /**
     * 图片扫描文字助手
     */
    private val imageToTextHelper = ScannerImageToTextHelper()

    /**
     * Emits true only after both currentDocument and scanFiles have been reassigned, so an
     * observer sees a consistent pair.
     */
    fun observeDocumentChanged(): LiveData<Boolean> {
        return documentChanged
    }

    fun observeToastMessage(): LiveData<Pair<Boolean, String?>> {
        return toastMessage
    }

    /**
     * Returns false both when no file matches and when the files are not loaded yet.
     */
    fun containsScanFile(scanFileId: String?): Boolean {
        return scanFiles?.any { it.recordId == scanFileId } ?: false
    }

    /**
     * Both repository lookups run off the main thread, and the change is posted only after both
     * fields are set.
     */
    fun initializeDocDetail(documentId: String?) {
        runOnBackground {
            this.currentDocument = DocumentRepository2.getDocumentById(documentId)
            this.scanFiles = DocumentRepository2.getScanFilesByDocumentId(documentId)
            documentChanged.postValue(true)
        }
    }

    fun notifyDocumentChanged(documentId: String?) {
        runOnBackground {
            this.currentDocument = DocumentRepository2.getDocumentById(documentId)
            this.scanFiles = DocumentRepository2.getScanFilesByDocumentId(documentId)
            documentChanged.postValue(true)
        }
    }

    fun getImageToTextResult(): LiveData<Pair<Int, String?>> {
        return imageToTextHelper.result()
    }

    /**
     * The first lambda loads a bitmap from filterPath and returns null when that path is null or
     * empty; its result is handed to recognize with the caller's tag.
     */
    fun scanImageToText(context: Context, scanFile: ScannerScanFileEntity, tag: Int = 0) {
        runAndObserve( {
            val path = scanFile.filterPath
            if (path.isNullOrEmpty()) {
                return@runAndObserve null
            }
            val uri = Uri.fromFile(File(path))
            ScannerImgBitmapHelper.loadBitmapFromUri(
                context,
                uri,
                true)
        }, {
            imageToTextHelper.recognize(it, tag)
        })
    }

    fun cancelImageToText() {
        imageToTextHelper.cancel()
    }

    /**
     * 保存文档到本地
     */
    fun exportDocument() {
        // Passes the fields as they are, so calling this before a load has finished hands null to
        // the repository.
        DocumentRepository2.insertDocumentWithFiles(currentDocument, scanFiles, true)
    }

    /**
     * 导出为PDF并分享
     */
    private fun shareAsPdf(context: Context, selectPositions: MutableList<Int>): Boolean {
        runAndObserve({
            // Sorting keeps pages in document order whatever the selection order, e.g. [2, 0]
            // becomes [0, 2]; getOrNull drops positions past the list end.
            selectPositions.sort()
            val files = scanFiles
            val selectFiles = arrayListOf<ScannerScanFileEntity>()
            selectPositions.forEach {
                files?.getOrNull(it)?.let { f ->
                    selectFiles.add(f)
                }
            }
            return@runAndObserve PdfExporter2.exportPdf(selectFiles, currentDocument?.name)
        }, {
            if (it?.exists() == true) {
                toastMessage.postValue(true to null)
                FileShareHelper.shareFile(context, it.absolutePath)
            } else {
                toastMessage.postValue(false to "导出PDF失败")
            }
        })
        // Returns true at once, before the export and share have finished.
        return true
    }
    
    /**
     * 分享选中图片
     */
    private fun sharePictures(context: Context, selectPositions: MutableList<Int>): Boolean {
        selectPositions.sort()
        val files = scanFiles
        val previewImgs = arrayListOf<String>()
        selectPositions.forEach {
            files?.getOrNull(it)?.outputPath?.let { path ->
                previewImgs.add(path)
            }
        }
        // A single path goes through shareFile; any other count, including zero, goes through
        // shareFiles.
        if (previewImgs.size==1) {
            FileShareHelper.shareFile(context, previewImgs.first())
        } else {
            FileShareHelper.shareFiles(context, previewImgs)
        }
        // Returns false, unlike the PDF and album paths, which return true.
        return false
    }

    private fun saveAllToAlbum(context: Context, selectPositions: MutableList<Int>): Boolean {
        runOnBackground {
            selectPositions.sort()
            val files = scanFiles
            var saved = false
            selectPositions.forEach {
                // Empty paths are skipped, and one success is enough for the success toast, e.g.
                // three selected with one saved reports success.
                files?.getOrNull(it)?.outputPath?.takeIf { p->p.isNotEmpty() }?.let { path ->
                    if (ImageSaver.saveFileToMediaStore(path, File(path).name)) saved = true
                }
            }
            // Posted after the loop; a failure when no file was actually saved.
            toastMessage.postValue(if (saved) true to  "已保存到相册~" else false to "保存失败~")
        }
        return true
    }

    /**
     * False when there is no document or its type is null.
     */
    fun isSpecialDocumentType(): Boolean {
        return currentDocument?.type?.let {
            DocumentTypes.isSpecialType(it)
        } == true
    }

    fun performMoreOperation(
        context: Context?,
        selectIds: MutableList<String>?,
        operator: DocumentMoreOperator?
    ): Boolean {
        if (context == null) return false
        if (selectIds.isNullOrEmpty()) return false
        if (operator == null) return false

        // Positions follow scanFiles order and unknown ids are ignored, e.g. ids [a, b, c] with
        // selection [c, a] give [0, 2]; a null or empty list, or no match, returns false.
        val positions = mutableListOf<Int>()
        scanFiles?.takeIf { it.isNotEmpty() }?.apply {
            forEachIndexed { index, scannerScanFileEntity ->
                if (selectIds.contains(scannerScanFileEntity.recordId)) {
                    positions.add(index)
                }
            }
        } ?: return false
        if (positions.isEmpty()) return false

        return when (operator) {
            DocumentMoreOperator.SHARE_PICTURE -> sharePictures(context, positions)
            DocumentMoreOperator.EXPORT_PDF -> shareAsPdf(context, positions)
            DocumentMoreOperator.SAVE_TO_ALBUM -> saveAllToAlbum(context, positions)
            else -> {
                // Any other operator reports an unsupported-operation failure toast but still
                // returns true.
                toastMessage.postValue(false to "不支持的操作~")
                true
            }
        }
    }

    fun deleteScanFiles(selectIds: MutableList<String>?) {
        if (selectIds.isNullOrEmpty()) return
        // Null or empty scanFiles returns without posting an event. The local list is not changed
        // here, so containsScanFile still reports removed ids until the document is reloaded; one
        // DataChangedEvent is posted for the whole batch.
        scanFiles?.takeIf { it.isNotEmpty() }?.apply {
            forEach {
                if (selectIds.contains(it.recordId)) {
                    DocumentRepository2.removeScanFile(currentDocument, it, false)
                }
            }
            EventBus.post(DataChangedEvent(0, 1, currentDocument?.documentId))
        } ?: return
    }

}
