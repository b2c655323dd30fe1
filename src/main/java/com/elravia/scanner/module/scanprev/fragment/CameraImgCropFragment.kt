/*
 * Shows a captured image for cropping, passes the user's edits to CameraImgCropViewModel and hands
 * the final crop parameters to the picker control. The host passes params through
 * setArgsCropParams, and onVisibleToUser gives them to the view model once. Each crop-data
 * emission dismisses the loading dialog, binds the view model's cropper to croppedView and
 * relabels the buttons by mode. The auto-select and turn buttons show the loading dialog first and
 * rely on that emission to close it, while confirm closes it in its own callback.
 */
package com.elravia.scanner.module.scanprev.fragment

import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.ImageCropBinding
import app.ext.runAndObserve
import imgcrop.ImgCropParams
import listener.DebouncedClickListener
import com.elravia.scanner.home.widget.ScannerCroppedImageView
import com.elravia.scanner.module.scanprev.vmodel.CameraImgCropViewModel
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog

class CameraImgCropFragment : CameraPrevBaseFragment<ImageCropBinding>() {

	private val mViewModel by viewModels<CameraImgCropViewModel>()
	/**
	 * Pending params from the host, held until the fragment is visible and then consumed.
	 */
	private var mArgsCropParams: ImgCropParams? = null

	fun setArgsCropParams(args: ImgCropParams?) {
		mArgsCropParams = args
	}

	override fun inflateBinding(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		attachToParent: Boolean,
	): ImageCropBinding {
		return ImageCropBinding.inflate(inflater, parent, attachToParent)
	}

	override fun provideNavigationBarColor(): Int? {
		return Color.WHITE
	}

	override fun isStatusBarDarkMode(): Boolean {
		return true
	}

	override fun provideStatusBarView(): View {
		return binding.statusBar
	}

	override fun onViewInitialized(view: View) {
		binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
			override fun onDebouncedClick(view: View?) {
				onBackPressedAction()
			}
		})
		// Observed with the fragment itself as lifecycle owner; the cropper is rebound on every
		// emission so the view shows the view model's latest state.
		mViewModel.getCropDataState().observe(this) {
			dismissLoadingDialog()
			binding.croppedView.setScannerCropWrap(mViewModel.getCropper())
			refreshImgCropViews()
		}
		binding.croppedView.setOnPointChangedListener(object :
			ScannerCroppedImageView.OnPointChangedListener {
			override fun onCropPointsChanged(list: List<Point>?) {
				// Keeps the view model's crop points in step with the dragged corners.
				mViewModel.updateCropPoints(list)
			}
		})
		binding.toolRecapture.setOnClickListener(object : DebouncedClickListener() {
			override fun onDebouncedClick(view: View?) {
				// Changes are cleared before finishing the picker, in the same order the back
				// dialog uses.
				mViewModel.clearCroppedChanged()
				mCameraPrevControl?.finishPicker()
			}
		})
		binding.toolSelectAll.setOnClickListener(object : DebouncedClickListener() {
			override fun onDebouncedClick(view: View?) {
				mViewModel.resetCrop()
			}
		})
		binding.toolSelectAuto.setOnClickListener(object : DebouncedClickListener() {
			override fun onDebouncedClick(view: View?) {
				showLoadingDialog()
				mViewModel.selectAuto()
			}
		})
		binding.toolTurnLeft.setOnClickListener(object : DebouncedClickListener() {
			override fun onDebouncedClick(view: View?) {
				showLoadingDialog()
				mViewModel.turnLeft()
			}
		})
		binding.toolTurnRight.setOnClickListener(object : DebouncedClickListener() {
			override fun onDebouncedClick(view: View?) {
				showLoadingDialog()
				mViewModel.turnRight()
			}
		})
		binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
			override fun onDebouncedClick(view: View?) {
				dealWithCroppedImageAndComplete()
			}
		})
	}

	override fun onVisibleToUser() {
		if (mArgsCropParams != null) {
			mViewModel.notifyCropParamChanged(mArgsCropParams)
			// Cleared so the same params are passed only once, even if the fragment becomes
			// visible again.
			mArgsCropParams = null
		}
	}

	/**
	 * Always reports the back press as handled; the picker closes only if the user confirms the
	 * dialog, and cancelling leaves the screen as it is.
	 */
	override fun onBackPressedAction(): Boolean {
		val dialog = ScannerUsualImageDialog()
		dialog.setTitleString("温馨提示")
		dialog.setContentString("返回将放弃已拍摄页面，确认返回吗？")
		dialog.setConfirmString("确定")
		dialog.setCancelString("取消")
		dialog.setShowCancel(true)
		dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
			override fun onConfirm() {
				mViewModel.clearCroppedChanged()
				mCameraPrevControl?.finishPicker()
			}
		})
		dialog.show(childFragmentManager, "back_press")
		return true
	}

	// Confirm button text and recapture visibility depend on the crop mode
	private fun refreshImgCropViews() {
		// Null params give a null mode and fall to the else branch; for example, funcMode 2 hides
		// recapture and labels confirm 识别.
		val params = mViewModel.getCropParams()
		val mode = params?.funcMode
		when (mode) {
			10 -> {
				binding.toolRecapture.visibility = View.VISIBLE
				binding.confirmButton.setText("批改")
			}
			2 -> {
				binding.toolRecapture.visibility = View.GONE
				binding.confirmButton.setText("识别")
			}
			else -> {
				binding.toolRecapture.visibility = View.GONE
				binding.confirmButton.setText("确定")
			}
		}
	}

	private fun dealWithCroppedImageAndComplete() {
		showLoadingDialog()
		// The loading dialog stays up until the result of applyCrop arrives, then the current crop
		// params go to the picker control.
		runAndObserve({
			mViewModel.applyCrop()
		}, {
			dismissLoadingDialog()
			mCameraPrevControl?.onScanResult(mViewModel.getCropParams())
		})
	}
}
