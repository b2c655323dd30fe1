/*
 * Runs the camera preview flow for the regular scan modes. Each captured or picked image is
 * corner-detected when the mode allows it, then saved as a scan file into the shared flow data.
 * The flow then either stays in a multi-page capture loop or passes the pages on to the crop step.
 * The flow data holds the document and its pages across captures, and openCroppedFragment,
 * cancelPreview and retake all clear it. refreshFuncModeViews picks the controls' layout:
 * collected pages, a first-use guide, or the plain mode selectors.
 */
package com.elravia.scanner.module.scanprev.pflow

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.utils.runWithResult
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.basetool.helpers.CornerDetector
import com.elravia.scanner.module.basetool.objects.ScannerCountCategory
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import com.elravia.scanner.module.scanprev.widget.PreviewFuncsGuideView
import doctype.DocumentTypes
import app.filepath.FileNameFactory
import app.filepath.PreviewGuideHelper
import imgcrop.ImgCropParams
import listener.DebouncedClickListener
import app.usercenter.UserCenter
import java.io.File

/**
 * 常规类型的预览流程实现
 */
class PreviewFlowCommonImpl(context: Context, funcMode: Int, control: ScanPreviewView) :
    PreviewFlowBase(context, control) {
    /**
     * Shared with the view model; keeps the lazily created document and the saved pages across
     * captures until cleared.
     */
    private val flowData = control.viewModel.params
    /**
     * Set to true after a capture is saved and reset by cancelPreview and retake; isInProgress
     * reports it.
     */
    private var currentInProgress = false
    override val funcMode: Int = funcMode
    /**
     * Mode 35 starts in multi-page mode; setMultiMode overwrites this flag later.
     */
    private var userSelectMultiMode = (funcMode == 35)

    override fun resetView() {
        refreshFuncModeViews(true)
    }

    /**
     * Returns true once the save work has been started, not when it succeeds; false only for an
     * empty path or a path that is not an existing file.
     */
    override fun recognizeImage(imagePath: String?): Boolean {
        if (imagePath.isNullOrEmpty()) {
            return false
        }

        val file = File(imagePath)
        if (!file.exists() || !file.isFile) {
            return false
        }

        control.startShowLoadingDialog()
        // The scan file built in block, or null, is handed to complete; the source image is
        // deleted in either case.
        runWithResult(
            block = {
                var corners: List<Point>? = null
                if (isAutoDetectRectVisible()) {
                    corners = CornerDetector.detectCornersFromPath(imagePath)
                }
                saveScanFile(imagePath, corners)
            }, complete = { scanFile ->
                control.startHideLoadingDialog()
                FileHelper.delete(imagePath)
                if (scanFile != null) {
                    currentInProgress = true
                    // The flow stays in the capture loop only when multi-select is allowed, the
                    // user chose it and the page cap is not reached. For example, mode 19 with
                    // pageCount 10 goes to openCroppedFragment instead.
                    if (isMultiModeSelectable() && userSelectMultiMode && !isPageCountExceeded()) {
                        val visible = isMultiModeSelectable()
                        control.setMultiModeSelectorVisible(visible, userSelectMultiMode)
                        control.setMainlyFuncModeSelectorVisible(false)
                        control.setIndicatorFuncModeShowView(true, DocumentTypes.getTypeName(funcMode))
                        control.setBottomLeftView(true, false)
                        control.setBottomMiddleView(false)
                        control.setBottomRightView(false, false)
                        control.refreshCapturePreview(scanFile.filterPath, flowData.pageCount)
                    } else {
                        openCroppedFragment()
                    }
                }
            })
        return true
    }

    /**
     * Modes 19, 20 and 32 are capped at 10 pages and all others at 500, the same limits
     * createImagePickerParams uses for maxCount.
     */
    private fun isPageCountExceeded(): Boolean = when (funcMode) {
        19,
        20,
        32,
        -> flowData.pageCount >= 10

        else -> flowData.pageCount >= 500
    }

    /**
     * A null category shows a toast and leaves the guide on screen; any category restores the
     * normal controls.
     */
    override fun setCountCategory(category: ScannerCountCategory?) {
        if (category == null) {
            ToastUtils.showShortToastText("请选择需要计数的类型~")
            return
        }

        restoreFuncModeViews()
    }

    /**
     * Each picked file is decoded and re-saved into a timestamped temp file, which is then
     * detected and saved. Files whose temp file or bitmap cannot be made are skipped without
     * notice. The picked originals are not deleted.
     */
    override fun onImagesPicked(imagePaths: List<String>?) {
        if (imagePaths.isNullOrEmpty()) {
            return
        }

        control.startShowLoadingDialog()
        runWithResult<Unit>(block = {
            imagePaths.forEach {
                val uri = Uri.fromFile(File(it))
                val tempFile = FileNameFactory.createTimestampFile()
                if (tempFile != null) {
                    val bitmap = ScannerImgBitmapHelper.loadBitmapFromUri(context, uri, false)
                    if (bitmap != null) {
                        ImageSaver.saveBitmapToFile(bitmap, tempFile)

                        var corners: List<Point>? = null
                        if (isAutoDetectRectVisible()) {
                            corners = CornerDetector.detectCornersFromPath(tempFile.absolutePath)
                        }
                        saveScanFile(tempFile.absolutePath, corners)
                        // The bitmap is recycled only after it has been written and the scan file
                        // built.
                        bitmap.recycle()
                    }
                    // The temp copy is deleted after saveScanFile has read it, whether or not a
                    // scan file was created.
                    FileHelper.delete(tempFile)
                }
            }
        }, complete = {
            control.startHideLoadingDialog()
            openCroppedFragment()
        })
    }

    /**
     * Mode 4, which is not multi-selectable, gets single select with 1 image. Mode 19 with multi
     * chosen gets 10 images, and other multi modes get 500. Mode 35 always reaches the else
     * branch, so it depends only on userSelectMultiMode.
     */
    override fun createImagePickerParams(): ScannerImagePickerActivity.ImagePickerParams {
        val params = ScannerImagePickerActivity.ImagePickerParams()
        if (!isMultiModeSelectable() && funcMode != 35) {
            params.selectMode = 1
            params.maxCount = 1
        } else {
            if (userSelectMultiMode) {
                if (funcMode == 19
                    || funcMode == 20
                    || funcMode == 32
                ) {
                    params.selectMode = 0
                    params.maxCount = 10
                } else {
                    params.selectMode = 0
                    params.maxCount = 500
                }
            } else {
                params.selectMode = 1
                params.maxCount = 1
            }
        }
        return params
    }

    override fun cancelPreview() {
        flowData.clear()
        currentInProgress = false
        refreshFuncModeViews(false)
    }

    /**
     * Behaves the same as cancelPreview.
     */
    override fun retake() {
        flowData.clear()
        currentInProgress = false
        refreshFuncModeViews(false)
    }

    /**
     * params is filled from flowData and the mode checks are read before cancelPreview clears the
     * flow data at the end.
     */
    override fun openCroppedFragment() {
        val params = ImgCropParams()
        params.copyFrom(flowData)
        params.setFuncMode(funcMode)
        if (isMultiModeSelectable() && userSelectMultiMode) {
            // In multi mode the pages skip cropping and the action ends at once; otherwise the
            // crop screen opens.
            params.setNeedCrop(false)
            control.onPreviewFlowActionComplete(params)
        } else {
            params.setNeedCrop(true)
            control.changeToCroppedFragment(params)
        }
        cancelPreview()
    }

    override fun setMultiMode(multi: Boolean) {
        userSelectMultiMode = multi
    }

    override fun isInProgress(): Boolean = currentInProgress

    /**
     * Returns true only when a guide view was actually shown; false when no guide is needed or its
     * info is missing or invalid.
     */
    private fun showFuncGuideIfNeeded(): Boolean {
        if (!PreviewGuideHelper.isGuideNeeded(funcMode)) {
            return false
        }

        val guideInfo = PreviewGuideHelper.getGuideInfo(funcMode)
        if (guideInfo == null || !guideInfo.isValid()) {
            return false
        }

        val guideView = PreviewFuncsGuideView(context)
        guideView.setGuideVisual(guideInfo.visualRes, guideInfo.visualText)
        guideView.setGuideTitleText(guideInfo.title)
        guideView.setGuideDescText(guideInfo.desc)

        // For mode 2 the no-more-tips box is hidden. The button opens category selection, so the
        // guide is never marked shown on this path; setCountCategory restores the controls
        // afterwards.
        if (funcMode == 2) {
            guideView.setNoMoreTipsShow(false)
            guideView.setButtonShowText("选择计数类型")
        }

        guideView.setButtonClickAction(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // 选择计数类型
                if (funcMode == 2) {
                    control.startToChooseCountCat()
                } else {
                    // 未登录时，进行登录状态检测
                    if (funcMode == 9
                        && !UserCenter.isLoggedIn()
                    ) {
                        control.showWithLoginDialog()
                        return
                    }

                    // 勾选不再提示时，记录已显示
                    if (guideView.isNoMoreTipsChecked()) {
                        PreviewGuideHelper.markShown(funcMode)
                    }

                    restoreFuncModeViews()
                }
            }
        })

        control.showPreviewGuideView(
            guideView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        return true
    }

    /**
     * Modes 9, 22, 28, 30 and 31 turn the auto-detect frame off; this also skips corner detection
     * when saving.
     */
    private fun isAutoDetectRectVisible(): Boolean {
        if (funcMode == 9
            || funcMode == 22
            || funcMode == 28
            || funcMode == 31
            || funcMode == 30
        ) {
            return false
        }

        return true
    }

    private fun isMultiModeSelectable(): Boolean {
        // Once the flow data is cropped, multi-select is off for every mode.
        if (flowData.isCropped()) {
            return false
        }

        return !(funcMode == 4
                || funcMode == 10
                || funcMode == 9
                || funcMode == 2
                || funcMode == 11
                || funcMode == 20
                || funcMode == 22
                || funcMode == 28)
    }

    /**
     * 页面Funcs View由首次指引View恢复
     */
    private fun restoreFuncModeViews() {
        // Used after the guide is dismissed, so the multi selector follows isMultiModeSelectable
        // and the bottom middle view is hidden.
        val visible = isMultiModeSelectable()
        control.hidePreviewGuideView()
        control.setMultiModeSelectorVisible(visible, userSelectMultiMode)
        control.setMainlyFuncModeSelectorVisible(true)
        control.setIndicatorFuncModeShowView(false)
        control.setBottomLeftView(false, true)
        control.setBottomMiddleView(false)
        control.setBottomRightView(true, false)
    }

    /**
     * hint is true only from resetView; cancelPreview and retake pass false, so clearing the flow
     * never re-shows the guide.
     */
    private fun refreshFuncModeViews(hint: Boolean) {
        // 隐藏副功能选择器
        control.setSecondFuncModeSelectorVisible(false)
        // 是否显示自动识别扫描框
        control.setAutoDetectRectVisible(isAutoDetectRectVisible())

        // When pages are already collected, the selectors are hidden and the mode's name is shown
        // in the indicator instead.
        if (!flowData.isEmpty()) {
            control.hidePreviewGuideView()
            control.setMultiModeSelectorVisible(false, userSelectMultiMode)
            control.setMainlyFuncModeSelectorVisible(false)
            val label = DocumentTypes.getTypeName(funcMode)
            control.setIndicatorFuncModeShowView(true, label)
            control.setBottomLeftView(false, false)
            control.setBottomMiddleView(false)
            control.setBottomRightView(true, false)
        } else {
            // 调整Funcs至合适的选中项
            control.directToCorrectFuncModePosition(funcMode)
            // 当是需要提示指引的功能时，显示指引
            if (hint && showFuncGuideIfNeeded()) {
                // While the guide is shown, the multi selector stays hidden and the bottom middle
                // and right views are turned on.
                control.setMultiModeSelectorVisible(
                    false,
                    userSelectMultiMode
                )
                control.setMainlyFuncModeSelectorVisible(true)
                control.setIndicatorFuncModeShowView(false)
                control.setBottomLeftView(false, true)
                control.setBottomMiddleView(true)
                control.setBottomRightView(true, true)
            } else {
                var visible = isMultiModeSelectable()
                // Mode 35 never shows the multi selector in the idle layout, even though it starts
                // in multi mode.
                if (funcMode == 35) {
                    visible = false
                }
                control.hidePreviewGuideView()
                control.setMultiModeSelectorVisible(visible, userSelectMultiMode)
                control.setMainlyFuncModeSelectorVisible(true)
                control.setIndicatorFuncModeShowView(false)
                control.setBottomLeftView(false, true)
                control.setBottomMiddleView(false)
                control.setBottomRightView(true, false)
            }
        }
    }

    /**
     * The document is created on the first saved page and reused for the rest. A null scan file is
     * not added, and returning it lets recognizeImage skip its follow-up.
     */
    private fun saveScanFile(filePath: String, contourPoints: List<Point>?): ScannerScanFileEntity? {
        var document = flowData.document
        if (document == null) {
            document = control.viewModel.createDocument(funcMode)
            flowData.document = document
        }

        val scanFile = control.viewModel.buildScanFile(document, filePath, contourPoints)
        if (scanFile != null) {
            flowData.addScanFile(scanFile)
        }
        return scanFile
    }
}
