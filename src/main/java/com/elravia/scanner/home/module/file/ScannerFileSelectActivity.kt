/*
 * Keeps a set of ticked document ids beside the adapter's list and acts on the listed documents
 * whose ids are in it. Taps, select-all and reloads only change mSelectedIds and then call
 * refreshSelection, which rebinds every row so that the adapter can ask isSelected again. The list
 * reloads in loadData and on every DataChangedEvent, and each reload drops ticks whose documents
 * are gone. Each tool button starts with selectedDocuments, so with nothing ticked it shows a hint
 * and stops; save and share then turn each document into file paths with outputPaths.
 */
package com.elravia.scanner.home.module.file

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.document.repository.DocumentRepository2
import app.events.EventBus
import app.ext.runAndObserve
import app.scanner.ucenter.UserSessionManager
import cloudsync.CloudSyncDownloadTask
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.databinding.ScannerActivityFileSelectBinding
import com.elravia.scanner.home.helper.FileShareHelper
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.module.file.adapter.ScannerFileSelectAdapter
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog
import com.elravia.scanner.module.rxevent.DataChangedEvent
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import listener.DebouncedClickListener
import java.io.File

/**
 * The file tab's multi-select: every document of the current user as a row that a tap ticks or
 * unticks, with delete, rename (one document), save to album and share for the ticked ones.
 */
class ScannerFileSelectActivity : KiiBaseActivity<ScannerActivityFileSelectBinding>(),
    ScannerFileSelectAdapter.FileSelectListener {

    /**
     * A null context makes this a no-op.
     */
    companion object {
        fun start(context: Context?) {
            context ?: return
            AppUtils2.startActivitySafely(context, Intent(context, ScannerFileSelectActivity::class.java))
        }
    }

    private lateinit var mAdapter: ScannerFileSelectAdapter
    /**
     * Ids of the ticked documents. Being a set, it holds each id once, so a second tap on a row
     * can only remove it. A reload never clears it; it only trims it to the ids still listed.
     */
    private val mSelectedIds = linkedSetOf<String>()

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityFileSelectBinding =
        ScannerActivityFileSelectBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.allView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Rows without an id are left out, so they can never be ticked. If every listed id
                // is already ticked, the tap clears all ticks; otherwise it adds the missing ones.
                // For example, 3 rows with 2 ticked become 3 ticked, and a second tap leaves 0. An
                // empty list also counts as all ticked, so it clears.
                val all = mAdapter.items.orEmpty().mapNotNull { it.documentId }
                if (mSelectedIds.containsAll(all)) mSelectedIds.clear() else mSelectedIds.addAll(all)
                refreshSelection()
            }
        })
        binding.toolsDelete.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                deleteSelected(selectedDocuments() ?: return)
            }
        })
        binding.toolsRename.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // singleOrNull is null for zero and for several ticked documents, and either case
                // ends with the one-document hint. With zero, selectedDocuments has already shown
                // its own hint just before.
                val item = selectedDocuments()?.singleOrNull()
                    ?: return ToastUtils.showShortToastText("请只选择一个文档")
                val dialog = ScannerDocRenameDialog()
                dialog.currentName = item.name
                dialog.setRenameCallback(RenameListener(item))
                dialog.show(supportFragmentManager, "rename_op")
            }
        })
        binding.toolsSaveAlbum.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The paths are built before the VIP check, and outputPaths may read the
                // repository for each document. Because the selection check comes first, a
                // non-member with nothing ticked sees the hint and not the charge page.
                val paths = selectedDocuments()?.flatMap { outputPaths(it) } ?: return
                // Saving to the album is a member tool, as on the detail screens.
                if (!UserSessionManager.isVipActive()) {
                    ScannerVipChargeActivity.start(this@ScannerFileSelectActivity, "file_select")
                    return
                }
                // map is eager, so every path gets a save attempt under its own file name before
                // any is checked. any then reports success if at least one file saved, so 1 saved
                // out of 3 still shows the saved toast. The check saved == true treats a null
                // result as a failure.
                runAndObserve({ paths.map { ImageSaver.saveFileToMediaStore(it, File(it).name) }.any { it } }) { saved ->
                    ToastUtils.showShortToastText(if (saved == true) "已保存到相册~" else "保存失败~")
                }
            }
        })
        binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val paths = selectedDocuments()?.flatMap { outputPaths(it) } ?: return
                // One path goes to shareFile and anything else goes to shareFiles. That includes
                // an empty list, which happens when no ticked document has a merged file or any
                // page output.
                if (paths.size == 1) {
                    FileShareHelper.shareFile(this@ScannerFileSelectActivity, paths.first())
                } else {
                    FileShareHelper.shareFiles(this@ScannerFileSelectActivity, paths)
                }
            }
        })

        // The adapter has to exist before refreshSelection, which reads its item count. This first
        // call sets the title and the select-all label for an empty selection.
        mAdapter = ScannerFileSelectAdapter(this)
        mAdapter.setFileSelectListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        refreshSelection()
    }

    override fun registerEvents() {
        // Every data change reloads the whole list, and that reload also prunes ticks for
        // documents that are gone.
        EventBus.register(this, DataChangedEvent::class.java) {
            loadData()
        }
    }

    override fun loadData() {
        // The call passes a null key rather than a search text, and a null result shows as an
        // empty list. The new items replace the adapter's items wholesale.
        runAndObserve({ DocumentRepository2.searchDocuments(null) }) { documents ->
            mAdapter.replaceItems(documents.orEmpty().toMutableList())
            // Ticks of documents that are gone are dropped.
            mSelectedIds.retainAll(mAdapter.items.orEmpty().mapNotNull { it.documentId }.toSet())
            refreshSelection()
        }
    }

    /**
     * Only non-null ids are ever added, so a null item or a row without an id always reads as
     * unticked.
     */
    override fun isSelected(item: ScannerDocumentEntity?): Boolean = item?.documentId in mSelectedIds

    override fun onItemClick(item: ScannerDocumentEntity?) {
        val id = item?.documentId ?: return
        // remove returns false when the id was not ticked, so one call both tests and unticks, and
        // add runs only for an unticked id.
        if (!mSelectedIds.remove(id)) mSelectedIds.add(id)
        refreshSelection()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshSelection() {
        val count = mSelectedIds.size
        binding.titleView.text = if (count == 0) "选择文档" else "已选择${count}个文档"
        // This compares counts, not ids. With 3 rows, 3 ticks show the cancel-all label and 2 show
        // select-all. An empty list never shows cancel-all, because the count must be above 0.
        val allSelected = count > 0 && count == mAdapter.itemCount
        binding.allView.text = if (allSelected) "取消全选" else "全选"
        // Rebinds every row so each one reads isSelected again; a single tap can change the title,
        // the label and any row.
        mAdapter.notifyDataSetChanged()
    }

    /** The ticked documents, or null (with a hint) when none is ticked. */
    private fun selectedDocuments(): List<ScannerDocumentEntity>? {
        // The result keeps list order, not tick order, and holds only documents still in the
        // adapter.
        val documents = mAdapter.items.orEmpty().filter { it.documentId in mSelectedIds }
        if (documents.isEmpty()) {
            ToastUtils.showShortToastText("请先选择文档")
            return null
        }
        return documents
    }

    /** The merged file when the document has one, else each page's output, as the file tab shares. */
    private fun outputPaths(document: ScannerDocumentEntity): List<String> {
        // A non-empty mergePath wins even when the document has pages. Otherwise pages without an
        // outputPath are skipped, and a null page list gives an empty list. For example, 3 pages
        // with one lacking an outputPath give 2 paths.
        if (!document.mergePath.isNullOrEmpty()) return listOf(document.mergePath!!)
        return DocumentRepository2.getScanFilesByDocumentId(document.documentId)?.mapNotNull { it.outputPath }.orEmpty()
    }

    private fun deleteSelected(documents: List<ScannerDocumentEntity>) {
        val dialog = ScannerUsualImageDialog()
        // A single cloud document among the ticked ones switches the whole message to the cloud
        // warning. Otherwise the message names how many documents are ticked.
        dialog.contentString = if (documents.any { it.isCloudAvailable() }) {
            "选中的文档中有已同步到云盘的，删除后将同时从云盘删除。"
        } else {
            "是否确定删除选中的${documents.size}个文档？"
        }
        dialog.cancelString = "取消"
        dialog.confirmString = "确认删除"
        dialog.contentGravity = Gravity.CENTER
        dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                // A document on the cloud drive is taken off it first, then deleted, as the file
                // tab does; the others are deleted at once.
                val (cloud, local) = documents.partition { it.isCloudAvailable() }
                cloud.forEach { CloudSyncDownloadTask(it, true).execute() }
                // Only the non-cloud documents go to deleteDocuments here. The toast follows these
                // calls directly and does not depend on how they turn out.
                DocumentRepository2.deleteDocuments(local)
                ToastUtils.showShortToastText("已删除文档")
            }
        })
        dialog.show(supportFragmentManager, "delete_op")
    }
}
