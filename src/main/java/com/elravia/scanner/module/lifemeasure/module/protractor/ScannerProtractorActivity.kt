/*
 * Shows a live camera preview under a protractor widget and displays the widget's current angle in
 * degrees. initViews attaches the camera packet to the lifecycle and starts the preview only if
 * camera permission is already held. Otherwise a dialog asks for consent, and the permission
 * launcher's result either starts the preview or closes the screen. The lock button and angle
 * label are refreshed from the packet and the widget after each change.
 */
package com.elravia.scanner.module.lifemeasure.module.protractor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import app.binding.ProtractorBinding
import app.permissions.PermissionChecks
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.helper.HomeHelper
import com.elravia.scanner.module.lifemeasure.module.protractor.helper.ProtractorCameraPacket
import com.elravia.scanner.module.lifemeasure.module.protractor.widget.ScannerProtractorWidget
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import format.DegreeFormat
import androidx.activity.result.contract.ActivityResultContracts
import listener.DebouncedClickListener

class ScannerProtractorActivity : KiiBaseActivity<ProtractorBinding>() {

    // region @ Backend Logic
    private val mPermissionCaller =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onCameraPermissionResult(it)
        }

    /**
     * Assigned in initViews, before either path that calls startPreview can run.
     */
    private lateinit var mCameraPreviewPacket: ProtractorCameraPacket
    // endregion

    // region @ Lifecycle, 关键生命周期行为
    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.closeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finishActivity()
            }
        })

        // camera preview
        mCameraPreviewPacket = ProtractorCameraPacket(this, this, binding.previewView)
        // Lets the packet receive this activity's lifecycle events.
        lifecycle.addObserver(mCameraPreviewPacket)
        if (PermissionChecks.hasCameraPermission(this)) {
            postRunnable { mCameraPreviewPacket.startPreview() }
        } else {
            // all permissions required, so no permission we will show permission tips then exit.
            postRunnable { showPermissionTipsOnMain() }
        }

        // Reads the packet's lock state before any toggle, so the label matches whatever initial
        // state it reports: "取消锁定" when locked, "锁定画面" otherwise.
        binding.lockButton.text = if(mCameraPreviewPacket.isLocked()) { "取消锁定" } else { "锁定画面" }
        binding.lockButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mCameraPreviewPacket.toggleLock()
                // The state must be read again after toggleLock so the label names the action the
                // next press will take.
                binding.lockButton.text = if(mCameraPreviewPacket.isLocked()) { "取消锁定" } else { "锁定画面" }
            }
        })

        // Seeds the label before any callback so it is not blank; the listener below keeps it in
        // sync afterward.
        binding.angleView.text = "${DegreeFormat.format(binding.protractorView.getCurrentDegrees())}°"
        binding.protractorView.setProtractorListener(object : ScannerProtractorWidget.ProtractorListener {
            @SuppressLint("SetTextI18n")
            override fun onAngleChanged(angle: Float) {
                binding.angleView.text = "${DegreeFormat.format(angle)}°"
            }
        })
        binding.changedButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                binding.protractorView.toggle()
            }
        })

    }

    override fun inflateBinding(inflater: LayoutInflater): ProtractorBinding {
        return ProtractorBinding.inflate(inflater)
    }

    override fun setupWindow() {
        // The layout flags let content draw behind the system bars, and IMMERSIVE keeps the bars
        // hidden while the user interacts with the preview.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    // endregion

    // region @ Permissions

    private fun showPermissionTips() {
        ScannerUsualImageDialog().apply {
            showTitle = true
            titleString = "获取权限"
            // Blocks dismissal by tapping outside, which would leave the screen with no preview
            // and no decision made.
            setCancelOutside(false)
            contentString = "该功能需要使用您的相机权限，拒绝则无法使用该功能。"
            cancelString = "拒绝"
            confirmString = "同意"
            setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
                override fun onCancel() {
                    finishActivity()
                }

                override fun onConfirm() {
                    // The grant or denial comes back through mPermissionCaller's callback.
                    mPermissionCaller.launch(HomeHelper.getCameraPermission())
                }
            })
        }.show(supportFragmentManager, "permission_tips")
    }

    /**
     * Denial ends the screen because the feature cannot work without the camera.
     */
    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            mCameraPreviewPacket.startPreview()
        } else {
            ToastUtils.showShortToastText("未能获取相机权限~")
            finishActivity()
        }
    }

    // endregion

    // region @ Helper Methods
    private fun showPermissionTipsOnMain() {
        showPermissionTips()
    }


    private fun finishActivity() {
        finish()
    }
    // endregion
}
