/*
 * Shows the user's documents in a list that reloads through loadDocuments when the search text
 * changes, when a DataChangedEvent arrives, and when a view-model operation reports back. Each
 * load reads the current search box, asks the repository and, while the view still exists, swaps
 * the adapter's items and switches between the list and the empty view. The cloud button starts an
 * operation on the fragment's ScannerHomeMainViewModel, and the delete dialog's callback is given
 * that same view model. Their results close the loading dialog, show a toast and reload the list.
 * Rename and share act directly, and the VIP badge follows the VIP live data.
 */
package com.elravia.scanner.home.module.file

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.EventBus
import app.scanner.ucenter.UserSessionManager
import app.stat.EventTracker
import app.stat.ToolEventIds
import app.usercenter.UserCenter
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.databinding.ScannerFragmentHomeFileBinding
import com.elravia.scanner.home.ScannerTabBaseFragment
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.module.file.adapter.ScannerFileListAdapter
import com.elravia.scanner.home.module.main.vmodel.ScannerHomeMainViewModel
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog
import com.elravia.scanner.module.rxevent.DataChangedEvent
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import listener.DebouncedClickListener
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve

/**
 * The file tab: every document of the current user, newest first as the repository gives them,
 * narrowed by the search box. A row opens its document; its buttons delete, rename, share it or
 * move it to / from the cloud drive.
 */
class ScannerHomeFileFragment : ScannerTabBaseFragment<ScannerFragmentHomeFileBinding>(),
    ScannerFileListAdapter.FileListListener {

    /**
     * Scoped to this fragment. It runs the cloud operations, and it is also handed to the delete
     * callback; outcomes come back through getOperationResult.
     */
    internal val mViewModel by viewModels<ScannerHomeMainViewModel>()

    /**
     * Set in onViewInitialized. loadDocuments and showDocuments both depend on it, so neither may
     * run before that.
     */
    private lateinit var mAdapter: ScannerFileListAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScannerFragmentHomeFileBinding {
        return ScannerFragmentHomeFileBinding.inflate(inflater, parent, attachToParent)
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    override fun provideStatusBarView(): View {
        return binding.statusHolder
    }

    override fun onViewInitialized(view: View) {
        binding.titleView.text = "文档"
        binding.vipView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                EventTracker.trackEvent(ToolEventIds.wdVip)
                ScannerVipChargeActivity.start(context, ToolEventIds.fileTopTag)
            }
        })
        binding.selectView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                EventTracker.trackEvent(ToolEventIds.wdBianji)
                ScannerFileSelectActivity.start(context)
            }
        })

        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) EventTracker.trackEvent(ToolEventIds.wdSearch)
        }
        // Every edit, including the one the clear button makes, shows or hides the clear text and
        // reloads. There is no delay, so each keystroke starts its own load.
        binding.searchEditText.doAfterTextChanged {
            binding.searchCloseText.isVisible = !it.isNullOrEmpty()
            loadDocuments()
        }
        binding.searchCloseText.setOnClickListener {
            // Setting the text to null fires doAfterTextChanged, which hides this button and
            // reloads with an empty key.
            binding.searchEditText.text = null
        }

        mAdapter = ScannerFileListAdapter(requireContext())
        mAdapter.setFileListListener(this)
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A tap on the row body opens the document; a position with no item is ignored.
                mAdapter.getItem(position)?.openDetail(context)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        // The result is a triple: a success flag, an operator code and an optional message. Codes
        // 1 and 2 give the upload toast, 3 gives the cloud-removal toast, and any other code gives
        // the delete toast. On failure the third value is shown when present, for example (false,
        // 3, "x") shows "x", while (false, 3, null) shows the default cloud-removal failure text.
        mViewModel.getOperationResult().observe(this) {
            dismissLoadingDialog()
            val text = when (it.second) {
                1, 2 -> if (it.first) "已上传到云盘" else it.third ?: "同步云盘失败"
                3 -> if (it.first) "已从云盘删除" else it.third ?: "删除云盘数据失败"
                else -> if (it.first) "已删除文档" else it.third ?: "删除文档失败"
            }
            ToastUtils.showShortToastText(text)
            loadDocuments()
        }
        // Both the callback and the line after it read isVipActive rather than the emitted value.
        // The direct call sets the badge before the first emission arrives.
        UserSessionManager.getVipLiveData().observe(this) {
            binding.vipView.isVisible = !UserSessionManager.isVipActive()
        }
        binding.vipView.isVisible = !UserSessionManager.isVipActive()
        // The loading view stays up until the first load reaches showDocuments.
        binding.loadingView.isVisible = true
        loadDocuments()
    }

    override fun onRegisterEvents() {
        EventBus.register(this, DataChangedEvent::class.java) {
            loadDocuments()
        }
    }

    /**
     * The documents whose name holds the search text (all of them for an empty search), read by
     * the repository off the main thread.
     */
    private fun loadDocuments() {
        // After trim, a blank box gives an empty key, which the repository treats as all
        // documents, and a null text gives null.
        val key = binding.searchEditText.text?.toString()?.trim()
        runAndObserve({ DocumentRepository2.searchDocuments(key) }) {
            // The result can arrive after the view is destroyed, and the view check keeps binding
            // from being touched then.
            if (view != null) showDocuments(it.orEmpty())
        }
    }

    private fun showDocuments(shown: List<ScannerDocumentEntity>) {
        binding.loadingView.isVisible = false
        mAdapter.replaceItems(shown.toMutableList())
        binding.emptyView.isVisible = shown.isEmpty()
        // After each load exactly one of the empty view and the list is visible.
        binding.recyclerView.isVisible = shown.isNotEmpty()
    }

    override fun onMoreOperate(item: ScannerDocumentEntity?, operator: DocumentMoreOperator) {
        item ?: return
        when (operator) {
            DocumentMoreOperator.DELETE -> {
                val dialog = ScannerUsualImageDialog()
                // Only the text depends on cloud state; the confirm action is left to
                // DocumentActionListener.
                dialog.contentString = if (item.isCloudAvailable()) {
                    "该文档已同步到云盘，删除后将同时从云盘删除。"
                } else {
                    "是否确定删除文档\"${item.name}\"？"
                }
                dialog.cancelString = "取消"
                dialog.confirmString = "确认删除"
                dialog.contentGravity = Gravity.CENTER
                dialog.setOnDialogCallback(DocumentActionListener(item, this, mViewModel))
                dialog.show(childFragmentManager, "delete_op")
            }

            DocumentMoreOperator.RENAME -> {
                val dialog = ScannerDocRenameDialog()
                dialog.currentName = item.name
                dialog.setRenameCallback(RenameListener(item))
                dialog.show(childFragmentManager, "rename_op")
            }

            DocumentMoreOperator.SHARE_PICTURE -> {
                // The merged file when the document has one, else each page's output.
                if (!item.mergePath.isNullOrEmpty()) {
                    FileShareHelper.shareFile(context, item.mergePath)
                } else {
                    // This is called directly in the menu handler. Pages without an outputPath are
                    // dropped, and a null page list passes null on to shareFiles.
                    val scanFiles = DocumentRepository2.getScanFilesByDocumentId(item.documentId)
                    FileShareHelper.shareFiles(context, scanFiles?.mapNotNull { it.outputPath })
                }
            }

            else -> {}
        }
    }

    /**
     * The cloud button: upload, sync or take the document off the cloud drive, for a logged-in
     * VIP user with a network.
     */
    override fun onItemClick(item: ScannerDocumentEntity?) {
        // The checks run in order: login, then VIP, then network. Each failure stops before the
        // view model is touched.
        item ?: return
        EventTracker.trackEvent(ToolEventIds.fileCloud)
        if (!UserCenter.isLoggedIn()) {
            UserCenter.login(context)
            return
        }
        if (!UserSessionManager.isVipActive()) {
            ScannerVipChargeActivity.start(context, ToolEventIds.fileCloud)
            return
        }
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils.showShortToastText("网络未连接，请稍后重试")
            return
        }
        // For example, a document not on the cloud gets 1 (upload), a cloud document that needs
        // syncing gets 2, and an up-to-date one gets 3 (take it off the drive). The result
        // observer reads these codes for its toast.
        val operator = if (!item.isCloudAvailable()) 1 else if (item.needsSync()) 2 else 3
        // The loading dialog shows only when the view model accepts the operation; the result
        // observer closes it.
        if (mViewModel.startOperation(item, operator)) {
            showLoadingDialog()
        }
    }
}
