/*
 * Shows an app-upgrade prompt built from an upgrade response and a downloaded flag. Callers must
 * set both before the view initializes, because onInitializeView reads them only once. Pressing
 * confirm swaps the button row for a progress bar, unless the package is already downloaded, and
 * reports the click to the listener. The caller then feeds progress through
 * refreshProgressViewStatus and ends with refreshViewStatusWithDownloadComplete, which restores
 * the buttons with the install label. Each refresh method returns early while the dialog is
 * inactive, so calls after dismissal change nothing.
 */
package com.elravia.scanner.module.upgrade.widgets

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.elravia.scanner.R
import com.elravia.scanner.module.upgrade.objects.AppUpgradeResponse
import com.elravia.scanner.databinding.ScannerDialogUpgradeCheckTipsBinding
import listener.DebouncedClickListener
import java.text.DecimalFormat

class AppCheckUpgradeDialog : KiiBaseDialog<ScannerDialogUpgradeCheckTipsBinding>() {

    /**
     * Formats a 0..1 fraction as a whole percentage; for example, 0.456 becomes "46%".
     */
    private val mDecimalFormat = DecimalFormat("0%")

    private var mAppCheckUpgradeResponse: AppUpgradeResponse? = null
    /**
     * Decides whether confirm starts a download or installs, and which label confirm shows.
     */
    private var mAppHasDownloaded = false
    private var mAppCheckUpgradeListener: UpgradeListener? = null

    public override fun onInitializeView(bundle: Bundle?) {
        binding.cancelView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Cancel always dismisses the dialog, while confirm never does, so the dialog
                // stays open to show progress.
                dismissAllowingStateLoss()
                mAppCheckUpgradeListener?.onCancelClick()
            }
        })
        binding.confirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Only a press made before downloading switches to the progress view; once
                // downloaded, the buttons stay and the listener receives true.
                if (!mAppHasDownloaded) {
                    refreshViewStatusWithDownloading()
                }
                mAppCheckUpgradeListener?.onUpdateClick(mAppHasDownloaded)
            }
        })

        // A null response gives an empty version name in the description and null content text.
        val versionName = mAppCheckUpgradeResponse?.versionName ?: ""
        val descText = getString(R.string.notice_found_new_version, versionName)
        binding.descView.setText(descText)
        binding.contentView.setText(mAppCheckUpgradeResponse?.upgradeContent)
        // A forced upgrade only relabels cancel as exit; pressing it still dismisses the dialog
        // and calls onCancelClick.
        if (mAppCheckUpgradeResponse != null && mAppCheckUpgradeResponse!!.isForceUpgrade()) {
            binding.cancelView.setText(getString(R.string.notice_exit_btn_text))
        } else {
            binding.cancelView.setText(getString(R.string.notice_now_btn_text))
        }
        binding.confirmView.setText(if (mAppHasDownloaded) getString(R.string.notice_quick_install_btn_text) else getString(R.string.notice_update_btn_text))

        // Starts in the button state and sets the confirm label the same way as above.
        refreshViewStatusNotDownloading()
    }

    private fun refreshViewStatusNotDownloading() {
        if (!isDialogActive()) {
            return
        }
        binding.progressLayout.visibility = View.GONE
        binding.controlLayout.visibility = View.VISIBLE
        binding.confirmView.setText(if (mAppHasDownloaded) getString(R.string.notice_quick_install_btn_text) else getString(R.string.notice_update_btn_text))
    }

    private fun refreshViewStatusWithDownloading() {
        if (!isDialogActive()) {
            return
        }
        binding.progressLayout.visibility = View.VISIBLE
        binding.controlLayout.visibility = View.GONE
        // Resets the display to 0% so a new download does not show an old value.
        refreshProgressViewStatus(0F)
    }

    @SuppressLint("SetTextI18n")
    fun refreshProgressViewStatus(progress: Float) {
        if (!isDialogActive()) {
            return
        }

        binding.progressBar.setProgress(progress)
        binding.progressView.text = mDecimalFormat.format(progress)
    }

    fun refreshViewStatusWithDownloadComplete() {
        // The flag is set before refreshing, so confirm reads as quick install and its next press
        // passes true.
        mAppHasDownloaded = true
        refreshViewStatusNotDownloading()
    }

    fun setAppCheckUpgradeResponse(response: AppUpgradeResponse?) {
        mAppCheckUpgradeResponse = response
    }

    fun setAppHasDownloaded(downloaded: Boolean) {
        mAppHasDownloaded = downloaded
    }

    fun setCheckUpgradeListener(listener: UpgradeListener?) {
        mAppCheckUpgradeListener = listener
    }

    /**
     * 版本更新时点击事件回调
     */
    interface UpgradeListener {
        /**
         *
         * @param downloaded  true, 文件已下载好
         */
        fun onUpdateClick(downloaded: Boolean)

        /**
         * 点击取消按钮回调
         */
        fun onCancelClick()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScannerDialogUpgradeCheckTipsBinding {
        return ScannerDialogUpgradeCheckTipsBinding.inflate(inflater, parent, attachToParent)
    }
}
