/*
 * Shows one document's pages and their recognised text. All work is handed to a view model taken
 * from the host activity and comes back through LiveData observers tied to the view lifecycle: the
 * file list, the bulk recognition result, single-page results and the export result. The pager's
 * selection is kept in mCurrentIndex, and refreshPage reads that index and the adapter's count to
 * fill the page label and to choose between the text view and the empty view. Page changes, list
 * reloads and a successful page result all end in refreshPage.
 */
package com.elravia.scanner.module.detail.textscan.fragment

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.binding.TextScanDetailBinding
import app.scanner.ucenter.UserSessionManager
import app.storage.DocumentPaths
import com.dordenia.common.utils.AppUtils
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpDialog
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog
import com.elravia.scanner.module.detail.textscan.adapter.TextScanDetailAdapter
import com.elravia.scanner.module.detail.textscan.vmodel.TextScanDetailViewModel
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import listener.DebouncedClickListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog.RenameDialogCallback
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.document.repository.DocumentRepository2

/**
 * 文字识别文档详情：页面图片（左右翻页）与当前页识别出的文字。Pages without text are recognised
 * at once (one run for the whole document); a page that still has none offers a retry. Copy and
 * Word export need VIP. The "more" menu saves the page to the album, renames or deletes the
 * document.
 */
class TextScanDetlFragment : TextScanBasicFragment<TextScanDetailBinding>() {

    /**
     * Assigned first thing in onViewInitialized, before any listener or observer that reads it is
     * registered; touching it earlier throws.
     */
    private lateinit var mViewModel: TextScanDetailViewModel
    /**
     * Read through safe calls, so before setup currentScanFile gives null and refreshPage sees a
     * count of 0.
     */
    private var mAdapter: TextScanDetailAdapter? = null
    /**
     * Changed only by the pager callback. Retry and the save-to-album operation both act on this
     * position.
     */
    private var mCurrentIndex = 0
    /**
     * Set only after startScanAllText reports a start, and never cleared here. It lives on the
     * fragment rather than the view, so a rebuilt view does not start a second run.
     */
    private var mScanAllStarted = false

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TextScanDetailBinding {
        return TextScanDetailBinding.inflate(inflater, parent, attachToParent)
    }

    override fun provideStatusBarView(): View = binding.statusBar

    override fun onViewInitialized(view: View) {
        // Scoped to the activity, so any other fragment of the same activity that asks for this
        // class gets the same instance and the same LiveData.
        mViewModel = ViewModelProvider(requireActivity()).get(TextScanDetailViewModel::class.java)
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mDetailControl?.goBack()
            }
        })
        binding.moreView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) = showMoreMenu()
        })
        mAdapter = TextScanDetailAdapter(requireContext())
        binding.viewPager.adapter = mAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Store the position before refreshing, because refreshPage reads the current page
                // through mCurrentIndex.
                mCurrentIndex = position
                refreshPage()
            }
        })
        binding.retryView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val scanFile = currentScanFile() ?: return
                showLoadingDialog("正在识别文字...")
                // The position goes with the request and comes back in imageToTextState, so the
                // result lands on the right page even if the user swipes away meanwhile.
                mViewModel.scanImageToText(requireContext(), scanFile, mCurrentIndex)
            }
        })
        binding.scanningCancel.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mViewModel.cancelScanAll()
                // Hides the overlay at once instead of waiting for scanAllTextState to report.
                binding.scanningView.visibility = View.GONE
            }
        })
        binding.toolsCopy.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    // Non-VIP users are sent to the charge screen with a tag naming the action;
                    // nothing is copied.
                    ScannerVipChargeActivity.start(context, "text_scan_copy")
                } else {
                    // Copies whatever showView holds. refreshPage leaves showView unchanged when a
                    // page has no text.
                    AppUtils.copyToClipboard(context, binding.showView.text?.toString())
                    ToastUtils.showShortToastText("已复制到剪切板~")
                }
            }
        })
        binding.toolsExport.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(context, "text_scan_export")
                } else {
                    exportWord()
                }
            }
        })

        // Only the list in the pair's first slot is used.
        mViewModel.scanFileData.observe(viewLifecycleOwner) { onScanFilesChanged(it.first) }
        mViewModel.scanAllTextState.observe(viewLifecycleOwner) { allSuccess ->
            binding.scanningView.visibility = View.GONE
            if (!allSuccess) {
                ToastUtils.showShortToastText("部分页面识别失败，请稍后重试~")
            }
        }
        mViewModel.imageToTextState.observe(viewLifecycleOwner) { onPageRecognized(it.first, it.second) }
        // Any emission closes the loading dialog. The second slot, when not empty, is shown as the
        // message.
        mViewModel.exportDocState.observe(viewLifecycleOwner) { state ->
            dismissLoadingDialog()
            if (!state.second.isNullOrEmpty()) {
                ToastUtils.showShortToastText(state.second)
            }
        }
    }

    private fun currentScanFile(): ScannerScanFileEntity? = mAdapter?.getItem(mCurrentIndex)

    @SuppressLint("NotifyDataSetChanged")
    private fun onScanFilesChanged(scanFiles: List<ScannerScanFileEntity>?) {
        binding.titleView.text = mViewModel.currentDocument?.name
        mAdapter?.replaceItems(scanFiles?.toMutableList())
        refreshPage()
        // Pages still without text are recognised once, when the document comes in; later reloads
        // of the list do not start it again.
        if (!mScanAllStarted && !mViewModel.allScanFilesHaveText() && mViewModel.startScanAllText(requireContext())) {
            // If startScanAllText returns false, the flag stays unset, so the next list reload
            // tries again.
            mScanAllStarted = true
            binding.scanningView.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the position carried by the result, not mCurrentIndex. Null or empty text counts as a
     * failure, and the page is left untouched.
     */
    private fun onPageRecognized(position: Int, text: String?) {
        dismissLoadingDialog()
        val scanFile = mAdapter?.getItem(position)
        if (scanFile == null || text.isNullOrEmpty()) {
            ToastUtils.showShortToastText("文字识别失败，请稍后重试~")
            return
        }
        // Writes into the adapter's own item object before asking the view model to reload, so the
        // text shows even before the new list arrives.
        scanFile.ocrResult = text
        mViewModel.refreshDocumentFiles()
        refreshPage()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshPage() {
        val count = mAdapter?.itemCount ?: 0
        // With index 2 and 5 items the label reads "3/5"; an empty list leaves it blank.
        binding.pageView.text = if (count == 0) "" else "${mCurrentIndex + 1}/$count"
        val text = currentScanFile()?.ocrResult
        if (text.isNullOrEmpty()) {
            binding.contentView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.contentView.visibility = View.VISIBLE
            binding.showView.text = text
        }
    }

    private fun exportWord() {
        // Skips pages without text. For example, results "a", null and "" give ["a"]. If scanFiles
        // is null, null is passed on.
        val texts = mViewModel.scanFiles?.mapNotNull { it.ocrResult?.takeIf { text -> text.isNotEmpty() } }
        // The loading dialog opens only when the export was started, and the exportDocState
        // observer closes it.
        if (mViewModel.exportToWord(context, texts, DocumentPaths.getTranslateDocxFile())) {
            showLoadingDialog()
        } else {
            ToastUtils.showShortToastText("导出Word失败~")
        }
    }

    private fun showMoreMenu() {
        val dialog = ScannerDocMoreOpDialog()
        // Save to album has no branch of its own and falls through to the generic operation below.
        dialog.operatorData = listOf(DocumentMoreOperator.SAVE_TO_ALBUM, DocumentMoreOperator.RENAME, DocumentMoreOperator.DELETE)
        dialog.callback = object : ScannerDocMoreOpDialog.OnOperatorSelectedCallback {
            override fun onOperatorSelected(operator: DocumentMoreOperator) {
                when (operator) {
                    DocumentMoreOperator.RENAME -> {
                        // Without a current document the callback returns and no rename dialog
                        // opens.
                        val document = mViewModel.currentDocument ?: return
                        val renameDialog = ScannerDocRenameDialog()
                        renameDialog.currentName = document.name
                        renameDialog.setRenameCallback(RenameCallback(document))
                        renameDialog.show(childFragmentManager, "rename_op")
                    }
                    DocumentMoreOperator.DELETE -> showDeleteConfirm()
                    else -> if (mViewModel.operateOnSelectedPositions(context, mutableListOf(mCurrentIndex), operator)) {
                        showLoadingDialog()
                    }
                }
            }
        }
        dialog.show(childFragmentManager, "more_op")
    }

    private fun showDeleteConfirm() {
        val dialog = ScannerUsualImageDialog()
        dialog.contentString = "是否确定删除当前文档？"
        dialog.cancelString = "取消"
        dialog.confirmString = "确认删除"
        dialog.contentGravity = Gravity.CENTER
        dialog.onDialogCallback = object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                // Deletes first, then opens the file tab and closes this detail view; the toast
                // comes last.
                val document = mViewModel.currentDocument ?: return
                DocumentRepository2.deleteDocument(document)
                ScannerTabPageActivity.start(context, ScannerHomeTabTypes.TAB_TYPE_FILE)
                mDetailControl?.closeDetail()
                ToastUtils.showShortToastText("文档已删除~")
            }
        }
        dialog.show(childFragmentManager, "delete_op")
    }

    override fun onBackPressedAction(): Boolean {
        // Leaving stops a recognition run that is still going.
        mViewModel.cancelScanAll()
        return false
    }

    /**
     * A zero-argument function object returning the host activity's ViewModelStore;
     * requireActivity throws once the fragment is detached.
     */
    class ActivityViewModelsStoreProvider(
        val fragment: Fragment
    ) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    /**
     * Same pattern as above, returning the activity's default view-model factory.
     */
    class ActivityViewModelsFactoryProvider(
        val fragment: Fragment
    ) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

    /**
     * An inner class so it can update the title through binding. It keeps the document object it
     * was built with and renames that same instance, then saves it.
     */
    inner class RenameCallback(
        val document: ScannerDocumentEntity
    ) : RenameDialogCallback {
        override fun onRename(name: String?) {
            // A null or empty name is ignored silently: no save, no title change and no toast.
            if (!name.isNullOrEmpty()) {
                document.apply { this.name = name }
                DocumentRepository2.updateDocument(document)
                binding.titleView.text = name
                ToastUtils.showShortToastText("重命名成功~")
            }
        }
    }
}
