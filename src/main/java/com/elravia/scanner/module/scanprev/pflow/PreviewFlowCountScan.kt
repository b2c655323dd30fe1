/*
 * Runs the scan-preview screen for the counting function mode by switching the shared control
 * between a guide state and an in-progress counting state. Choosing a category through
 * setCountCategory enters counting mode. Captured or picked images then become scan-file entities
 * in the shared crop parameters, all under one document that is created on first use.
 * openCroppedFragment copies that session into fresh parameters and hands them to the crop screen.
 * It then clears the session and restores the scan UI, so a session only lasts until that handoff.
 */
package com.elravia.scanner.module.scanprev.pflow

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.filepath.FileNameFactory
import app.filepath.PreviewGuideHelper
import imgcrop.ImgCropParams
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.utils.runWithResult
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.basetool.objects.ScannerCountCategory
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import com.elravia.scanner.module.scanprev.widget.PreviewFuncsGuideView
import listener.DebouncedClickListener
import doctype.DocumentTypes
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class PreviewFlowCountScan(
    context: Context,
    control: ScanPreviewView,
) : PreviewFlowBase(context, control) {

    // 当前的计数类型
    private var countCategory: ScannerCountCategory? = null

    // 是否处于扫描计数的状态
    private var inProgress: Boolean = false

    /**
     * Gives a 14-digit year-to-second stamp that generateScanName appends to the document name.
     */
    private val timeFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
    /**
     * This is the view model's own params object, so clear and addScanFile here change state the
     * view model also holds.
     */
    private val currentSession: ImgCropParams = control.viewModel.params

    // 扫描计数的功能模式
    // The same mode value drives document creation, crop parameters and guide lookup.
    override val funcMode: Int get() = 2

    override fun isInProgress(): Boolean {
        return inProgress
    }

    private fun isAutoDetectRectVisible(): Boolean {
        return false
    }

    /**
     * A null, empty or non-file path, or a null result from buildScanFile, stops before the crop
     * screen. On success the image joins the session and the crop screen opens. The return value
     * is false on every path.
     */
    override fun recognizeImage(imagePath: String?): Boolean {
        if (imagePath.isNullOrEmpty()) return false

        val file = File(imagePath)
        if (!file.exists() || !file.isFile) return false

        addFileEntity(imagePath) ?: return false
        openCroppedFragment()
        return false
    }

    /**
     * Runs in the first runWithResult block: each path is decoded, re-saved to a fresh timestamp
     * file and added as an entity, then that file is deleted. A null target file or undecodable
     * image skips only that path. The second block hides the dialog and opens the crop screen even
     * if every path was skipped.
     */
    override fun onImagesPicked(imagePaths: List<String>?) {
        if (imagePaths.isNullOrEmpty()) return

        control.startShowLoadingDialog()
        runWithResult(
            {
                imagePaths.forEach {
                    val sourceUri = Uri.fromFile(File(it))
                    val targetFile = FileNameFactory.createTimestampFile() ?: return@forEach
                    val sourceBitmap = ScannerImgBitmapHelper.loadBitmapFromUri(
                        context,
                        sourceUri
                    ) ?: let {
                        FileHelper.delete(targetFile)
                        return@forEach
                    }

                    ImageSaver.saveBitmapToFile(sourceBitmap, targetFile)
                    addFileEntity(targetFile.absolutePath)
                    sourceBitmap.recycle()

                    // 当临时文件使用
                    FileHelper.delete(targetFile)
                }
            },
            {
                control.startHideLoadingDialog()
                openCroppedFragment()
            }
        )
    }

    override fun createImagePickerParams(): ScannerImagePickerActivity.ImagePickerParams {
        val params = ScannerImagePickerActivity.ImagePickerParams()
        // Min and max are both 1, so exactly one image is picked per round.
        params.maxCount = 1
        params.minCount = 1
        return params
    }

    override fun resetView() {
        resetToScanUi()
    }

    override fun setCountCategory(cat: ScannerCountCategory?) {
        if (cat == null) {
            ToastUtils.showShortToastText("请选择需要计数的类型~")
            return
        }

        this.countCategory = cat
        enterCountingMode()
    }

    override fun cancelPreview() {
        currentSession.clear()
        inProgress = false
        resetToScanUi()
    }

    override fun retake() {
        currentSession.clear()
        inProgress = false
        resetToScanUi()
    }

    /**
     * The copy has to happen before cancelPreview, because cancelPreview clears currentSession.
     * With no category set, countCatId becomes 0.
     */
    override fun openCroppedFragment() {
        val toCrop = ImgCropParams()
        toCrop.copyFrom(currentSession)
        toCrop.funcMode = funcMode
        toCrop.countCatId = countCategory?.id ?: 0

        // Reads the session's document and scan file while they still exist, before the clear
        // below.
        ensureThumbnailPath(currentSession.document, currentSession.scanFile)

        toCrop.needCrop = true

        control.changeToCroppedFragment(toCrop)
        cancelPreview()
    }

    override fun setMultiMode(multi: Boolean) {

    }

    /**
     * Clears inProgress and shows the mode selector and the category guide again. The bottom-view
     * flags are the reverse of those set in enterCountingMode.
     */
    private fun resetToScanUi() {
        inProgress = false
        control.setAutoDetectRectVisible(isAutoDetectRectVisible())
        control.setSecondFuncModeSelectorVisible(false)
        control.directToCorrectFuncModePosition(funcMode)
        // The Boolean result is ignored here; when no valid guide exists, the screen simply shows
        // none.
        showCountCategoryGuide()

        control.setMultiModeSelectorVisible(false)
        control.setMainlyFuncModeSelectorVisible(true)
        control.setIndicatorFuncModeShowView(false)
        control.setBottomLeftView(false, true)
        control.setBottomMiddleView(true)
        control.setBottomRightView(true, true)
    }

    /**
     * Reached only with a non-null category, because setCountCategory returns early with a toast
     * on null.
     */
    private fun enterCountingMode() {
        // 只要设置了计数类型, 则表示正式处于计数中
        inProgress = true
        control.hidePreviewGuideView()

        // 隐藏多模式的切换入口
        control.setMultiModeSelectorVisible(false)

        // 应该不需要显示扫描主模式选择器
        control.setMainlyFuncModeSelectorVisible(false)

        // 设置当前操作的功能模式是什么
        val modeName = countCategory?.name ?: DocumentTypes.getTypeName(funcMode)
        control.setIndicatorFuncModeShowView(true, modeName)

        // 底部不需要显示其他的按钮项
        control.setBottomLeftView(true, false)
        control.setBottomMiddleView(false)
        control.setBottomRightView(true, false)
    }

    /**
     * 添加文件实体
     *
     * @param filePath 文件路径
     */
    private fun addFileEntity(filePath: String): ScannerScanFileEntity? {
        // Only the first file of a session creates the document. Later files reuse it, so its name
        // carries the category and time of that first file.
        var document = currentSession.document
        if (document == null) {
            document = control.viewModel.createDocument(funcMode)
            document.name = generateScanName()
            currentSession.document = document
        }

        // A null scanFile is returned without being added, which makes recognizeImage stop before
        // opening the crop screen.
        val scanFile = control.viewModel.buildScanFile(document,filePath)
        if (scanFile != null) {
            scanFile.countCatId = countCategory?.id ?: 0
            currentSession.addScanFile(scanFile)
        }
        return scanFile
    }

    // 将扫描文件的滤镜图复制到文档的合并路径
    private fun ensureThumbnailPath(
        document: ScannerDocumentEntity?,
        scanFile: ScannerScanFileEntity?
    ) {
        // Needs a document, a scan file and a non-empty dirPath. If the document has no merge
        // path, one is generated once inside its folder and stored on it, and the scan file's
        // filter image is copied there.
        document ?: return
        scanFile ?: return
        val folderPath = document.dirPath
        if (folderPath.isNullOrEmpty()) return
        val folderFile = File(folderPath)
        var mergePath = document.mergePath
        if (mergePath.isNullOrEmpty()) {
            mergePath = FileNameFactory.createInMergeDir(
                FileNameFactory.generateFileName(),
                folderFile
            )?.absolutePath
            document.mergePath = mergePath
        }

        FileHelper.copyFile(scanFile.filterPath, mergePath)
    }

    private fun showCountCategoryGuide(): Boolean {
        val mode = funcMode
        val guideInfo = PreviewGuideHelper.getGuideInfo(mode)
        // A missing or invalid guide shows nothing and returns false. Otherwise the guide's button
        // starts category selection through the control.
        if (guideInfo == null || !guideInfo.isValid()) return false
        control.showPreviewGuideView(
            PreviewFuncsGuideView(context).apply {
                this.setGuideVisual(guideInfo.visualRes, guideInfo.visualText)
                this.setGuideTitleText(guideInfo.title)
                this.setGuideDescText(guideInfo.desc)
                this.setNoMoreTipsShow(false)
                this.setButtonShowText("选择计数类型")
                this.setButtonClickAction(object : DebouncedClickListener() {
                    override fun onDebouncedClick(view: View?) {
                        control.startToChooseCountCat()
                    }
                })
            },
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        return true
    }

    /**
     * With category name "Coins", the result is "Coins" followed by the 14-digit stamp. A null or
     * empty name uses the fixed default prefix instead.
     */
    private fun generateScanName(): String {
        val categoryName = countCategory?.name
        return if (categoryName.isNullOrEmpty()) {
            "扫描计数" + timeFormat.format(System.currentTimeMillis())
        } else {
            categoryName + timeFormat.format(System.currentTimeMillis())
        }
    }
}
