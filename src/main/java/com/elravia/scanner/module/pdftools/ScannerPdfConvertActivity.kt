/*
 * Lists the PDF files found on the device for one of the PDF functions and turns the chosen one
 * into a new document. readArguments stores the function code from the start extras. initViews
 * titles the screen with that code, and createDocument later uses it as the new document's type.
 * loadData runs findPdfFiles through runAndObserve and fills the adapter. The confirm button hands
 * the adapter's selectedFile to createDocument, and a non-null document opens its detail while
 * this screen finishes.
 */
package com.elravia.scanner.module.pdftools

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.filepath.FileNameFactory
import app.storage.DocumentPaths
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.databinding.ScannerActivityPdfConvertBinding
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.pdftools.adapter.ScannerPdfConvertAdapter
import doctype.DocumentTypeFormatter
import listener.DebouncedClickListener
import java.io.File

/**
 * PDF工具 (12, 13, 18, 21, 26): lists the PDF files on the device, the media store's and those in
 * the shared storage; the one chosen is copied into a new document of the function's type, which
 * opens as its detail (PdfConvertDetailActivity), which converts and shows it.
 */
class ScannerPdfConvertActivity : KiiBaseActivity<ScannerActivityPdfConvertBinding>() {

    companion object {
        private const val ARGS_FUNC = "func"

        fun start(context: Context?, func: Int) {
            // A null context makes the call do nothing; otherwise the function code travels as an
            // Int extra under ARGS_FUNC.
            context ?: return
            AppUtils2.startActivityWithExtras(context, ScannerPdfConvertActivity::class.java,
                Bundle().apply { putInt(ARGS_FUNC, func) })
        }
    }

    /**
     * Function code; 12 until readArguments reads one from the extras.
     */
    private var mFunc = 12
    private lateinit var mAdapter: ScannerPdfConvertAdapter

    override fun inflateBinding(inflater: LayoutInflater) = ScannerActivityPdfConvertBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun isStatusBarLight(): Boolean = true

    override fun getStatusBarView(): View = binding.pdfConvertStatusBar

    override fun readArguments(bundle: Bundle?) {
        // Falls back to 12 both when the bundle is null and when it lacks the key.
        mFunc = bundle?.getInt(ARGS_FUNC, 12) ?: 12
    }

    override fun initViews() {
        binding.pdfConvertTitleView.text = DocumentTypeFormatter.getTypeName(mFunc)
        binding.pdfConvertTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finish()
            }
        })
        binding.pdfConvertEmptyView.setEmptyDesc("手机里没有找到PDF文件")
        mAdapter = ScannerPdfConvertAdapter(this)
        binding.pdfConvertResultView.layoutManager = LinearLayoutManager(this)
        binding.pdfConvertResultView.adapter = mAdapter
        binding.pdfConvertConfirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // The adapter's current selection; with none chosen the click only shows a toast.
                val file = mAdapter.selectedFile
                if (file == null) {
                    ToastUtils.showShortToastText("请选择一个PDF文件")
                    return
                }
                // Disabled while createDocument runs so repeated taps cannot create several
                // documents for one PDF; re-enabled when the result arrives, whether or not it
                // succeeded.
                binding.pdfConvertConfirmView.isEnabled = false
                runAndObserve({ createDocument(file) }) {
                    binding.pdfConvertConfirmView.isEnabled = true
                    // createDocument yields null when its folder, origin file or copy could not be
                    // made, and in those cases it returns before inserting anything.
                    if (it == null) {
                        ToastUtils.showShortToastText("文件读取失败，请重试~")
                    } else {
                        it.openDetail(this@ScannerPdfConvertActivity, ScannerDocumentEntity.FROM_EDIT)
                        // Finishing here means back from the detail does not land on this file
                        // list again.
                        finish()
                    }
                }
            }
        })
    }

    override fun loadData() {
        // Both loading indicators stay visible until the search result arrives.
        binding.pdfConvertLoadingView.isVisible = true
        binding.pdfConvertTitleLoading.isVisible = true
        runAndObserve({ findPdfFiles() }) {
            binding.pdfConvertLoadingView.isVisible = false
            binding.pdfConvertTitleLoading.isVisible = false
            mAdapter.replaceItems(it)
            // A null or empty result shows the empty view and hides the list; any files give the
            // reverse.
            binding.pdfConvertEmptyView.isVisible = it.isNullOrEmpty()
            binding.pdfConvertContentView.isVisible = !it.isNullOrEmpty()
        }
    }

    /**
     * The PDF files the media store knows, then those found in the shared storage (hidden folders
     * and Android/ left out), newest first.
     */
    private fun findPdfFiles(): MutableList<File> {
        // Insertion-ordered set: a file reported by the media store and found again by the walk is
        // kept once, as long as both give the same path.
        val found = linkedSetOf<File>()
        // Each source sits in its own runCatching, so a failing query still lets the walk
        // contribute, and a failing walk keeps the media store's results.
        runCatching {
            contentResolver.query(MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.Files.FileColumns.DATA),
                MediaStore.Files.FileColumns.MIME_TYPE + "=?", arrayOf("application/pdf"), null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Null paths and paths that no longer point at a regular file are skipped.
                    cursor.getString(0)?.let(::File)?.takeIf { it.isFile }?.let(found::add)
                }
            }
        }
        runCatching {
            // onEnter prunes whole directories, any hidden folder and any folder named Android at
            // whatever depth, so nothing beneath them is visited; maxDepth 5 reaches files up to
            // five levels below the storage root, and the extension test ignores case, so
            // report.PDF counts.
            Environment.getExternalStorageDirectory().walkTopDown()
                .onEnter { !it.name.startsWith(".") && it.name != "Android" }
                .maxDepth(5)
                .filter { it.isFile && it.extension.equals("pdf", true) }
                .forEach { found.add(it) }
        }
        // Newest first; the sort is stable, so ties keep the media-store-first order, and a file
        // deleted meanwhile reports lastModified 0 and sinks to the end.
        return found.sortedByDescending { it.lastModified() }.toMutableList()
    }

    /**
     * A document of this function's type whose one page holds a copy of the PDF as its origin.
     */
    private fun createDocument(pdf: File): ScannerDocumentEntity? {
        // Without a document folder the method returns null before any entity is built.
        val dir = DocumentPaths.createDocumentDir() ?: return null
        val document = DocumentRepository2.createDocument().apply {
            type = mFunc
            name = DocumentRepository2.generateFileName(mFunc)
            dirPath = dir.absolutePath
        }
        val scanFile = DocumentRepository2.createScanFile().apply {
            fileName = FileNameFactory.generateTimestampName(suffix = ".pdf")
            // This return leaves createDocument itself, not just apply, so a missing origin file
            // yields null and the insert below never runs.
            val origin = FileNameFactory.createInOriginDir(fileName, dir) ?: return null
            FileHelper.copyFile(pdf, origin)
            // The copy's success is judged only by the origin file existing afterwards.
            if (!origin.exists()) return null
            originPath = origin.absolutePath
        }
        // Document and its single scan file are stored together, only once the copy exists.
        DocumentRepository2.insertDocumentWithFiles(document, listOf(scanFile), setSizeAndOrder = true)
        return document
    }
}
