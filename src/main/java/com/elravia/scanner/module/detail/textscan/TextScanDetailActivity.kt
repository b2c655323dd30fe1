/*
 * Opens a text-recognition document by id, gives the id to a TextScanDetailViewModel, and hosts
 * one TextScanDetlFragment in a container whose id is set at run time. The activity implements
 * DetailControl, so the fragment can close it or ask whether it is the current fragment. A
 * DataChangedEvent for the document itself (type 0) or for one of its scan files (type 1) makes
 * the view model reload. Back presses go to the fragment first.
 */
package com.elravia.scanner.module.detail.textscan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.events.EventBus
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerActivityTextScanDetailBinding
import com.elravia.scanner.module.detail.textscan.fragment.TextScanDetlFragment
import com.elravia.scanner.module.detail.textscan.vmodel.TextScanDetailViewModel
import com.elravia.scanner.module.rxevent.DataChangedEvent
import control.DetailControl

/**
 * Detail of a text-recognition document (text extraction 3, text document 36): hosts
 * [TextScanDetlFragment], which shows the pages and their text, and reloads the pages when the
 * document or one of them changes.
 */
class TextScanDetailActivity : KiiBaseActivity<ScannerActivityTextScanDetailBinding>(), DetailControl {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"
        private const val ARGS_FROM_EDIT = "from_edit"

        fun start(context: Context?, documentId: String?, fromEdit: Boolean = false) {
            // Nothing starts without a context and a non-empty id.
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, TextScanDetailActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            intent.putExtra(ARGS_FROM_EDIT, fromEdit)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    private lateinit var mViewModel: TextScanDetailViewModel
    private var mDocumentId: String? = null
    private var mDetailFragment: TextScanDetlFragment? = null

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityTextScanDetailBinding =
        ScannerActivityTextScanDetailBinding.inflate(inflater)

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
    }

    override fun initViews() {
        mViewModel = ViewModelProvider(this).get(TextScanDetailViewModel::class.java)
        mViewModel.documentId = mDocumentId

        // The container gets a fixed id so findFragmentById can find a fragment the fragment
        // manager restored after recreation. A new fragment is added only when none is found.
        binding.fragContainer.id = R.id.dtext_detail_container
        val fragment = supportFragmentManager.findFragmentById(R.id.dtext_detail_container) as? TextScanDetlFragment
            ?: TextScanDetlFragment().also {
                // commitNow runs the transaction before it returns, so the fragment is added
                // before setDetailControl is called on it.
                supportFragmentManager.beginTransaction().replace(R.id.dtext_detail_container, it).commitNow()
            }
        fragment.setDetailControl(this)
        mDetailFragment = fragment

        // Loading starts only once the fragment is in place and the id is on the view model.
        mViewModel.initializeDocDetail(mDocumentId)
    }

    override fun registerEvents() {
        EventBus.register(this, DataChangedEvent::class.java) { onDataChanged(it) }
    }

    private fun onDataChanged(event: DataChangedEvent?) {
        event ?: return
        // For type 0 the event id is compared with the document id. For type 1 it is a scan-file
        // id, checked against the view model's pages. Events of any other type are ignored.
        if ((event.type == 0 && event.id == mDocumentId) || (event.type == 1 && mViewModel.containsScanFile(event.id))) {
            mViewModel.notifyDocumentChanged(mDocumentId)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the fragment handles the back press (returns true), the activity stays open.
        if (mDetailFragment?.onBackPressedAction() == true) return
        super.onBackPressed()
    }

    override fun goBack() {
        // Unlike onBackPressed, goBack runs the fragment's back action but finishes whatever that
        // action returns.
        mDetailFragment?.onBackPressedAction()
        finish()
    }

    override fun isCurrentFragment(fragment: Fragment): Boolean = fragment === mDetailFragment

    override fun closeDetail() {
        finish()
    }
}
