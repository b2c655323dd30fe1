/*
 * Holds the state of a screen that converts one document's first scan file and can watermark its
 * processed images. loadDocument must run first, because startConvert and startToChangeWaterMark
 * return false while document or scanFile is null. Only one PdfConvertTask runs at a time, and its
 * finish callback posts success to convertState. Watermarking posts to addMarkState instead. The
 * convert type is PDF2WORD unless set, and it decides whether watermarking is allowed.
 */
package com.elravia.scanner.module.pdftools.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravia.scanner.module.constant.ScannerConvertType
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import convert.PdfConvertTask
import app.util.AssetFileCopier
import app.pointutil.ImageEditor
import app.document.repository.DocumentRepository2
import app.storage.DocumentPaths
import app.ext.runAndObserve
import java.io.File

class PdfConvertDetailViewModel : ViewModel() {

    private var document: ScannerDocumentEntity? = null
    private var scanFile: ScannerScanFileEntity? = null

    private val convertState = MutableLiveData<Boolean>()
    private val addMarkState = MutableLiveData<Boolean>()

    /**
     * This is non-null only while a conversion runs and is cleared in onFinished, so a second
     * startConvert is refused until then.
     */
    private var executor: PdfConvertTask? = null

    private var convertType: ScannerConvertType = ScannerConvertType.PDF2WORD

    fun loadDocument(documentId: String?) {
        document = DocumentRepository2.getDocumentById(documentId)
        // Only the first scan file is kept, and it is null when the document has none.
        scanFile = DocumentRepository2.getScanFilesByDocumentId(documentId)?.firstOrNull()
    }

    fun startConvert(): Boolean {
        val document = document ?: return false
        val scanFile = scanFile ?: return false
        if (executor != null) {
            return false
        }

        executor = PdfConvertTask(document, scanFile, convertType)
        executor?.addListener(object : PdfConvertTask.PdfConvertListener {
            override fun onFinished(result: String?) {
                // A null or empty result counts as failure, so "" posts false.
                convertState.value = !(result.isNullOrEmpty())
                executor = null
            }
        })

        return executor?.start() ?: false
    }

    private fun getProcDirFile(): File? {
        return document?.dirPath?.let(::File)?.let(DocumentPaths::procDir)
    }

    private fun getMarkDirFile(): File? {
        return document?.dirPath?.let(::File)?.let(DocumentPaths::watermarkDir)
    }

    fun startToChangeWaterMark(waterMark: String?): Boolean {
        // Only the two image types accept a watermark, and any other type returns false without
        // touching files.
        if (convertType != ScannerConvertType.PDF2IMAGE && convertType != ScannerConvertType.PDF2LMAGE) {
            return false
        }

        val scanFile = scanFile ?: return false
        val procDir = getProcDirFile() ?: return false
        val markDir = getMarkDirFile() ?: return false

        // Re-renders every processed page with the watermark into the mark directory
        runAndObserve({
            AssetFileCopier.deleteDirectory(markDir, false)
            procDir.listFiles()?.forEach {
                // Each output keeps its source file's name, so pages map one-to-one from procDir
                // to markDir.
                val target = File(markDir, it.name)
                ImageEditor.addWatermark(
                    it.absolutePath,
                    target.absolutePath,
                    waterMark
                )
            }
            // The scan file is repointed only after every page is rendered, so readers of
            // processPath don't see a half-filled directory.
            scanFile.watermarkText = waterMark
            scanFile.processPath = markDir.absolutePath
            DocumentRepository2.updateScanFile(document, scanFile, false)
            true
        }, {
            addMarkState.value = true
        })

        // True means the job was started, and its completion arrives through addMarkState.
        return true
    }

    override fun onCleared() {
        // Stops any running conversion when the ViewModel is discarded.
        executor?.cancel()
    }

    fun setConvertType(convertType: ScannerConvertType?) {
        // A null argument is ignored and the previous type is kept.
        if (convertType != null) {
            this.convertType = convertType
        }
    }

    fun getAddMarkState(): LiveData<Boolean> = addMarkState

    fun getDocument(): ScannerDocumentEntity? = document

    fun getScanFile(): ScannerScanFileEntity? = scanFile

    fun getConvertState(): LiveData<Boolean> = convertState

    fun getConvertType(): ScannerConvertType = convertType
}
