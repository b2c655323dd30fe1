package com.elravia.scanner.module.imgedit

import adapter.ShowAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.AddedSignBinding
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgedit.vmodel.ScannerAddedSignViewModel
import listener.DebouncedClickListener

/**
 * 添加签名: the pages of a stored document; confirming stores the pages with the signatures placed.
 */
class ScannerAddedSignActivity : KiiBaseActivity<AddedSignBinding>() {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"
        private const val ARGS_PAGE_INDEX = "page_index"

        @JvmStatic
        fun start(context: Context?, documentId: String?, pageIndex: Int) {
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, ScannerAddedSignActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            intent.putExtra(ARGS_PAGE_INDEX, pageIndex)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    private val mViewModel by lazy { ViewModelProvider(this).get(ScannerAddedSignViewModel::class.java) }
    private var mDocumentId: String? = null
    private var mPageIndex = 0
    private var mPageAdapter: ShowAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater): AddedSignBinding = AddedSignBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
        mPageIndex = bundle?.getInt(ARGS_PAGE_INDEX) ?: 0
    }

    override fun initViews() {
        binding.titleView.text = "添加签名"
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finish()
            }
        })
        mPageAdapter = ShowAdapter(this).apply {
            setCallback(object : ShowAdapter.Callback {
                override fun onItemClick(entity: ScannerScanFileEntity?) = Unit

                override fun isEditable(): Boolean = false
            })
        }
        binding.contentView.adapter = mPageAdapter
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                binding.confirmButton.isEnabled = false
                mViewModel.applySignInfo()
            }
        })
    }

    override fun registerEvents() {
        mViewModel.getScanFileLiveData().observe(this) {
            mPageAdapter?.setData(mViewModel.getScanFiles())
            val count = mPageAdapter?.itemCount ?: 0
            if (count > 0) binding.contentView.setCurrentItem(mPageIndex.coerceIn(0, count - 1), false)
        }
        mViewModel.getStateLiveData().observe(this) {
            finish()
        }
    }

    override fun loadData() {
        mViewModel.loadDocumentDetail(mDocumentId)
    }
}
