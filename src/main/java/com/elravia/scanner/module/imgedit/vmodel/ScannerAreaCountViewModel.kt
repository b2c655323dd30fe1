/*
 * Saves an area-calculation result for one bound scan file and its document. bindEntities must run
 * first. saveAreaCountResult draws the view with its result shown into a bitmap on the calling
 * thread. Then, on a background thread, it overwrites the processPath image, stores the result
 * text, sets the document cover and page count, saves both, and posts saveState. discardEntities
 * deletes and forgets the bound pair.
 */
package com.elravia.scanner.module.imgedit.vmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.document.repository.DocumentRepository2
import app.ext.runOnBackground
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.widget.ScannerCalAreaImageView
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.io.File

class ScannerAreaCountViewModel : ViewModel() {

    private var scanFile: ScannerScanFileEntity? = null
    private var document: ScannerDocumentEntity? = null

    private val saveState = MutableLiveData<Boolean>()

    /**
     * 删除已绑定的扫描文件和文档，并清空引用。
     */
    fun discardEntities() {
        scanFile?.delete()
        document?.delete()

        scanFile = null
        document = null
    }


    /**
     * Returns null when the view has not been measured yet, so nothing is drawn before layout.
     */
    private fun captureView(view: View): Bitmap? {
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight

        return if (measuredWidth > 0 && measuredHeight > 0) {
            val bitmap =
                Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } else {
            null
        }
    }

    fun saveAreaCountResult(view: ScannerCalAreaImageView, areaResult: String?) {
        // isShowResult is set to true only while the view is captured, so the saved image includes
        // the result and the screen goes back to its normal state. With no processPath,
        // displayBitmap stays null.
        val displayBitmap = scanFile?.processPath?.let {
            view.isShowResult = true
            val bitmap = captureView(view)
            view.isShowResult = false
            bitmap
        }
        runOnBackground {
            scanFile?.processPath?.also { path ->
                ImageSaver.saveBitmapToFile(displayBitmap, File(path))
            }

            scanFile?.resultInfo = areaResult

            // The cover points to the image that was just overwritten. The page size is 1 because
            // only this one file is saved.
            document?.coverPath = scanFile?.processPath
            document?.pageSize = 1

            // Precondition: a scan file must be bound, because the !! throws on the background
            // thread otherwise.
            DocumentRepository2.insertDocumentWithFiles(document, listOf(scanFile!!))
            saveState.postValue(true)
        }
    }

    /**
     * Returns false when no document is bound.
     */
    fun isAreaDocument() = document?.type == 16

    fun bindEntities(document: ScannerDocumentEntity?, scanFile: ScannerScanFileEntity?) {
        this.document = document
        this.scanFile = scanFile
    }

    fun getDocument(): ScannerDocumentEntity? {
        return document
    }

    fun getSaveState(): LiveData<Boolean> {
        return saveState
    }

    fun getScanFile(): ScannerScanFileEntity? {
        return scanFile
    }
}
