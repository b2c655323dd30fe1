/*
 * Backs a counting screen for a stored document. loadDocument keeps the document, its last page
 * and that page's decoded picture in fields. requestCount sends the picture as base64 to the
 * remote count API with the page's category key. saveCountResult writes the marked picture, the
 * count and the extra back to the database. Both later calls depend on the fields that the load
 * sets, and saveCountResult does nothing before they are set. Results reach the screen only
 * through the three LiveData.
 */
package com.elravia.scanner.module.imgedit.vmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.ext.runOnBackground
import app.filepath.FileNameFactory
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import app.scanner.session.CountCategoryCatalog
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerDocumentExtra
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.remote.objects.ScannerScanCountResult
import java.io.File

class ScannerCountEditViewModel : ViewModel() {

    private var document: ScannerDocumentEntity? = null
    private var scanFile: ScannerScanFileEntity? = null
    private var bitmap: Bitmap? = null

    /**
     * A null value means the picture could not be read.
     */
    private val loadState = MutableLiveData<Bitmap?>()
    // A null value is a failed count.
    private val countResult = MutableLiveData<ScannerScanCountResult?>()
    private val saveState = MutableLiveData<Boolean>()

    /** The document's last page and its picture (null when it cannot be read). */
    fun loadDocument(documentId: String?) {
        runAndObserve({
            document = DocumentRepository2.getDocumentById(documentId)
            // Only the last page is used; an empty list or a null list gives a null page, and its
            // null path then gives a null bitmap.
            scanFile = DocumentRepository2.getScanFilesByDocumentId(documentId)?.lastOrNull()
            // decodeScaled returns a pair, and only its second element, the bitmap, is kept.
            bitmap = ScannerImgBitmapHelper.decodeScaled(scanFile?.filterPath).second
            bitmap
        }, { loadState.value = it })
    }

    /** Asks the server to count the page's objects of the page's category, on the shown picture. */
    fun requestCount() {
        // The three catalogs are searched in order and the first id match wins; when nothing
        // matches, the API receives a null category.
        val catId = scanFile?.countCatId
        val category = (CountCategoryCatalog.PIPE_CATEGORIES + CountCategoryCatalog.SHAPE_CATEGORIES +
            CountCategoryCatalog.MISC_CATEGORIES).find { it.id == catId }?.key
        // Encoding happens in the first block, and the second block receives its result.
        runAndObserve({ ScannerImgBitmapHelper.encodeBitmapToBase64(bitmap) }, { base64 ->
            if (base64 == null) {
                // A picture that cannot be encoded is reported the same way as a server error.
                countResult.value = null
                return@runAndObserve
            }
            ScannerRemoteApi.countObjects(base64, category, object : ApiCallback<ScannerScanCountResult> {
                override fun onSuccess(data: ScannerScanCountResult) {
                    countResult.value = data
                }

                override fun onError(code: Int, message: String?) {
                    countResult.value = null
                }
            })
        })
    }

    /**
     * Stores the marked picture as the page's result picture and the document's cover, the count
     * with its unit as the page's result, and the document's company and note.
     */
    fun saveCountResult(marked: Bitmap?, count: Int, extra: ScannerDocumentExtra?) {
        val document = document ?: return
        val scanFile = scanFile ?: return
        runOnBackground {
            // The process path is created once in the document's folder; later saves overwrite the
            // same file.
            if (scanFile.processPath.isNullOrEmpty()) {
                scanFile.processPath = FileNameFactory.createInProcDir(scanFile.fileName, document.dirPath?.let { File(it) })?.absolutePath
            }
            // If no path could be created, no picture is written, but the count and the document
            // are still saved.
            scanFile.processPath?.let { ImageSaver.saveBitmapToFile(marked, File(it)) }
            // The unit is appended straight after the number, so a count of 12 becomes "12"
            // followed by getUnit().
            scanFile.resultInfo = count.toString() + getUnit()
            scanFile.procState = 1
            document.coverPath = scanFile.processPath
            document.extra = extra
            DocumentRepository2.updateScanFile(document, scanFile)
            // postValue is used because this runs on a background thread.
            saveState.postValue(true)
        }
    }

    /**
     * The unit depends on the page's category; before a load, the category id is null.
     */
    fun getUnit(): String = CountCategoryCatalog.getUnit(scanFile?.countCatId)

    fun getDocument(): ScannerDocumentEntity? = document

    fun getLoadState(): LiveData<Bitmap?> = loadState

    fun getCountResult(): LiveData<ScannerScanCountResult?> = countResult

    fun getSaveState(): LiveData<Boolean> = saveState
}
