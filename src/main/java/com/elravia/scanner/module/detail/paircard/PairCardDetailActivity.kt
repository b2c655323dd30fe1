/*
 * Shows the merged image of a pair-card document. Share, save to album, PDF export, edit,
 * watermark and filter each send non-members to the VIP page. PairCardDetailViewModel loads the
 * document in loadData and publishes the merge file path, which sets the title and image. It also
 * publishes the export result, which closes the loading dialog and may show a message. VIP badges
 * on share, save and export are updated in initViews and again on every resume.
 */
package com.elravia.scanner.module.detail.paircard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.events.EventBus
import app.imageloader.loadSimple
import app.scanner.ucenter.UserSessionManager
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.databinding.ScannerActivityPaircardDetailBinding
import com.elravia.scanner.module.detail.paircard.vmodel.PairCardDetailViewModel
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpHelper
import com.elravia.scanner.module.imgedit.ScannerImageEditActivity
import com.elravia.scanner.module.rxevent.DataChangedEvent
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import imgcrop.ImgCropParams
import listener.DebouncedClickListener

/**
 * 证件合并详情: the merged card image of a pair-card document, with share, album and PDF.
 */
class PairCardDetailActivity : KiiBaseActivity<ScannerActivityPaircardDetailBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"

        fun start(context: Context?, documentId: String?) {
            // A null context or a null or empty id starts nothing.
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, PairCardDetailActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    /**
     * Fetched lazily from this activity's ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(PairCardDetailViewModel::class.java) }

    private var mDocumentId: String? = null
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityPaircardDetailBinding =
        ScannerActivityPaircardDetailBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.paircardDetailStatusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
    }

    override fun initViews() {
        // Nullable binding property, so the cover view is hidden only when the layout has it.
        binding.paircardDetailCoverView?.visibility = View.GONE
        binding.paircardDetailTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.paircardDetailToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                launchOperator(DocumentMoreOperator.SHARE_PICTURE)
            }
        })
        // Also nullable, so the save-to-album click is wired only when that button exists in the
        // inflated layout.
        binding.paircardDetailToolsSaveAlbum?.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                launchOperator(DocumentMoreOperator.SAVE_TO_ALBUM)
            }
        })
        binding.paircardDetailToolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                launchOperator(DocumentMoreOperator.EXPORT_PDF)
            }
        })
        binding.paircardDetailToolsEdit.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // false opens the plain edit flow. The watermark tool below passes true.
                startImageEdit(false)
            }
        })
        binding.paircardDetailToolsAddmark.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startImageEdit(true)
            }
        })
        // The editor opens on its show page, which has its own filter tool.
        binding.paircardDetailToolsFilter.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startImageEdit(false)
            }
        })
        binding.paircardDetailMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The more dialog is not limited to members. The string it passes back replaces
                // the title directly.
                ScannerDocMoreOpHelper.showMoreOperatorDialog(this@PairCardDetailActivity, mViewModel.getCurrentDocument()) {
                    binding.paircardDetailTitleView.text = it
                }
            }
        })

        // Each new merge path reloads the image. The title is read from the current document at
        // the same moment, so a reload after a rename shows the new name too.
        mViewModel.getMergeFilePathLiveData().observe(this) { path ->
            binding.paircardDetailTitleView.text = mViewModel.getCurrentDocument()?.name
            binding.paircardDetailImageView.loadSimple(path)
        }
        mViewModel.getExportDocStateLiveData().observe(this) { result ->
            dismissLoading()
            if (!result.second.isNullOrEmpty()) {
                ToastUtils.showShortToastText(result.second)
            }
        }
        refreshVipViews()
    }

    override fun registerEvents() {
        // Reload when this document or one of its pages changes (an edit, a rename).
        EventBus.register(this, DataChangedEvent::class.java) { event ->
            if ((event.type == 0 && event.id == mDocumentId) || (event.type == 1 && mViewModel.hasScanFile(event.id))) {
                mViewModel.notifyDocumentChanged(mDocumentId)
            }
        }
    }

    override fun loadData() {
        // The id comes from the intent. Results arrive through the two observers registered in
        // initViews.
        mViewModel.initializeDocDetail(mDocumentId)
    }

    override fun onResume() {
        super.onResume()
        // Membership can change while another screen is on top, such as the VIP page. Refreshing
        // here updates the badges when the user comes back.
        refreshVipViews()
    }

    private fun refreshVipViews() {
        // Members see no badges. Everyone else sees all three that the layout contains, since each
        // is nullable and skipped when absent.
        val vipVisibility = if (UserSessionManager.isVipActive()) View.GONE else View.VISIBLE
        binding.paircardDetailToolsShareVip?.visibility = vipVisibility
        binding.paircardDetailToolsSaveAlbumVip?.visibility = vipVisibility
        binding.paircardDetailToolsExportVip?.visibility = vipVisibility
    }

    private fun launchOperator(operator: DocumentMoreOperator) {
        // Member tool: a non-member is sent to the VIP page.
        if (!UserSessionManager.isVipActive()) {
            ScannerVipChargeActivity.start(this, "pair_card_detail")
            return
        }
        // The view model returns true only when it started work. The dialog is then closed by the
        // export-result observer.
        if (mViewModel.performOperator(this, operator)) {
            showLoadingDialog()
        }
    }

    private fun startImageEdit(waterMark: Boolean) {
        if (!UserSessionManager.isVipActive()) {
            ScannerVipChargeActivity.start(this, "pair_card_detail")
            return
        }
        // With no document loaded yet, the click does nothing once the VIP check has passed.
        val scannerDocument = mViewModel.getCurrentDocument() ?: return
        // The document and its type travel to the editor in these params. setFrom(2) and
        // setCropMode(0) are the same fixed values the correction screen's watermark tool uses.
        val queryParams = ImgCropParams().apply {
            setDocType(scannerDocument.type)
            setFrom(2)
            setCropMode(0)
            setDocument(scannerDocument)
            // The watermark flow differs from the edit flow only by this flag.
            if (waterMark) setAutoCrop(true)
        }
        ScannerImageEditActivity.start(this, queryParams)
    }

    private fun showLoadingDialog() {
        // Any earlier dialog is dismissed before a new one is shown, so only one is ever
        // referenced by mLoadingDialog.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            setCancelOutside(false)
        }
        mLoadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun dismissLoading() {
        // Dropping the reference keeps a second export result from dismissing a dialog that is
        // already gone.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }
}
