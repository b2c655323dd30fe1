/*
 * Shows one scanned document as a swipeable pager of pages with a page-number title and a toolbar,
 * plus a second mode where the pages appear as a two-column selectable grid. The pager adapter and
 * the grid adapter are both refilled from the view model whenever the document changes. The share
 * and export tools do not act at once: they record an operator in mCurrentOperatorMode and switch
 * to the grid, and the select-share button later applies that operator to the chosen page ids.
 * Extraction and translation send a request to the view model, and an observer gets the text back,
 * caches it on the page and opens the matching screen. The back action first leaves the grid and
 * only then exits the detail view.
 */
package com.elravia.scanner.module.detail.smartscan.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding.DocDetailBinding
import app.document.repository.DocumentRepository2
import app.ext.runOnBackground
import app.scan.list.ScanFileAdapter
import app.scanner.ucenter.UserSessionManager
import imgcrop.ImgCropParams
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.common.ScannerTextShowActivity
import com.elravia.scanner.module.detail.common.ScannerTxtTransActivity
import com.elravia.scanner.module.detail.smartscan.adapter.ScannerDocDetlAdapter
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.vmodel.DocumentDetailViewModel
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpDialog
import com.elravia.scanner.module.imgedit.ScannerAddedSignActivity
import com.elravia.scanner.module.imgedit.ScannerImageEditActivity
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import java.text.DecimalFormat
import listener.DebouncedClickListener

/**
 * Nearly every toolbar action except share, export and the more menu is gated on an active VIP
 * session, which otherwise opens the charge screen. Actions always work on the pager's current
 * item as it is when the user taps.
 */
class DocDetailDetlFragment : DocDetailBasicFragment<DocDetailBinding>() {

    /**
     * True while the selection grid is shown. onBackPressedAction, the selection listener and the
     * document observer all branch on it.
     */
    private var mCurrentSelectMode = false
    private val mViewModel: DocumentDetailViewModel by activityViewModels()
    /**
     * Both adapters are created in onViewInitialized. Before that they are null, so the safe calls
     * elsewhere do nothing.
     */
    private var mDetlAdapter: ScannerDocDetlAdapter? = null
    private var mListAdapter: ScanFileAdapter? = null

    /**
     * Holds a page index requested before the pager could take it. -1 means no request is pending.
     */
    private var mDirectPosition = -1
    /**
     * Pads the 1-based page number to at least two digits: index 0 shows "01", index 11 shows "12"
     * and index 99 shows "100".
     */
    private val mDecimalFormat = DecimalFormat("00")
    /**
     * Operator that the select-share button applies. The share and export tools set it before
     * entering the grid, and its title becomes that button's label.
     */
    private var mCurrentOperatorMode = DocumentMoreOperator.SHARE_PICTURE

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DocDetailBinding = DocDetailBinding.inflate(inflater, parent, attachToParent)

    override fun provideStatusBarView(): View {
        return binding.docDetailFragDetlStatusBar
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideNavigationBarColor(): Int? {
        return Color.WHITE
    }

    /**
     * Jumps at once only when the fragment is active and the pager already has pages. Otherwise
     * the index is stored and applied by onVisibleToUser. A request made while active but with an
     * empty adapter also waits for the next onVisibleToUser, not for the data to load.
     */
    fun directToPosition(position: Int) {
        if (this.isActive && mDetlAdapter?.itemCount ?: 0 > 0) {
            binding.docDetailFragDetlViewPager.currentItem = position
            return
        }
        mDirectPosition = position
    }

    /**
     * Hides the text tools, the add button and the more button, and swaps the normal and show
     * containers for the grid and the select container. The given record id, usually the current
     * page, is preselected. A null id preselects nothing.
     */
    private fun changeCurrentDetailToSelectionMode(selectId: String? = null) {
        mCurrentSelectMode = true
        binding.docDetailFragDetlToolsRecotext.visibility = View.GONE
        binding.docDetailFragDetlToolsTranslate.visibility = View.GONE
        binding.docDetailFragDetlAddView.visibility = View.GONE
        binding.docDetailFragDetlMoreView.visibility = View.GONE
        binding.docDetailFragDetlRecyclerView.visibility = View.VISIBLE
        binding.docDetailFragDetlNormalContainer.visibility = View.GONE
        binding.docDetailFragDetlSelectModeContainer.visibility = View.VISIBLE
        binding.docDetailFragDetlShowModeContainer.visibility = View.GONE
        binding.docDetailFragDetlSelectShare.text = mCurrentOperatorMode.title
        mListAdapter?.setSelectedId(selectId)
    }

    /**
     * The inverse of the selection switch. The extraction and translation tools come back only
     * when the view model's document is not the special type. Selection is cleared, so re-entering
     * the grid starts fresh.
     */
    private fun restoreCurrentDetailToShowMode() {
        mCurrentSelectMode = false
        binding.docDetailFragDetlToolsRecotext.visibility = if (mViewModel.isSpecialDocumentType()) View.GONE else View.VISIBLE
        binding.docDetailFragDetlToolsTranslate.visibility = if (mViewModel.isSpecialDocumentType()) View.GONE else View.VISIBLE
        binding.docDetailFragDetlAddView.visibility = View.VISIBLE
        binding.docDetailFragDetlMoreView.visibility = View.VISIBLE
        binding.docDetailFragDetlRecyclerView.visibility = View.GONE
        binding.docDetailFragDetlNormalContainer.visibility = View.VISIBLE
        binding.docDetailFragDetlSelectModeContainer.visibility = View.GONE
        binding.docDetailFragDetlShowModeContainer.visibility = View.VISIBLE
        mListAdapter?.setSelectedId(null)
    }

    /**
     * Offers only save-to-album and delete. Whatever the user picks is sent on to
     * startDealWithMoreOperatorAction.
     */
    private fun startShowMoreOperatorDialog() {
        val dialog = ScannerDocMoreOpDialog()
        dialog.setOperatorData(listOf(
            DocumentMoreOperator.SAVE_TO_ALBUM,
            DocumentMoreOperator.DELETE
        ))
        dialog.setCallback(object : ScannerDocMoreOpDialog.OnOperatorSelectedCallback {
            override fun onOperatorSelected(operator: DocumentMoreOperator) {
                startDealWithMoreOperatorAction(operator)
            }
        })
        dialog.show(childFragmentManager, "more_op")
    }

    /**
     * Asks for confirmation before deleting the current page. Nothing happens on cancel.
     */
    private fun startToConfirmDeleteCurrentPage() {
        val dialog = ScannerUsualImageDialog()
        dialog.setContentString("是否确定删除当前页？")
        dialog.setCancelString("取消")
        dialog.setConfirmString("确认删除")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                val document = mViewModel.currentDocument ?: return
                // The index is read when the user confirms, not when the dialog opened, so it
                // follows any swipe made in between.
                val pageIndex = binding.docDetailFragDetlViewPager.currentItem
                // Nothing is deleted when there is no current item or no document is loaded.
                val scanFile = mDetlAdapter?.getItem(pageIndex)
                if (null != scanFile) {
                    // deleting the only page removes the whole document
                    if (document.pageSize == 1 && document.documentId == scanFile.parentId) {
                        runOnBackground { DocumentRepository2.deleteDocument(document) }
                        // After queuing the document delete, it opens the file tab and tells the
                        // host control. The delete itself runs on a background thread.
                        ScannerTabPageActivity.start(requireContext(), ScannerHomeTabTypes.TAB_TYPE_FILE)
                        mDocDetailControl?.onDocumentDeleted()
                        ToastUtils.showShortToastText("当前页已删除~")
                    } else {
                        // Any other case removes just this page from the document.
                        runOnBackground { DocumentRepository2.removeScanFile(document, scanFile) }
                    }
                }
            }
        })
        dialog.show(childFragmentManager, "delete_op")
    }

    /**
     * Recomputes the title and the watermark label for the pager's current page. It is called on
     * every page change and after each document reload.
     */
    private fun refreshDocDetlTitleView() {
        val position = binding.docDetailFragDetlViewPager.currentItem
        binding.docDetailFragDetlTitleView.text = mDecimalFormat.format(position + 1)
        val scanFile = mDetlAdapter?.getItem(position)
        // A null page, or one that is not a ScannerScanFileEntity, counts as having no watermark,
        // so the button shows the add label.
        val isShowMark = scanFile is ScannerScanFileEntity && scanFile.hasWatermarkText()
        if (!isShowMark) {
            binding.docDetailFragDetlToolAddmark.text = "添加水印"
        } else {
            binding.docDetailFragDetlToolAddmark.text = "修改水印"
        }
    }

    /**
     * Delete goes through confirmation. Save, share and export work on the current page alone, as
     * a one-element id list. Any other operator is ignored.
     */
    private fun startDealWithMoreOperatorAction(operator: DocumentMoreOperator) {
        when(operator) {
            DocumentMoreOperator.DELETE -> {
                startToConfirmDeleteCurrentPage()
            }

            DocumentMoreOperator.SAVE_TO_ALBUM,
            DocumentMoreOperator.SHARE_PICTURE,
            DocumentMoreOperator.EXPORT_PDF -> {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "smart_scan_detail")
                    return
                }

                val viewPager = binding.docDetailFragDetlViewPager
                // Returns silently if there is no current page or the page has no record id.
                val scanFile = mDetlAdapter?.getItem(viewPager.currentItem) ?: return
                val idList = arrayListOf(scanFile.recordId ?: return)
                // A true result means the operation has started, and the loading dialog stays up
                // until the toast-message observer dismisses it.
                if (mViewModel.performMoreOperation(context, idList, operator)) {
                    showLoadingDialog()
                }
            }

            else -> {

            }
        }
    }

    /**
     * Wires the pager, the grid, the observers and every button, then ends in show mode. The
     * observers are registered here, so results that arrive later find the adapters already built.
     */
    override fun onViewInitialized(view: View) {
        binding.docDetailFragDetlTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onBackPressedAction()
            }
        })

        // viewpager adapter
        mDetlAdapter = ScannerDocDetlAdapter(requireContext())
        binding.docDetailFragDetlViewPager.adapter = mDetlAdapter
        // ViewPager2 keeps one page on each side of the visible one built and attached.
        binding.docDetailFragDetlViewPager.offscreenPageLimit = 1
        // Each swipe refreshes the title and the watermark label for the newly selected page.
        binding.docDetailFragDetlViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshDocDetlTitleView()
            }
        })
        binding.docDetailFragDetlIndicator.setViewPager(binding.docDetailFragDetlViewPager)

        // recycler list adapter
        mListAdapter = ScanFileAdapter(requireContext()).apply {
            // The grid adapter is always in select mode. It is only visible while the fragment is
            // in selection mode.
            setSelectMode(true)
        }
        binding.docDetailFragDetlRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.docDetailFragDetlRecyclerView.adapter = mListAdapter
        mListAdapter?.setListener(object : ScanFileAdapter.SelectionListener {
            // Taps on grid items are ignored here, so selection changes arrive only through
            // onSelectionChanged.
            override fun onItemClick(position: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onSelectionChanged(count: Int, isAllSelected: Boolean) {
                // In selection mode the title shows the count, for example 3 items, and the
                // select-all button shows its cancel label when every page is selected. Outside
                // that mode the title falls back to the padded page number.
                if (mCurrentSelectMode) {
                    binding.docDetailFragDetlTitleView.text = "已选择${count}项"
                    binding.docDetailFragDetlSelectAll.text = if (isAllSelected) "取消全选" else "全选"
                } else {
                    val position = binding.docDetailFragDetlViewPager.currentItem
                    binding.docDetailFragDetlTitleView.text = mDecimalFormat.format(position + 1)
                }
            }
        })

        // observer
        mViewModel.observeDocumentChanged().observe(this) {
            // Both adapters are filled from the same mViewModel.scanFiles, so pager positions and
            // grid positions refer to the same pages.
            mDetlAdapter?.replaceItems(mViewModel.scanFiles) // adapter data source
            mListAdapter?.setData(mViewModel.scanFiles)
            // Runs after setData so it acts on the reloaded list.
            mListAdapter?.pruneSelection()
            refreshDocDetlTitleView()
            // the type is known only once loaded: the text tools follow it here
            if (!mCurrentSelectMode) restoreCurrentDetailToShowMode()
        }

        // add scan pages to the current document
        binding.docDetailFragDetlAddView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "smart_scan_detail")
                    return
                }

                val scannerDocument = mViewModel.currentDocument ?: return
                // Same setup as the edit tool except crop mode 1. It opens the camera preview
                // instead of the editor.
                val queryParams = ImgCropParams().apply {
                    setDocType(scannerDocument.type)
                    setFrom(2)
                    setCropMode(1)
                    setDocument(scannerDocument)
                }
                val intent = Intent(context, ScannerCameraPrevActivity::class.java)
                // The crop parameters travel to the camera preview in the intent, not as
                // arguments.
                queryParams.applyTo(intent)
                AppUtils2.startActivitySafely(context, intent)
            }
        })

        binding.docDetailFragDetlMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                startShowMoreOperatorDialog()
            }
        })

        // Share does not send anything yet. It picks the share operator and enters the grid with
        // the current page preselected. The VIP check happens later, on the select-share button.
        binding.docDetailFragDetlToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val position = binding.docDetailFragDetlViewPager.currentItem
                val scanFile = mDetlAdapter?.getItem(position)
                mCurrentOperatorMode = DocumentMoreOperator.SHARE_PICTURE
                changeCurrentDetailToSelectionMode(scanFile?.recordId)
            }
        })

        // Works like share but records the PDF export operator.
        binding.docDetailFragDetlToolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val position = binding.docDetailFragDetlViewPager.currentItem
                val scanFile = mDetlAdapter?.getItem(position)
                mCurrentOperatorMode = DocumentMoreOperator.EXPORT_PDF
                changeCurrentDetailToSelectionMode(scanFile?.recordId)
            }
        })

        // Opens the image editor on the current page index with crop mode 0.
        binding.docDetailFragDetlToolsEdit.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "smart_scan_detail")
                    return
                }

                val scannerDocument = mViewModel.currentDocument ?: return
                val pageIndex = binding.docDetailFragDetlViewPager.currentItem
                val queryParams = ImgCropParams().apply {
                    setDocType(scannerDocument.type)
                    setFrom(2)
                    setCropMode(0)
                    setDocument(scannerDocument)
                }
                ScannerImageEditActivity.start(context, queryParams, pageIndex)
            }
        })

        // Identical to the edit tool except that auto-crop is turned on.
        binding.docDetailFragDetlToolAddmark.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "smart_scan_detail")
                    return
                }

                val scannerDocument = mViewModel.currentDocument ?: return
                val pageIndex = binding.docDetailFragDetlViewPager.currentItem
                val queryParams = ImgCropParams().apply {
                    setDocType(scannerDocument.type)
                    setFrom(2)
                    setCropMode(0)
                    setDocument(scannerDocument)
                    setAutoCrop(true)
                }
                ScannerImageEditActivity.start(context, queryParams, pageIndex)
            }
        })

        mViewModel.getImageToTextResult().observe(this) { result ->
            dismissLoadingDialog()
            // Answers both the extraction tool and the translation tool. The loading dialog they
            // opened is dismissed first, whatever the outcome.
            val ocrText = result.second
            // result.second holds the extracted text, and null or empty means failure.
            // result.first is 0 for text extraction and anything else for translation; the
            // translate button passes 1.
            if (ocrText.isNullOrEmpty()) {
                if (result.first == 0) {
                    ToastUtils.showShortToastText("文字提取失败，请稍后重试~")
                } else {
                    ToastUtils.showShortToastText("文字翻译失败，请稍后重试~")
                }
                return@observe
            }

            val position = binding.docDetailFragDetlViewPager.currentItem
            val scanFile = mDetlAdapter?.getItem(position)
            // Caching the text on the page makes later taps on extraction or translation skip the
            // request, because both check ocrResult first. The page is then saved in the
            // background.
            scanFile?.ocrResult = result.second
            val document = mViewModel.currentDocument
            runOnBackground { DocumentRepository2.updateScanFile(document, scanFile, false) }
            // Extraction opens the text screen by record id, so that screen loads the saved page.
            // Translation passes the text itself.
            if (result.first == 0) {
                ScannerTextShowActivity.start(context, scanFile?.recordId)
            } else {
                ScannerTxtTransActivity.start(context, scanFile?.ocrResult)
            }
        }

        // If the page already has cached text, the text screen opens at once. Otherwise it shows
        // loading and requests extraction, and the result observer above finishes the flow.
        binding.docDetailFragDetlToolsRecotext.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "smart_scan_detail")
                    return
                }

                val viewPager = binding.docDetailFragDetlViewPager
                val scanFile = mDetlAdapter?.getItem(viewPager.currentItem)
                if (null == scanFile) {
                    ToastUtils.showShortToastText("提取文字出错，请重试~")
                    return
                }

                if (scanFile.ocrResult.isNullOrEmpty()) {
                    showLoadingDialog()
                    mViewModel.scanImageToText(requireContext(), scanFile)
                } else {
                    ScannerTextShowActivity.start(context, scanFile.recordId)
                }
            }
        })

        // The document id may be null if no document is loaded, and it is passed as is.
        binding.docDetailFragDetlToolsSign.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "smart_scan_detail")
                    return
                }

                val pageIndex = binding.docDetailFragDetlViewPager.currentItem
                ScannerAddedSignActivity.start(context, mViewModel.currentDocument?.documentId, pageIndex)
            }
        })

        // Passes 1 to the request, which the result observer treats as translation. With cached
        // text it goes straight to the translation screen.
        binding.docDetailFragDetlToolsTranslate.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "smart_scan_detail")
                    return
                }

                val viewPager = binding.docDetailFragDetlViewPager
                val scanFile = mDetlAdapter?.getItem(viewPager.currentItem)
                if (null == scanFile) {
                    ToastUtils.showShortToastText("翻译文字出错，请重试~")
                    return
                }

                if (scanFile.ocrResult.isNullOrEmpty()) {
                    showLoadingDialog()
                    mViewModel.scanImageToText(requireContext(), scanFile, 1)
                } else {
                    ScannerTxtTransActivity.start(context, scanFile.ocrResult)
                }
            }
        })

        // Only the fragment that is current under the host control reacts. It clears loading,
        // shows any non-empty message, then steps back: out of the grid if selecting, or out of
        // the detail view.
        mViewModel.observeToastMessage().observe(this) {
            if (mDocDetailControl?.isCurrentFragment(this) == true) {
                dismissLoadingDialog()
                if (!it.second.isNullOrEmpty()) {
                    ToastUtils.showShortToastText(it.second)
                }
                onBackPressedAction()
            }
        }

        // Sets the text tools for the document type as known at creation. The document observer
        // and restoreCurrentDetailToShowMode set them again later.
        if (mViewModel.isSpecialDocumentType()) {
            binding.docDetailFragDetlToolsRecotext.visibility = View.GONE
            binding.docDetailFragDetlToolsTranslate.visibility = View.GONE
        } else {
            binding.docDetailFragDetlToolsRecotext.visibility = View.VISIBLE
            binding.docDetailFragDetlToolsTranslate.visibility = View.VISIBLE
        }

        // select all
        binding.docDetailFragDetlSelectAll.setOnClickListener(object : DebouncedClickListener() {
            // Toggles between clearing and selecting all. The selection listener then updates the
            // title and this button's label.
            override fun onDebouncedClick(view: View?) {
                if (mListAdapter?.isAllSelected == true) {
                    mListAdapter?.clearSelection()
                } else {
                    mListAdapter?.selectAll()
                }
            }
        })

        // apply the current operator to the selected pages
        binding.docDetailFragDetlSelectShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "smart_scan_detail")
                    return
                }
                val scanIds = mListAdapter?.selectedIds
                // Applies the recorded operator to the selected ids, which are null if the adapter
                // is missing. On success the loading dialog waits for the toast observer. On false
                // it simply leaves selection mode.
                if (mViewModel.performMoreOperation(context, scanIds, mCurrentOperatorMode)) {
                    showLoadingDialog()
                } else {
                    onBackPressedAction()
                }
            }
        })

        // Sets the starting state once all listeners exist: grid hidden, tool visibility set by
        // document type, selection cleared.
        restoreCurrentDetailToShowMode()
    }

    /**
     * Takes the pending index once, resetting it to -1 before posting, and applies it on a later
     * pass. For example, directToPosition(3) called while the pager was empty ends with the pager
     * on its fourth page here.
     */
    override fun onVisibleToUser() {
        if (mDirectPosition >= 0) {
            val position = mDirectPosition
            mDirectPosition = -1
            postRunnable({
                binding.docDetailFragDetlViewPager.currentItem = position
            })
        }
    }

    /**
     * Back works in two steps: the first press leaves the grid, and the next one asks the host to
     * exit. It always reports the press as handled.
     */
    override fun onBackPressedAction(): Boolean {
        if (mCurrentSelectMode) {
            restoreCurrentDetailToShowMode()
        } else {
            mDocDetailControl?.exitDetail()
        }
        return true
    }
}
