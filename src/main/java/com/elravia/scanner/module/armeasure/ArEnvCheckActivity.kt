/*
 * Gates and runs a device check before AR measuring. launch() sends users with no active VIP and
 * no trial left to the charge screen; otherwise it opens this activity with a function type. The
 * activity asks for camera permission through a tips dialog when needed, then runs
 * checkArAvailability through runAndObserve. That check tries the Huawei AR engine first and falls
 * back to ARCore. Each result code is acted on no earlier than one second after the check began:
 * it either opens ArMeasureActivity or shows a not-supported dialog. mUserCanceled stops late
 * callbacks from acting once the user has left.
 */
package com.elravia.scanner.module.armeasure

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.ar.core.ArCoreApk
import com.huawei.hiar.AREnginesApk
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.helper.HomeHelper
import com.elravia.scanner.module.armeasure.widget.ArNotSupportDialog
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import app.binding.ArEnvCheckBinding
import app.permissions.PermissionChecks
import app.env.CommonConfig
import app.ext.runAndObserve
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import listener.DebouncedClickListener

class ArEnvCheckActivity : KiiBaseActivity<ArEnvCheckBinding>() {
    /**
     * Time in milliseconds when the current check started; onArCheckResult uses it to work out how
     * long to wait.
     */
    private var mStartCheckTime = 0L
    /**
     * Set by both back controls and by performDestroy; every posted callback checks it so nothing
     * launches or shows after leaving.
     */
    private var mUserCanceled = false

    /**
     * Passed unchanged to ArMeasureActivity; it is 0 when the extra is missing.
     */
    private var mArMeasureFuncType = 0

    /**
     * Created as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val mPermissionCaller: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onCameraPermissionResult(it)
        }

    override fun inflateBinding(inflater: LayoutInflater): ArEnvCheckBinding {
        return ArEnvCheckBinding.inflate(inflater)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }
    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }
    override fun readArguments(bundle: Bundle?) {
        mArMeasureFuncType = bundle?.getInt(ARGS_AR_FUC_TYPE) ?: 0
    }

    override fun registerEvents() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mUserCanceled = true
                finishCheck()
            }
        })

        binding.cancelView.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(v: View?) {
                mUserCanceled = true
                finishCheck()
            }
        })

        // Without camera permission the check waits until the tips dialog and the system request
        // give a grant.
        if (!PermissionChecks.hasCameraPermission(this)) {
            postRunnable({ showPermissionTips() })
        } else {
            postRunnable({ startToCheckArEnvironment() })
        }
    }

    private fun showPermissionTips() {
        showCameraPermissionDialog()
    }

    private fun startToCheckArEnvironment() {
        mStartCheckTime = System.currentTimeMillis()

        runAndObserve({ checkArAvailability() }, {
            onArCheckResult(it)
        })
    }

    private fun onArCheckResult(arSevType: Int?) {
        if (mUserCanceled) {
            return
        }

        // Example: a check that took 300 ms gives deltaTime 700; one that took 1500 ms gives -500,
        // which is passed to postRunnable as it is.
        val delayCheckTime = System.currentTimeMillis() - mStartCheckTime
        // Keep the check screen visible for at least one second
        val deltaTime = 1000L - delayCheckTime
        // Codes 1 and 0 are the two ready results of checkArAvailability; null counts as not ready
        // and is shown as -1.
        val isReady = arSevType == 0 || arSevType == 1
        if (!isReady) {
            postRunnable({
                showNotSupportDialogIfActive(arSevType)
            }, deltaTime)
        } else {
            postRunnable({
                onArCheckCompletedIfActive(arSevType)
            }, deltaTime)
        }
    }

    private fun onArCheckCompletedIfActive(availabilityType: Int?) {
        if (mUserCanceled) {
            return
        }

        binding.lottieView.cancelAnimation()
        // The !! relies on onArCheckResult routing only codes 0 and 1 here.
        startArMeasure(availabilityType!!)
        finishCheck()
    }
    private fun startArMeasure(arSevType: Int) {
        // The trial is counted only here, so a failed check or a cancel uses no trial.
        TrialManager.incrementTrialCount()
        ArMeasureActivity.launch(this, arSevType, mArMeasureFuncType)
    }

    private fun openArCoreMarket() {
        // A store search for the ARCore package, started with the application context.
        val uri = Uri.parse("market://search?q=com.google.ar.core")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        AppUtils2.startActivitySafely(CommonConfig.getAppContext(), intent)
    }

    /**
     * 1: AR engine ready, 0: ARCore installed, -2: ARCore not installed or unknown error,
     * -3: ARCore too old, -1: not supported.
     */
    private fun checkArAvailability(): Int {
        // 首先判断华为AR引擎是否就绪
        if (AREnginesApk.isAREngineApkReady(this)) {
            return 1
        }

        // ARCore is asked only when the Huawei engine is not ready, so 1 always wins over 0.
        var avail = ArCoreApk.getInstance().checkAvailability(this)
        // ARCore answers UNKNOWN_CHECKING while it is still finding out; asked again until it knows.
        while (avail.isTransient) {
            // Polls every 200 ms and blocks whatever thread runAndObserve runs this on until the
            // answer is no longer transient.
            Thread.sleep(200)
            avail = ArCoreApk.getInstance().checkAvailability(this)
        }
        if (avail == ArCoreApk.Availability.SUPPORTED_INSTALLED) {
            return 0
        }
        if (avail == ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED) {
            return -2
        }
        if (avail == ArCoreApk.Availability.SUPPORTED_APK_TOO_OLD) {
            return -3
        }
        if (avail == ArCoreApk.Availability.UNKNOWN_ERROR) {
            // An unknown error maps to -2, the same as not installed, so the dialog also offers
            // the store.
            return -2
        }
        // Every other answer, such as an incapable device, becomes -1.
        return -1
    }

    private fun showCameraPermissionDialog() {
        val dialog = ScannerUsualImageDialog()
        dialog.setShowTitle(true)
        dialog.setTitleString("获取权限")
        dialog.setCancelOutside(false)
        dialog.setContentString("该功能需要使用您的相机权限，拒绝则无法使用该功能。")
        dialog.setCancelString("拒绝")
        dialog.setConfirmString("同意")
        // Cancel closes the screen without asking; confirm starts the system permission request,
        // whose answer arrives in onCameraPermissionResult.
        dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onCancel() {
                finishCheck()
            }

            override fun onConfirm() {
                mPermissionCaller.launch(HomeHelper.getCameraPermission())
            }
        })
        dialog.show(supportFragmentManager, "permission_tips")
    }

    private fun onCameraPermissionResult(success: Boolean) {
        if (success) {
            startToCheckArEnvironment()
        } else {
            ToastUtils.showShortToastText("未能获取相机权限，请手动授权~")
            finishCheck()
        }
    }

    private fun showNotSupportDialog(arSevType: Int) {
        val dialog = ArNotSupportDialog()
        dialog.setCancelOutside(false)
        dialog.setSupportType(arSevType)
        dialog.setListener(object : ArNotSupportDialog.OnConfirmListener {
            override fun onConfirm() {
                // Only the two install-related codes open the store; -1 just closes the screen.
                if (arSevType == -2 || arSevType == -3) {
                    openArCoreMarket()
                }

                finishCheck()
            }
        })
        dialog.show(supportFragmentManager, "support_dialog")
    }

    private fun showNotSupportDialogIfActive(supportType: Int?) {
        if (mUserCanceled) {
            return
        }

        showNotSupportDialog(supportType ?: -1)
    }

    private fun finishCheck() {
        finish()
    }

    override fun performDestroy() {
        // Leaving by the system back key cancels the check as the title's back button does.
        mUserCanceled = true
    }

    companion object {
        private const val ARGS_AR_FUC_TYPE = "args_ar_fuc_type"

        fun launch(context: Context?, arFucType: Int = 0) {

            //先判断是可以操作，添加权限和次数判断
            if (!UserSessionManager.isVipActive() && !TrialManager.isTrialAvailable()) {
                ScannerVipChargeActivity.start(context, "home_main_tab")
            } else {
                val args = Bundle()
                // Read back by readArguments under the same key.
                args.putInt(ARGS_AR_FUC_TYPE, arFucType)
                AppUtils2.startActivityWithExtras(context, ArEnvCheckActivity::class.java, args)
            }
        }
    }

}
