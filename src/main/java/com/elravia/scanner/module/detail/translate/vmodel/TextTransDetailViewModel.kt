/*
 * Holds the state behind a detail screen for one scanned document. It loads the document and its
 * first scan file on a background thread and exposes that file as LiveData. It also exposes the
 * outcome of exports and translations as LiveData. Export actions post a success flag and an
 * optional message to exportDocState. They either save the image to the album or write a Word file
 * and share it. A new translation is refused while an executor is held. initializeDocDetail should
 * run first: onMoreOperator, startTranslate and isCurrentScanFile read the current scan file and
 * do nothing useful while it is null.
 */
package com.elravia.scanner.module.detail.translate.vmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.GenerateWordHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.module.basetool.objects.ScannerLanguageData
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.translate.helper.ScannerImageTransHelper
import app.ext.runOnBackground
import app.document.repository.DocumentRepository2
import java.io.File

class TextTransDetailViewModel : ViewModel() {

    /**
     * Set from the database on a background thread by initializeDocDetail and
     * notifyDocumentChanged, and stays null until that load finishes.
     */
    private var mCurrentDocument: ScannerDocumentEntity? = null

    /* 当前的内容 */
    private val mCurrentScanFile = MutableLiveData<ScannerScanFileEntity?>()

    /**
     * 当前文档翻译执行器，存在时不能再发起新的翻译
     */
    private var mCurrentExecutor: ScannerImageTransHelper? = null


    /* **文档导出状态** */
    private val mExportDocState = MutableLiveData<Pair<Boolean, String?>>()

    /* **翻译状态** */
    private val mTranslateState = MutableLiveData<Boolean>()


    val currentDocument: ScannerDocumentEntity?
        get() = mCurrentDocument

    val currentScanFile: LiveData<ScannerScanFileEntity?>
        get() = mCurrentScanFile

    val exportDocState: LiveData<Pair<Boolean, String?>>
        get() = mExportDocState

    val translateState: LiveData<Boolean>
        get() = mTranslateState

    // 初始化详情，
    fun initializeDocDetail(documentId: String?) {
        // 从数据库初始化当前文档
        runOnBackground {
            // Only the first scan file of the document is kept. An empty or null list posts null.
            // postValue is used because this runs off the main thread.
            mCurrentDocument = DocumentRepository2.getDocumentById(documentId)
            val scanFiles = DocumentRepository2.getScanFilesByDocumentId(documentId)
            mCurrentScanFile.postValue(scanFiles?.firstOrNull())
        }
    }

    //通知监听
    fun notifyDocumentChanged(documentId: String?) {
        runOnBackground {
            // Reloads both values so observers of currentScanFile see the updated first scan file.
            mCurrentDocument = DocumentRepository2.getDocumentById(documentId)
            val scanFiles =
                DocumentRepository2.getScanFilesByDocumentId(documentId)
            mCurrentScanFile.postValue(scanFiles?.firstOrNull())
        }
    }

    fun onMoreOperator(
        context: Context?,
        operator: DocumentMoreOperator?,
    ): Boolean {
        // Returns false without posting anything while the scan file hasn't loaded. The value read
        // here is only what has already been dispatched to the main thread.
        if (context == null || this.mCurrentScanFile.value == null || operator == null) {
            return false
        }
        return when (operator) {
            DocumentMoreOperator.SAVE_TO_ALBUM ->
                saveScanFileToAlbum(context)
            else -> {
                // Any operator other than saving to the album still returns true, but it posts a
                // failure with a not-supported message.
                this@TextTransDetailViewModel.mExportDocState.postValue(
                    Pair(
                        false, "不支持的操作~"
                    )
                )
                true
            }
        }
    }

    /* **把当前扫描文件保存到相册** */
    private fun saveScanFileToAlbum(context: Context): Boolean {
        runOnBackground {
            // 保存到系统相册
            val realPath = this@TextTransDetailViewModel.mCurrentScanFile.value?.filterPath
            var saved = false
            realPath?.let { filePath ->
                val filename = File(realPath).name
                saved = ImageSaver.saveFileToMediaStore(
                    filePath, filename
                )
            }
            mExportDocState.postValue(
                Pair(
                    saved, if (saved) "已保存到相册~" else "保存失败~"
                )
            )
        }
        // Returns true as soon as the background job is queued. The real result arrives later
        // through exportDocState.
        return true
    }

    fun startTranslate(
        context: Context,
        from: ScannerLanguageData?,
        to: ScannerLanguageData?
    ): Boolean {
        // Both languages are required and must differ. For example, passing the same language as
        // from and to returns false and starts nothing.
        if (from == null || to == null || from == to) {
            return false
        }
        // 如果已经有一个在处理中，不能在翻译了
        if (mCurrentExecutor != null) {
            return false
        }
        this.mCurrentScanFile.value?.let { scanFile ->
            mCurrentExecutor = ScannerImageTransHelper(
                context, this@TextTransDetailViewModel.mCurrentDocument, scanFile, from, to
            ).apply {
                setCompleteListener(object : ScannerImageTransHelper.Listener {
                    override fun onComplete(isSuccess: Boolean) {
                        this@TextTransDetailViewModel.mTranslateState.postValue(isSuccess)
                        // Clearing the executor here is what lets the next startTranslate call
                        // proceed.
                        this@TextTransDetailViewModel.mCurrentExecutor = null
                    }
                })
            }
            // When start() returns false, or there is no scan file, execution falls through. The
            // executor is then dropped so a later translation is not blocked.
            if (mCurrentExecutor?.start() == true) {
                return true
            }
        }
        this.mCurrentExecutor = null
        return false
    }


    fun exportToWord(context: Context?, exportText: String?, wordFile: File?): Boolean {
        // Returns false for a missing context, a missing file or empty text. Otherwise it returns
        // whatever generateWord reports, and the final outcome is posted later by
        // WordExportCallback.
        return (if (context == null || exportText.isNullOrEmpty() || wordFile == null) false
        else GenerateWordHelper(
            listOf(exportText), wordFile, WordExportCallback(context, this)
        ).generateWord(
        ))
    }

    /**
     * Shares the generated file only when the helper reports success and the file exists on disk.
     * Success posts a null message, so observers should not expect text in that case.
     */
    private class WordExportCallback(
        private val context: Context, private val viewModel: TextTransDetailViewModel
    ) : GenerateWordHelper.Listener {
        override fun onComplete(
            isSuccess: Boolean, destinationFile: File?
        ) {
            if (isSuccess && destinationFile != null && destinationFile.exists()) {
                FileShareHelper.shareFile(context, destinationFile.absolutePath)
                this.viewModel.mExportDocState.postValue(
                    Pair(
                        true, null
                    )
                )
            } else {
                this.viewModel.mExportDocState.postValue(
                    Pair(
                        false, "导出Word失败~"
                    )
                )
            }
        }
    }

    /**
     * Releases any running translation and clears the reference so a new one may start.
     */
    fun releaseExecutor() {
        mCurrentExecutor?.let { executor ->
            executor.release()
        }
        mCurrentExecutor = null
    }

    fun isCurrentScanFile(scanFileId: String?): Boolean {
        return if (scanFileId.isNullOrEmpty()) {
            false
        } else {
            val targetScanFile = this.mCurrentScanFile.value
            // A null current file yields a null recordId, so a non-empty id gives false.
            targetScanFile?.recordId == scanFileId
        }
    }
}
