/*
 * Turns a captured or picked image into a scan-file record for a document kept in the view model's
 * params, then hands those params to the crop step without converting anything. Both
 * recognizeImage and onImagesPicked save through saveScanFile and then call openCroppedFragment.
 * openCroppedFragment copies flowStore into ImgCropParams and then calls retake, which clears it.
 * The bottom bar is driven through control: refreshFuncModeViews runs on reset, cancel and retake,
 * and updateBottomBar runs once the guide button is tapped.
 */
package com.elravia.scanner.module.scanprev.pflow

import app.filepath.FileNameFactory
import app.filepath.PreviewGuideHelper
import imgcrop.ImgCropParams
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.runWithResult
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import com.elravia.scanner.module.scanprev.widget.PreviewFuncsGuideView
import listener.DebouncedClickListener
import doctype.DocumentTypes
import java.io.File

/**
 * 预览下一个流程
 */
internal class PreviewFlowNoCvtImpl(
    context: Context, override val funcMode: Int, control: ScanPreviewView
) : PreviewFlowBase(context, control) {

    /**
     * Shared with the view model; clear() in cancelPreview and retake drops the document and every
     * scan file collected so far.
     */
    private val flowStore = control.viewModel.params
    /**
     * Becomes true after a save in recognizeImage, but openCroppedFragment calls retake
     * synchronously, so it is false again before recognizeImage returns.
     */
    private var inProgress = false
    /**
     * Never assigned in this class, so the multi-mode selector is always passed false.
     */
    private var multiSelectMode = false

    /**
     * 重置组件视图状态
     */
    override fun resetView() {
        refreshFuncModeViews()
    }

    override fun isInProgress(): Boolean {
        return inProgress
    }

    override fun setMultiMode(multi: Boolean) {
    }

    /**
     * Returns false on every path. A null, empty, missing or non-regular-file path returns before
     * any state changes.
     */
    override fun recognizeImage(imagePath: String?): Boolean {
        if (imagePath.isNullOrEmpty()) {
            return false
        }
        val file = File(imagePath)
        if (!file.exists() || !file.isFile){
            return false
        }
        // If buildScanFile yields null this returns here, though saveScanFile may already have
        // created and stored a document in flowStore.
        val scanFile = saveScanFile(imagePath) ?: return false
        inProgress = true

        openCroppedFragment()

        return false
    }

    /**
     * 重置底部栏视图状态
     */
    private fun refreshFuncModeViews() {
        control.setSecondFuncModeSelectorVisible(false)
        control.setAutoDetectRectVisible(isAutoDetectRectVisible())
        control.directToCorrectFuncModePosition(funcMode)
        // showGuideIfNeeded also attaches the guide view when it returns true. That branch keeps
        // the middle button visible, while the other branch hides any guide.
        if (showGuideIfNeeded()) { // 显示操作指引
            control.setMultiModeSelectorVisible(false, multiSelectMode)
            control.setMainlyFuncModeSelectorVisible(true)
            control.setIndicatorFuncModeShowView(false)

            control.setBottomLeftView(false, true)
            control.setBottomMiddleView(true)
            control.setBottomRightView(true, true)
        } else {
            val multiVisible = isMultiModeSelectorVisible()
            control.hidePreviewGuideView()
            control.setMultiModeSelectorVisible(multiVisible, multiSelectMode)
            control.setMainlyFuncModeSelectorVisible(true)
            control.setIndicatorFuncModeShowView(false)

            control.setBottomLeftView(false, true)
            control.setBottomMiddleView(false)
            control.setBottomRightView(true, false)
        }
    }

    /**
     * 更新底部栏视图状态
     */
    private fun updateBottomBar() {
        val multiVisible = isMultiModeSelectorVisible()
        control.hidePreviewGuideView()
        control.setMultiModeSelectorVisible(multiVisible, multiSelectMode)
        control.setMainlyFuncModeSelectorVisible(false)
        // The indicator replaces the main selector and shows the name DocumentTypes gives for this
        // funcMode.
        val modeTitle = DocumentTypes.getTypeName(funcMode)
        control.setIndicatorFuncModeShowView(true, modeTitle)

        control.setBottomLeftView(true, false)
        control.setBottomMiddleView(false)
        control.setBottomRightView(true, false)
    }

    /**
     * Always false, so the auto-detect rectangle stays hidden in this flow.
     */
    private fun isAutoDetectRectVisible(): Boolean {
        return false
    }

    /**
     * Always false, so both bar layouts hide the multi-mode selector.
     */
    private fun isMultiModeSelectorVisible(): Boolean {
        return false
    }

    /**
     * 需要时展示操作指引
     */
    private fun showGuideIfNeeded(): Boolean {
        // With no guide info, or info that is not valid, the caller falls back to the no-guide
        // layout.
        val guideInfo = PreviewGuideHelper.getGuideInfo(funcMode) ?: return false
        if (!guideInfo.isValid()) return false

        val guideView = PreviewFuncsGuideView(context).apply {
            setGuideVisual(guideInfo.visualRes, guideInfo.visualText)
            setGuideTitleText(guideInfo.title)
            setGuideDescText(guideInfo.desc)
            setNoMoreTipsShow(false)
            // A debounced tap switches to updateBottomBar, which hides the guide and shows the
            // mode indicator instead of the main selector.
            setButtonClickAction(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    updateBottomBar()
                }
            })
        }
        control.showPreviewGuideView(
            guideView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        return true
    }

    /**
     * 取消预览
     */
    override fun cancelPreview() {
        flowStore.clear()
        inProgress = false
        refreshFuncModeViews()
    }

    /**
     * 保存扫描的图片文件
     */
    private fun saveScanFile(filePath: String): ScannerScanFileEntity? {
        // The document is created lazily on the first saved file and reused for later files until
        // flowStore is cleared.
        var document = flowStore.document
        if (document == null) {
            document = control.viewModel.createDocument(funcMode)
            flowStore.document = document
        }

        val scanFile: ScannerScanFileEntity? = control.viewModel.buildScanFile(document, filePath)
        if (scanFile != null) {
            flowStore.addScanFile(scanFile)
        }
        return scanFile
    }

    override fun openCroppedFragment() {
        // The params are built from flowStore before retake clears it. Reversing the order would
        // hand the crop step empty params.
        val nextParams = ImgCropParams().apply { copyFrom(flowStore) }
        nextParams.funcMode = this@PreviewFlowNoCvtImpl.funcMode
        nextParams.autoDetect = false
        control.onPreviewFlowActionComplete(nextParams)
        retake()
    }

    override fun retake() {
        flowStore.clear()
        inProgress = false
        refreshFuncModeViews()
    }

    override fun createImagePickerParams(): ScannerImagePickerActivity.ImagePickerParams {
        return ScannerImagePickerActivity.ImagePickerParams().apply {
            // Limits the picker to one image, so onImagesPicked normally receives a single path.
            maxCount = 1
            selectMode = 1
        }
    }

    override fun onImagesPicked(imagePathList: List<String>?) {
        if (imagePathList.isNullOrEmpty()) {
            return
        }
        control.startShowLoadingDialog()
        // Decoding and saving run in block. complete then hides the loading dialog and opens the
        // crop step, even if no image was saved.
        runWithResult(
            block = {
                // 每张图片先解码写入临时文件，再以临时文件创建扫描记录
                imagePathList.forEach { path ->
                    val sourceUri = Uri.fromFile(File(path))
                    // If no timestamp file can be created, this image is skipped and the loop
                    // moves on.
                    val destFile = FileNameFactory.createTimestampFile() ?: return@forEach
                    val bitmap: Bitmap? =
                        ScannerImgBitmapHelper.loadBitmapFromUri(context, sourceUri)
                    if (bitmap != null) {
                        ImageSaver.saveBitmapToFile(bitmap, destFile)
                        val sourcePath = destFile.absolutePath
                        saveScanFile(sourcePath)
                        // Recycled only after the bitmap has been written and recorded.
                        bitmap.recycle()
                    }
                    // The temporary file is deleted for every created destination, whether or not
                    // the bitmap loaded.
                    FileHelper.delete(destFile)
                }
            }, complete = {
                control.startHideLoadingDialog()
                openCroppedFragment()
            })
    }
}
