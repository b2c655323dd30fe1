/*
 * Runs the card-capture preview flow: it switches the preview controls between a guide screen and
 * a capture state, turns each captured or picked image into a scan-file record with four crop
 * corners, and passes the collected work on either to the crop screen or to the completion
 * callback. State is shared through flowParams, which takes the document and scan files from the
 * view model, and through isCurrentInProgress. saveScanFile creates the document the first time it
 * is needed. openCroppedFragment hands off a copy of the params and then calls retake, which
 * clears flowParams and redraws the controls.
 */
package com.elravia.scanner.module.scanprev.pflow

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.util.Size
import android.view.View
import android.view.ViewGroup
import app.filepath.FileNameFactory
import app.pointutil.ImageEditor
import app.pointutil.QuadPointCodec
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.runWithResult
import listener.DebouncedClickListener
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.basetool.helpers.CornerDetector
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import doctype.CardTypeInfo
import doctype.DocumentTypes
import app.scanutil.RotationUtils
import imgcrop.ImgCropParams
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import com.elravia.scanner.module.scanprev.widget.PreviewCardsGuideView
import com.elravia.scanner.module.scanprev.widget.PreviewCardsReferView
import java.io.File

/**
 * Description: 卡证多张拍摄流程
 *   拍摄或导入的图片检测角点, 检测不到角点时按卡证比例生成默认裁剪点, 保存为ScannerScanFileEntity
 */
class PreviewFlowCardsMulti(
    context: Context,
    override val funcMode: Int,
    control: ScanPreviewView
): PreviewFlowBase(context, control) {

    /**
     * Set to true on entering the capture state and while an image is being recognised. Set back
     * to false when recognition fails and on retake or cancel. isInProgress reports this value.
     */
    private var isCurrentInProgress: Boolean = false

    // 新拍摄参数
    private val flowParams: ImgCropParams = control.viewModel.params

    /**
     * Holds the reference frame most recently shown by showReferView.
     */
    private var referView: PreviewCardsReferView? = null

    /**
     * 显示卡证参考框
     */
    private fun showReferView() {
        val cardTypeInfo = DocumentTypes.getCardTypeInfo(funcMode)
        val view = PreviewCardsReferView(context).apply {
            this.referParams = cardTypeInfo.referParams
            this.isMiddleLineVisible = cardTypeInfo.isMiddleLineVisible
        }
        // Full-size layout, so the card frame covers the whole preview, unlike the guide view,
        // which only wraps its content height.
        control.showPreviewGuideView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        referView = view
    }


    // 多模式不开启自动检测
    private fun isAutoDetectEnabled(): Boolean {
        return false
    }

    /**
     * 判断是否允许多页图片拍摄(多页、多选)
     */
    private fun allowsMultiPick(): Boolean {
        // Decides whether the picker is single or multi, and whether results go to the crop screen
        // or straight to completion. It turns false once the params are already cropped, and for
        // funcMode 501, 506 and 504.
        return !flowParams.isCropped
            && funcMode != 501
            && funcMode != 506
            && funcMode != 504
    }

    /**
     * Left empty: the multi state is read from flowParams.isMultiMode in refreshFuncModeUi.
     */
    override fun setMultiMode(isMultiMode: Boolean) {
    }

    override fun isInProgress(): Boolean = isCurrentInProgress

    /**
     * 重置界面
     */
    private fun refreshFuncModeUi() {
        // isAutoDetectEnabled always returns false, so the auto-detect rectangle stays hidden in
        // this flow.
        control.setAutoDetectRectVisible(isAutoDetectEnabled())
        // In multi mode the flow goes straight to the capture state with the card frame. Otherwise
        // the guide view and the mode selectors come back. This branch differs from
        // enterProgressState only in hiding the bottom-left view.
        if (flowParams.isMultiMode) {
            isCurrentInProgress = true
            showReferView()
            control.setMultiModeSelectorVisible(false)
            control.setMainlyFuncModeSelectorVisible(false)
            control.setSecondFuncModeSelectorVisible(false)
            control.setIndicatorFuncModeShowView(true, DocumentTypes.getTypeName(funcMode))
            control.setBottomLeftView(false, false)
            control.setBottomMiddleView(false)
            control.setBottomRightView(true, false)
        } else {
            showGuideView()
            control.setMultiModeSelectorVisible(false)
            control.directToCorrectFuncModePosition(funcMode)
            control.setMainlyFuncModeSelectorVisible(true)
            control.setSecondFuncModeSelectorVisible(true)
            control.setIndicatorFuncModeShowView(false)
            control.setBottomLeftView(false, true)
            control.setBottomMiddleView(true)
            control.setBottomRightView(true, true)
        }
    }

    private fun showGuideView() {
        // 显示引导图, 点击按钮后进入拍摄界面状态
        val guideImageResId = DocumentTypes.getGuideImageRes(funcMode)
        val guideView = PreviewCardsGuideView(context)
        guideView.setGuideImageResId(guideImageResId)
        guideView.setButtonClickAction(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // The guide button is debounced, so a double tap does not run the state switch
                // twice.
                enterProgressState()
            }
        })
        control.showPreviewGuideView(guideView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * 进入拍摄界面状态
     */
    private fun enterProgressState() {
        isCurrentInProgress = true
        showReferView()
        // 隐藏多模式
        control.setMultiModeSelectorVisible(false)
        // 隐藏主标签和第2层涵数模式
        control.setMainlyFuncModeSelectorVisible(false)
        control.setSecondFuncModeSelectorVisible(false)
        // 更新涵数
        control.setIndicatorFuncModeShowView(true, DocumentTypes.getTypeName(funcMode))
        // 更新底部控制栏显示样式
        control.setBottomLeftView(true, false)
        control.setBottomMiddleView(false)
        control.setBottomRightView(true, false)
    }

    override fun createImagePickerParams(): ScannerImagePickerActivity.ImagePickerParams {
        return ScannerImagePickerActivity.ImagePickerParams().apply {
            // Single-pick modes allow one image (selectMode 1). Multi-pick modes use selectMode 0
            // with up to 500 images.
            if (!allowsMultiPick()) {
                selectMode = 1
                maxCount = 1
            } else {
                // 允许多张
                selectMode = 0
                maxCount = 500
            }
        }
    }

    /**
     * Returns false only for a null or empty path, or one that is not an existing file. Otherwise
     * it returns true at once, and the outcome arrives later: the first block's result, a scan
     * file or null, is passed to the second block.
     */
    override fun recognizeImage(sourceImagePath: String?): Boolean {
        if (sourceImagePath.isNullOrEmpty()) return false
        val sourceFile = File(sourceImagePath)
        if (!sourceFile.exists() || !sourceFile.isFile) return false
        control.startShowLoadingDialog()
        runWithResult({
            isCurrentInProgress = true
            // This local holds the CardTypeInfo for funcMode; the result callback below reads the
            // funcMode property itself.
            val cardTypeInfo = DocumentTypes.getCardTypeInfo(funcMode)
            val imgSize = ScannerImgBitmapHelper.getImageSize(sourceImagePath)
            // An unreadable image size yields null, so the callback clears the progress flag and
            // deletes the source file.
            if (imgSize.width <= 0 || imgSize.height <= 0)  {
                null
            } else {
                val cardPoints = CornerDetector.detectCornersFromPath(sourceImagePath)
                // The corners are rotated using the original width and height before the file
                // itself is rewritten with a 270-degree matrix. This keeps the corners and the
                // pixels in the same rotated frame.
                if (cardTypeInfo.needsRotate()) {
                    // 旋转操作
                    QuadPointCodec.rotate(cardPoints, 270, imgSize.width, imgSize.height)
                    ImageEditor.applyMatrix(sourceImagePath, RotationUtils.createRotationMatrix(270))
                }
                // saveScanFile can also return null, which is then handled like a failed read.
                saveScanFile(sourceImagePath, cardPoints, cardTypeInfo)
            }
        }, { scanFile ->
            control.startHideLoadingDialog()
            if(null == scanFile) {
                isCurrentInProgress = false
                FileHelper.delete(sourceImagePath)
            } else {
                // Single-pick modes go straight to cropping. Multi-pick modes stay on the camera,
                // hide the bottom-right view and refresh the thumbnail with the new filter path
                // and page count.
                if (!allowsMultiPick()) {
                    openCroppedFragment()
                } else {
                    // 隐藏多模式
                    control.setMultiModeSelectorVisible(false)
                    // 隐藏主标签
                    control.setMainlyFuncModeSelectorVisible(false)
                    // 更新涵数
                    control.setIndicatorFuncModeShowView(true, DocumentTypes.getTypeName(funcMode))
                    // 更新底部控制栏显示样式
                    control.setBottomLeftView(true, false)
                    control.setBottomMiddleView(false)
                    control.setBottomRightView(false, false)
                    control.refreshCapturePreview(scanFile.filterPath, flowParams.pageCount)
                }
                // The source image is deleted on both success and failure once the record is
                // built.
                FileHelper.delete(sourceImagePath)
            }
        })
        return true
    }

    /**
     * 导入图片: 检测角点, 检测不到角点时按卡证比例生成默认裁剪点
     */
    override fun onImagesPicked(imagePaths: List<String>?) {
        // An empty or null list returns without showing the loading dialog.
        if (imagePaths.isNullOrEmpty()) return
        control.startShowLoadingDialog()
        runWithResult({
            for (p in imagePaths) {
                val sourceUri = Uri.fromFile(File(p))
                // If no timestamp file can be created, that image is skipped without notice.
                val targetFile = FileNameFactory.createTimestampFile() ?: continue
                val sourceBitmap = ScannerImgBitmapHelper.loadBitmapFromUri(context, sourceUri)
                // If the bitmap cannot be decoded, no record is made, but the temporary file is
                // still deleted below.
                if (null != sourceBitmap) {
                    ImageSaver.saveBitmapToFile(sourceBitmap, targetFile)

                    val funcModeInfo = DocumentTypes.getCardTypeInfo(funcMode)
                    // The smallest left and right margin of the default crop, one sixth of the
                    // width on each side.
                    val minMargin = sourceBitmap.width / 6
                    var quadPoints: List<Point>? = CornerDetector.detectCornersFromPath(targetFile.absolutePath)
                    // With no detected corners, a centred crop is built from the bitmap's real
                    // size and the card's aspect ratio.
                    if (quadPoints.isNullOrEmpty()) {
                        quadPoints = computeCropPoints(Size(sourceBitmap.width, sourceBitmap.height), minMargin, funcModeInfo.aspectRatio).first
                    }
                    saveScanFile(targetFile.absolutePath, quadPoints, funcModeInfo)
                    sourceBitmap.recycle()
                }
                FileHelper.delete(targetFile)
            }
        }, {
            control.startHideLoadingDialog()
            // Opens the crop screen after the loop, however many of the images produced a record.
            openCroppedFragment()
        })
    }

    /**
     * 保存扫描文件
     */
    private fun saveScanFile(
        imagePath: String,
        quadPoints: List<Point>?,
        funcModeInfo: CardTypeInfo
    ): ScannerScanFileEntity? {
        // 获取或创建文档
        var scannerDocument: ScannerDocumentEntity? = flowParams.document
        // The document is created once per flow. Later images join the same document until retake
        // or cancelPreview clears flowParams.
        if (null == scannerDocument) {
            scannerDocument = control.viewModel.createDocument(funcMode)
            flowParams.document = scannerDocument
        }

        val scanFile = control.viewModel.buildScanFile(scannerDocument, imagePath, quadPoints, funcModeInfo)
        // Only records that were built are added, so the page count counts successes only.
        if (null != scanFile) {
            flowParams.addScanFile(scanFile)
        }

        return scanFile
    }

    /**
     * 按3:4的图片尺寸和卡证比例计算居中的默认裁剪点
     */
    private fun computeCropPoints(
        imageWidth: Int,
        minMargin: Int,
        ratio: Float
    ): Pair<List<Point>, Size> {
        // Assumes a 3:4 portrait image whose height is the width divided by 0.75; for example, a
        // width of 900 gives a height of 1200.
        return computeCropPoints(Size(imageWidth, (imageWidth / 0.75f).toInt()), minMargin, ratio)
    }

    private fun computeCropPoints(
        imageSize: Size,
        minMargin: Int,
        ratio: Float
    ): Pair<List<Point>, Size> {
        // The height is read from the given image size. For example, a 1200 x 1600 image gives
        // a side margin of 200 (the caller passes width / 6),
        // and a crop width of 800. With a ratio of 1.6, the crop height is 500 and the top and
        // bottom offsets are (1600 - 500) / 2 = 550.
        val cropPoints: MutableList<Point> = mutableListOf()
        // The side margin is half of the width left over after a box of height times ratio, but
        // never less than minMargin. For example, a 1600 x 900 image with ratio 1.6 and minMargin
        // 266 gives (1600 - 1440) / 2 = 80, which is raised to 266. That makes the crop height
        // (1600 - 532) / 1.6 = 667 and the top margin 116.
        val marginX = maxOf(minMargin, ((imageSize.getWidth() - imageSize.getHeight() * ratio) / 2).toInt())

        // 计算裁切上下偏移
        val cropHeight = ((imageSize.getWidth() - 2 * marginX) / ratio).toInt()
        val marginY = ((imageSize.getHeight() - cropHeight) / 2).coerceAtLeast(0)

        // The corners are added clockwise: top-left, top-right, bottom-right, bottom-left.
        cropPoints.add(Point(marginX, marginY))
        cropPoints.add(Point(imageSize.getWidth() - marginX, marginY))
        cropPoints.add(Point(imageSize.getWidth() - marginX, imageSize.getHeight() - marginY))
        cropPoints.add(Point(marginX, imageSize.getHeight() - marginY))
        return Pair(cropPoints, imageSize)
    }

    override fun openCroppedFragment() {
        // The copy is built and handed off before retake clears flowParams. Single-pick modes ask
        // the crop screen to crop. Multi-pick modes complete with needCrop false.
        val wParams = ImgCropParams().apply {
            copyFrom(flowParams)
            setFuncMode(funcMode)
            if (!allowsMultiPick()) {
                setNeedCrop(true)
                control.changeToCroppedFragment(this)
            } else {
                setNeedCrop(false)
                control.onPreviewFlowActionComplete(this)
            }
        }
        retake()
    }

    /**
     * Drops the document and scan files collected so far, leaves the capture state and redraws the
     * controls.
     */
    override fun retake() {
        flowParams.clear()
        isCurrentInProgress = false
        refreshFuncModeUi()
    }

    /**
     * Does the same as retake.
     */
    override fun cancelPreview() {
        flowParams.clear()
        isCurrentInProgress = false
        refreshFuncModeUi()
    }

    /**
     * Redraws the controls only, keeping the collected params and the progress flag.
     */
    override fun resetView() {
        refreshFuncModeUi()
    }

}
