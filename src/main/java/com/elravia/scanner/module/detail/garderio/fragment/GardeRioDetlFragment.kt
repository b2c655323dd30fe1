/*
 * Shows a document's scanned files as a swipeable pager with per-page tools, and switches to a
 * two-column grid where the user picks files for a batch picture share, PDF export or album save.
 * The view model is shared with the activity. It supplies the file list and three result streams,
 * and each result observer dismisses the loading dialog and refreshes the tools for the page in
 * view. mCurrentSelectMode and mCurrentOperatorMode together decide which controls are visible and
 * which operator the selection button runs, so callers set the operator mode before entering
 * selection mode. Most paid actions check isVipActive first and open the charge screen when it is
 * false.
 */
package com.elravia.scanner.module.detail.garderio.fragment

import imgcrop.ImgCropParams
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
import app.binding.GardeRioDetailBinding
import app.document.repository.DocumentRepository2
import adapter.ScanFilePagerAdapter
import app.garderio.ScanFileAdapter
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.garderio.vmodel.GardeRioDetailViewModel
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpDialog
import com.elravia.scanner.module.imgedit.ScannerImageEditActivity
import com.elravia.scanner.module.imgedit.widget.AddWaterMarkEditDialog
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import listener.DebouncedClickListener

class GardeRioDetlFragment : GardeRioBasicFragment<GardeRioDetailBinding>() {

    /**
     * Scoped to the hosting activity, so this fragment reads the same view model instance the
     * activity and any other activity-scoped users hold, including its current document and file
     * list.
     */
    private val mViewModel: GardeRioDetailViewModel by activityViewModels()
    /**
     * Pager index requested while the pager could not take it yet; -1 means nothing is pending.
     * onVisibleToUser consumes it once and resets it.
     */
    private var mDirectPosition = -1

    private var mDetlAdapter: ScanFilePagerAdapter? = null
    private var mListAdapter: ScanFileAdapter? = null

    /**
     * True while the grid selection UI is shown; back presses and the selection listener read it
     * to choose their behavior.
     */
    private var mCurrentSelectMode = false

    // 0: share pictures, 1: export PDF, 2: save to album
    private var mCurrentOperatorMode: Int = 0

    /**
     * Moves the pager at once only when the fragment is active and the pager adapter already has
     * items. Otherwise the index is stored and applied on the next onVisibleToUser.
     */
    fun directToPosition(position: Int) {
        if (isActive && mDetlAdapter != null && mDetlAdapter!!.itemCount > 0) {
            binding.detailViewPager.currentItem = position
        } else {
            mDirectPosition = position
        }
    }

    /**
     * Always reports the back press as handled. In selection mode it only returns to show mode;
     * otherwise it asks the detail control to go back. The export observer also calls this to
     * leave selection mode when a batch ends.
     */
    override fun onBackPressedAction(): Boolean {
        if (mCurrentSelectMode) {
            restoreCurrentDetailToShowMode()
        } else {
            mDetailControl?.goBack()
        }
        return true
    }

    // 切换到多选模式
    private fun changeCurrentDetailToSelectionMode(selectId: String? = null) {
        mCurrentSelectMode = true

        // 隐藏普通的控件
        binding.detailAddView.visibility = View.GONE
        binding.detailMoreView.visibility = View.GONE
        binding.fragDetailRecyclerView.visibility = View.VISIBLE
        binding.fragNormalContainer.visibility = View.GONE

        // 显示操作栏UI
        binding.fragDetailSelectModeContainer.visibility = View.VISIBLE
        binding.fragDetailShowModeContainer.visibility = View.GONE

        // The label follows mCurrentOperatorMode, which every caller sets just before this call.
        // For example, the export tool sets 1, so the button shows the PDF export text.
        binding.fragDetailSelectShare.text = when (mCurrentOperatorMode) {
            0 -> "分享图片"
            1 -> "导出PDF"
            2 -> "保存到相册"
            else -> "分享"
        }

        // Preselects the grid item with this record id. The share and export tools pass the id of
        // the page in view, while the more-operator menu passes nothing.
        mListAdapter?.selectId(selectId)
    }

    // 恢复到展示模式
    private fun restoreCurrentDetailToShowMode() {
        mCurrentSelectMode = false

        // 恢复普通的控件
        binding.detailAddView.visibility = View.VISIBLE
        binding.detailMoreView.visibility = View.VISIBLE
        binding.fragDetailRecyclerView.visibility = View.GONE
        binding.fragNormalContainer.visibility = View.VISIBLE

        // 隐藏操作栏UI
        binding.fragDetailSelectModeContainer.visibility = View.GONE
        binding.fragDetailShowModeContainer.visibility = View.VISIBLE

        // Resets the adapter's selection through the same selectId call that entering selection
        // mode uses, here with null.
        mListAdapter?.selectId(null)
    }

    /**
     * Wires the pager, the selection grid, every tool button and the view model observers, then
     * calls refreshCurrentPageView and restoreCurrentDetailToShowMode so the screen opens in show
     * mode.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInitialized(view: View) {
        binding.detailTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                onBackPressedAction()
            }
        })

        mDetlAdapter = ScanFilePagerAdapter(requireContext())
        binding.detailViewPager.adapter = mDetlAdapter
        // Keeps one page on each side of the current page laid out.
        binding.detailViewPager.offscreenPageLimit = 1
        binding.detailIndicator.setViewPager(binding.detailViewPager)
        // Each page change recomputes the retry and watermark tool states for the newly selected
        // page.
        binding.detailViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(value: Int) {
                refreshCurrentPageView()
            }
        })

        mListAdapter = ScanFileAdapter(requireContext())
        // The grid adapter is set to select mode once here and stays that way; the grid itself is
        // only visible while mCurrentSelectMode is true.
        mListAdapter?.setSelectMode(true)
        binding.fragDetailRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.fragDetailRecyclerView.adapter = mListAdapter
        mListAdapter?.setSelectionListener(object : ScanFileAdapter.SelectionListener {
            @SuppressLint("SetTextI18n")
            override fun onSelectionChanged(selectCount: Int, selectAll: Boolean) {
                // In selection mode the title shows the count, for example "已选择3项" for three
                // picked files, and the select-all button label flips when every item is chosen.
                // Outside selection mode the title falls back to the document name, or empty text
                // when there is no document.
                if (mCurrentSelectMode) { // 显示选择数量 当前为多选模式
                    binding.detailTitleView.text = "已选择${selectCount}项"
                    binding.fragDetailSelectAll.text = if (selectAll) "取消全选" else "全选"
                } else { // 显示标题 当前非多选模式
                    binding.detailTitleView.text = mViewModel.getCurrentDocument()?.name ?: ""
                }
            }

            override fun onItemClick(position: Int) {

            }
        })

        // Every data update also calls startToGardeRioAction with no file, so cleaning is
        // attempted whenever the file list arrives or changes. That call is still gated by VIP or
        // trial.
        mViewModel.getScanFileData().observe(this) { data: MutableList<ScannerScanFileEntity>? ->
            mDetlAdapter?.setData(data)
            // Both adapters get the same list, so a pager index and a grid item refer to the same
            // files.
            mListAdapter?.setData(data)

            binding.detailTitleView.text = mViewModel.getCurrentDocument()?.name

            // The tools are refreshed before the run starts, so they reflect the new list even
            // when the VIP or trial gate stops the run.
            refreshCurrentPageView()
            startToGardeRioAction()
        }
        binding.detailAddView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "paper_clean_detail")
                    return
                }

                // Without a current document the click ends silently. Otherwise crop params built
                // from that document travel to the camera preview inside the intent.
                val doc = mViewModel.getCurrentDocument() ?: return
                val params = ImgCropParams()
                params.setDocType(doc.type)
                params.setFrom(2)
                params.setCropMode(1)
                params.setDocument(doc)

                val intent: Intent = Intent(context, ScannerCameraPrevActivity::class.java)
                params.applyTo(intent)
                AppUtils2.startActivitySafely(context, intent)
            }
        })
        binding.detailMoreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startShowMoreOperatorDialog()
            }
        })

        // only picture share mode
        binding.detailToolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The page in view becomes the preselected grid item, and mode 0 makes the
                // selection button share pictures.
                val currentFile = mDetlAdapter?.getItem(
                    binding.detailViewPager.currentItem
                )
                mCurrentOperatorMode = 0
                changeCurrentDetailToSelectionMode(currentFile?.recordId)
            }
        })
        binding.detailToolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val currentFile = mDetlAdapter?.getItem(
                    binding.detailViewPager.currentItem
                )
                mCurrentOperatorMode = 1
                changeCurrentDetailToSelectionMode(currentFile?.recordId)
            }
        })
        binding.detailToolsEdit.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "paper_clean_detail")
                    return
                }

                val doc = mViewModel.getCurrentDocument() ?: return
                val params = ImgCropParams()
                params.setDocType(doc.type)
                params.setFrom(2)
                // Same params as the add button but with crop mode 0. The current pager index is
                // also passed to the editor.
                params.setCropMode(0)
                params.setDocument(doc)
                ScannerImageEditActivity.start(
                    context, params, binding.detailViewPager.currentItem
                )
            }
        })
        binding.detailToolsRetry.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "paper_clean_detail")
                    return
                }

                // Nothing happens when the pager has no item at the current index.
                val currentFile =
                    mDetlAdapter?.getItem(binding.detailViewPager.currentItem)
                        ?: return

                // Retry only runs on a file that is still pending. refreshCurrentPageView only
                // dims this button to 0.5 alpha, so it stays clickable, and this check does the
                // real gating.
                if (!currentFile.isPending()) {
                    return
                }

                startToGardeRioAction(currentFile)
            }
        })
        binding.detailToolsAddmark.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val currentFile =
                    mDetlAdapter?.getItem(binding.detailViewPager.currentItem)
                        ?: return

                // The inverse of retry: a watermark can only be edited on a file that is not
                // pending.
                if (currentFile.isPending()) {
                    return
                }

                startToShowAddWaterMarkDialog(currentFile)
            }
        })

        // Fires after a GardeRio run. The whole pager is redrawn and the tools are recomputed, and
        // a false result shows the failure toast.
        mViewModel.getGardeRioState().observe(this) { result ->
            dismissLoadingDialog()

            mDetlAdapter?.notifyDataSetChanged()
            refreshCurrentPageView()

            if (!result) {
                ToastUtils.showShortToastText("试卷擦除失败，请稍后重试~")
            }
        }
        // The result is ignored unless the detail control reports this fragment as current. When
        // it is current, any non-empty message is toasted, and onBackPressedAction leaves
        // selection mode, or goes back if already in show mode.
        mViewModel.getExportDocState().observe(this) { result: Pair<Boolean, String?> ->
            if (mDetailControl?.isCurrentFragment(this) != true) return@observe

            dismissLoadingDialog()
            if (!result.second.isNullOrEmpty()) {
                ToastUtils.showShortToastText(result.second)
            }
            onBackPressedAction()
        }
        mViewModel.getPaperMarkState().observe(this) { result ->
            dismissLoadingDialog()
            // Fires after a watermark change. The redraw also updates the watermark button label
            // through refreshCurrentPageView.
            mDetlAdapter?.notifyDataSetChanged()
            refreshCurrentPageView()
        }

        binding.fragDetailSelectAll.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Toggles on the adapter's own all-selected flag. A null adapter reads as not all
                // selected, which leads to a selectAll call that does nothing.
                if (mListAdapter?.isAllSelected == true) {
                    mListAdapter?.clearSelection()
                } else {
                    mListAdapter?.selectAll()
                }
            }
        })
        binding.fragDetailSelectShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "paper_clean_detail")
                    return
                }

                onRealOperatorActionClicked()
            }
        })

        refreshCurrentPageView()
        restoreCurrentDetailToShowMode()
    }

    private fun onRealOperatorActionClicked() {
        if (!UserSessionManager.isVipActive()) {
            ScannerVipChargeActivity.start(context, "paper_clean_detail")
            return
        }

        // Does nothing unless the grid selection UI is showing.
        if (!mCurrentSelectMode) {
            return
        }

        // An empty or missing selection stops here with a toast, so runOperator never receives an
        // empty index list.
        val selectIds = if (mListAdapter != null) mListAdapter!!.selectedIds else null
        if (selectIds.isNullOrEmpty()) {
            ToastUtils.showShortToastText("请至少选择一项~")
            return
        }

        // Maps the selected record ids to their positions in mViewModel.scanFiles, in list order.
        // For example, files with ids a, b, c and the selection {c, a} give [0, 2]. Selected ids
        // that are not in the list add no index.
        val selectIndexes: MutableList<Int> = ArrayList<Int>()
        var index = 0
        val files = mViewModel.scanFiles
        if (files != null) {
            for (entity in files) {
                if (selectIds.contains(entity.recordId)) {
                    selectIndexes.add(index)
                }
                index++
            }
        }

        // The loading dialog only shows when runOperator reports that it started the work.
        if (this.mCurrentOperatorMode == 0) {
            if (mViewModel.runOperator(context, selectIndexes, DocumentMoreOperator.SHARE_PICTURE)) {
                showLoadingDialog()
            }
        } else if (this.mCurrentOperatorMode == 1) {
            if (mViewModel.runOperator(context, selectIndexes, DocumentMoreOperator.EXPORT_PDF)) {
                showLoadingDialog()
            }
        } else if (this.mCurrentOperatorMode == 2) {
            if (mViewModel.runOperator(context, selectIndexes, DocumentMoreOperator.SAVE_TO_ALBUM)) {
                showLoadingDialog()
            }
        }
    }

    private fun refreshCurrentPageView() {
        val currentFile =
            mDetlAdapter?.getItem(binding.detailViewPager.currentItem)

        // A pending file lights up retry and dims the watermark tool, and a finished file does the
        // reverse. With no file at the current index, both tools are dimmed to 0.5.
        if (currentFile != null && currentFile.isPending()) {
            binding.detailToolsRetry.setAlpha(1f)
        } else {
            binding.detailToolsRetry.setAlpha(0.5f)
        }

        if (currentFile != null && !currentFile.isPending()) {
            binding.detailToolsAddmark.setAlpha(1f)
        } else {
            binding.detailToolsAddmark.setAlpha(0.5f)
        }
        // The label switches to the edit text when the file already has watermark text, and to the
        // add text otherwise.
        binding.detailToolsAddmark
            .setText(if (currentFile != null && currentFile.hasWatermarkText()) "修改水印" else "添加水印")
    }

    override fun onVisibleToUser() {
        // The pending index is read and cleared before the runnable is posted, so a second
        // visibility event does not jump again.
        if (mDirectPosition >= 0) {
            val pos = mDirectPosition
            mDirectPosition = -1
            postRunnable(Runnable {
                binding.detailViewPager.currentItem = pos
            })
        }
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideStatusBarView(): View {
        return binding.detailStatusBar
    }

    override fun provideNavigationBarColor(): Int? {
        return Color.WHITE
    }

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): GardeRioDetailBinding {
        return GardeRioDetailBinding.inflate(inflater, parent, attachToParent)
    }

    /**
     * The menu offers only save to album and delete. The handler's else branch ignores any other
     * operator.
     */
    private fun startShowMoreOperatorDialog() {
        val dialog: ScannerDocMoreOpDialog = ScannerDocMoreOpDialog()
        dialog.setOperatorData(
            listOf(
                DocumentMoreOperator.SAVE_TO_ALBUM,
                DocumentMoreOperator.DELETE
            ))
        dialog.setCallback(object : ScannerDocMoreOpDialog.OnOperatorSelectedCallback {
            override fun onOperatorSelected(operator: DocumentMoreOperator) {
                startDealWithMoreOperatorAction(operator)
            }
        })
        dialog.show(getChildFragmentManager(), "more_op")
    }

    private fun startDealWithMoreOperatorAction(operator: DocumentMoreOperator) {
        when (operator) {
            DocumentMoreOperator.DELETE -> {
                startToConfirmDeleteCurrentPage()
            }

            DocumentMoreOperator.SAVE_TO_ALBUM -> {
                // Save to album enters selection mode with nothing preselected, unlike the share
                // and export tools.
                mCurrentOperatorMode = 2
                changeCurrentDetailToSelectionMode()
            }

            else -> {}
        }
    }

    private fun startToConfirmDeleteCurrentPage() {
        val alert = ScannerUsualImageDialog()
        alert.setContentString("是否确定删除当前页？")
        alert.setCancelString("取消")
        alert.setConfirmString("确认删除")
        alert.setContentGravity(Gravity.CENTER)
        alert.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                // The document and the page index are read when confirm is pressed, not when the
                // dialog opened.
                val document = mViewModel.getCurrentDocument() ?: return
                val pos =
                    binding.detailViewPager.currentItem
                val scanFile =
                    mDetlAdapter?.getItem(pos) ?: return

                // The whole document is deleted only when it has a single page and the shown
                // file's parentId matches it. In that case the file tab opens and the detail
                // closes. With pageSize 3, for example, only the shown page is removed.
                if (document.pageSize == 1 && document.documentId == scanFile.parentId) {
                    // only one page
                    DocumentRepository2.deleteDocument(document)
                    ScannerTabPageActivity.start(context, ScannerHomeTabTypes.TAB_TYPE_FILE)
                    mDetailControl?.closeDetail()
                    ToastUtils.showShortToastText("已删除~")
                } else {
                    DocumentRepository2.removeScanFile(document, scanFile)
                }
            }
        })
        alert.show(getChildFragmentManager(), "delete_op")
    }

    /**
     * Runs only for VIP users or while a trial is available. A null file is passed through to the
     * view model unchanged, and the data observer makes exactly that call on each list update.
     */
    private fun startToGardeRioAction(scanFile: ScannerScanFileEntity? = null) {
        if (!UserSessionManager.isVipActive() && !TrialManager.isTrialAvailable()) {
            return
        }

        // Loading shows only when startGardeRio returns true; the GardeRio state observer
        // dismisses it.
        if (mViewModel.startGardeRio(requireContext(), scanFile)) {
            showLoadingDialog()
        }
    }

    private fun startToShowAddWaterMarkDialog(scanFile: ScannerScanFileEntity) {
        val currentMark = scanFile.watermarkText
        val dialog: AddWaterMarkEditDialog = AddWaterMarkEditDialog()
        dialog.setCurWaterMark(currentMark)
        // The apply-to-all option is hidden, and onApply ignores applyToAll, so only this file's
        // watermark changes.
        dialog.setApplyAllShow(false)
        dialog.setCallback(object : AddWaterMarkEditDialog.WaterMarkCallback {
            override fun onApply(waterMark: String?, applyToAll: Boolean) {
                // The dialog's text goes straight to changeWaterMark for this file, and loading
                // shows only when that call returns true.
                if (mViewModel.changeWaterMark(scanFile, waterMark)) showLoadingDialog()
            }
        })
        dialog.show(getChildFragmentManager(), "addWaterMark")
    }
}
