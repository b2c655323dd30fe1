/*
 * Holds a document and its first scan file for a detail screen, and runs the save-to-album and
 * share actions on that file. loadDocument must run first, since runMoreOperator does nothing
 * without a loaded scan file. Album-save results and unsupported actions reach the UI through the
 * export-state LiveData as a success flag and a message.
 */
package com.elravia.scanner.module.detail.pomeasure.vmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import app.ext.runOnBackground
import app.document.repository.DocumentRepository2
import java.io.File

class ScanPoMeasureDetailViewModel: ViewModel() {
    // 当前的文档
    private var mCurrentDocument: ScannerDocumentEntity? = null

    // 当前的扫描主文件
    private var mCurrentScanFile: ScannerScanFileEntity? = null

    // 文件操作状态
    private val mExportDocState = MutableLiveData<Pair<Boolean, String?>>()

    fun loadDocument(documentId: String?) {
        mCurrentDocument = DocumentRepository2.getDocumentById(documentId)
        // An empty or null file list leaves the scan file null.
        mCurrentScanFile = DocumentRepository2.getScanFilesByDocumentId(documentId).orEmpty().firstOrNull()
    }

    fun runMoreOperator(
        context: Context?,
        operator: DocumentMoreOperator?
    ): Boolean {
        // Returns false when the context, the operator or the loaded scan file is missing.
        if (context != null && mCurrentScanFile != null && operator != null) {
            return when(operator) {
                DocumentMoreOperator.SAVE_TO_ALBUM -> startToSaveToAlbum(context)
                DocumentMoreOperator.SHARE_PICTURE -> sharePicture(context)
                else -> {
                    // Other operators are reported as failures with a message but still count as
                    // handled.
                    mExportDocState.postValue(Pair(false, "不支持的操作~"))
                    true
                }
            }
        }
        return false
    }

    private fun sharePicture(
        context: Context
    ): Boolean {
        val path = mCurrentScanFile?.outputPath
        // An empty or null path skips the share and posts no state.
        if (!path.isNullOrEmpty()) {
            FileShareHelper.shareFile(context, path)
        }
        return false
    }

    private fun startToSaveToAlbum(context: Context): Boolean {
        // 异步保存到相册
        runOnBackground {
            // The path is read when the task runs, so it reflects the scan file loaded at that
            // moment.
            val path = mCurrentScanFile?.outputPath
            var saved = false
            if (!path.isNullOrEmpty()) {
                saved = ImageSaver.saveFileToMediaStore(path, File(path).name)
            }
            // The success state is posted only when a path was present and the save succeeded.
            // postValue is needed because this runs off the main thread.
            mExportDocState.postValue(if (saved) Pair(true, "已保存到相册~") else Pair(false, "保存失败~"))
        }
        // True means handled; the outcome arrives later through the export state.
        return true
    }

    fun getCurrentDocument(): ScannerDocumentEntity? {
        return mCurrentDocument
    }

    fun getCurrentScanFile(): ScannerScanFileEntity? {
        return mCurrentScanFile
    }

    fun getExportDocState(): LiveData<Pair<Boolean, String?>> {
        return mExportDocState
    }
}
