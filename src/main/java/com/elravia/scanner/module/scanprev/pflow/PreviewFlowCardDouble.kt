/*
 * Runs the capture and import screen for a two-sided card whose type comes from funcMode,
 * switching the preview controls on control between a guide layout and a capture layout. Each
 * photo or picked image has its corners detected (or, for picked images, given a default centred
 * box), is turned into a scan file, and is recorded in flowRecord together with one shared
 * document. recognizeImage and onImagesPicked do their work in the first runWithResult block and
 * update the UI in the second. Once enough pages are recorded, openCroppedFragment hands a copy of
 * the record on and retake clears it.
 */
package com.elravia.scanner.module.scanprev.pflow

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.util.Size
import android.view.View
import android.view.ViewGroup
import imgcrop.ImgCropParams
import app.filepath.FileNameFactory
import app.pointutil.ImageEditor
import app.pointutil.QuadPointCodec
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.runWithResult
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.basetool.helpers.CornerDetector
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import com.elravia.scanner.module.scanprev.widget.PreviewCardDoubleView
import com.elravia.scanner.module.scanprev.widget.PreviewCardsGuideView
import java.io.File
import doctype.CardTypeInfo
import doctype.DocumentTypes
import app.scanutil.RotationUtils
import listener.DebouncedClickListener

class PreviewFlowCardDouble : PreviewFlowBase {

    companion object {
        // 默认图片宽高比（宽:高 = 3:4）
        private const val ID_CARD_RATIO = 0.75f
    }

    override val funcMode: Int
    /**
     * The crop parameters taken from the view model at construction; refreshViewState picks its
     * layout from whether this record is empty.
     */
    private val flowRecord: ImgCropParams
    /**
     * The card view on screen, or null while the guide view is shown; showPreviewCard builds a new
     * one only when this is null.
     */
    private var referView: PreviewCardDoubleView? = null
    /**
     * Reported by isInProgress; set when capture starts or recognition runs, and cleared by
     * retake, cancelPreview or a failed recognition.
     */
    private var captureInProgress = false

    constructor(context: Context, funcMode: Int, control: ScanPreviewView) : super(context, control) {
        this.funcMode = funcMode
        this.flowRecord = control.viewModel.params
    }

    // ==================== 核心状态控制 ====================

    override fun resetView() {
        refreshViewState()
    }

    /**
     * With pages recorded, the card view is refreshed, the mode selectors are hidden, the type
     * name is shown and only the bottom-right view is visible; with an empty record, the guide and
     * the mode selectors return.
     */
    private fun refreshViewState() {
        control.setAutoDetectRectVisible(isAutoDetectRectVisible())
        if (!flowRecord.isEmpty()) {
            captureInProgress = true
            refreshPreviewCard()
            control.setMultiModeSelectorVisible(false)
            control.setMainlyFuncModeSelectorVisible(false)
            control.setSecondFuncModeSelectorVisible(false)
            val titleText = DocumentTypes.getTypeName(funcMode)
            control.setIndicatorFuncModeShowView(true, titleText)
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

    /**
     * Constant false, so the auto-detect rectangle stays hidden in this flow.
     */
    private fun isAutoDetectRectVisible(): Boolean {
        // 不显示自动检测框
        return false
    }

    /**
     * Clears the record and flag, so the refresh that follows shows the guide layout.
     */
    override fun retake() {
        flowRecord.clear()
        captureInProgress = false
        refreshViewState()
    }

    /**
     * Does the same steps as retake.
     */
    override fun cancelPreview() {
        flowRecord.clear()
        captureInProgress = false
        refreshViewState()
    }

    override fun isInProgress(): Boolean = captureInProgress

    /**
     * Single mode is read from the record itself; in this mode the two sides must both be recorded
     * before cropping.
     */
    private fun isSingleMode(): Boolean = !flowRecord.isMultiMode()

    // ==================== 预览卡片管理 ====================

    private fun refreshPreviewCard() {
        showPreviewCard()
        referView?.refresh()
    }

    private fun resetPreviewCard() {
        showPreviewCard()
        referView?.reset()
    }

    private fun restorePreviewCard() {
        showPreviewCard()
        referView?.restore()
    }

    /**
     * Builds the card view only once per guide-to-card switch; the refresh, reset and restore
     * wrappers then act on that same view.
     */
    private fun showPreviewCard() {
        if (referView != null) return
        val cardView = PreviewCardDoubleView(context)
        cardView.setFunctionMode(funcMode)
        cardView.setOnReCaptureAction(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                reCaptureCard()
            }
        })
        control.showPreviewGuideView(
            cardView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        referView = cardView
    }

    /**
     * Guide height wraps its content, unlike the full-screen card view; referView is cleared so
     * the next card layout builds a new view.
     */
    private fun showGuideView() {
        val guideResId = DocumentTypes.getGuideImageRes(funcMode)
        val guideView = PreviewCardsGuideView(context)
        guideView.setGuideImageResId(guideResId)
        guideView.setButtonClickAction(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                enterRetakeMode()
            }
        })
        control.showPreviewGuideView(
            guideView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        referView = null
    }

    /**
     * Drops both recorded sides and the document before returning to the empty capture layout.
     */
    private fun reCaptureCard() {
        flowRecord.clear()
        enterRetakeMode()
    }

    /**
     * Same as the filled layout in refreshViewState, except the bottom-left view is shown, which
     * gives a way back out of capture.
     */
    private fun enterRetakeMode() {
        captureInProgress = true
        restorePreviewCard()
        control.setMultiModeSelectorVisible(false)
        control.setMainlyFuncModeSelectorVisible(false)
        control.setSecondFuncModeSelectorVisible(false)
        val titleText = DocumentTypes.getTypeName(funcMode)
        control.setIndicatorFuncModeShowView(true, titleText)
        control.setBottomLeftView(true, false)
        control.setBottomMiddleView(false)
        control.setBottomRightView(true, false)
    }

    // ==================== 拍照识别处理 ====================

    override fun recognizeImage(imagePath: String?): Boolean {
        // Invalid paths return false before any dialog is shown, so the caller knows nothing was
        // started.
        if (imagePath.isNullOrEmpty()) return false
        val file = File(imagePath)
        if (!file.exists() || !file.isFile) return false

        // The dialog is hidden at the start of the result block, on both the failure and success
        // paths.
        control.startShowLoadingDialog()
        runWithResult(
            {
                // Set in the work block, so the flow counts as busy while detection and saving
                // run.
                captureInProgress = true

                // 获取图片原尺寸
                val size = ScannerImgBitmapHelper.getImageSize(imagePath)
                // An unreadable size yields null, which makes the result block delete the photo
                // and clear the flag.
                if (size.width <= 0 || size.height <= 0) {
                    return@runWithResult null
                }

                val cardTypeInfo = DocumentTypes.getCardTypeInfo(funcMode)
                val cornerPoints = CornerDetector.detectCornersFromPath(imagePath)

                // Corners are rotated using the original width and height before the image itself
                // is rotated, so both end up in the same 270-degree frame.
                if (cardTypeInfo.needsRotate()) {
                    // 需要旋转时，将边框点和图片同步旋转 270 度
                    QuadPointCodec.rotate(cornerPoints, 270, size.width, size.height)
                    val matrix = RotationUtils.createRotationMatrix(270)
                    ImageEditor.applyMatrix(imagePath, matrix)
                }

                // 保存文件和裁剪框信息
                saveScanFile(imagePath, cornerPoints, cardTypeInfo)
            },
            { scanFileEntity ->
                control.startHideLoadingDialog()
                // A null entity means the size check failed or buildScanFile produced nothing.
                if (scanFileEntity == null) {
                    captureInProgress = false
                    FileHelper.delete(imagePath)
                    return@runWithResult
                }

                // In single mode the two sides are captured one at a time. Until both are
                // recorded, only the preview for the latest side is shown. Once there are two
                // files, or in multi mode, the flow finishes through openCroppedFragment().
                if (isSingleMode() && flowRecord.pageCount != 2) {
                    // Only one side is recorded so far, e.g. pageCount 1 after the front photo.
                    resetPreviewCard()
                    control.setMultiModeSelectorVisible(false)
                    control.setMainlyFuncModeSelectorVisible(false)
                    val titleText = DocumentTypes.getTypeName(funcMode)
                    control.setIndicatorFuncModeShowView(true, titleText)
                    control.setBottomLeftView(true, false)
                    control.setBottomMiddleView(false)
                    // The bottom-right view is hidden here, unlike the filled layout, while the
                    // second side is still due.
                    control.setBottomRightView(false, false)
                    control.refreshCapturePreview(scanFileEntity.filterPath, flowRecord.pageCount)
                } else {
                    openCroppedFragment()
                }
                // The source photo is deleted in both success branches, just as on failure.
                FileHelper.delete(imagePath)
            }
        )
        return true
    }

    /**
     * The document is created on the first side and reused for the second, so both sides belong to
     * one document; a null scan file is not recorded and is returned so recognizeImage treats it
     * as failure.
     */
    private fun saveScanFile(filePath: String, cropPoints: List<Point>?, cardTypeInfo: CardTypeInfo): ScannerScanFileEntity? {
        var documentEntity: ScannerDocumentEntity? = flowRecord.getDocument()
        if (documentEntity == null) {
            documentEntity = control.viewModel.createDocument(funcMode)
            flowRecord.setDocument(documentEntity)
        }

        val scanFileEntity =
            control.viewModel.buildScanFile(documentEntity, filePath, cropPoints, cardTypeInfo)
        if (scanFileEntity != null) {
            flowRecord.addScanFile(scanFileEntity)
        }
        return scanFileEntity
    }

    // 按图片宽度和左右留白计算居中矩形的 4 个角及图片尺寸
    private fun calculateCropLayout(imageWidth: Int, marginStart: Int, showRatio: Float): Pair<List<Point>, Size> {
        val points = ArrayList<Point>()
        val imageHeight = (imageWidth / ID_CARD_RATIO).toInt()
        val top = (imageHeight - ((imageWidth - marginStart * 2) / showRatio).toInt()) / 2
        points.add(Point(marginStart, top))
        val right = imageWidth - marginStart
        points.add(Point(right, top))
        val bottom = imageHeight - top
        points.add(Point(right, bottom))
        points.add(Point(marginStart, bottom))
        val size = Size(imageWidth, imageHeight)
        return Pair(points, size)
    }

    // ==================== 图库挑选图片处理 ====================

    override fun onImagesPicked(imagePaths: List<String>?) {
        if (imagePaths.isNullOrEmpty()) return
        control.startShowLoadingDialog()

        runWithResult(
            {
                // A path is skipped when no temp file can be made; when its bitmap fails to load,
                // the temp file is deleted and no page is recorded.
                for (path in imagePaths) {
                    val sourceUri = Uri.fromFile(File(path))
                    val tempFile = FileNameFactory.createTimestampFile() ?: continue
                    val originalBitmap = ScannerImgBitmapHelper.loadBitmapFromUri(context, sourceUri)
                    if (originalBitmap != null) {
                        ImageSaver.saveBitmapToFile(originalBitmap, tempFile)
                        val cardTypeInfo = DocumentTypes.getCardTypeInfo(funcMode)

                        // 尝试自动检测边框点，检测结果为空时使用默认矩形
                        var cornerPoints: List<Point>? = CornerDetector.detectCornersFromPath(tempFile.absolutePath)
                        if (cornerPoints.isNullOrEmpty()) {
                            val padding = originalBitmap.width / 6 // 左右各留出 1/6 宽度的留白
                            val cropLayout = calculateCropLayout(
                                originalBitmap.width, padding, cardTypeInfo.aspectRatio
                            )
                            // Centres the 3:4 layout in the real bitmap; for a 600x900 bitmap the
                            // offset is (900-800)/2=50, moving the box down 50 pixels.
                            val offsetY = (originalBitmap.height - cropLayout.second.height) / 2
                            cornerPoints = cropLayout.first.map { Point(it.x, it.y + offsetY) } // 获取计算好的中心矩形 4 个角的坐标
                        }

                        // The result is ignored; paths that fail to save simply add no page.
                        saveScanFile(tempFile.absolutePath, cornerPoints, cardTypeInfo)
                        originalBitmap.recycle()
                    }
                    // The temp file is removed for every path that created one, including saved
                    // ones.
                    FileHelper.delete(tempFile)
                }
            },
            {
                control.startHideLoadingDialog()
                // Always called; in single mode it returns early if fewer than two pages were
                // saved.
                openCroppedFragment()
            }
        )
    }

    override fun createImagePickerParams(): ScannerImagePickerActivity.ImagePickerParams {
        // Multi mode picks one image per call, while single mode needs exactly two, one for each
        // side.
        return if (!isSingleMode()) {
            ScannerImagePickerActivity.ImagePickerParams().apply {
                maxCount = 1
                minCount = 1
            }
        } else {
            ScannerImagePickerActivity.ImagePickerParams().apply {
                maxCount = 2
                minCount = 2
            }
        }
    }

    override fun openCroppedFragment() {
        // In single mode nothing happens until both sides are recorded.
        if (isSingleMode() && flowRecord.pageCount < 2) return
        // A separate copy is handed on because retake clears flowRecord right after.
        val flowParams = ImgCropParams()
        flowParams.copyFrom(flowRecord)
        flowParams.setFuncMode(funcMode)
        flowParams.setMultiMode(!isSingleMode())
        control.viewModel.fillDocumentFiles(
            flowRecord.getDocument(),
            flowRecord.getScanFiles(),
            DocumentTypes.getCardTypeInfo(funcMode)
        )
        control.onPreviewFlowActionComplete(flowParams)
        retake()
    }

    /**
     * Multi mode is read from flowRecord, so this callback has nothing to update.
     */
    override fun setMultiMode(isMulti: Boolean) {
        // 无需处理
    }
}
