/*
 * Declares what a scan preview flow asks of its screen. It can switch to the cropped fragment,
 * show or hide the mode selectors and the bottom controls, show or hide a guide view, refresh the
 * capture thumbnail and open the loading, login and category dialogs.
 */
package com.elravia.scanner.module.scanprev.pflow

import android.view.View
import android.view.ViewGroup
import imgcrop.ImgCropParams
import com.elravia.scanner.module.scanprev.vmodel.ScanPreviewViewModel

/**
 * Contract the preview flow drives on its screen. The crop view model is reached through
 * viewModel.
 */
interface ScanPreviewView {
    fun changeToCroppedFragment(params: ImgCropParams)
    val viewModel: ScanPreviewViewModel
    fun showPreviewGuideView(
        view: View,
        params: ViewGroup.LayoutParams
    )

    fun directToCorrectFuncModePosition(funcMode: Int)
    /**
     * showTitle defaults to null, so callers can change visibility alone.
     */
    fun setIndicatorFuncModeShowView(visible: Boolean, showTitle: String? = null)
    fun setSecondFuncModeSelectorVisible(visible: Boolean)
    fun setMainlyFuncModeSelectorVisible(visible: Boolean)
    fun setBottomRightView(showAlbum: Boolean, disable: Boolean)

    fun setBottomMiddleView(disable: Boolean)
    /**
     * imagePath may be null, and count is passed with it.
     */
    fun refreshCapturePreview(imagePath: String?, count: Int)
    fun hidePreviewGuideView()
    /**
     * multi defaults to false when only visibility is given.
     */
    fun setMultiModeSelectorVisible(
        visible: Boolean,
        multi: Boolean = false
    )

    fun setAutoDetectRectVisible(visible: Boolean)
    fun startShowLoadingDialog()
    fun startHideLoadingDialog()
    fun onPreviewFlowActionComplete(params: ImgCropParams)

    fun setBottomLeftView(showBack: Boolean, showMore: Boolean)
    fun startToChooseRecognizeCat()
    fun startToChooseCountCat()
    fun showWithLoginDialog()
}
