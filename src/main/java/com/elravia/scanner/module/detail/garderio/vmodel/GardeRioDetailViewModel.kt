/*
 * Backs a scanned document's detail screen. A background load fills currentDocument and the page
 * list LiveData, and later calls pick pages from that list by position to save them to the media
 * store, export them as a PDF, or share the images. Watermark edits and paper-cleaning runs work
 * on one page or on the pending pages, and each reports back through its own LiveData. Until
 * initDocDetail or notifyDocumentChanged has posted its result, most operations see a null
 * document or list, and they either return false or act on nothing.
 */
package com.elravia.scanner.module.detail.garderio.vmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.garderio.helper.GardeRioActionExecutor
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import app.filepath.FileNameFactory
import app.pointutil.ImageEditor
import pdf.PdfExporter2
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.ext.runOnBackground
import java.io.File

/**
 * 使用执行管理器[GardeRioActionExecutor]来处理实际处理逻辑
 */
class GardeRioDetailViewModel : ViewModel() {
    /**
     * Only stored and returned here; nothing in this class loads data from it.
     */
    private var argsDocumentId: String? = null
    private var currentDocument: ScannerDocumentEntity? = null
    /**
     * Holds a reference while a cleaning run is active; the finish callback, stopGardeRio or a
     * failed start clears it.
     */
    private var currentExecutor: GardeRioActionExecutor? = null

    private val scanFileData = MutableLiveData<MutableList<ScannerScanFileEntity>?>()
    /**
     * first is success and second is the message to show; a successful PDF export posts a null
     * message.
     */
    private val exportDocState = MutableLiveData<Pair<Boolean, String?>>()
    private val gardeRioState = MutableLiveData<Boolean>()
    private val paperMarkState = MutableLiveData<Boolean>()

    val scanFiles: MutableList<ScannerScanFileEntity>?
        get() = scanFileData.value

    /**
     * Returns false without doing any work for a null entity, an unchanged text, or a page whose
     * isPending() is true; otherwise it returns true at once, renders in the background and
     * signals through paperMarkState.
     */
    fun changeWaterMark(entity: ScannerScanFileEntity?, waterMark: String?): Boolean {
        entity ?: return false
        if (entity.watermarkText == waterMark) return false
        if (entity.isPending()) return false
        runOnBackground {
            // The watermark path is created only once per page and then reused, so each later
            // change writes to the same file.
            if (entity.wmarkPath.isNullOrEmpty()) {
                entity.wmarkPath = getOutputFilePath(entity)
            }
            // Always renders from processPath into wmarkPath, not from the previous watermarked
            // output.
            ImageEditor.addWatermark(entity.processPath, entity.wmarkPath, waterMark)
            entity.watermarkText = waterMark
            DocumentRepository2.updateScanFile(currentDocument, entity, false)
            paperMarkState.postValue(true)
        }
        return true
    }

    /**
     * Returns null if the document or the page's processPath is missing; otherwise the file keeps
     * processPath's name inside a watermark directory under the document's dirPath.
     */
    private fun getOutputFilePath(entity: ScannerScanFileEntity?): String? {
        return currentDocument?.dirPath?.let { dirPath ->
            entity?.processPath?.let { processPath ->
                FileNameFactory.createInWatermarkDir(File(processPath).name, File(dirPath))?.absolutePath
            }
        }
    }

    /**
     * Compares with ==, so a null id matches a page whose recordId is null.
     */
    fun containsScanFileId(scanFileId: String?): Boolean {
        val fileEntities = scanFileData.value ?: return false
        if (fileEntities.isEmpty()) return false
        return fileEntities.any { it.recordId == scanFileId }
    }

    /**
     * 开始执行纸张清理操作
     */
    fun startGardeRio(context: Context, entity: ScannerScanFileEntity? = null): Boolean {
        // An explicit entity is cleaned whatever its pending state; otherwise every pending page
        // is collected, and false is returned if no list is loaded or no page is pending.
        val entityList = mutableListOf<ScannerScanFileEntity>()
        if (entity != null) entityList.add(entity)
        else scanFileData.value?.apply {
            forEach {
                if (it.isPending()) entityList.add(it)
            }
        } ?: return false
        if (entityList.isEmpty()) return false
        currentExecutor = GardeRioActionExecutor(currentDocument, entityList)
        currentExecutor?.start(object : GardeRioActionExecutor.Callback {
            override fun onFinished(success: Boolean) {
                gardeRioState.postValue(success)
                currentExecutor = null
            }
        })
        // The executor is kept only if it reports running right after start. Otherwise the
        // reference is cleared, so stopGardeRio has nothing stale to stop.
        val started = currentExecutor?.isRunning() == true
        if (!started) currentExecutor = null
        return started
    }

    fun stopGardeRio() {
        currentExecutor?.stop()
        currentExecutor = null
    }

    /**
     * Assigns currentDocument before posting the pages, so observers of scanFileData find the
     * document already set.
     */
    fun initDocDetail(documentId: String?) {
        runOnBackground {
            currentDocument = DocumentRepository2.getDocumentById(documentId)
            val result = DocumentRepository2.getScanFilesByDocumentId(documentId)
            scanFileData.postValue(result)
        }
    }

    /**
     * Reloads the same way as initDocDetail.
     */
    fun notifyDocumentChanged(documentId: String?) {
        runOnBackground {
            currentDocument = DocumentRepository2.getDocumentById(documentId)
            val result = DocumentRepository2.getScanFilesByDocumentId(documentId)
            scanFileData.postValue(result)
        }
    }

    fun runOperator(
        context: Context?,
        indexList: MutableList<Int>?,
        operator: DocumentMoreOperator?
    ): Boolean {
        // True means work was handed off, or that an unsupported operator was reported through
        // exportDocState; picture sharing returns false.
        if (context == null || indexList.isNullOrEmpty() || operator == null) return false
        return when (operator) {
            DocumentMoreOperator.SAVE_TO_ALBUM -> saveAllToAlbum(context, indexList)
            DocumentMoreOperator.EXPORT_PDF -> shareAsPdf(context, indexList)
            DocumentMoreOperator.SHARE_PICTURE -> sharePictures(context, indexList)
            else -> {
                exportDocState.postValue(Pair(false, "不支持的操作~"))
                true
            }
        }
    }


    private fun shareAsPdf(context: Context, selectPositions: MutableList<Int>): Boolean {
        runAndObserve({
            val fileEntities = scanFileData.value
            val exportFiles = mutableListOf<ScannerScanFileEntity>()
            // Sorts the caller's list in place so pages keep document order: indexes [2, 0] export
            // page 0 and then page 2. getOrNull drops out-of-range indexes.
            selectPositions.sort()
            selectPositions.forEach { index ->
                fileEntities?.getOrNull(index)?.let { exportFiles.add(it) }
            }
            // The exported file, or null, is passed to the second block, which posts the state and
            // opens the share sheet.
            PdfExporter2.exportPdf(exportFiles, currentDocument?.name)
        }, { pdfFile ->
            if (pdfFile?.exists() == true) {
                exportDocState.postValue(Pair(true, null))
                FileShareHelper.shareFile(context, pdfFile.absolutePath)
            } else {
                exportDocState.postValue(Pair(false, "导出PDF失败"))
            }
        })
        return true
    }

    fun exportDocument() {
        // Writes on the calling thread, using whatever page list is currently loaded.
        DocumentRepository2.insertDocumentWithFiles(currentDocument, scanFileData.value, true)
    }

    private fun saveAllToAlbum(context: Context, selectPositions: MutableList<Int>): Boolean {
        runOnBackground {
            val fileEntities = scanFileData.value
            val savePaths = mutableListOf<String>()
            selectPositions.sort()
            selectPositions.forEach { index ->
                fileEntities?.getOrNull(index)?.outputPath?.let { savePaths.add(it) }
            }
            // One stored page is enough to report success, so a partial save shows the success
            // message; an empty selection reports failure.
            var saved = false
            savePaths.forEach { path ->
                if (path.isNotEmpty()) {
                    val file = File(path)
                    if (ImageSaver.saveFileToMediaStore(path, file.name)) saved = true
                }
            }
            exportDocState.postValue(if (saved) Pair(true, "已保存到相册~") else Pair(false, "保存失败~"))
        }
        return true
    }


    private fun sharePictures(context: Context, selectPositions: MutableList<Int>): Boolean {
        val fileEntities = scanFileData.value
        val savePaths = mutableListOf<String>()
        selectPositions.sort()
        selectPositions.forEach { index ->
            fileEntities?.getOrNull(index)?.outputPath?.let { savePaths.add(it) }
        }
        when {
            // Exactly one path uses single-file sharing; any other count, including zero, goes to
            // shareFiles.
            savePaths.size == 1 -> FileShareHelper.shareFile(context, savePaths.first())
            else -> FileShareHelper.shareFiles(context, savePaths)
        }
        return false
    }

    fun getCurrentDocument(): ScannerDocumentEntity? {
        return currentDocument
    }

    fun getPaperMarkState(): LiveData<Boolean> {
        return paperMarkState
    }

    fun setDocumentId(documentId: String?) {
        this.argsDocumentId = documentId
    }

    fun getScanFileData(): LiveData<MutableList<ScannerScanFileEntity>?> {
        return scanFileData
    }

    fun getExportDocState(): LiveData<Pair<Boolean, String?>> {
        return exportDocState
    }

    fun getGardeRioState(): LiveData<Boolean> {
        return gardeRioState
    }

    fun getDocumentId(): String? {
        return argsDocumentId
    }

}
