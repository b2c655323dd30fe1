/*
 * Holds the state for a document detail screen. A document and its scan files are loaded by id,
 * and the document's merge path is published through a LiveData. Menu operators either save the
 * merged image to the media store, share it, or export it as a one-page PDF and share that.
 * Outcomes are posted as a (success, message) pair on a second LiveData. Each of the three handled
 * operators reads currentDocument, so a load must have finished first; until then they find no
 * merge path and return false.
 */
package com.elravia.scanner.module.detail.paircard.vmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.ext.runOnBackground
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import pdf.PdfExporter2
import java.io.File

/**
 * 文档详情VM
 *
 * */
class PairCardDetailViewModel : ViewModel() {

    /**
     * Stays null until the load block of initializeDocDetail or notifyDocumentChanged has run;
     * every handled operator takes its mergePath from here.
     */
    private var currentDocument: ScannerDocumentEntity? = null
    private val mergeFilePath = MutableLiveData<String>()
    /**
     * Only read by hasScanFile, and replaced as a whole on each load.
     */
    private var currentScanFiles: List<ScannerScanFileEntity>? = null

    // 用该LiveData分发事件，类型是 Pair<本地导出结果, 提示语>
    private val exportDocState = MutableLiveData<Pair<Boolean, String?>>()

    /**
     * 获取合并后的文档地址
     */
    fun getMergeFilePathLiveData(): LiveData<String> = mergeFilePath

    /**
     * 获取当前文档
     */
    fun getCurrentDocument(): ScannerDocumentEntity? = currentDocument

    fun getExportDocStateLiveData(): LiveData<Pair<Boolean, String?>> = exportDocState

    /**
     * Returns false when context or operator is null or the chosen handler finds no merge path. An
     * unhandled operator posts a failure message and still returns true.
     */
    fun performOperator(context: Context?, operator: DocumentMoreOperator?): Boolean {
        if (context == null || operator == null) {
            return false
        }
        return when (operator) {
            DocumentMoreOperator.SAVE_TO_ALBUM -> saveAllScanFilesToAlbum(context)
            DocumentMoreOperator.EXPORT_PDF -> shareAsPdf(context)
            DocumentMoreOperator.SHARE_PICTURE -> sharePicture(context)
            else -> {
                exportDocState.postValue(Pair(false, "不支持的操作~"))
                true
            }
        }
    }

    /**
     * Performs the same load as initializeDocDetail: it re-reads both the document and its scan
     * files by id and reposts the merge path. If the lookup yields null, observers receive a null
     * path.
     */
    fun notifyDocumentChanged(documentId: String?) {
        runOnBackground {
            currentDocument = DocumentRepository2.getDocumentById(documentId)
            currentScanFiles = DocumentRepository2.getScanFilesByDocumentId(documentId)
            mergeFilePath.postValue(currentDocument?.mergePath)
        }
    }

    /**
     * 保存全部图片到相册
     */
    private fun saveAllScanFilesToAlbum(context: Context): Boolean {
        val mergePath = currentDocument?.mergePath
        if (mergePath.isNullOrEmpty()) {
            return false
        }
        // The result is posted rather than returned, so the true below only means the save was
        // started.
        runOnBackground {
            val file = File(mergePath)
            val saved = ImageSaver.saveFileToMediaStore(
                mergePath, file.name
            )
            exportDocState.postValue(if (saved) Pair(true, "已保存到相册~") else Pair(false, "保存失败~"))
        }
        return true
    }

    /**
     * 分享合并后的图片
     */
    private fun sharePicture(context: Context): Boolean {
        val mergePath = currentDocument?.mergePath
        if (mergePath.isNullOrEmpty()) {
            return false
        }
        FileShareHelper.shareFile(context, mergePath)
        return false
    }

    /**
     * 以PDF格式分享
     */
    private fun shareAsPdf(context: Context): Boolean {
        // 合并的文档
        val mergePath = currentDocument?.mergePath
        if (mergePath.isNullOrEmpty()) {
            return false
        }
        // The first lambda builds the PDF, and its result is handed to the second lambda as file.
        runAndObserve({
            val scannerScanFileEntityList = ArrayList<ScannerScanFileEntity>()
            // This is a fresh scan-file entity whose filterPath points at the merged image, so the
            // PDF holds that single image rather than the entries of currentScanFiles.
            scannerScanFileEntityList.add(DocumentRepository2.createScanFile().apply {
                filterPath = mergePath
            })
            PdfExporter2.exportPdf(scannerScanFileEntityList, currentDocument?.name)
        }, { file ->
            if (file?.exists() == true) {
                exportDocState.postValue(
                    Pair(true, null)
                )
                // Success is posted with a null message before the share starts.
                FileShareHelper.shareFile(context, file.absolutePath)
            } else {
                exportDocState.postValue(
                    Pair(false, "导出PDF失败")
                )
            }
        })
        return true
    }

    fun initializeDocDetail(documentId: String?) {
        runOnBackground {
            currentDocument = DocumentRepository2.getDocumentById(documentId)
            currentScanFiles = DocumentRepository2.getScanFilesByDocumentId(documentId)
            mergeFilePath.postValue(currentDocument?.mergePath)
        }
    }

    /**
     * 按照id判断是否含有当前扫描件
     */
    fun hasScanFile(scanFileId: String?): Boolean {
        // The field is copied to a local val so the null check smart-casts and the loop sees one
        // list even if a reload replaces the field.
        val files = currentScanFiles
        if (files.isNullOrEmpty()) {
            return false
        }
        // This is a linear scan that returns at the first recordId match. A null scanFileId
        // matches only an entity whose recordId is null.
        files.forEach {
            if (it.recordId == scanFileId) {
                return true
            }
        }
        return false
    }

}
