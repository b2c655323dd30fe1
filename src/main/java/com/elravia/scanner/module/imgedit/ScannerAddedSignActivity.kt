/*
 * Lets the user place signatures on a document's pages. The view model loads the document and
 * exposes its scan files. ScannerAddSignAdapter shows them as pages and, through SignProvider,
 * asks the view model for each page wrapped with its signature data. A tap on a signature in the
 * horizontal strip hands its file path to the view model and redraws the pages. Confirm asks the
 * view model to apply the signatures, and any emission of its state live data closes the screen.
 */
package com.elravia.scanner.module.imgedit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AddedSignBinding
import app.ext.runAndObserve
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgedit.adapter.ScannerAddSignAdapter
import com.elravia.scanner.module.imgedit.adapter.SignatureShowedAdapter
import com.elravia.scanner.module.imgedit.vmodel.ScannerAddedSignViewModel
import com.elravia.scanner.module.imgedit.widget.ScannerAddSignSelectDialog
import com.elravia.scanner.module.signmgr.SignPhotoLauncher
import com.elravia.scanner.module.signmgr.SignatureFileHelper
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import listener.DebouncedClickListener

/**
 * 添加签名: the pages of a stored document and the signatures kept (SignatureFileHelper); a
 * signature chosen goes on the pages, where it can be dragged, and confirming stores the pages with
 * the signatures placed. The add button makes a new signature from a picture (SignPhotoLauncher).
 */
class ScannerAddedSignActivity : KiiBaseActivity<AddedSignBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"
        private const val ARGS_PAGE_INDEX = "page_index"

        @JvmStatic
        fun start(context: Context?, documentId: String?, pageIndex: Int) {
            // Nothing starts without a context and a non-empty id.
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, ScannerAddedSignActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            intent.putExtra(ARGS_PAGE_INDEX, pageIndex)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    /**
     * lazy puts off the ViewModelProvider lookup until its first use in initViews or later, when
     * the activity exists.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(ScannerAddedSignViewModel::class.java) }
    private var mDocumentId: String? = null
    private var mPageIndex = 0
    private var mPageAdapter: ScannerAddSignAdapter? = null
    private var mSignAdapter: SignatureShowedAdapter? = null
    private lateinit var mSignLauncher: SignPhotoLauncher

    override fun inflateBinding(inflater: LayoutInflater): AddedSignBinding = AddedSignBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
        // getInt already gives 0 for a missing key; the elvis covers a null bundle. The index is
        // clamped only when the pages arrive.
        mPageIndex = bundle?.getInt(ARGS_PAGE_INDEX) ?: 0
    }

    override fun initViews() {
        binding.titleView.text = "添加签名"
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finish()
            }
        })
        // Registers for the picture results, which has to happen before the page starts.
        mSignLauncher = SignPhotoLauncher(this)
        mPageAdapter = ScannerAddSignAdapter(this).apply {
            signProvider = object : ScannerAddSignAdapter.SignProvider {
                // The adapter pulls the signature data for each page from the view model, so
                // placement state lives in the view model and not in the adapter.
                override fun provideSignWrap(scanFile: ScannerScanFileEntity?) = mViewModel.getWrappedScanFile(scanFile)
            }
        }
        binding.contentView.adapter = mPageAdapter
        mSignAdapter = SignatureShowedAdapter(this).apply {
            setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(view: View, position: Int) {
                    // A null item gives updatePath a null path. The whole adapter is refreshed
                    // because any page can show the chosen signature.
                    mViewModel.updatePath(getItem(position)?.absolutePath)
                    mPageAdapter?.notifyDataSetChanged()
                }
            })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = mSignAdapter
        binding.addButton.text = "添加签名"
        binding.addButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val dialog = ScannerAddSignSelectDialog()
                dialog.setCallback(object : ScannerAddSignSelectDialog.Callback {
                    override fun onPickSign() = mSignLauncher.openImagePicker()

                    override fun onTakeSign() = mSignLauncher.openSignTake()
                })
                dialog.show(supportFragmentManager, "add_sign")
            }
        })
        binding.confirmButton.text = "完成"
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // The button is disabled before the apply starts, so a second tap cannot start
                // another one. The screen closes when the state live data emits.
                binding.confirmButton.isEnabled = false
                mViewModel.applySignInfo()
            }
        })
    }

    override fun registerEvents() {
        mViewModel.getScanFileLiveData().observe(this) {
            // toMutableList gives the adapter its own copy of the list. The stored index is
            // clamped to the page range: with 3 pages, index 7 shows page 2 and -1 shows page 0,
            // with no scroll animation.
            mPageAdapter?.replaceItems(mViewModel.getScanFiles()?.toMutableList())
            val count = mPageAdapter?.itemCount ?: 0
            if (count > 0) binding.contentView.setCurrentItem(mPageIndex.coerceIn(0, count - 1), false)
        }
        mViewModel.getStateLiveData().observe(this) {
            // Any emitted value closes the screen, whatever it holds.
            finish()
        }
    }

    override fun loadData() {
        mViewModel.loadDocumentDetail(mDocumentId)
    }

    /** The signatures kept, again each time the page shows: the crop screen may have added one. */
    override fun onResume() {
        super.onResume()
        // The list is sorted oldest first by lastModified, so a signature just made comes last in
        // the strip. A null list from the helper gives null.
        runAndObserve({ SignatureFileHelper.listSignatureFiles()?.sortedBy { it.lastModified() }?.toMutableList() }) {
            mSignAdapter?.replaceItems(it)
        }
    }
}
