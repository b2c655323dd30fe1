/*
 * Shows a document's pages in a swipeable pager and toggles to a two-column grid where pages can
 * be multi-selected by record id. Both views get the same list from the activity-scoped view
 * model's scanFiles, and the grid's selection callbacks drive the title and select-all label. The
 * share, export and save-to-album buttons set mCurrentOperatorMode and switch to selection mode.
 * The confirm button then turns the selected ids into list indexes and hands them to the view
 * model with a loading dialog. The view model's exportState observer ends the flow: it dismisses
 * the dialog, shows any message, then backs out through onBackPressedAction.
 */
package com.elravia.scanner.module.detail.addwm.fragment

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
import imgcrop.ImgCropParams
import app.binding.WatermarkDetailBinding
import app.document.repository.DocumentRepository2
import app.scanner.ucenter.UserSessionManager
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.addwm.vmodel.AddWMDetailViewModel
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpDialog
import com.elravia.scanner.module.imgedit.ScannerImageEditActivity
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import listener.DebouncedClickListener
import scanner.file.list.ScanFileAdapter
import adapter.ScanFilePagerAdapter

/**
 * Show mode and selection mode are kept apart by mCurrentSelectMode plus the visibility of the
 * containers switched in restoreCurrentDetailToShowMode and changeCurrentDetailToSelectionMode.
 */
class AddWMDetlFragment : AddWMBasicFragment<WatermarkDetailBinding>() {

    /**
     * Scoped to the activity, so any fragment in the same activity that takes this view model
     * shares currentDocument, scanFiles and exportState with this one.
     */
    private val mViewModel : AddWMDetailViewModel by activityViewModels()
    /**
     * Page index waiting to be applied, with -1 meaning none; directToPosition sets it when the
     * pager cannot jump yet, and onVisibleToUser consumes it.
     */
    private var mDirectPosition : Int = -1

    // 共用Adapter

    private var mDetlAdapter: ScanFilePagerAdapter? = null
    /**
     * Receives the same list as the pager adapter, and selection here is by recordId, not by
     * position.
     */
    private var mListAdapter: ScanFileAdapter? = null

    // 当前多选模式

    private var mCurrentSelectMode = false
    /**
     * 0 shares pictures, 1 exports PDF and 2 saves to the album; it picks the selectShare label
     * and the operator passed to performOperator, so it must be set before selection mode is
     * entered.
     */
    private var mCurrentOperatorMode = 0

    /**
     * Always reports the back press as handled. In selection mode the first press only returns to
     * show mode; otherwise mDetailControl navigates back.
     */
    override fun onBackPressedAction(): Boolean {
        if (mCurrentSelectMode) {
            restoreCurrentDetailToShowMode()
        } else {
            mDetailControl?.goBack()
        }

        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInitialized(view: View) {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                onBackPressedAction()
            }
        })

        mDetlAdapter = ScanFilePagerAdapter(requireContext())
        binding.viewPager.adapter = mDetlAdapter
        // Keeps one neighbouring page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.indicator.setViewPager(binding.viewPager)
        // The watermark button label depends on the page on screen, so it is recomputed on every
        // page change.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshCurrentPageView()
            }
        })

        // The adapter stays in select mode for its whole life; the grid itself is only visible
        // while mCurrentSelectMode is true.
        mListAdapter = ScanFileAdapter(requireContext()).apply { setSelectMode(true) }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = mListAdapter
        mListAdapter?.setSelectionListener(object : ScanFileAdapter.SelectionListener {
            @SuppressLint("SetTextI18n")
            override fun onSelectionCountChanged(selectedCount: Int, isAllSelected: Boolean) {
                // Outside selection mode the title shows the document name instead of a selected
                // count, with an empty string when there is no current document.
                if (mCurrentSelectMode) { // 更新按钮状态
                    binding.titleView.text = "已选择${selectedCount}项"
                    binding.selectAll.text = if (isAllSelected) "取消全选" else "全选"
                } else { // 重新渲染标题
                    binding.titleView.text = mViewModel.currentDocument?.name ?: ""
                }
            }

            override fun onItemClick(position: Int) {
                // NOT Used
            }
        })

        // Each new list refills both adapters. If a jump is pending, it is applied now that the
        // pager may have pages: directToPosition(3) called before loading stores 3, and a
        // five-page list then moves the pager to page 3 and resets the pending value to -1.
        mViewModel.scanFiles.observe(this) {
            mDetlAdapter?.setData(it)
            mListAdapter?.setData(it)
            if (isActive && mDirectPosition >= 0) onVisibleToUser()

            binding.titleView.text = mViewModel.currentDocument?.name
            refreshCurrentPageView()
        }

        // Users without an active VIP are sent to the charge screen with the "paper_clean_detail"
        // tag. Otherwise the camera preview opens with crop mode 1 and the current document
        // attached; with no current document nothing happens.
        binding.addView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "paper_clean_detail")
                    return
                }

                mViewModel.currentDocument?.let {
                    val cropParams = ImgCropParams().apply {
                        setDocType(it.type)
                        setFrom(2)
                        setCropMode(1)
                        setDocument(it)
                    }
                    val intent = Intent(context, ScannerCameraPrevActivity::class.java)
                    cropParams.applyTo(intent)

                    AppUtils2.startActivitySafely(context, intent)
                }
            }
        })

        binding.moreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startShowMoreOperatorDialog()
            }
        })


        // Share and export preselect the page currently in the pager. The mode is set first
        // because changeCurrentDetailToSelectionMode reads it to label the confirm button.
        binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val pos = binding.viewPager.currentItem
                val file = mDetlAdapter?.getItem(pos)
                mCurrentOperatorMode = 0
                changeCurrentDetailToSelectionMode(file?.recordId)
            }
        })

        binding.toolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val pos = binding.viewPager.currentItem
                val file = mDetlAdapter?.getItem(pos)
                mCurrentOperatorMode = 1
                changeCurrentDetailToSelectionMode(file?.recordId)
            }
        })

        // Opens the image editor with crop mode 0 at the pager's current index, so the editor
        // starts from the page the user is looking at.
        binding.toolsEdit.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "paper_clean_detail")
                    return
                }

                mViewModel.currentDocument?.let {
                    val cropParams = ImgCropParams().apply {
                        setDocType(it.type)
                        setFrom(2)
                        setCropMode(0)
                        setDocument(it)
                    }
                    val pos = binding.viewPager.currentItem
                    ScannerImageEditActivity.start(context, cropParams, pos)
                }
            }
        })

        // Same launch as the edit button except setAutoCrop(true) is added to the crop parameters.
        binding.toolsAddMark.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "paper_clean_detail")
                    return
                }

                mViewModel.currentDocument?.let {
                    val cropParams = ImgCropParams().apply {
                        setDocType(it.type)
                        setFrom(2)
                        setCropMode(0)
                        setDocument(it)
                        setAutoCrop(true)
                    }
                    val pos = binding.viewPager.currentItem
                    ScannerImageEditActivity.start(context, cropParams, pos)
                }
            }
        })

        mViewModel.exportState.observe(this) {
            // Skipped unless this fragment is the one currently shown by mDetailControl, because
            // other fragments sharing the view model may trigger the same state.
            if (mDetailControl?.isCurrentFragment(this) != true) return@observe

            // 操作结束，消除蒙版，之后页面可能销毁
            dismissLoadingDialog()
            // 直接吐司文案
            if (!it.second.isNullOrEmpty()) {
                // The pair's second value is the message; null or empty means the operation
                // finishes without a toast.
                ToastUtils.showShortToastText(it.second)
            }
            // 页面执行销毁
            onBackPressedAction()
        }

        binding.selectAll.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Toggles between selecting every page and clearing the selection, depending on
                // the adapter's current all-selected state.
                if (mListAdapter?.isAllSelected() == true) {
                    mListAdapter?.clearSelection()
                } else {
                    mListAdapter?.selectAll()
                }
            }
        })

        binding.selectShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "paper_clean_detail")
                    return
                }

                onRealOperatorActionClicked()
            }
        })

        // Starts in show mode with the watermark label matching the first page.
        refreshCurrentPageView()
        restoreCurrentDetailToShowMode()
    }


    /**
     * Jumps immediately only if the fragment is active and the adapter already has pages;
     * otherwise the index is stored and applied later by onVisibleToUser.
     */
    fun directToPosition(position: Int) {
        if (isActive && (mDetlAdapter != null) && (mDetlAdapter?.itemCount!! > 0)) {
            binding.viewPager.setCurrentItem(position)
        } else {
            mDirectPosition = position
        }
    }

    override fun onVisibleToUser() {
        // The pending index is used only once the adapter has at least one page. It is reset to -1
        // before the jump is queued, so a repeated call does not jump again.
        if (mDirectPosition >= 0 && (mDetlAdapter?.itemCount ?: 0) > 0) {
            val position = mDirectPosition
            mDirectPosition = -1

            postRunnable(Runnable {
                binding.viewPager.setCurrentItem(position)
            })
        }
    }

    /**
     * When the adapter returns no item for the current index, the label falls back to "add
     * watermark".
     */
    private fun refreshCurrentPageView() {
        val pos = binding.viewPager.currentItem
        val file = mDetlAdapter?.getItem(pos)
        if (file != null && file.hasWatermarkText()) {
            binding.toolsAddMark.text = "修改水印"
        } else {
            binding.toolsAddMark.text = "添加水印"
        }
    }

    /**
     * Swaps the grid and selection bar for the pager and normal toolbars, and passes null to
     * selectById so no preselection carries over to the next session.
     */
    private fun restoreCurrentDetailToShowMode() {
        mCurrentSelectMode = false
        binding.addView.visibility = View.VISIBLE
        binding.moreView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.normalContainer.visibility = View.VISIBLE
        binding.selectModeContainer.visibility = View.GONE
        binding.showModeContainer.visibility = View.VISIBLE

        mListAdapter?.selectById(null)
    }

    /**
     * preSelectId is null when entering from the "more" menu, so save-to-album starts with nothing
     * preselected.
     */
    private fun changeCurrentDetailToSelectionMode(preSelectId: String? = null) {
        mCurrentSelectMode = true
        binding.addView.visibility = View.GONE
        binding.moreView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.normalContainer.visibility = View.GONE
        binding.selectModeContainer.visibility = View.VISIBLE
        binding.showModeContainer.visibility = View.GONE

        binding.selectShare.text = when (mCurrentOperatorMode) {
            0 -> "分享图片"
            1 -> "导出PDF"
            2 -> "保存到相册"
            else -> "分享"
        }
        mListAdapter?.selectById(preSelectId)
    }

    private fun startShowMoreOperatorDialog() {
        val dialog = ScannerDocMoreOpDialog()
        // The menu offers only save-to-album and delete, which are the two operators handled
        // below.
        dialog.setOperatorData(arrayListOf(DocumentMoreOperator.SAVE_TO_ALBUM, DocumentMoreOperator.DELETE))
        dialog.setCallback(object : ScannerDocMoreOpDialog.OnOperatorSelectedCallback{
            override fun onOperatorSelected(operator: DocumentMoreOperator) {
                startDealWithMoreOperatorAction(operator)
            }
        })
        dialog.show(childFragmentManager, "more_op")
    }

    private fun startDealWithMoreOperatorAction(operator: DocumentMoreOperator) {
        // Operators other than delete and save-to-album are ignored.
        when (operator) {
            DocumentMoreOperator.DELETE -> {
                startToConfirmDeleteCurrentPage()
            }

            DocumentMoreOperator.SAVE_TO_ALBUM -> {
                mCurrentOperatorMode = 2
                changeCurrentDetailToSelectionMode()
            }

            else -> {}
        }
    }

    private fun startToConfirmDeleteCurrentPage() {
        val dialog = ScannerUsualImageDialog().apply {
            setContentString("是否确定删除当前页？")
            setCancelString("取消")
            setConfirmString("确认删除")
            setContentGravity(Gravity.CENTER)
        }
        dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                // Without a current document the confirmation does nothing.
                val document = mViewModel.currentDocument ?: return
                val pos = binding.viewPager.currentItem
                val item = mDetlAdapter?.getItem(pos)
                if (item != null) {
                    // Removing the only page of this document deletes the whole document and
                    // returns to the file tab. Any other page is removed from its
                    // document.
                    if (document.pageSize == 1 && document.documentId == item.parentId) {
                        DocumentRepository2.deleteDocument(document)
                        ScannerTabPageActivity.start(context, ScannerHomeTabTypes.TAB_TYPE_FILE)
                        mDetailControl?.closeDetail() // 父级回调处理删除动作
                        ToastUtils.showShortToastText("已删除~")
                    } else {
                        DocumentRepository2.removeScanFile(document, item)
                    }
                }
            }
        })
        dialog.show(childFragmentManager, "delete_op")
    }

    /**
     * Requires an active VIP, selection mode and at least one selected id, each failing case
     * returning early.
     */
    private fun onRealOperatorActionClicked() {
        if (!UserSessionManager.isVipActive()) {
            ScannerVipChargeActivity.start(context, "paper_clean_detail")
            return
        }

        if (!mCurrentSelectMode) return

        val selectedIds = mListAdapter?.getSelectedIds()
        if (selectedIds.isNullOrEmpty()) {
            ToastUtils.showShortToastText("请至少选择一项~")
            return
        }

        // Converts selected record ids into positions in scanFileList order. With pages [a, b, c]
        // and selection {c, a}, the indexes are [0, 2], always in ascending order.
        val selectedIndexes = ArrayList<Int>()
        mViewModel.scanFileList?.forEachIndexed { index, item ->
            if (selectedIds.contains(item.recordId)) selectedIndexes.add(index)
        }

        // The loading dialog appears only when performOperator reports that it started. It is
        // dismissed later by the exportState observer.
        if (mCurrentOperatorMode == 0) {
            if (mViewModel.performOperator(context, selectedIndexes, DocumentMoreOperator.SHARE_PICTURE)) {
                showLoadingDialog()
            }
        } else if (mCurrentOperatorMode == 1) {
            if (mViewModel.performOperator(context, selectedIndexes, DocumentMoreOperator.EXPORT_PDF)) {
                showLoadingDialog()
            }
        } else if (mCurrentOperatorMode == 2) {
            if (mViewModel.performOperator(context, selectedIndexes, DocumentMoreOperator.SAVE_TO_ALBUM)) {
                showLoadingDialog()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): WatermarkDetailBinding {
        // Inflates the layout that provides every view referenced through binding in this
        // fragment.
        return WatermarkDetailBinding.inflate(inflater, parent, attachToParent)
    }

    override fun provideStatusBarView(): View {
        // The base class receives this view as the status bar area.
        return binding.statusBar
    }

    /**
     * Always true: the status bar is shown in dark mode on this screen.
     */
    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideNavigationBarColor(): Int? {
        // Sets the navigation bar to white on this screen.
        return Color.WHITE
    }

}
