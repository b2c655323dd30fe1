/*
 * Shows a photo document with an original tab and a repaired tab, and sends the current page for
 * repair through ImageRepairDetailViewModel. The view model publishes three LiveData streams. The
 * document stream redraws the views and makes one automatic repair attempt. The repair result
 * closes the loading dialog and either switches to the repaired tab or shows a failure toast. The
 * export result answers share and save. loadData starts the first load with the id from the
 * intent, and a DataChangedEvent for the document or its current page reloads it.
 */
package com.elravia.scanner.module.detail.imgrepair

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.events.EventBus
import app.imageloader.loadSimple
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.databinding.ScannerActivityImageRepairDetailBinding
import com.elravia.scanner.module.detail.imgrepair.vmodel.ImageRepairDetailViewModel
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpHelper
import com.elravia.scanner.module.rxevent.DataChangedEvent
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import listener.DebouncedClickListener

/**
 * 老照片修复详情 (type 9): the repaired photo beside the original. A page still pending is sent
 * for repair when the screen opens (VIP or trial), and can be retried.
 */
class ImageRepairDetailActivity : KiiBaseActivity<ScannerActivityImageRepairDetailBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"

        fun start(context: Context?, documentId: String?) {
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, ImageRepairDetailActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    /**
     * Lazy, so the view model is fetched on first use. ViewModelProvider returns the same instance
     * for this activity across configuration changes.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(ImageRepairDetailViewModel::class.java) }

    private var mDocumentId: String? = null
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null
    /**
     * Set on the first document emission. Later emissions, such as reloads after a
     * DataChangedEvent, therefore never repeat the automatic repair.
     */
    private var mRepairTried = false

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityImageRepairDetailBinding =
        ScannerActivityImageRepairDetailBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.imageRepairDetlStatusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
    }

    override fun initViews() {
        // The binding exposes this view as nullable, so it is hidden only when the inflated layout
        // contains it.
        binding.imageRepairDetlCoverView?.visibility = View.GONE
        binding.imageRepairDetlTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.imageRepairDetlOriginTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showRepairedTab(false)
            }
        })
        binding.imageRepairDetlRepairedTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showRepairedTab(true)
            }
        })
        binding.imageRepairDetlToolsRepair.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Member tool: a non-member is sent to the VIP page.
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ImageRepairDetailActivity, "image_repair_detail")
                    return
                }
                startToRepair()
            }
        })
        binding.imageRepairDetlToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                launchOperator(DocumentMoreOperator.SHARE_PICTURE)
            }
        })
        binding.imageRepairDetlSaveToAlbum.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                launchOperator(DocumentMoreOperator.SAVE_TO_ALBUM)
            }
        })
        binding.imageRepairDetlMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The string the dialog passes back is written straight to the title, without
                // waiting for a reload.
                ScannerDocMoreOpHelper.showMoreOperatorDialog(this@ImageRepairDetailActivity, mViewModel.getCurrentDocument()) {
                    binding.imageRepairDetlTitleView.text = it
                }
            }
        })

        mViewModel.getDocumentState().observe(this) {
            refreshViews()
            // A pending page is sent once, when the document first arrives.
            if (!mRepairTried) {
                mRepairTried = true
                // The automatic attempt needs membership or an available trial. Without either,
                // the user must press the repair tool, which sends non-members to the VIP page.
                if (UserSessionManager.isVipActive() || TrialManager.isTrialAvailable()) {
                    startToRepair()
                }
            }
        }
        // On failure the toast appears and the current tab stays as it was. Either way the loading
        // dialog is closed first.
        mViewModel.getImageRepairState().observe(this) { repaired ->
            dismissLoading()
            if (repaired) {
                showRepairedTab(true)
            } else {
                ToastUtils.showShortToastText("修复失败，请重试~")
            }
        }
        mViewModel.getExportDocState().observe(this) { result ->
            dismissLoading()
            // The second element of the pair is the message to show. Null or empty means there is
            // nothing to tell the user.
            if (!result.second.isNullOrEmpty()) {
                ToastUtils.showShortToastText(result.second)
            }
        }
        // The screen opens on the repaired tab. The images stay empty until the document emission
        // calls refreshViews again.
        showRepairedTab(true)
    }

    override fun registerEvents() {
        // The repaired page is stored without a notice; other changes of this document reload it.
        EventBus.register(this, DataChangedEvent::class.java) { event ->
            if (event.id == mDocumentId || event.id == mViewModel.getCurrentScanFile()?.recordId) {
                mViewModel.notifyDocumentChanged(mDocumentId)
            }
        }
    }

    override fun loadData() {
        // Runs with the id from the intent. The document observer registered in initViews receives
        // the result.
        mViewModel.initializeDocDetail(mDocumentId)
    }

    private fun startToRepair() {
        // The loading dialog appears only when the view model reports it accepted the request.
        // When it returns false, the click has no visible effect.
        if (mViewModel.startRepairIfValid(mViewModel.getCurrentScanFile())) {
            showLoadingDialog()
        }
    }

    private fun refreshViews() {
        val scanFile = mViewModel.getCurrentScanFile()
        binding.imageRepairDetlTitleView.text = mViewModel.getCurrentDocument()?.name
        // The original view shows the page's preview path and the repaired view shows its
        // outputPath. Both are null-tolerant, so a missing page leaves them unloaded.
        binding.imageRepairDetlOriginView.loadSimple(scanFile?.getPreviewPath())
        binding.imageRepairDetlRepairView.loadSimple(scanFile?.outputPath)
        // Retry only acts on a page still pending.
        binding.imageRepairDetlToolsRepair.alpha = if (scanFile?.isPending() == true) 1f else 0.5f
    }

    private fun showRepairedTab(repaired: Boolean) {
        // Only switching to the repaired tab reloads the images. Switching to the original reuses
        // what the last refresh loaded.
        if (repaired) refreshViews()
        binding.imageRepairDetlRepairedTab.isSelected = repaired
        binding.imageRepairDetlOriginTab.isSelected = !repaired
        binding.imageRepairDetlRepairView.visibility = if (repaired) View.VISIBLE else View.GONE
        binding.imageRepairDetlOriginView.visibility = if (repaired) View.GONE else View.VISIBLE
    }

    private fun launchOperator(operator: DocumentMoreOperator) {
        if (mViewModel.handleMoreOperator(this, operator)) {
            showLoadingDialog()
        }
    }

    private fun showLoadingDialog() {
        // A previous dialog is dismissed first, so overlapping requests leave a single dialog that
        // dismissLoading can close. dismissAllowingStateLoss does not throw if the activity state
        // is already saved.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            setCancelOutside(false)
        }
        mLoadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun dismissLoading() {
        mLoadingDialog?.dismissAllowingStateLoss()
        // Cleared so a later result arriving with no dialog open dismisses nothing.
        mLoadingDialog = null
    }
}
