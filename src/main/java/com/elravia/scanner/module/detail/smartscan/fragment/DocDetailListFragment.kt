/*
 * Shows a document's pages in a two-column grid, reading them from the view model it shares with
 * its activity. Normal, select and order modes switch through mOrderMode and the adapter's
 * selectionMode flag. showNormalMode, showSelectMode and showOrderMode set those flags and the
 * bars that go with them. Each document change refills the adapter from scanFiles, drops
 * selections whose pages are gone and refreshes the title. Back first leaves any mode and only
 * then asks the control to leave the list. The toast observer closes the loading dialog and
 * returns to normal mode, but only while this fragment is the current one.
 */
package com.elravia.scanner.module.detail.smartscan.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.document.repository.DocumentRepository2
import app.ext.runOnBackground
import app.scanner.ucenter.UserSessionManager
import com.elravia.scanner.databinding.ScannerFragmentDocDetailListBinding
import com.elravia.scanner.module.detail.smartscan.DocumentDetailActivity
import com.elravia.scanner.module.detail.smartscan.adapter.ScannerDocListAdapter
import com.elravia.scanner.module.detail.smartscan.helper.DragItemTHCallback
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.vmodel.DocumentDetailViewModel
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import drag.DragListener
import listener.DebouncedClickListener

/**
 * The page grid of a document. Normal mode: tap a page to view it, share / export buttons, order
 * mode (drag pages, "完成" saves the order). Select mode: pick pages, then share, export to PDF,
 * save to album or delete them.
 */
class DocDetailListFragment : DocDetailBasicFragment<ScannerFragmentDocDetailListBinding>() {

    /**
     * activityViewModels gives this fragment the same instance the activity and the page viewer
     * use, so a load started by the activity fills this list.
     */
    private val mViewModel: DocumentDetailViewModel by activityViewModels()
    private var mListAdapter: ScannerDocListAdapter? = null
    /**
     * True only between showOrderMode and the next switch to normal or select mode; it gates
     * dragging and tap-to-open.
     */
    private var mOrderMode = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScannerFragmentDocDetailListBinding =
        ScannerFragmentDocDetailListBinding.inflate(inflater, parent, attachToParent)

    override fun provideStatusBarView(): View = binding.statusBar

    override fun isStatusBarDarkMode(): Boolean = true

    override fun provideNavigationBarColor(): Int? = Color.WHITE

    @SuppressLint("SetTextI18n")
    override fun onViewInitialized(view: View) {
        val adapter = ScannerDocListAdapter(requireContext())
        mListAdapter = adapter
        // Two columns, so positions run left to right, then down: position 3 is the second cell of
        // the second row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        adapter.listener = object : ScannerDocListAdapter.ItemSelectionListener {
            override fun onItemClick(position: Int) {
                // In order mode a tap does nothing, so a drag that ends on a page never opens the
                // viewer.
                if (!mOrderMode) {
                    (activity as? DocumentDetailActivity)?.showDetailPage(position)
                }
            }

            override fun onSelectionChanged(selectedCount: Int, isAllSelected: Boolean) {
                // The title and the select-all label change only in selection mode. For example, 3
                // of 5 pages selected gives "已选择3项" and "全选", and all 5 selected gives "取消全选".
                if (adapter.selectionMode) {
                    binding.titleView.text = "已选择${selectedCount}项"
                    binding.selectAll.text = if (isAllSelected) "取消全选" else "全选"
                }
            }
        }

        // drag to reorder, only in order mode
        val dragCallback = DragItemTHCallback()
        val touchHelper = ItemTouchHelper(dragCallback)
        dragCallback.listener = object : DragListener {
            // Short-circuits outside order mode, so moveItem is never called and the drag is
            // refused.
            override fun onMove(fromPosition: Int, toPosition: Int): Boolean =
                mOrderMode && adapter.moveItem(fromPosition, toPosition)

            @SuppressLint("NotifyDataSetChanged")
            override fun onIdle() {
                // page numbers follow the new positions
                adapter.notifyDataSetChanged()
            }
        }
        touchHelper.attachToRecyclerView(binding.recyclerView)

        // Each change reloads the whole list, then pruneSelection drops selected ids no longer
        // present. The title is refreshed last so it shows the possibly renamed document.
        mViewModel.observeDocumentChanged().observe(this) {
            adapter.replaceItems(mViewModel.scanFiles)
            adapter.pruneSelection()
            refreshTitle()
        }

        mViewModel.observeToastMessage().observe(this) {
            // The activity's fragments share this view model, so only the fragment now on screen
            // closes its loading dialog and resets its mode.
            if (mDocDetailControl?.isCurrentFragment(this) == true) {
                dismissLoadingDialog()
                it.second?.takeIf { msg -> msg.isNotEmpty() }?.let { msg ->
                    com.dordenia.common.utils.ToastUtils.showShortToastText(msg)
                }
                showNormalMode()
            }
        }

        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onBackPressedAction()
            }
        })
        // Share and export both just enter select mode; the real action is picked from the
        // select-mode bar once pages are chosen.
        binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                showSelectMode()
            }
        })
        binding.toolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                showSelectMode()
            }
        })
        binding.toolsOrder.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                showOrderMode()
            }
        })
        binding.complete.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // stores the dragged order: orderNum follows the list position
                if (mOrderMode) {
                    // Room answers off the main thread
                    runOnBackground { mViewModel.exportDocument() }
                }
                // This runs in every mode, and the background save is not awaited before the grid
                // returns to normal mode.
                showNormalMode()
            }
        })
        binding.selectAll.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // A toggle: if every page is selected it clears all, otherwise it selects all.
                if (adapter.isAllSelected()) adapter.clearSelection() else adapter.selectAll()
            }
        })
        // Every select-mode action goes through operatorClick, so each one gets the same
        // membership check and loading handling.
        binding.toolsRealShare.setOnClickListener(operatorClick(DocumentMoreOperator.SHARE_PICTURE))
        binding.toolsRealExport.setOnClickListener(operatorClick(DocumentMoreOperator.EXPORT_PDF))
        binding.toolsRealSavetoalbum.setOnClickListener(operatorClick(DocumentMoreOperator.SAVE_TO_ALBUM))
        binding.toolsRealDelete.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                startToConfirmDeletePages()
            }
        })
        // Adding pages goes through the camera, which the page viewer's add button opens.
        binding.addView.visibility = View.GONE
        binding.moreView.visibility = View.GONE
        // The grid always starts in normal mode, with the select bar, order tips, complete and
        // select-all hidden.
        showNormalMode()
    }

    /**
     * Non-members go to the VIP page and nothing else happens. The selected ids are copied to a
     * new list, so later selection changes do not alter the running operation. A true result from
     * performMoreOperation opens the loading dialog, which the toast observer closes later; false
     * goes straight back to normal mode.
     */
    private fun operatorClick(operator: DocumentMoreOperator) = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View?) {
            if (!UserSessionManager.isVipActive()) {
                ScannerVipChargeActivity.start(context, "smart_scan_detail")
                return
            }
            val ids = mListAdapter?.selectedIds?.toMutableList()
            if (mViewModel.performMoreOperation(context, ids, operator)) {
                showLoadingDialog()
            } else {
                showNormalMode()
            }
        }
    }

    private fun startToConfirmDeletePages() {
        val ids = mListAdapter?.selectedIds?.toMutableList()
        // With nothing selected no dialog is shown, so delete is a no-op.
        if (ids.isNullOrEmpty()) return
        val dialog = ScannerUsualImageDialog()
        dialog.setContentString("是否确定删除选中的${ids.size}页？")
        dialog.setCancelString("取消")
        dialog.setConfirmString("确认删除")
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                // Without a loaded document the confirm does nothing.
                val document = mViewModel.currentDocument ?: return
                // deleting every page removes the whole document
                if (ids.size >= (mViewModel.scanFiles?.size ?: 0)) {
                    runOnBackground { DocumentRepository2.deleteDocument(document) }
                    // Called at once, without waiting for the background delete to finish.
                    mDocDetailControl?.onDocumentDeleted()
                } else {
                    runOnBackground { mViewModel.deleteScanFiles(ids) }
                    showNormalMode()
                }
            }
        })
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, "delete_op")
    }

    private fun refreshTitle() {
        // In selection mode the title shows the selected count, so the document name is not
        // written over it.
        if (mListAdapter?.selectionMode != true) {
            binding.titleView.text = mViewModel.currentDocument?.name
        }
    }

    private fun showNormalMode() {
        mOrderMode = false
        mListAdapter?.selectionMode = false
        binding.showModeContainer.visibility = View.VISIBLE
        binding.selectModeContainer.visibility = View.GONE
        binding.orderTipsContainer.visibility = View.GONE
        binding.complete.visibility = View.GONE
        binding.selectAll.visibility = View.GONE
        refreshTitle()
    }

    private fun showSelectMode() {
        mOrderMode = false
        mListAdapter?.selectionMode = true
        binding.showModeContainer.visibility = View.GONE
        binding.selectModeContainer.visibility = View.VISIBLE
        binding.selectAll.visibility = View.VISIBLE
        binding.complete.visibility = View.GONE
        // Select mode always starts with no pages selected.
        mListAdapter?.clearSelection()
    }

    private fun showOrderMode() {
        mOrderMode = true
        // Selection is turned off so that dragging and selecting never happen at the same time.
        mListAdapter?.selectionMode = false
        binding.showModeContainer.visibility = View.GONE
        binding.orderTipsContainer.visibility = View.VISIBLE
        binding.complete.visibility = View.VISIBLE
    }

    /**
     * Always returns true, so the activity's default back never runs for this fragment: any mode
     * returns to normal, and only in normal mode does exitDetail run.
     */
    override fun onBackPressedAction(): Boolean {
        if (mOrderMode || mListAdapter?.selectionMode == true) {
            showNormalMode()
        } else {
            mDocDetailControl?.exitDetail()
        }
        return true
    }
}
