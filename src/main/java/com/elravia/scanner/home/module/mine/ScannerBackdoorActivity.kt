/*
 * Shows app and device diagnostics on one screen (version, channel, Android ID, OAID and device
 * id), copies any non-empty identifier to the clipboard on tap, and exports logs. The export
 * button first checks both storage permissions. If either is missing, it requests them and the
 * user must tap again. Otherwise startExportLoggerToSdCard shows a progress dialog and hands
 * Logger.exportLogs to runWithResult, whose second lambda gets the file or null. A successful file
 * is kept in mExportLoggerFile with mExportLoggerDone set, so later taps share that file instead
 * of exporting again.
 */
package com.elravia.scanner.home.module.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.ClickThrottle
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.utils.runWithResult
import com.elravia.scanner.usual.widget.ScannerUsualTipsDialog
import com.elravia.scanner.databinding.ScannerActivityBackdoorViewBinding
import device.DeviceStore
import listener.DebouncedClickListener
import app.logger.Logger
import app.common.resource.ResourceUtils
import app.storage2.FileUriHelper
import app.storage2.StorageDirs
import java.io.File

class ScannerBackdoorActivity : KiiBaseActivity<ScannerActivityBackdoorViewBinding>() {

    /**
     * Last exported archive. It is set only together with mExportLoggerDone, and only from a
     * non-null export result.
     */
    private var mExportLoggerFile: File? = null
    /**
     * Held so the progress dialog can be dismissed by the export callback, by a later
     * showExportDialog or by performDestroy.
     */
    private var mProcessTipsDialog: ScannerUsualTipsDialog? = null

    /**
     * Once true, nothing in this activity resets it, so every later export tap goes straight to
     * sharing.
     */
    private var mExportLoggerDone = false

    @Suppress("DEPRECATION")
    private val mReqPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            handlePermissionResult(it)
        }

    private fun handlePermissionResult(permissionMap: Map<String, Boolean>?) {
        // Both permissions must be granted. A null map, or a missing or false entry for either
        // permission, counts as failure. The export is not resumed here, which is why the toast
        // asks the user to tap export again.
        val permissionGranted = permissionMap?.get(Manifest.permission.READ_EXTERNAL_STORAGE) == true
                && permissionMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
        if (permissionGranted) {
            ToastUtils.showShortToastText("权限获取成功，请再次导出日志看看")
        } else {
            ToastUtils.showShortToastText("权限获取失败~~")
        }
    }

    override fun performDestroy() {
        super.performDestroy()
        // dismissAllowingStateLoss does not throw after state is saved. Clearing the field turns a
        // later dismiss from the export callback into a no-op.
        mProcessTipsDialog?.dismissAllowingStateLoss()
        mProcessTipsDialog = null
    }

    private fun shareLogViaWeChat(shareFile: File?) {
        // A null or deleted file ends in a failure toast, and no share path is tried.
        if (shareFile != null && shareFile.exists()) {
            val wechatAppId = "your_wechat_app_id"
            val wechatApi: IWXAPI = WXAPIFactory.createWXAPI(this, wechatAppId)
            // The SDK route needs WeChat installed and SDK_INT at most Q (29). For example,
            // SDK_INT 33 goes to the chooser even with WeChat installed.
            if (wechatApi.isWXAppInstalled && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)) {
                // Any error while building or sending is swallowed, so this path gives no feedback
                // and does not fall back to the chooser.
                try {
                    val mediaObject = WXFileObject()
                    mediaObject.setFilePath(shareFile.absolutePath)
                    val message = WXMediaMessage(mediaObject)
                    message.title = shareFile.name
                    message.mediaTagName = "日志信息"
                    message.messageExt = "${AppUtils.getAppName(this)}收集的专用于排查调试问题的信息。"
                    val req = SendMessageToWX.Req()
                    // Current milliseconds as the transaction id, so each request carries a
                    // distinct value.
                    req.transaction = System.currentTimeMillis().toString()
                    req.message = message
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    // registerApp runs right before each sendReq, so no earlier registration is
                    // needed.
                    wechatApi.registerApp(wechatAppId)
                    wechatApi.sendReq(req)
                } catch (e: Throwable) {
                    // ignore
                }
            } else {
                shareLogViaChooser(shareFile)
            }
        } else {
            ToastUtils.showShortToastText("分享失败")
        }
    }

    private fun shareLogViaChooser(shareFile: File) {
        try {
            // Turns the file into a Uri that other apps read through the grants made below.
            val fileUri = FileUriHelper.getFileUri(this, shareFile)
            val intent = Intent(Intent.ACTION_SEND).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                type = "application/zip"
                setDataAndType(fileUri, "application/zip")
                putExtra(Intent.EXTRA_STREAM, fileUri)
            }

            // 授予Uri权限给所有能处理此Intent的应用
            val resInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY)
            // Every activity that can handle the intent gets its own read grant, so whichever one
            // the user picks can open the Uri.
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // Any exception from the Uri lookup, the grants or starting the chooser is only
            // printed.
            startActivity(Intent.createChooser(intent, "导出日志文件"))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun isTestChannel(): Boolean {
        val channel = AppUtils.getChannel(this)
        // Case-insensitive substring match. For example, "GFTest_01" matches the first marker.
        return channel.contains("gftest", true)
                || channel.contains("UMENG_CHANNEL_VALUE", true)
    }

    @SuppressLint("SetTextI18n")
    private fun startExportLoggerToSdCard() {
        // After a successful export, a tap shares the cached file and skips a second export.
        if (mExportLoggerDone && mExportLoggerFile != null) {
            shareLogViaWeChat(mExportLoggerFile)
            return
        }

        // The dialog goes up before the work starts and is dismissed first in the result callback,
        // whatever the outcome.
        showExportDialog()
        runWithResult({
            // A null result here is treated below as a failed export.
            Logger.exportLogs(StorageDirs.downloadDir(this))
        }, {
            mProcessTipsDialog?.dismissAllowingStateLoss()
            mProcessTipsDialog = null
            // Made visible in both outcomes, so the user sees either the error text or the saved
            // path.
            binding.loggerDetailView.visibility = View.VISIBLE
            if (it == null) {
                binding.loggerDetailView.text = "导出失败，请重试~~"
            } else {
                // Only a non-null file marks the export done. After a failure the next tap runs a
                // fresh export.
                mExportLoggerDone = true
                mExportLoggerFile = it
                val filePath = it.absolutePath
                binding.loggerDetailView.text =
                        "---------------------------------\n导出成功>>>>>点击我可以发送给好友^V^\n日志路径：$filePath\n---------------------------------"
                ToastUtils.showShortToastText("导出成功")
            }
        })
    }

    private fun requestStoragePermission() {
        // Both permissions go in one launch, and the combined result arrives in
        // handlePermissionResult.
        @Suppress("DEPRECATION")
        mReqPermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    private fun hasStoragePermission(): Boolean {
        val readStoragePermissionResult =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writeStoragePermissionResult =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return readStoragePermissionResult == PackageManager.PERMISSION_GRANTED
                && writeStoragePermissionResult == PackageManager.PERMISSION_GRANTED
    }

    private fun showExportDialog() {
        // Any dialog still shown is dropped first, so only one progress dialog is tracked at a
        // time.
        mProcessTipsDialog?.dismissAllowingStateLoss()
        mProcessTipsDialog = null

        val dialog = ScannerUsualTipsDialog()
        // Touches outside do not close it. It stays until the export callback or performDestroy
        // dismisses it.
        dialog.setCancelOutside(false)
        dialog.setContentString("正在导出日志，请稍后~~")
        dialog.setContentGravity(Gravity.CENTER)
        mProcessTipsDialog = dialog
        dialog.show(supportFragmentManager, "export_dialog")
    }

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarColor(): Int? = ResourceUtils.getColor(2131034334)

    override fun getStatusBarView(): View = binding.statusBarView

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityBackdoorViewBinding = ScannerActivityBackdoorViewBinding.inflate(inflater)

    override fun initViews() {
        binding.titleBackView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finish()
            }
        })
        // A null version name shows "未知". The version code is shown as its number.
        binding.versionNameView.text = AppUtils.getVersionName(this) ?: "未知"
        binding.versionCodeView.text = AppUtils.getVersionCode(this).toString()
        binding.channelValueView.text = AppUtils.getChannel(this)
        // The tap flips the debug mode kept by ClickThrottle. The switch's own checked state is
        // not read here.
        binding.debugSwitch.setOnClickListener(this::toggleDebugMode)
        binding.androidIdView.text = AppUtils.getAndroidId(this)
        binding.androidIdContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val text = AppUtils.getAndroidId(this@ScannerBackdoorActivity)
                // Copies only when a value exists. Null or empty gives no copy and no toast.
                if (!text.isNullOrEmpty()) {
                    AppUtils.copyToClipboard(this@ScannerBackdoorActivity, text)
                    ToastUtils.showShortToastText("已复制到剪切板")
                }
            }
        })
        binding.oaidCodeView.text = AppUtils.readOaid()
        binding.oaidCodeContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val text = AppUtils.readOaid()
                if (!text.isNullOrEmpty()) {
                    AppUtils.copyToClipboard(this@ScannerBackdoorActivity, text)
                    ToastUtils.showShortToastText("已复制到剪切板")
                }
            }
        })

        binding.deviceIdView.text = DeviceStore.deviceId()
        binding.deviceIdContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val text = DeviceStore.deviceId()
                if (!text.isNullOrEmpty()) {
                    AppUtils.copyToClipboard(this@ScannerBackdoorActivity, text)
                    ToastUtils.showShortToastText("已复制到剪切板")
                }
            }
        })

        binding.exportLogger.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Without both storage permissions a tap only asks for them. The export itself
                // needs a second tap once they are granted.
                if (!hasStoragePermission()) {
                    requestStoragePermission()
                } else {
                    startExportLoggerToSdCard()
                }
            }
        })
    }

    @Suppress("UNUSED_PARAMETER")
    private fun toggleDebugMode(view: View) {
        ClickThrottle.toggleDebugMode()
    }
}
