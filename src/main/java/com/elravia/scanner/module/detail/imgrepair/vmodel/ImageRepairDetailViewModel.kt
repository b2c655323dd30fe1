/*
 * Holds the state for a screen that shows one scanned image, sends it for remote repair, and lets
 * the user save or share the result. Loading runs on a background thread: it fetches the document,
 * takes its first scan file and then posts true to the document state. A repair reads the filter
 * image and encodes it as Base64 before sending it through ScannerRemoteApi. The callback writes
 * the returned image to the process path, marks the file processed, stores it and posts the
 * outcome to the repair state. Save and share use currentScanFile, so they do nothing until a load
 * has finished.
 */
package com.elravia.scanner.module.detail.imgrepair.vmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.remote.objects.ScannerImageRepairResult
import app.ext.runAndObserve
import app.ext.runOnBackground
import app.logger.Logger
import app.document.repository.DocumentRepository2
import java.io.File

/**
 * 扫描件详情VM
 */
class ImageRepairDetailViewModel : ViewModel() {

    //修复状态
    private val imageRepairState = MutableLiveData<Boolean>()

    //导出文档状态
    private val exportDocState = MutableLiveData<Pair<Boolean, String>>()

    //文档状态
    private val documentState = MutableLiveData<Boolean>()

    //当前文档
    private var currentDocument: ScannerDocumentEntity? = null

    //当前图片
    private var currentScanFile: ScannerScanFileEntity? = null

    //开始修复
    fun startRepairIfValid(scanFile: ScannerScanFileEntity?): Boolean {
        // Only a pending file is sent. A null file or any other state returns false without
        // starting work, so the caller can tell whether a repair began.
        if (scanFile != null && scanFile.isPending()) {
            //开始调用修复
            startImageRepairAction(scanFile)
            return true
        }
        return false
    }

    /**
     * 初始化文档详情数据
     */
    fun initializeDocDetail(documentId: String?) {
        // Both fields are set before documentState is posted, so an observer of that state can
        // read the loaded document and file through the getters.
        runOnBackground {
            //获取当前文档
            this.currentDocument = DocumentRepository2.getDocumentById(documentId)

            //当前图片
            currentScanFile = DocumentRepository2.getScanFilesByDocumentId(documentId)?.firstOrNull()

            //通知文档已加载
            documentState.postValue(true)
        }
    }

    /**
     * 文档事件处理
     */
    fun handleMoreOperator(context: Context?, operator: DocumentMoreOperator?): Boolean {
        // Returning false means nothing was handled. This also covers calls made before a load has
        // filled currentScanFile.
        if (context == null || currentScanFile == null || operator == null) {
            return false
        }
        return when (operator) {
            DocumentMoreOperator.SAVE_TO_ALBUM -> saveToAlbum(context)
            DocumentMoreOperator.SHARE_PICTURE -> sharePicture(context)
            else -> {
                // Unsupported operators post a failure message but still return true, because the
                // user has already been answered.
                exportDocState.postValue(Pair(false, "不支持的操作~"))
                true
            }
        }
    }

    /**
     * 保存图片到手机相册
     */
    private fun saveToAlbum(context: Context): Boolean {
        // The save runs in the background and the method returns true at once. The real outcome
        // arrives later through exportDocState.
        runOnBackground {
            val imgPath = currentScanFile?.outputPath
            if (!imgPath.isNullOrEmpty()) {
                val file = File(imgPath)
                val fileName = file.name
                //保存到相册
                val saved = ImageSaver.saveFileToMediaStore(imgPath, fileName)
                exportDocState.postValue(if (saved) Pair(true, "已保存到相册~") else Pair(false, "保存失败~"))
            } else {
                // A missing or empty output path reports the same failure message as a failed
                // save.
                exportDocState.postValue(Pair(false, "保存失败~"))
            }
        }
        //直接反馈
        return true
    }


    /**
     * 分享当前图片
     */
    private fun sharePicture(context: Context): Boolean {
        // Unlike the album save, sharing runs on the calling thread.
        val imgPath = currentScanFile?.outputPath
        if (imgPath.isNullOrEmpty()) return false

        //分享图片
        FileShareHelper.shareFile(context, imgPath)
        //直接反馈
        return false
    }

    /**
     * 开始调用图片修复
     */
    private fun startImageRepairAction(scanFile: ScannerScanFileEntity) {
        //子线程处理
        runAndObserve({
            //滤镜处理的图片
            val filterFilePath = scanFile.filterPath
            // Both a source path and a destination path must exist. If either is empty, the task
            // yields null, which the observer turns into a false repair state.
            if (filterFilePath.isNullOrEmpty()) return@runAndObserve null
            //修复后图片的存储地址
            val repairFilePath = scanFile.processPath
            if (repairFilePath.isNullOrEmpty()) return@runAndObserve null
            //读取图片
            val bitmap = ScannerImgBitmapHelper.decodeFileBitmap(filterFilePath)
            //图片进行base64处理
            ScannerImgBitmapHelper.encodeBitmapToBase64(bitmap)
        }, { result ->
            if (result.isNullOrEmpty()) {
                // This branch handles both a null result from the path checks and an empty Base64
                // string.
                imageRepairState.postValue(false)
                return@runAndObserve
            }
            //请求图像修复
            requestImageRepair(scanFile, result)
        })
    }


    /**
     * 请求百度图像矫正
     */
    private fun requestImageRepair(scanFile: ScannerScanFileEntity, result: String) {
        //请求图像修复
        ScannerRemoteApi.repairImage(result, ImageRepairResultCallback(scanFile, this))
    }

    /**
     * 图像修复回调
     */
    private class ImageRepairResultCallback(
        private val scanFile: ScannerScanFileEntity,
        private val viewModel: ImageRepairDetailViewModel
    ) : ApiCallback<ScannerImageRepairResult> {

        /**
         * The callback holds the scan file that was passed when the request was made. It writes to
         * that object even if currentScanFile has since been reloaded.
         */
        override fun onSuccess(result: ScannerImageRepairResult) {
            // The answer arrives on the main thread; the file and database writes go to the background.
            runOnBackground {
            //Base64写入处理文件
            ScannerImgBitmapHelper.saveBase64ToFile(result.base64, scanFile.processPath)
            //标记成功状态
            scanFile.markProcessed()
            //更新文件状态
            DocumentRepository2.updateScanFile(viewModel.currentDocument, scanFile, false)
            //更新成功
            viewModel.imageRepairState.postValue(true)
            }
        }

        /**
         * On error the code only logs and posts false. The scan file, its processed mark and the
         * database are left untouched.
         */
        override fun onError(errorCode: Int, errorMessage: String?) {
            //记录失败日志
            Logger.error(
                "ImageRepairDetailViewModel",
                "getImageRepairResultWithBaidu error: $errorCode, $errorMessage"
            )
            //修复失败
            viewModel.imageRepairState.postValue(false)
        }
    }

    /**
     * 通知文档变更了
     */
    fun notifyDocumentChanged(documentId: String?) {
        // This repeats the initial load so observers get a fresh document and first scan file
        // after a change elsewhere.
        runOnBackground {
            //获取当前文档
            this.currentDocument = DocumentRepository2.getDocumentById(documentId)

            //当前图片
            currentScanFile = DocumentRepository2.getScanFilesByDocumentId(documentId)?.firstOrNull()
            //通知文档变更
            documentState.postValue(true)
        }
    }

    /**
     * 获取导出文档状态
     */
    fun getExportDocState(): LiveData<Pair<Boolean, String>> {
        // Only read-only LiveData is exposed, so only this class can post values.
        return exportDocState
    }

    /**
     * 获取文档状态
     */
    fun getDocumentState(): LiveData<Boolean> {
        return documentState
    }

    /**
     * 获取当前文档
     */
    fun getCurrentDocument(): ScannerDocumentEntity? {
        return currentDocument
    }

    /**
     * 获取当前图片
     */
    fun getCurrentScanFile(): ScannerScanFileEntity? {
        return currentScanFile
    }

    /**
     * 获取矫正修复状态
     */
    fun getImageRepairState(): LiveData<Boolean> {
        // Observers receive true only after the repaired image has been written and the scan file
        // stored. Any failure along the way posts false.
        return imageRepairState
    }
}
