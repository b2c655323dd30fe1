/*
 * Shows the age-check result for one scanned document, with a save button and a panel that asks
 * non-VIP users to upgrade. initViews reads the scan file and result from the view model that
 * readArguments asked to load the document. It then observes two sources, the view model's
 * processing state and the VIP live data, and both redraw through refreshResultView. If the check
 * has not run yet, processing starts, with a blocking loading dialog only for VIP users. Saving
 * draws the result view into a bitmap and writes it to the media store.
 */
package com.elravia.scanner.module.checkage

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.elravia.scanner.databinding.ScannerActivityCheckAgeDetailBinding
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.module.checkage.vmodel.CheckAgeProcessViewModel
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import listener.DebouncedClickListener

class CheckAgesDetailActivity : KiiBaseActivity<ScannerActivityCheckAgeDetailBinding>() {
    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"
        private const val ARGS_WHERE_FROM = "where_from"

        /**
         * Returns without launching if context is null or documentId is null or empty. from may be
         * null; only the value "process" changes behaviour, in the retry handler.
         */
        fun start(context: Context?, documentId: String?, from: String? = null) {
            if (context == null || documentId.isNullOrEmpty()) {
                return
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            intent.putExtra(ARGS_WHERE_FROM, from)
            intent.setClass(context, CheckAgesDetailActivity::class.java)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    private val mViewModel by viewModels<CheckAgeProcessViewModel>()
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null
    private var mWhereFrom: String? = null
    /**
     * Set once in initViews. When true, the upgrade panel stays hidden even if VIP status later
     * changes, so a result already unlocked on entry remains visible.
     */
    private var mForceShowRt = false

    override fun readArguments(bundle: Bundle?) {
        // A null bundle passes a null id to loadDocument.
        mViewModel.loadDocument(bundle?.getString(ARGS_DOCUMENT_ID))
        mWhereFrom = bundle?.getString(ARGS_WHERE_FROM)
    }

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityCheckAgeDetailBinding {
        return ScannerActivityCheckAgeDetailBinding.inflate(inflater)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun initViews() {
        binding.vipClose.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                onBackClick()
            }
        })
        binding.showView.setImageBitmapPath(mViewModel.getScanFile()?.filterPath)
        binding.showView.setCheckAgeResult(mViewModel.getCheckAgeResult())
        binding.retryView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // When opened from "process", retry only closes this page. Otherwise it first
                // launches a fresh check screen and then closes.
                if (mWhereFrom != "process") {
                    ScannerCheckAgeActivity.start(this@CheckAgesDetailActivity)
                }
                finishActivity()
            }
        })
        binding.saveView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                saveBitmapToAlbum()
            }
        })
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                onBackClick()
            }
        })
        // The empty handler still makes the panel clickable, so taps on it are taken by the panel
        // and do not reach the views behind it.
        binding.vipContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
            }
        })
        binding.vipImage.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                ScannerVipChargeActivity.start(this@CheckAgesDetailActivity, "check_age")
            }
        })

        mViewModel.getProcessStateData().observe(this) {
            dismissLoadingDialog()
            if (it) {
                refreshResultView()
            } else {
                ToastUtils.showShortToastText("出错了，请重试~")
            }
        }
        UserSessionManager.getVipLiveData().observe(this) {
            refreshResultView()
        }
        mForceShowRt = false
        // Each entry by a VIP user or while a trial is available counts as one trial use,
        // including for VIP users. That entry also unlocks the result.
        if (UserSessionManager.isVipActive() || TrialManager.isTrialAvailable()) {
            TrialManager.incrementTrialCount()
            mForceShowRt = true
        }
        refreshResultView()
        // Non-VIP users get no loading dialog, so dismissLoadingDialog in the observer finds a
        // null dialog and does nothing.
        if (!mViewModel.isCheckDone()) {
            if (UserSessionManager.isVipActive()) {
                showLoadingDialog()
            }
            mViewModel.startToProcess()
        }
    }

    /**
     * Returns null when the view has not been measured yet (zero width or height). Otherwise it
     * renders the whole view at its measured size into a new ARGB_8888 bitmap.
     */
    private fun captureViewBitmap(view: View): Bitmap? {
        val width = view.measuredWidth
        val height = view.measuredHeight
        if (width <= 0 || height <= 0) return null

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun refreshResultView() {
        binding.showView.setCheckAgeResult(mViewModel.getCheckAgeResult())
        // Example: a user who used a trial on entry has mForceShowRt true, so the panel is hidden
        // even though isVipActive is false.
        if (mForceShowRt || UserSessionManager.isVipActive()) {
            binding.vipContainer.visibility = View.GONE
        } else {
            binding.vipContainer.visibility = View.VISIBLE
        }
    }

    private fun saveBitmapToAlbum() {
        val bitmap = captureViewBitmap(binding.showView)
        // A failed capture and a failed save both show the same error toast.
        if (bitmap != null && ImageSaver.saveBitmapToMediaStore(bitmap)) {
            ToastUtils.showShortToastText("已保存到相册")
        } else {
            ToastUtils.showShortToastText("出错了~")
        }
    }

    private fun showLoadingDialog() {
        // Any earlier dialog is closed first, so only one is tracked in mLoadingDialog.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog()
        mLoadingDialog?.setCancelOutside(false)
        mLoadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun dismissLoadingDialog() {
        // dismissAllowingStateLoss lets the observer close the dialog even after the activity's
        // state has been saved.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    private fun onBackClick() {
        finishActivity()
    }

    private fun finishActivity() {
        finish()
    }
}
