/*
 * Backs a screen that shows a document's scan files and removes watermarks from them. The document
 * and its file list are loaded by document ID into `currentDocument` and the `scanFileData`
 * LiveData, and `saveDocument` writes them back. Every share, export and save action looks up
 * files by their selected positions in that current list. Results reach the UI only through
 * `exportState` (success flag and message) and `removeWMState`. At most one
 * `RemoveWaterMarkExecutor` is held at a time in `removeTask`.
 */
package com.elravia.scanner.module.detail.removewm.vmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import pdf.PdfExporter2
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.ext.runOnBackground
import app.scanner.removal.RemoveWaterMarkExecutor
import java.io.File

/**
 * 去水印详情ViewModel
 */
class RemoveWMDetailViewModel : ViewModel() {

    /** 去除水印任务 */
    private var removeTask: RemoveWaterMarkExecutor? = null

    /** 参数中的文档ID */
    var documentId: String? = null

    /** 当前文档 */
    var currentDocument: ScannerDocumentEntity? = null
        private set

    /** 扫描文件数据 */
    private val _scanFileData = MutableLiveData<List<ScannerScanFileEntity>>()
    val scanFileData: LiveData<List<ScannerScanFileEntity>> = _scanFileData

    /** 操作结果LiveData */
    private val _exportState = MutableLiveData<Pair<Boolean, String?>>()
    val exportState: LiveData<Pair<Boolean, String?>> = _exportState

    /** 去水印结果 */
    private val _removeWMState = MutableLiveData<Boolean>()
    val removeWMState: LiveData<Boolean> get() = _removeWMState


    /**
     * 获取扫描文件列表
     */
    fun getScanFileList() = scanFileData.value

    /**
     * 是否包含指定的扫描文件
     * @param scanFileId 图片id
     */
    fun hasScanFile(scanFileId: String?): Boolean {
        val scanFiles = scanFileData.value
        if (scanFiles.isNullOrEmpty()) return false

        // Compares each entry's `recordId` with the given ID; an empty or unloaded list returns
        // false.
        return scanFiles.any {
            it.recordId == scanFileId
        }
    }

    /** 根据操作符执行图片操作 */
    fun performOperator(
        context: Context?,
        selectPositions: List<Int>?,
        operator: DocumentMoreOperator?,
    ): Boolean {
        // Returns false without doing anything when a required argument is missing or no positions
        // are selected; otherwise the handler's result is returned.
        if (context == null || selectPositions.isNullOrEmpty() || operator == null) {
            return false
        }

        return when (operator) {
            DocumentMoreOperator.SHARE_PICTURE -> {
                sharePictures(context, selectPositions)
            }

            DocumentMoreOperator.EXPORT_PDF -> {
                exportAndSharePdf(context, selectPositions)
            }

            DocumentMoreOperator.SAVE_TO_ALBUM -> {
                saveAllToAlbum(context, selectPositions)
            }

            else -> {
                // Unsupported operators still count as handled: a failure message is posted and
                // true is returned.
                _exportState.postValue(Pair(false, "不支持的操作~"))
                true
            }
        }
    }

    /** 导出并分享PDF */
    fun exportAndSharePdf(context: Context, selectPositions: List<Int>): Boolean {
        runAndObserve(
            block = {
                // 获取选中的文件
                val selectedFiles = selectPositions
                    .mapNotNull {
                        // Positions past the end of the list are dropped, so with three files,
                        // positions [0, 5] export only file 0.
                        scanFileData.value?.getOrNull(it)
                    }
                PdfExporter2.exportPdf(selectedFiles, currentDocument?.name)
            },

            complete = {
                if (it == null || !it.exists()) {
                    _exportState.postValue(Pair(false, "导出PDF失败"))
                } else {
                    _exportState.postValue(Pair(true, null))
                    FileShareHelper.shareFile(context, it.absolutePath)
                }
            }
        )
        return true
    }

    /** 保存所有图片到相册 */
    fun saveAllToAlbum(context: Context, selectPositions: List<Int>): Boolean {
        runOnBackground {
            val imagePaths = mutableListOf<String>()
            selectPositions
                .forEach {
                    // Files with no output path are skipped quietly rather than counted as
                    // failures.
                    val file = scanFileData.value?.getOrNull(it)
                    val path = file?.outputPath
                    if (!path.isNullOrEmpty()) {
                        imagePaths.add(path)
                    }
                }
            // The success message is posted only when paths were collected and every save
            // succeeded.
            var allSaved = imagePaths.isNotEmpty()
            imagePaths.forEach { path ->
                val fileName = File(path).name
                // Every path is attempted even after a failure. With two paths and one failed
                // save, the failure message is posted.
                if (!ImageSaver.saveFileToMediaStore(path, fileName)) allSaved = false
            }
            // 显示结果消息
            if (allSaved) {
                _exportState.postValue(Pair(true, "已保存到相册~"))
            } else {
                _exportState.postValue(Pair(false, "保存到相册失败"))
            }
        }
        return true
    }

    /** 保存当前文档及扫描文件 */
    fun saveDocument() {
        // Writes whatever is loaded now, so calling this before `initDocument` finishes passes
        // null values.
        DocumentRepository2.insertDocumentWithFiles(
            currentDocument,
            _scanFileData.value,
            true,
        )
    }

    /** 初始化文档 */
    fun initDocument(documentId: String?) {
        runOnBackground {
            // 获取文档
            currentDocument = DocumentRepository2.getDocumentById(documentId)
            _scanFileData.postValue(DocumentRepository2.getScanFilesByDocumentId(documentId))
        }
    }

    /** 通知文档变化 */
    fun notifyDocumentChanged(documentId: String?) {
        // Repeats the same loading steps as `initDocument`, re-reading both the document and its
        // files for the given ID.
        runOnBackground {
            // 获取文档
            currentDocument = DocumentRepository2.getDocumentById(documentId)
            _scanFileData.postValue(DocumentRepository2.getScanFilesByDocumentId(documentId))
        }
    }

    /** 分享所有图片 */
    fun sharePictures(context: Context, selectPositions: List<Int>): Boolean {
        val imagePaths = selectPositions
            // 获取选中的文件路径 outputPath
            .mapNotNull { scanFileData.value?.getOrNull(it)?.outputPath }
        // Exactly one path uses the single-file share. Any other count, including zero, goes to
        // `shareFiles`.
        if (imagePaths.size == 1) {
            FileShareHelper.shareFile(context, imagePaths.first())
        } else {
            FileShareHelper.shareFiles(context, imagePaths)
        }
        return false
    }

    /**
     * 用于去除水印
     * @param scanFile 指定的扫描文件，为空时处理全部文件
     * @param ignoreState 忽略状态，全部去除水印
     * @return 返回是否真的进行去除了操作
     */
    fun startRemoveWatermark(scanFile: ScannerScanFileEntity? = null, ignoreState: Boolean = false): Boolean {
        val removeImageList = mutableListOf<ScannerScanFileEntity>()
        // 需要去水印
        if (scanFile != null) {
            // A specific file is always processed, whatever its pending state.
            removeImageList.add(scanFile)
        } else {
            scanFileData.value?.let { scanFiles ->
                scanFiles.forEach {
                    if (ignoreState || it.isPending()) removeImageList.add(it)
                }
            } ?: return false
        }
        if (removeImageList.isEmpty()) {
            return false // 没有需要去除水印的图片
        }
        // 开启去除水印任务
        removeTask = RemoveWaterMarkExecutor(currentDocument, removeImageList).apply {
            // On completion the result is posted and the reference is cleared, so a later call
            // builds a fresh executor.
            setListener { isSuccess ->
                _removeWMState.postValue(isSuccess)
                removeTask = null // 完成后释放资源
            }
        }
        val start = removeTask?.start() ?: false
        // A task that fails to start is not kept, which leaves `removeTask` null just as it is
        // after a normal completion.
        if (!start) {
            removeTask = null
        }
        return start
    }

    /**
     * 停止去除水印任务
     */
    fun cancelRemoveTask() {
        // Clears the reference after cancelling, so a later `startRemoveWatermark` call creates a
        // new task.
        removeTask?.cancel()
        removeTask = null
    }
}
