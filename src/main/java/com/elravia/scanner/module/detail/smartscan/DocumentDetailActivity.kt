package com.elravia.scanner.module.detail.smartscan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.events.EventBus
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.databinding.ScannerActivityDocDetailBinding
import com.elravia.scanner.module.detail.smartscan.fragment.DocDetailBasicFragment
import com.elravia.scanner.module.detail.smartscan.fragment.DocDetailDetlFragment
import com.elravia.scanner.module.detail.smartscan.fragment.DocDetailListFragment
import com.elravia.scanner.module.detail.smartscan.vmodel.DocumentDetailViewModel
import com.elravia.scanner.module.rxevent.DataChangedEvent
import control.DocDetailControl

/**
 * The generic document detail: the page list (grid) and the page viewer, both driven by one
 * DocumentDetailViewModel. A document opened from the editor, or with a single page, opens on the
 * page viewer and closes from it; otherwise the list comes first and a tapped page opens in the
 * viewer, whose back returns to the list.
 */
class DocumentDetailActivity : KiiBaseActivity<ScannerActivityDocDetailBinding>(), DocDetailControl {

    companion object {
        private const val EXTRA_DOCUMENT_ID = "extra_document_id"
        private const val EXTRA_FROM_EDIT = "extra_from_edit"

        fun start(context: Context?, documentId: String?, fromEdit: Boolean = false) {
            context ?: return
            val intent = Intent(context, DocumentDetailActivity::class.java)
            intent.putExtra(EXTRA_DOCUMENT_ID, documentId)
            intent.putExtra(EXTRA_FROM_EDIT, fromEdit)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val mViewModel by lazy { ViewModelProvider(this)[DocumentDetailViewModel::class.java] }
    private var mDocumentId: String? = null
    private var mFromEdit = false
    private var mListFragment: DocDetailListFragment? = null
    private var mDetlFragment: DocDetailDetlFragment? = null
    private var mCurrentFragment: DocDetailBasicFragment<*>? = null

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityDocDetailBinding {
        return ScannerActivityDocDetailBinding.inflate(inflater)
    }

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(EXTRA_DOCUMENT_ID)
        mFromEdit = bundle?.getBoolean(EXTRA_FROM_EDIT, false) ?: false
    }

    override fun initViews() {
        val restoredDetl = supportFragmentManager.fragments.filterIsInstance<DocDetailDetlFragment>().firstOrNull()
        if (restoredDetl != null) {
            // Fragments restored by the manager keep their container id; the root takes it back.
            binding.root.id = restoredDetl.id
            restoredDetl.setScannerDocDetailControl(this)
            mDetlFragment = restoredDetl
            val restoredList = supportFragmentManager.fragments.filterIsInstance<DocDetailListFragment>().firstOrNull()
            restoredList?.setScannerDocDetailControl(this)
            mListFragment = restoredList
            mCurrentFragment = if (restoredList != null && !restoredList.isHidden) restoredList else restoredDetl
            return
        }
        // The layout's root is the fragment container; it gets an id for the transactions.
        binding.root.id = View.generateViewId()
        val detl = DocDetailDetlFragment().also { it.setScannerDocDetailControl(this) }
        mDetlFragment = detl
        val transaction = supportFragmentManager.beginTransaction()
            .add(binding.root.id, detl)
        if (mFromEdit) {
            mCurrentFragment = detl
        } else {
            val list = DocDetailListFragment().also { it.setScannerDocDetailControl(this) }
            mListFragment = list
            transaction.add(binding.root.id, list).hide(detl)
            mCurrentFragment = list
        }
        transaction.commitNow()
    }

    override fun registerEvents() {
        // Any change to this document or to one of its pages reloads it.
        EventBus.register(this, DataChangedEvent::class.java) {
            if ((it.type == 0 && it.id == mDocumentId) || (it.type == 1 && (it.action == 1
                        || mViewModel.containsScanFile(it.id)))) {
                mViewModel.notifyDocumentChanged(mDocumentId)
            }
        }
    }

    override fun loadData() {
        mViewModel.initializeDocDetail(mDocumentId)
    }

    /**
     * Opens the page viewer on the given page of the list.
     */
    fun showDetailPage(position: Int) {
        val detl = mDetlFragment ?: return
        detl.directToPosition(position)
        switchTo(detl)
    }

    private fun switchTo(fragment: DocDetailBasicFragment<*>) {
        val current = mCurrentFragment
        if (current === fragment) return
        val transaction = supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        transaction.show(fragment).commitNowAllowingStateLoss()
        mCurrentFragment = fragment
    }

    override fun exitDetail() {
        val list = mListFragment
        if (list != null && mCurrentFragment !== list) {
            switchTo(list)
        } else {
            finish()
        }
    }

    override fun isCurrentFragment(fragment: Fragment): Boolean = mCurrentFragment === fragment

    override fun onDocumentDeleted() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mCurrentFragment?.onBackPressedAction() != true) {
            super.onBackPressed()
        }
    }
}
