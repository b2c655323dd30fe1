/*
 * Runs the photo-recognition flow for mode 22. setRecognizeData stores a category and switches the
 * screen into recognize mode. Captured or picked images go through saveScanFile, which adds scan
 * file entities to the shared scanSession and creates its document on first use.
 * openCroppedFragment then builds crop params from that session, copies the scan file into the
 * document's merge path and hands over to the crop screen. After that, retake clears the session
 * and restores the idle layout. mIsCurrentInProgress is set by enterRecognizeMode and cleared by
 * every reset path.
 */
package com.elravia.scanner.module.scanprev.pflow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import imgcrop.ImgCropParams
import app.filepath.FileNameFactory
import app.filepath.PreviewGuideHelper
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.utils.runWithResult
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.basetool.objects.ScannerRecognizeData
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import com.elravia.scanner.module.scanprev.widget.PreviewFuncsGuideView
import android.net.Uri
import listener.DebouncedClickListener
import doctype.DocumentTypes
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 拍照识物
 *
 * */
class PreviewFlowRecognize(context: Context, control: ScanPreviewView) : PreviewFlowBase(context, control) {

    /**
     * Fourteen digits from year down to second, appended to document titles.
     */
    private val mSimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
    /**
     * Session object read from the view model when the flow is built; saveScanFile fills it, and
     * retake and cancelPreview clear it.
     */
    private val scanSession = control.viewModel.params
    private var mIsCurrentInProgress = false

    override val funcMode: Int get() = 22

    private fun shouldAutoDetectRect(): Boolean {
        return false
    }

    /**
     * Returns false on every path. Only an existing regular file is saved and sent to cropping,
     * and cropping is skipped when saveScanFile yields null.
     */
    override fun recognizeImage(imagePath: String?): Boolean {
        if (imagePath.isNullOrEmpty()) {
            return false
        }
        val file = File(imagePath)
        if (file.exists() && file.isFile) {
            saveScanFile(imagePath) ?: return false
            openCroppedFragment()
        }
        return false
    }

    private var mCurrentRecgCategory: ScannerRecognizeData? = null

    /**
     * A category named "X" gives "X识别" followed by the timestamp; with no category name the title
     * is "拍照识物" followed by the timestamp.
     */
    private fun buildTitle(): String {
        return if (mCurrentRecgCategory?.name.isNullOrEmpty()) {
            "拍照识物${mSimpleDateFormat.format(System.currentTimeMillis())}"
        } else {
            mCurrentRecgCategory?.name + "识别" + mSimpleDateFormat.format(System.currentTimeMillis())
        }
    }

    private fun enterRecognizeMode() {
        mIsCurrentInProgress = true
        mControl.hidePreviewGuideView()
        mControl.setMultiModeSelectorVisible(false)
        mControl.setMainlyFuncModeSelectorVisible(false)

        // Without a category name the indicator shows DocumentTypes.getTypeName(22); otherwise it
        // shows the name with "识别" appended.
        var showTitle = mCurrentRecgCategory?.name
        if (showTitle.isNullOrEmpty()) {
            showTitle = DocumentTypes.getTypeName(funcMode)
        } else {
            showTitle += "识别"
        }
        mControl.setIndicatorFuncModeShowView(true, showTitle)

        mControl.setBottomLeftView(true, false)
        mControl.setBottomMiddleView(false)
        mControl.setBottomRightView(true, false)
    }

    /**
     * A null category only shows a toast and leaves the state as it was. The stored category later
     * supplies the title, the countCatId on each scan file and the crop params.
     */
    override fun setRecognizeData(cat: ScannerRecognizeData?) {
        if (cat == null) {
            ToastUtils.showShortToastText("请选择拍照识物的类型~")
            return
        }
        this.mCurrentRecgCategory = cat
        enterRecognizeMode()
    }

    override fun onImagesPicked(imagePaths: List<String>?) {
        if (imagePaths.isNullOrEmpty()) {
            return
        }
        // The first block converts each picked image; the second block hides the loading dialog
        // and opens cropping, even if every image was skipped.
        mControl.startShowLoadingDialog()
        runWithResult({
            //// 循环封装相册选图片文件为标准的扫描图片
            for (originPath in imagePaths) {
                val localUri = Uri.fromFile(File(originPath))
                // If no temp file can be created, this image is skipped.
                val tempFile = FileNameFactory.createTimestampFile() ?: continue
                val pickedBitmap =
                    ScannerImgBitmapHelper.loadBitmapFromUri(mContext, localUri)
                // An image that fails to decode is skipped, but its temp file is still deleted
                // below.
                if (pickedBitmap != null) {
                    ImageSaver.saveBitmapToFile(pickedBitmap, tempFile)
                    saveScanFile(tempFile.absolutePath)
                    pickedBitmap.recycle()
                }
                FileHelper.delete(tempFile)
            }
        }, {
            mControl.startHideLoadingDialog()
            //// 启动裁剪流程
            openCroppedFragment()
        })
    }

    /**
     * copyFrom and copyDocumentFile read scanSession, so they must run before retake clears it at
     * the end.
     */
    override fun openCroppedFragment() {
        val cropParams = ImgCropParams()
        cropParams.copyFrom(scanSession)
        cropParams.funcMode = this.funcMode
        // With no category chosen the crop screen receives 0.
        cropParams.countCatId = mCurrentRecgCategory?.id ?: 0
        copyDocumentFile(scanSession.document, scanSession.scanFile)
        cropParams.needCrop = true
        mControl.changeToCroppedFragment(cropParams)
        retake()
    }

    override fun retake() {
        scanSession.clear()
        mIsCurrentInProgress = false
        resetUi()
    }

    override fun resetView() {
        resetUi()
    }

    /**
     * Undoes enterRecognizeMode: the main selector and middle button come back, the indicator is
     * hidden, and the guide is shown when one exists.
     */
    private fun resetUi() {
        mIsCurrentInProgress = false
        // shouldAutoDetectRect always returns false, so the auto-detect control stays hidden in
        // this flow.
        mControl.setAutoDetectRectVisible(shouldAutoDetectRect())
        mControl.setSecondFuncModeSelectorVisible(false)
        mControl.directToCorrectFuncModePosition(this.funcMode)
        showGuideIfNeeded()
        mControl.setMultiModeSelectorVisible(false)
        mControl.setMainlyFuncModeSelectorVisible(true)
        mControl.setIndicatorFuncModeShowView(false)
        mControl.setBottomLeftView(false, true)
        mControl.setBottomMiddleView(true)
        mControl.setBottomRightView(true, true)
    }

    /**
     * Performs the same steps as retake.
     */
    override fun cancelPreview() {
        scanSession.clear()
        mIsCurrentInProgress = false
        resetUi()
    }

    override fun isInProgress() = mIsCurrentInProgress

    override fun createImagePickerParams(): ScannerImagePickerActivity.ImagePickerParams {
        val params = ScannerImagePickerActivity.ImagePickerParams()
        // The picker is fixed to exactly one image.
        params.maxCount = 1
        params.minCount = 1
        return params
    }

    override fun setMultiMode(multi: Boolean) {

    }

    /**
     * Returns true only when guide info for mode 22 exists and is valid. Its button asks the
     * control to open category selection.
     */
    private fun showGuideIfNeeded(): Boolean {
        val guideInfo = PreviewGuideHelper.getGuideInfo(this.funcMode)
        if (guideInfo == null || !guideInfo.isValid()) {
            return false
        }
        //// 构建引导视图
        val guideView = PreviewFuncsGuideView(mContext)
        guideView.setGuideVisual(guideInfo.visualRes, guideInfo.visualText)
        guideView.setGuideTitleText(guideInfo.title)
        guideView.setGuideDescText(guideInfo.desc)
        guideView.setNoMoreTipsShow(false)
        //// 设置按钮
        guideView.setButtonShowText("选择识物类型")
        guideView.setButtonClickAction(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mControl.startToChooseRecognizeCat()
            }
        })
        //// 设置到指定的视图上面
        mControl.showPreviewGuideView(guideView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return true
    }

    /**
     * Returns without copying if the scan file, the document or its dirPath is missing. A missing
     * merge path is created once under dirPath and stored on the document, so later calls reuse
     * it. Then filterPath is copied there.
     */
    private fun copyDocumentFile(document: ScannerDocumentEntity?, scanFile: ScannerScanFileEntity?) {
        val sourceScanFile = scanFile ?: return
        val sourceDocument = document ?: return
        val dirPath = sourceDocument.dirPath
        if (dirPath.isNullOrEmpty()) { return }
        var mergePath = sourceDocument.mergePath
        val rootDir = File(dirPath)
        if (mergePath.isNullOrEmpty()) {
            val mergedFile = FileNameFactory.createInMergeDir(FileNameFactory.generateFileName(), rootDir)
            mergePath = mergedFile?.absolutePath
            sourceDocument.mergePath = mergePath
        }
        FileHelper.copyFile(sourceScanFile.filterPath, mergePath)
    }

    /**
     * Reuses the session document or creates one titled by buildTitle. Each built scan file is
     * tagged with the category id, or 0 if there is none. A null build adds nothing and is
     * returned, so recognizeImage can stop.
     */
    private fun saveScanFile(filePath: String): ScannerScanFileEntity? {
        var document = scanSession.document
        if (document == null) {
            //// 准备生成新的文档实体类
            document = mControl.viewModel.createDocument(this.funcMode)
            document.name = buildTitle()
            scanSession.document = document
        }
        val allocCatId = mCurrentRecgCategory?.id ?: 0
        val result = mControl.viewModel.buildScanFile(document, filePath)
        if (result != null) {
            result.countCatId = allocCatId
            scanSession.addScanFile(result)
        }
        return result
    }
}
