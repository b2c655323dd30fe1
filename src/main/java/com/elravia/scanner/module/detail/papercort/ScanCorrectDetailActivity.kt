/*
 * Shows a corrected homework page, its count of right and wrong items, and a panel for browsing
 * the wrong items. ScanCorrectDetailViewModel does the loading, correction and export. loadData
 * loads the document through runAndObserve, fills the title, time and page image, then starts a
 * correction when no stored result exists and the user is a member or has a trial. A correction
 * shows a scanning overlay that stateLiveData hides again: a null state means failure, otherwise
 * the right and wrong lists mark the image and set the counts. Cancel and performDestroy both call
 * cancel on the view model.
 */
package com.elravia.scanner.module.detail.papercort

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.runAndObserve
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.databinding.ScannerActivityPaperCorrectBinding
import com.elravia.scanner.home.widget.ScannerCorrectImageView
import com.elravia.scanner.module.detail.papercort.adapter.ScanCorrectTagAdapter
import com.elravia.scanner.module.detail.papercort.vmodel.ScanCorrectDetailViewModel
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpHelper
import com.elravia.scanner.module.imgedit.ScannerImageEditActivity
import com.elravia.scanner.module.remote.objects.PaperCorrectInfo
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import imgcrop.ImgCropParams
import listener.DebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 作业批改详情 (type 10): the homework page with its right and wrong items marked; each wrong item
 * can be opened with its recomputed answer. A page not yet corrected is sent when the screen opens
 * (VIP or trial).
 */
class ScanCorrectDetailActivity : KiiBaseActivity<ScannerActivityPaperCorrectBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"

        fun start(context: Context?, documentId: String?) {
            // A null context or a null or empty id starts nothing.
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, ScanCorrectDetailActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    /**
     * Lazy, so the view model is first created on use, here or in loadData, from this activity's
     * provider.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(ScanCorrectDetailViewModel::class.java) }

    private var mDocumentId: String? = null
    private var mLoadingDialog: ScannerUsualLoadingDialog? = null
    /**
     * The adapter holds only an item count and a selected position. The wrong items themselves are
     * always fetched from the view model in bindWrongItem.
     */
    private var mTagAdapter: ScanCorrectTagAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityPaperCorrectBinding =
        ScannerActivityPaperCorrectBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.paperCorrectStatusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
    }

    override fun initViews() {
        // The cover, scanning overlay and answer panel all start hidden. Only startToCorrect shows
        // the overlay, and only showWrongItem shows the panel.
        binding.paperCorrectCoverContainer.visibility = View.GONE
        binding.paperCorrectScanningView.visibility = View.GONE
        binding.paperAnswerContainer.visibility = View.GONE
        binding.paperCorrectTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.paperCorrectScanningCancel.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The overlay is hidden here at once, rather than waiting for a stateLiveData
                // emission after the cancel.
                mViewModel.cancel()
                binding.paperCorrectScanningView.visibility = View.GONE
            }
        })
        binding.paperCorrectToolsRetry.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Member tool: a non-member is sent to the VIP page.
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ScanCorrectDetailActivity, "paper_correct_detail")
                    return
                }
                startToCorrect()
            }
        })
        binding.paperCorrectToolsAnswer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // With no wrong items there is nothing to browse, so the panel stays closed and
                // only the toast appears.
                if (mViewModel.getWrongData().isEmpty()) {
                    ToastUtils.showShortToastText("没有错题~")
                    return
                }
                // Opens the panel on the first wrong item, index 0.
                showWrongItem(0)
            }
        })
        binding.paperAnswerArrowDown.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Only hides the panel. The adapter keeps its count and selection until
                // showWrongItem sets them again.
                binding.paperAnswerContainer.visibility = View.GONE
            }
        })
        binding.paperCorrectToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                launchOperator(DocumentMoreOperator.SHARE_PICTURE)
            }
        })
        binding.paperCorrectToolsSaveAlbum.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                launchOperator(DocumentMoreOperator.SAVE_TO_ALBUM)
            }
        })
        binding.paperCorrectToolsAddmark.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ScanCorrectDetailActivity, "paper_correct_detail")
                    return
                }
                val scannerDocument = mViewModel.getDocument() ?: return
                val queryParams = ImgCropParams().apply {
                    setDocType(scannerDocument.type)
                    setFrom(2)
                    setCropMode(0)
                    setDocument(scannerDocument)
                    // setAutoCrop(true) is what sends the editor into its watermark flow. The
                    // other values match the pair-card screen's edit params.
                    setAutoCrop(true)
                }
                ScannerImageEditActivity.start(this@ScanCorrectDetailActivity, queryParams)
            }
        })
        binding.paperCorrectMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The more dialog is not limited to members. The string it returns is written
                // straight to the title.
                ScannerDocMoreOpHelper.showMoreOperatorDialog(this@ScanCorrectDetailActivity, mViewModel.getDocument()) {
                    binding.paperCorrectTitleView.text = it
                }
            }
        })

        binding.paperCorrectShowImage.setPaperCorrectListener(object : ScannerCorrectImageView.PaperCorrectListener {
            override fun onItemClick(position: Int, item: PaperCorrectInfo) {
                // The tapped mark's position is passed unchanged to showWrongItem, which uses it
                // as an index into the wrong items.
                showWrongItem(position)
            }
        })
        mTagAdapter = ScanCorrectTagAdapter(this).also {
            it.setListener(object : ScanCorrectTagAdapter.OnCorrectTagClickListener {
                override fun onSelected(position: Int) {
                    // Only rebinds the panel's content. The count and the panel's visibility are
                    // left as they are.
                    bindWrongItem(position)
                }
            })
        }
        binding.paperAnswerTagView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.paperAnswerTagView.adapter = mTagAdapter

        mViewModel.stateLiveData.observe(this) { state ->
            binding.paperCorrectScanningView.visibility = View.GONE
            if (state == null) {
                ToastUtils.showShortToastText("批改失败，请重试~")
                return@observe
            }
            binding.paperCorrectShowImage.setPaperCorrectData(state.first, state.second)
            // With 8 right and 2 wrong items this reads 对8题，错2题, the sizes of the two lists in the
            // pair.
            binding.paperCorrectShowResult.text = "对${state.first.size}题，错${state.second.size}题"
        }
        mViewModel.exportDocStateLiveData.observe(this) { result ->
            dismissLoading()
            if (!result.second.isNullOrEmpty()) {
                ToastUtils.showShortToastText(result.second)
            }
        }
    }

    override fun loadData() {
        val documentId = mDocumentId
        // The view model reads the database synchronously, so the load runs off the main thread.
        runAndObserve({
            // loadDocument must finish before getDocument is read. The value this block returns is
            // what the second lambda receives as document.
            mViewModel.loadDocument(documentId)
            mViewModel.getDocument()
        }, { document ->
            binding.paperCorrectTitleView.text = document?.name
            // A null document leaves the time text null. createTime is passed to Date(long), so it
            // is read as epoch milliseconds and formatted with the pattern yyyy-MM-dd HH:mm in the
            // device locale.
            binding.paperCorrectShowTime.text = document?.let {
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(it.createTime))
            }
            // The displayed page is the filtered image. A missing page passes null.
            binding.paperCorrectShowImage.setImageBitmapPath(mViewModel.getScanFile()?.filterPath)
            // A page without a stored correction is sent once now.
            if (mViewModel.hasNoFilePath() && (UserSessionManager.isVipActive() || TrialManager.isTrialAvailable())) {
                startToCorrect()
            }
        })
    }

    override fun performDestroy() {
        // Stops any correction still running when the activity is destroyed.
        mViewModel.cancel()
    }

    private fun startToCorrect() {
        // When the view model does not start a correction, neither the panel nor the overlay
        // changes. Otherwise the panel closes, because its wrong items are about to be replaced.
        if (mViewModel.startPaperCorrect()) {
            binding.paperAnswerContainer.visibility = View.GONE
            binding.paperCorrectScanningView.visibility = View.VISIBLE
        }
    }

    private fun showWrongItem(position: Int) {
        // The count is set on every opening, so the tag strip matches the current wrong list even
        // after a new correction changed its size.
        mTagAdapter?.setItemCount(mViewModel.getWrongData().size)
        mTagAdapter?.setSelectedPosition(position)
        bindWrongItem(position)
        binding.paperAnswerContainer.visibility = View.VISIBLE
    }

    private fun bindWrongItem(position: Int) {
        // When getWrongItem returns null for this position, the panel keeps whatever it showed
        // before.
        val item = mViewModel.getWrongItem(position) ?: return
        binding.paperAnswerImageView.setImageBitmap(mViewModel.warpCorrectedBitmap(item))
        binding.paperAnswerRecoResult.text = item.text
        // The recognized text is shown as it is on one line, and formatScoreText of that same text
        // on the other.
        binding.paperAnswerRightResult.text = mViewModel.formatScoreText(item.text)
    }

    private fun launchOperator(operator: DocumentMoreOperator) {
        // The shared or saved picture is the marked page as shown.
        if (mViewModel.performOperator(this, operator, binding.paperCorrectShowContainer)) {
            showLoadingDialog()
        }
    }

    private fun showLoadingDialog() {
        // A previous dialog is dismissed first, so mLoadingDialog always refers to the single
        // dialog that dismissLoading will close.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            setCancelOutside(false)
        }
        mLoadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun dismissLoading() {
        mLoadingDialog?.dismissAllowingStateLoss()
        // Cleared so a later export result finds no dialog to dismiss.
        mLoadingDialog = null
    }
}
