/*
 * Runs one upgrade check at a time: requestUpgrade asks UpdateChecker, records whether a newer
 * build with a download URL exists, and, if the activity is still alive, shows the dialog or, for
 * manual checks only, a toast. The dialog either installs an APK already in the update directory
 * or calls startDownload, which feeds progress into the same dialog and installs the file when it
 * finishes. mChecking and mDownloading keep checks and downloads from overlapping, and mDialog
 * holds the one visible dialog so that a new one replaces it.
 */
package update

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.download.DownloadRequest
import app.download.ProgressListener
import app.net.request.DownloadManager2
import app.update.api.UpdateChecker
import app.update.prompt.UpdateReminder
import com.dordenia.common.storage.StorageDirType
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.R
import com.elravia.scanner.module.upgrade.objects.AppUpgradeResponse
import com.elravia.scanner.module.upgrade.widgets.AppCheckUpgradeDialog
import java.io.File

/**
 * Asks the upgrade server for a newer build of the app and offers it in AppCheckUpgradeDialog:
 * downloads the APK to the update directory with progress, then hands it to the installer.
 * The automatic check stays silent and keeps to UpdateReminder's interval; the manual check
 * (the mine tab's upgrade row) always asks and tells how it went.
 */
class UpdatePrompt(private val activity: FragmentActivity) {

    private var mAutoCheck = false
    /**
     * Set while a request is out and cleared in both callbacks; if onFailure did not clear it, no
     * later check would run.
     */
    private var mChecking = false
    /**
     * True from the start of a download until onFinished or onError; checkUpdate and startDownload
     * refuse to start another one meanwhile.
     */
    private var mDownloading = false
    private var mDialog: AppCheckUpgradeDialog? = null

    /**
     * true: checks once now, silently, when UpdateReminder allows it.
     */
    fun setAutoCheck(autoCheck: Boolean) {
        mAutoCheck = autoCheck
        if (autoCheck && UpdateReminder.shouldShowUpdate()) {
            requestUpgrade(false)
        }
    }

    fun checkUpdate() {
        if (mDownloading) {
            ToastUtils.showShortToastText(activity.getString(R.string.app_upgrade_checking_update_wait))
            return
        }
        ToastUtils.showShortToastText(activity.getString(R.string.app_upgrade_checking_update_tips))
        requestUpgrade(true)
    }

    private fun isActive(): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }

    private fun requestUpgrade(manual: Boolean) {
        // A call made while a check is in flight is dropped, not queued; a manual check then gets
        // only its "checking" toast.
        if (mChecking) {
            return
        }
        mChecking = true
        UpdateChecker.checkUpgrade(object : UpdateChecker.UpdateListener {
            override fun onSuccess(result: AppUpgradeResponse) {
                mChecking = false
                // Both conditions are needed: e.g. a server versionCode of 120 against an
                // installed 118, but with an empty downloadUrl, counts as no update because there
                // is nothing to download.
                val hasNewVersion = result.versionCode > AppUtils.getVersionCode(activity)
                        && !result.downloadUrl.isNullOrEmpty()
                // Stored before the activity check, so the new-version flag is kept even when the
                // screen has closed in the meantime.
                UpdateReminder.setNewVersionFlag(hasNewVersion)
                if (!isActive()) {
                    return
                }
                if (hasNewVersion) {
                    showUpgradeDialog(result)
                } else if (manual) {
                    ToastUtils.showShortToastText(activity.getString(R.string.app_upgrade_current_is_latest_version))
                }
            }

            override fun onFailure(errorMsg: String?) {
                mChecking = false
                if (manual && isActive()) {
                    ToastUtils.showShortToastText(activity.getString(R.string.app_upgrade_failed_tips))
                }
            }
        })
    }

    /**
     * The APK of one version keeps one name, so a finished download is found again.
     */
    private fun apkFileOf(response: AppUpgradeResponse): File? {
        val dir = DownloadManager2.getStorageDir(StorageDirType.UPDATE) ?: return null
        return File(dir, apkNameOf(response))
    }

    private fun apkNameOf(response: AppUpgradeResponse): String {
        // E.g. versionCode 120 gives the package name followed by _120.apk; startDownload saves
        // under the same name, so a later dialog finds the finished file.
        return "${AppUtils.getAppPackageName(activity)}_${response.versionCode}.apk"
    }

    private fun showUpgradeDialog(response: AppUpgradeResponse) {
        // Only one offer is on screen: a dialog from an earlier check or from a failed download is
        // closed first.
        mDialog?.dismissAllowingStateLoss()
        val apkFile = apkFileOf(response)
        val dialog = AppCheckUpgradeDialog()
        // Not cancelable, so only the dialog's own buttons close it and back cannot dismiss a
        // forced upgrade.
        dialog.isCancelable = false
        dialog.setAppCheckUpgradeResponse(response)
        // A file with this version's name already in the update directory lets the dialog offer to
        // install instead of download.
        dialog.setAppHasDownloaded(apkFile != null && apkFile.isFile)
        dialog.setCheckUpgradeListener(object : AppCheckUpgradeDialog.UpgradeListener {
            override fun onUpdateClick(downloaded: Boolean) {
                if (downloaded) {
                    AppUtils2.installApk(activity, apkFileOf(response))
                } else {
                    startDownload(dialog, response)
                }
            }

            override fun onCancelClick() {
                mDialog = null
                if (response.isForceUpgrade()) {
                    // The installed version may not be used any longer.
                    ToastUtils.showShortToastText(activity.getString(R.string.app_upgrade_exit_app))
                    activity.finishAffinity()
                } else {
                    // Otherwise the refusal and its time go to UpdateReminder, whose
                    // shouldShowUpdate gates the automatic check in setAutoCheck.
                    UpdateReminder.markUpdateLater()
                    UpdateReminder.saveUpdateLaterTime()
                }
            }
        })
        mDialog = dialog
        dialog.show(activity.supportFragmentManager, "app_upgrade_dialog")
    }

    private fun startDownload(dialog: AppCheckUpgradeDialog, response: AppUpgradeResponse) {
        if (mDownloading) {
            return
        }
        if (!NetworkUtils.isWifiConnected(activity)) {
            // Only a warning: the download still goes ahead on mobile data.
            Toast.makeText(activity, R.string.app_upgrade_mobile_data_warning, Toast.LENGTH_SHORT).show()
        }
        mDownloading = true
        val request = DownloadRequest(response.downloadUrl, apkNameOf(response), object : ProgressListener {
            override fun onProgress(downloadSize: Long, totalSize: Long) {
                // A zero or unknown total is skipped to avoid dividing by it; e.g. 5 MB of 20 MB
                // shows 0.25.
                if (totalSize > 0) {
                    dialog.refreshProgressViewStatus(downloadSize.toFloat() / totalSize)
                }
            }

            override fun onFinished(storeFile: File) {
                mDownloading = false
                dialog.refreshViewStatusWithDownloadComplete()
                AppUtils2.installApk(activity, storeFile)
            }

            override fun onError(msg: String?) {
                mDownloading = false
                ToastUtils.showShortToastText(activity.getString(R.string.app_upgrade_failed_tips))
                // The offer is shown again, so the user can retry or put it off.
                if (isActive()) {
                    showUpgradeDialog(response)
                }
            }
        }, StorageDirType.UPDATE)
        DownloadManager2.download(request)
    }
}
