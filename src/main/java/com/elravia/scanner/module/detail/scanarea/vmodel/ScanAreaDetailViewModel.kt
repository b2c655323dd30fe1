/*
 * Holds one document and its newest scan file for a detail screen, and runs share and
 * save-to-album actions on that file. loadDocument has to run first: until it sets a scan file,
 * performMoreOperator returns false without acting. Save outcomes and unsupported-operation
 * messages reach observers as a success flag paired with a message.
 */
package com.elravia.scanner.module.detail.scanarea.vmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.document.repository.DocumentRepository2
import app.ext.runOnBackground
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import java.io.File

/**
 * 识别详情 viewModel
 */
class ScanAreaDetailViewModel: ViewModel() {

    /**
     * 当前加载的文档
     */
    private var mCurrentDocument: ScannerDocumentEntity? = null
    /**
     * 扫描当前展示的扫描文件
     */
    private var mCurrentScanFile: ScannerScanFileEntity? = null

    /**
     * 加载文件
     */
    fun loadDocument(documentId: String?) {
        mCurrentDocument = DocumentRepository2.getDocumentById(documentId)
        val scanFiles = DocumentRepository2.getScanFilesByDocumentId(documentId)
        // An empty or null list leaves no scan file. The newest file is the one shown.
        mCurrentScanFile = scanFiles?.lastOrNull()
    }

    /**
     * 导出文档状态
     */
    private val mExportDocState = MutableLiveData<Pair<Boolean, String>>()

    fun getCurrentDocument(): ScannerDocumentEntity? {
        return mCurrentDocument
    }

    fun getCurrentScanFile(): ScannerScanFileEntity? {
        return mCurrentScanFile
    }

    fun getExportDocState(): LiveData<Pair<Boolean, String>> {
        return mExportDocState
    }

    /**
     * 文档更多操作
     */
    fun performMoreOperator(
        context: Context?,
        operator: DocumentMoreOperator?
    ): Boolean {
        // With no context, no operator or no loaded scan file, it returns false before any
        // operator is looked at.
        if (context == null || mCurrentScanFile == null || operator == null) {
            return false
        }
        return when (operator) {
            DocumentMoreOperator.SHARE_PICTURE -> sharePicture(context)
            DocumentMoreOperator.SAVE_TO_ALBUM -> saveToAlbum(context)
            else -> {
                // Any operator other than the two handled here gets a failure message on the
                // export state and still returns true.
                mExportDocState.postValue(false to "不支持的操作~")
                true
            }
        }
    }

    private fun sharePicture(
        context: Context
    ): Boolean {
        val outputPath = mCurrentScanFile?.outputPath
        // Sharing only starts for a non-empty output path, and the method returns false whether or
        // not it shared.
        if (!outputPath.isNullOrEmpty()) {
            FileShareHelper.shareFile(
                context = context,
                shareFilePath = outputPath
            )
        }
        return false
    }

    private fun saveToAlbum(context: Context): Boolean {
        // The result returns true at once, before saving finishes; the real outcome arrives later
        // through mExportDocState.
        runOnBackground {
            val outputPath = mCurrentScanFile?.outputPath
            var saved = false
            if (!outputPath.isNullOrEmpty()) {
                val file = File(outputPath)
                // The album entry reuses the file's own name, so "/a/scan_1.jpg" is saved as
                // "scan_1.jpg".
                val fileName = file.name
                saved = ImageSaver.saveFileToMediaStore(outputPath, saveName = fileName)
            }
            // postValue is used because this block runs off the main thread; an empty path is
            // reported as a failure.
            mExportDocState.postValue(if (saved) true to "已保存到相册~" else false to "保存失败~")
        }
        return true
    }
}
