package com.elravia.scanner.module.detail.puzzle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.binding.PuzzleDetailBinding
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.R
import com.elravia.scanner.module.detail.puzzle.fragment.ScannerPuzzleBaseFragment
import com.elravia.scanner.module.detail.puzzle.fragment.ScannerPuzzleModelFragment
import com.elravia.scanner.module.detail.puzzle.fragment.ScannerPuzzleResultFragment
import com.elravia.scanner.module.detail.puzzle.vmodel.ScannerPuzzleDetailViewModel
import detail.DetailControl

/**
 * Detail of a puzzle document (type 35): the model page, where the pages are joined vertically or
 * horizontally, then the result page with the joined image (the document's JPG), to save or share.
 */
class ScannerPuzzleDetailActivity : KiiBaseActivity<PuzzleDetailBinding>(), DetailControl {

    companion object {
        private const val ARGS_DOCUMENT_ID = "document_id"

        fun start(context: Context?, documentId: String?) {
            if (context == null || documentId.isNullOrEmpty()) return
            val intent = Intent(context, ScannerPuzzleDetailActivity::class.java)
            intent.putExtra(ARGS_DOCUMENT_ID, documentId)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    private val mViewModel by viewModels<ScannerPuzzleDetailViewModel>()
    private var mDocumentId: String? = null

    override fun inflateBinding(inflater: LayoutInflater): PuzzleDetailBinding = PuzzleDetailBinding.inflate(inflater)

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ARGS_DOCUMENT_ID)
    }

    override fun initViews() {
        binding.container.id = R.id.dwm_detail_container
    }

    override fun loadData() {
        // The pages are read off the main thread; the model page opens once they are in.
        runAndObserve({
            val document = DocumentRepository2.getDocumentById(mDocumentId) ?: return@runAndObserve null
            document to DocumentRepository2.getScanFilesByDocumentId(mDocumentId)
        }) {
            if (it == null) {
                finish()
                return@runAndObserve
            }
            mViewModel.loadData(it.first, it.second)
            if (supportFragmentManager.findFragmentById(R.id.dwm_detail_container) == null) {
                showFragment(ScannerPuzzleModelFragment())
            }
        }
    }

    private fun showFragment(fragment: ScannerPuzzleBaseFragment<*>) {
        fragment.setDetailControl(this)
        supportFragmentManager.beginTransaction().replace(R.id.dwm_detail_container, fragment).commitAllowingStateLoss()
    }

    override fun onAttachFragment(fragment: androidx.fragment.app.Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? ScannerPuzzleBaseFragment<*>)?.setDetailControl(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.dwm_detail_container) as? ScannerPuzzleBaseFragment<*>
        if (current?.onBackPressedAction() == true) return
        super.onBackPressed()
    }

    override fun onBackClick() {
        finish()
    }

    override fun onConcatSuccess() {
        showFragment(ScannerPuzzleResultFragment())
    }

    // The model page would see the joined image again and come straight back here, so leaving
    // the result closes the detail.
    override fun back() {
        finish()
    }
}
