/*
 * Holds the scan files of one document for a detail screen and runs batch actions on a chosen set
 * of them. The document and its file list are loaded from DocumentRepository2 inside
 * runOnBackground blocks, and the list is posted to scanFileData. Observers follow that list
 * through scanFiles, while scanFileList, containsScanFile, persistDocument and the operators read
 * its current value directly. performOperator maps chosen positions in that list to saving, PDF
 * export or picture sharing, and reports results as a success flag and message on exportState. The
 * list must be posted before an operator runs, or every position resolves to nothing.
 */
package com.elravia.scanner.module.detail.addwm.vmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ext.runAndObserve
import app.ext.runOnBackground
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import pdf.PdfExporter2
import app.document.repository.DocumentRepository2
import java.io.File

class AddWMDetailViewModel : ViewModel() {
    var documentId: String? = null
    var currentDocument: ScannerDocumentEntity? = null     //当前展示的文档
        private set
    private val scanFileData = MutableLiveData<MutableList<ScannerScanFileEntity>?>()         //当前文档对应的liveData

    val scanFiles: LiveData<MutableList<ScannerScanFileEntity>?> get() = scanFileData

    val scanFileList: MutableList<ScannerScanFileEntity>? get() = scanFileData.value


    /**
     * First is success; second is the message, which is null after a successful PDF export.
     */
    private val exportDocState = MutableLiveData<Pair<Boolean, String?>>()

    val exportState: LiveData<Pair<Boolean, String?>> get() = exportDocState

    fun initDocumentDetail(documentId: String?) {
        runOnBackground {
            currentDocument = DocumentRepository2.getDocumentById(documentId)
            val scanFileList = DocumentRepository2.getScanFilesByDocumentId(documentId)
            // postValue is used because this runs off the main thread, so scanFileList stays at
            // its old value until the main thread applies the post.
            scanFileData.postValue(scanFileList)
        }
    }

    fun notifyDocumentChanged(documentId: String?) {
        runOnBackground {
            // Repeats the same reload as initDocumentDetail, replacing both the document and the
            // posted list.
            currentDocument = DocumentRepository2.getDocumentById(documentId)
            val scanFileList = DocumentRepository2.getScanFilesByDocumentId(documentId)
            scanFileData.postValue(scanFileList)
        }
    }

    /**
     * Runs on the calling thread and saves the list value that has already reached scanFileData.
     */
    fun persistDocument() {
        DocumentRepository2.insertDocumentWithFiles(
            currentDocument, scanFileData.value, setSizeAndOrder = true
        )
    }

    fun containsScanFile(scanFileId: String?): Boolean {
        val scanFiles = scanFileData.value
        // A list that is not loaded yet, or is empty, contains nothing.
        if (scanFiles.isNullOrEmpty()) return false
        for (item in scanFiles) {
            if (item.recordId == scanFileId) return true
        }
        return false
    }

    /**
     * 取出被选中的一些使用操作
     */

    fun performOperator(
        context: Context?, checked: MutableList<Int>?, operator: DocumentMoreOperator?
    ): Boolean {
        // The result tells the caller whether to show a loading dialog. It is false for missing
        // input and for picture sharing, and true for the other operators.
        if (context == null || operator == null || checked.isNullOrEmpty()) {
            return false
        }
        var showLoading = true
        when (operator) {
            DocumentMoreOperator.SAVE_TO_ALBUM -> showLoading = saveAllToAlbum(context, checked)
            DocumentMoreOperator.EXPORT_PDF -> showLoading = shareAsPdf(context, checked)
            DocumentMoreOperator.SHARE_PICTURE -> showLoading = sharePictures(context, checked)
            else -> {
                // An unsupported operator still returns true, so the caller shows its loading
                // dialog.
                exportDocState.postValue(false to "不支持的操作~")
            }
        }
        return showLoading
    }


    /**
     * 保存到相册
     */
    private fun saveAllToAlbum(context: Context, checked: MutableList<Int>): Boolean {
        runOnBackground {
            // Sorting in place also reorders the caller's list, so files are handled in list
            // order; for example, [2, 0] becomes [0, 2].
            checked.sort()
            val scanFiles = scanFileData.value
            var saved = false
            for (index in checked) {
                // getOrNull skips positions past the end of the list, and if the list is not
                // loaded, every position is skipped.
                val scanFile = scanFiles?.getOrNull(index)
                val filePath = scanFile?.outputPath
                if (!filePath.isNullOrEmpty()) {
                    val file = File(filePath)
                    // One failed save does not stop the loop over the remaining positions.
                    if (ImageSaver.saveFileToMediaStore(filePath, file.name)) saved = true
                }
            }
            // Posted as success only when at least one file was saved.
            exportDocState.postValue(if (saved) true to "已保存到相册~" else false to "保存失败~")
        }
        return true
    }

    /**
     * 分享pdf
     */
    private fun shareAsPdf(context: Context, checked: MutableList<Int>): Boolean {
        // The block collects the chosen files in list order and exports them under the document's
        // name. complete receives the block's result, which is a file or null.
        runAndObserve(block = {
            checked.sort()
            val scanFiles = scanFileData.value
            val chooseFiles = arrayListOf<ScannerScanFileEntity>()
            for (index in checked) {
                val scanFile = scanFiles?.getOrNull(index)
                if (scanFile != null) {
                    chooseFiles.add(scanFile)
                }
            }
            PdfExporter2.exportPdf(chooseFiles, currentDocument?.name)
        }, complete = {
            if (it != null && it.exists()) {
                // Success posts no message and then passes the exported file's path to
                // FileShareHelper.shareFile.
                exportDocState.postValue(true to null)
                FileShareHelper.shareFile(context, it.absolutePath)
            } else {
                exportDocState.postValue(false to "导出PDF失败")
            }
        })
        return true
    }

    /**
     * 分享图片
     */
    private fun sharePictures(context: Context, checked: MutableList<Int>): Boolean {
        // Unlike the other operators, this runs on the calling thread and posts nothing to
        // exportState.
        checked.sort()
        val scanFiles = scanFileData.value
        val filePaths = arrayListOf<String>()
        for (index in checked) {
            val scanFile = scanFiles?.getOrNull(index)
            val filePath = scanFile?.outputPath
            // Only null paths are skipped here, whereas saveAllToAlbum also skips empty paths.
            if (filePath != null) {
                filePaths.add(filePath)
            }
        }
        // Exactly one path goes to shareFile. Any other count goes to shareFiles, including zero
        // when every position misses.
        if (filePaths.size == 1) {
            FileShareHelper.shareFile(context, filePaths.single())
        } else {
            FileShareHelper.shareFiles(context, filePaths)
        }
        // false tells the caller not to show a loading dialog, since this path posts no
        // exportState result.
        return false
    }
}
