/*
 * Shows one document's detail by placing a single GardeRioDetlFragment in the activity's root view
 * and giving it this activity as its DetailControl. GardeRioDetailViewModel receives the document
 * id from the intent extras and loads the detail. A DataChangedEvent for this document or for one
 * of its pages asks the view model to reload. Back presses go to the fragment first, and both
 * goBack and closeDetail finish the activity.
 */
package com.elravia.scanner.module.detail.garderio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentContainerBinding
import app.events.EventBus
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.R
import com.elravia.scanner.module.detail.garderio.fragment.GardeRioDetlFragment
import com.elravia.scanner.module.detail.garderio.vmodel.GardeRioDetailViewModel
import com.elravia.scanner.module.rxevent.DataChangedEvent
import control.DetailControl

/**
 * Detail of a "paper clean" document (type 8): hosts [GardeRioDetlFragment], which shows the
 * pages and their tools, and reloads the pages when the document or one of them changes.
 */
class GardeRioDetailActivity : KiiBaseActivity<FragmentContainerBinding>(), DetailControl {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"
        private const val ARGS_FROM_EDIT = "from_edit"

        fun start(context: Context?, documentId: String?, fromEdit: Boolean = false) {
            // A null context or a null or empty id returns here without starting anything, so this
            // screen is never opened without a document.
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, GardeRioDetailActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            intent.putExtra(ARGS_FROM_EDIT, fromEdit)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    private lateinit var mViewModel: GardeRioDetailViewModel
    private var mDocumentId: String? = null
    private var mDetailFragment: GardeRioDetlFragment? = null

    override fun inflateBinding(inflater: LayoutInflater): FragmentContainerBinding =
        FragmentContainerBinding.inflate(inflater)

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
    }

    override fun initViews() {
        mViewModel = ViewModelProvider(this).get(GardeRioDetailViewModel::class.java)
        mViewModel.setDocumentId(mDocumentId)

        // The root view gets a fixed id so the fragment can be looked up by it. After the activity
        // is recreated, findFragmentById returns the fragment the manager restored, so no second
        // copy is added. commitNow adds a new fragment synchronously, so it is already in the
        // manager when setDetailControl is called.
        binding.root.id = R.id.dwm_detail_container
        val fragment = supportFragmentManager.findFragmentById(R.id.dwm_detail_container) as? GardeRioDetlFragment
            ?: GardeRioDetlFragment().also {
                supportFragmentManager.beginTransaction().replace(R.id.dwm_detail_container, it).commitNow()
            }
        fragment.setDetailControl(this)
        mDetailFragment = fragment

        // mDocumentId is whatever readArguments stored. If the extra was missing, it is null here.
        mViewModel.initDocDetail(mDocumentId)
    }

    override fun registerEvents() {
        EventBus.register(this, DataChangedEvent::class.java) { onDataChanged(it) }
    }

    private fun onDataChanged(event: DataChangedEvent?) {
        event ?: return
        // A type 0 event carries a document id and matches only this document. A type 1 event
        // carries a page id and matches when the view model holds that page. Either match reloads
        // the whole document; for example, type 1 with a page id this view model holds triggers a
        // reload.
        if ((event.type == 0 && event.id == mDocumentId) || (event.type == 1 && mViewModel.containsScanFileId(event.id))) {
            mViewModel.notifyDocumentChanged(mDocumentId)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A true result means the fragment handled the press and the activity stays open. A false
        // result, or no fragment, falls through to the default back handling.
        if (mDetailFragment?.onBackPressedAction() == true) return
        super.onBackPressed()
    }

    override fun goBack() {
        finish()
    }

    /**
     * Identity comparison, so only the exact instance hosted here counts as current.
     */
    override fun isCurrentFragment(fragment: Fragment): Boolean = fragment === mDetailFragment

    override fun closeDetail() {
        finish()
    }
}
