/*
 * Shows one document's scan result as two images behind two tabs: the processed result and the
 * original photo. It also offers copy, share, save-to-album and a rename dialog. readArguments
 * keeps the document id, and loadData has the view model load that document off the main thread,
 * then fills the title and both images. Copy, share and album first check membership. Share and
 * album go through performMoreOperator, and a true result opens a loading dialog. Each
 * export-state value the view model posts closes that dialog and shows its message, if there is
 * one.
 */
package com.elravia.scanner.module.detail.scanarea

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ext.runAndObserve
import app.imageloader.loadSimple
import app.scanner.ucenter.UserSessionManager
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.databinding.ScannerActivityScanAreaDetailBinding
import com.elravia.scanner.module.detail.scanarea.vmodel.ScanAreaDetailViewModel
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpHelper
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import listener.DebouncedClickListener

/**
 * 面积/识别详情 (types 7 and 16): the measured result beside the original photo, with copy,
 * share and album.
 */
class ScanAreaDetailActivity : KiiBaseActivity<ScannerActivityScanAreaDetailBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"

        /**
         * Does nothing when the context is null or the id is null or empty, so the page is never
         * opened without a document to load.
         */
        fun start(context: Context?, documentId: String?) {
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, ScanAreaDetailActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    /**
     * The view model is created on first access and scoped to this activity, so it outlives
     * configuration changes. The buttons and loadData read the document and scan file from it.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(ScanAreaDetailViewModel::class.java) }

    private var mDocumentId: String? = null
    /**
     * Holds the loading dialog now on screen, or null when none is shown; showLoadingDialog sets
     * it and dismissLoading clears it.
     */
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityScanAreaDetailBinding =
        ScannerActivityScanAreaDetailBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.areaCountDetlStatusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
    }

    override fun initViews() {
        // The safe call skips the hide wherever the binding has no such view.
        binding.areaCountDetlCoverView?.visibility = View.GONE
        binding.areaCountDetlTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.areaCountDetlOriginTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showResultTab(false)
            }
        })
        binding.areaCountDetlAreacountTab.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                showResultTab(true)
            }
        })
        binding.areaCountDetlToolsCopy.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Member tool: a non-member is sent to the VIP page.
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ScanAreaDetailActivity, "scan_area_detail")
                    return
                }
                // Copies the current scan file's resultInfo; before the load finishes this hands
                // null to the copy helper, and the toast shows either way.
                AppUtils.copyToClipboard(this@ScanAreaDetailActivity, mViewModel.getCurrentScanFile()?.resultInfo)
                ToastUtils.showShortToastText("已复制到剪切板~")
            }
        })
        binding.areaCountDetlToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                launchOperator(DocumentMoreOperator.SHARE_PICTURE)
            }
        })
        binding.areaCountDetlToolsAlbum.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                launchOperator(DocumentMoreOperator.SAVE_TO_ALBUM)
            }
        })
        binding.areaCountDetlMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The dialog's callback passes back a new name, which replaces the title at once
                // without reloading the document.
                ScannerDocMoreOpHelper.showMoreOperatorDialog(this@ScanAreaDetailActivity, mViewModel.getCurrentDocument()) {
                    binding.areaCountDetlTitleView.text = it
                }
            }
        })

        // The pair's second value is the message. Every posted state closes the loading dialog,
        // but a toast appears only when the message is non-empty.
        mViewModel.getExportDocState().observe(this) { result ->
            dismissLoading()
            if (!result.second.isNullOrEmpty()) {
                ToastUtils.showShortToastText(result.second)
            }
        }
        // The page opens on the result tab, so the processed image is what shows first.
        showResultTab(true)
    }

    override fun loadData() {
        // The id is copied to a local before the background block reads it.
        val documentId = mDocumentId
        // The view model reads the database synchronously, so the load runs off the main thread.
        runAndObserve({
            mViewModel.loadDocument(documentId)
            mViewModel.getCurrentDocument()
        }, { document ->
            val scanFile = mViewModel.getCurrentScanFile()
            binding.areaCountDetlTitleView.text = document?.name
            // The original tab shows the preview path, and the result tab shows outputPath; a null
            // scan file leaves both empty.
            binding.areaCountDetlOriginView.loadSimple(scanFile?.getPreviewPath())
            binding.areaCountDetlRepairView.loadSimple(scanFile?.outputPath)
        })
    }

    /**
     * Exactly one image stays visible. For example, showResultTab(true) selects the result tab,
     * shows the repair view and hides the origin view; false does the reverse.
     */
    private fun showResultTab(result: Boolean) {
        binding.areaCountDetlAreacountTab.isSelected = result
        binding.areaCountDetlOriginTab.isSelected = !result
        binding.areaCountDetlRepairView.visibility = if (result) View.VISIBLE else View.GONE
        binding.areaCountDetlOriginView.visibility = if (result) View.GONE else View.VISIBLE
    }

    private fun launchOperator(operator: DocumentMoreOperator) {
        // Member tools, as the copy button above.
        if (!UserSessionManager.isVipActive()) {
            ScannerVipChargeActivity.start(this, "scan_area_detail")
            return
        }
        // The loading dialog opens only when performMoreOperator returns true; the export-state
        // observer in initViews closes it.
        if (mViewModel.performMoreOperator(this, operator)) {
            showLoadingDialog()
        }
    }

    private fun showLoadingDialog() {
        // Any earlier dialog is closed first, so two quick operations never leave a dialog on
        // screen that this field no longer points to.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            setCancelOutside(false)
        }
        mLoadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun dismissLoading() {
        // dismissAllowingStateLoss still closes the dialog after the activity's state is saved,
        // and clearing the field lets a later show start fresh.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }
}
