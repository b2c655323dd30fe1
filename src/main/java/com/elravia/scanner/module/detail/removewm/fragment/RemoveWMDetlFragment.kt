/*
 * Drives the remove-watermark detail from the shared RemoveWMDetailViewModel. Each scanFileData
 * emission refills the pager adapter and the selection grid, refreshes the retry button and tries
 * to start the removal. removeWMState and exportState close the loading dialog, then refresh the
 * pages or leave select mode. mCurrentSelectMode switches between show mode (pager and tools) and
 * select mode (grid and one action button), whose DocumentMoreOperator comes from
 * mCurrentOperatorMode. Adding, editing, retrying and the select-mode action need VIP, while the
 * automatic removal also runs on a trial.
 */
package com.elravia.scanner.module.detail.removewm.fragment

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
import adapter.ScanFilePagerAdapter
import app.binding.RemoveWatermarkDetailBinding
import app.document.repository.DocumentRepository2
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.removewm.vmodel.RemoveWMDetailViewModel
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpDialog
import com.elravia.scanner.module.imgedit.ScannerImageEditActivity
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import imgcrop.ImgCropParams
import listener.DebouncedClickListener
import scanner.file.list.ScanFileAdapter

/**
 * Remove-watermark document detail: a pager of the pages, whose pending pages are sent to the
 * watermark removal as soon as they load (VIP or trial), retry for the current page, and a page
 * grid in select mode to share pictures, export a PDF or save to the album.
 */
class RemoveWMDetlFragment : RemoveWMBasicFragment<RemoveWatermarkDetailBinding>() {

    /**
     * The same instance the host activity created and pointed at the document.
     */
    private val mViewModel: RemoveWMDetailViewModel by activityViewModels()

    /**
     * Both adapters get their own copy of each emitted list.
     */
    private var mDetlAdapter: ScanFilePagerAdapter? = null
    private var mListAdapter: ScanFileAdapter? = null

    /**
     * Read by back handling and by the selection listener; true while the grid replaces the pager.
     */
    private var mCurrentSelectMode = false

    // 0: share pictures, 1: export PDF, 2: save to album
    private var mCurrentOperatorMode = 0

    /**
     * Always consumes back: select mode returns to show mode, and otherwise the host is asked to
     * go back.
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
        // Keeps one page built on each side of the shown one.
        binding.viewPager.offscreenPageLimit = 1
        binding.indicator.setViewPager(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshCurrentPageView()
            }
        })

        mListAdapter = ScanFileAdapter(requireContext())
        // The grid is always selectable, but it is only visible in the screen's select mode.
        mListAdapter?.setSelectMode(true)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = mListAdapter
        mListAdapter?.setSelectionListener(object : ScanFileAdapter.SelectionListener {
            @SuppressLint("SetTextI18n")
            override fun onSelectionCountChanged(count: Int, allSelected: Boolean) {
                if (mCurrentSelectMode) {
                    // For example, three picked pages show a count of 3, and the select-all label
                    // switches to its cancel text once every item is picked.
                    binding.titleView.text = "已选择${count}项"
                    binding.selectAll.text = if (allSelected) "取消全选" else "全选"
                } else {
                    // Outside select mode the title falls back to the document name, or to empty
                    // before one is loaded.
                    binding.titleView.text = mViewModel.currentDocument?.name ?: ""
                }
            }

            override fun onItemClick(position: Int) {
            }
        })

        mViewModel.scanFileData.observe(this) { data ->
            mDetlAdapter?.setData(data?.toMutableList())
            mListAdapter?.setData(data?.toMutableList())

            binding.titleView.text = mViewModel.currentDocument?.name
            refreshCurrentPageView()
            // Every emission, reloads included, asks for the removal again; startToRemoveWatermark
            // holds the gates.
            startToRemoveWatermark()
        }

        binding.addView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Without VIP the user goes to the charge screen, tagged remove_wm_detail,
                // instead.
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "remove_wm_detail")
                    return
                }
                val doc = mViewModel.currentDocument ?: return
                val params = ImgCropParams()
                params.setDocType(doc.type)
                params.setFrom(2)
                // Crop mode is 1 here for the camera and 0 for editing below. Both carry the
                // document, its type and from 2 through the intent.
                params.setCropMode(1)
                params.setDocument(doc)
                val intent = Intent(context, ScannerCameraPrevActivity::class.java)
                params.applyTo(intent)
                AppUtils2.startActivitySafely(context, intent)
            }
        })
        binding.moreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startShowMoreOperatorDialog()
            }
        })
        binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val currentFile = mDetlAdapter?.getItem(binding.viewPager.currentItem)
                mCurrentOperatorMode = 0
                // Share and export open select mode with the page in view already picked.
                changeCurrentDetailToSelectionMode(currentFile?.recordId)
            }
        })
        binding.toolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val currentFile = mDetlAdapter?.getItem(binding.viewPager.currentItem)
                mCurrentOperatorMode = 1
                changeCurrentDetailToSelectionMode(currentFile?.recordId)
            }
        })
        binding.toolsEdit.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "remove_wm_detail")
                    return
                }
                val doc = mViewModel.currentDocument ?: return
                val params = ImgCropParams()
                params.setDocType(doc.type)
                params.setFrom(2)
                params.setCropMode(0)
                params.setDocument(doc)
                // Editing opens at the pager's current position.
                ScannerImageEditActivity.start(context, params, binding.viewPager.currentItem)
            }
        })
        binding.toolsRetry.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "remove_wm_detail")
                    return
                }
                val currentFile = mDetlAdapter?.getItem(binding.viewPager.currentItem) ?: return
                // Only a pending page is retried, matching the brightness refreshCurrentPageView
                // gives this button. The removal then starts for that page alone.
                if (!currentFile.isPending()) return
                startToRemoveWatermark(currentFile)
            }
        })

        mViewModel.removeWMState.observe(this) { result ->
            dismissLoadingDialog()
            // Both adapters and the retry state are redrawn on every result; a false result also
            // shows the failure toast.
            mDetlAdapter?.notifyDataSetChanged()
            mListAdapter?.notifyDataSetChanged()
            refreshCurrentPageView()
            if (!result) {
                ToastUtils.showShortToastText("去除水印失败，请稍后重试~")
            }
        }
        mViewModel.exportState.observe(this) { result ->
            if (mDetailControl?.isCurrentFragment(this) != true) return@observe

            dismissLoadingDialog()
            if (!result.second.isNullOrEmpty()) {
                ToastUtils.showShortToastText(result.second)
            }
            // Leaves select mode, or closes the screen if it was already in show mode.
            onBackPressedAction()
        }

        binding.selectAll.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // One button toggles between clearing the selection and selecting all.
                if (mListAdapter?.isAllSelected() == true) {
                    mListAdapter?.clearSelection()
                } else {
                    mListAdapter?.selectAll()
                }
            }
        })
        binding.selectShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                onRealOperatorActionClicked()
            }
        })

        // Starts in show mode with the retry state of whatever is already loaded.
        refreshCurrentPageView()
        restoreCurrentDetailToShowMode()
    }

    private fun changeCurrentDetailToSelectionMode(selectId: String? = null) {
        mCurrentSelectMode = true
        binding.addView.visibility = View.GONE
        binding.moreView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.normalContainer.visibility = View.GONE
        binding.selectModeContainer.visibility = View.VISIBLE
        binding.showModeContainer.visibility = View.GONE

        // mCurrentOperatorMode must be set before this call, because it labels the action button.
        // Values outside 0 to 2 get a plain share label.
        binding.selectShare.text = when (mCurrentOperatorMode) {
            0 -> "分享图片"
            1 -> "导出PDF"
            2 -> "保存到相册"
            else -> "分享"
        }
        // selectId, when given, is passed to the grid to pre-select that page.
        mListAdapter?.selectById(selectId)
    }

    private fun restoreCurrentDetailToShowMode() {
        mCurrentSelectMode = false
        binding.addView.visibility = View.VISIBLE
        binding.moreView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.normalContainer.visibility = View.VISIBLE
        binding.selectModeContainer.visibility = View.GONE
        binding.showModeContainer.visibility = View.VISIBLE
        // Mirrors select mode's visibility changes and passes null to the grid's selectById.
        mListAdapter?.selectById(null)
    }

    /**
     * Retry is bright only on a page still waiting for the removal.
     */
    private fun refreshCurrentPageView() {
        val currentFile = mDetlAdapter?.getItem(binding.viewPager.currentItem)
        binding.toolsRetry.alpha = if (currentFile != null && currentFile.isPending()) 1f else 0.5f
    }

    private fun onRealOperatorActionClicked() {
        // The VIP check comes before even the select-mode check, so a tap without VIP always opens
        // the charge screen.
        if (!UserSessionManager.isVipActive()) {
            ScannerVipChargeActivity.start(context, "remove_wm_detail")
            return
        }
        if (!mCurrentSelectMode) return

        val selectIds = mListAdapter?.getSelectedIds()
        if (selectIds.isNullOrEmpty()) {
            ToastUtils.showShortToastText("请至少选择一项~")
            return
        }
        // Selected record ids back to positions in the view model's list, in page order.
        val selectIndexes = ArrayList<Int>()
        // For example, pages a, b and c with c and then b picked give indexes 1 and 2.
        mViewModel.getScanFileList()?.forEachIndexed { index, item ->
            if (selectIds.contains(item.recordId)) selectIndexes.add(index)
        }

        val operator = when (mCurrentOperatorMode) {
            0 -> DocumentMoreOperator.SHARE_PICTURE
            1 -> DocumentMoreOperator.EXPORT_PDF
            else -> DocumentMoreOperator.SAVE_TO_ALBUM
        }
        // The loading dialog opens only when the view model accepts; exportState closes it.
        if (mViewModel.performOperator(context, selectIndexes, operator)) {
            showLoadingDialog()
        }
    }

    private fun startShowMoreOperatorDialog() {
        val dialog = ScannerDocMoreOpDialog()
        // Only saving and deleting are offered here; sharing and PDF have their own tool buttons.
        dialog.setOperatorData(listOf(DocumentMoreOperator.SAVE_TO_ALBUM, DocumentMoreOperator.DELETE))
        dialog.setCallback(object : ScannerDocMoreOpDialog.OnOperatorSelectedCallback {
            override fun onOperatorSelected(operator: DocumentMoreOperator) {
                when (operator) {
                    DocumentMoreOperator.DELETE -> startToConfirmDeleteCurrentPage()
                    DocumentMoreOperator.SAVE_TO_ALBUM -> {
                        mCurrentOperatorMode = 2
                        // Saving goes through the same select mode, with nothing pre-selected.
                        changeCurrentDetailToSelectionMode()
                    }
                    else -> {}
                }
            }
        })
        dialog.show(childFragmentManager, "more_op")
    }

    private fun startToConfirmDeleteCurrentPage() {
        val dialog = ScannerUsualImageDialog()
        dialog.setContentString("是否确定删除当前页？")
        dialog.setCancelString("取消")
        dialog.setConfirmString("确认删除")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                val document = mViewModel.currentDocument ?: return
                // Without a loaded document or current page, the confirm does nothing.
                val scanFile = mDetlAdapter?.getItem(binding.viewPager.currentItem) ?: return
                // The last page takes the whole document with it, and the user lands on the file tab.
                if (document.pageSize == 1 && document.documentId == scanFile.parentId) {
                    DocumentRepository2.deleteDocument(document)
                    ScannerTabPageActivity.start(context, ScannerHomeTabTypes.TAB_TYPE_FILE)
                    mDetailControl?.closeDetail()
                    ToastUtils.showShortToastText("已删除~")
                } else {
                    // Otherwise only the shown page is removed; this method does not touch the
                    // adapters itself.
                    DocumentRepository2.removeScanFile(document, scanFile)
                }
            }
        })
        dialog.show(childFragmentManager, "delete_op")
    }

    private fun startToRemoveWatermark(scanFile: ScannerScanFileEntity? = null) {
        // Without VIP or an available trial it returns quietly, with no dialog or charge prompt.
        if (!UserSessionManager.isVipActive() && !TrialManager.isTrialAvailable()) {
            return
        }
        // Data loads pass null and retry passes one page. The dialog opens only when the view
        // model reports a start, and removeWMState closes it.
        if (mViewModel.startRemoveWatermark(scanFile)) {
            showLoadingDialog()
        }
    }

    /**
     * Dark status bar mode over binding.statusBar, with a white navigation bar.
     */
    override fun isStatusBarDarkMode(): Boolean = true

    override fun provideStatusBarView(): View = binding.statusBar

    override fun provideNavigationBarColor(): Int? = Color.WHITE

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): RemoveWatermarkDetailBinding {
        return RemoveWatermarkDetailBinding.inflate(inflater, parent, attachToParent)
    }
}
