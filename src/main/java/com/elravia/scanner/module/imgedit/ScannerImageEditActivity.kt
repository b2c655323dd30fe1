/*
 * Hosts the image editor and shows one of its pages at a time in the fragment container. It reads
 * the document id, document type, function mode, a flag and a start page from the intent, then
 * asks the activity's view model to load the document. Each page talks back through
 * ImageEditParentControl: it switches pages, sets the title buttons and reports when it is done.
 * The back button and the title's replace button go to the current page first. When the show page
 * closes, the activity finishes, with RESULT_OK only if the edit was applied; when any other page
 * closes, the show page opens again.
 */
package com.elravia.scanner.module.imgedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.binding.ImageEditBinding
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgedit.fragment.ImageEditBasicFragment
import com.elravia.scanner.module.imgedit.fragment.ImageEditCroppedFragment
import com.elravia.scanner.module.imgedit.fragment.ImageEditFilterFragment
import com.elravia.scanner.module.imgedit.fragment.ImageEditShowedFragment
import com.elravia.scanner.module.imgedit.objects.ImageEditFragmentType
import com.elravia.scanner.module.imgedit.vmodel.ScannerImageEditViewModel
import control.ImageEditParentControl
import imgcrop.ImgCropParams
import listener.DebouncedClickListener

/**
 * 图片编辑: the pages of a stored document, with crop, filter and watermark pages over them;
 * saving writes the pages back to the document.
 */
class ScannerImageEditActivity : KiiBaseActivity<ImageEditBinding>(), ImageEditParentControl {

    companion object {
        private const val ARGS_PAGE_INDEX = "page_index"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, params: ImgCropParams?, pageIndex: Int = 0) {
            // Without a context or params the call returns silently and nothing is started.
            if (context == null || params == null) return
            val intent = Intent(context, ScannerImageEditActivity::class.java)
            // The params write their own extras, which readArguments reads back under the
            // ImgCropParams keys.
            params.applyTo(intent)
            // Java callers may leave out pageIndex through @JvmOverloads, and it is then 0.
            intent.putExtra(ARGS_PAGE_INDEX, pageIndex)
            AppUtils2.startActivitySafely(context, intent)
        }
    }

    /**
     * This view model is scoped to the activity, and loadData fills it with the document's pages.
     */
    private val mViewModel: ScannerImageEditViewModel by viewModels()

    private var mDocumentId: String? = null
    private var mDocType = 0
    private var mFuncMode = 0
    private var mWaterMark = false
    private var mPageIndex = 0
    private var mCurrentType = ImageEditFragmentType.TYPE_SHOW_FRAGMENT

    override fun inflateBinding(inflater: LayoutInflater): ImageEditBinding = ImageEditBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    override fun readArguments(bundle: Bundle?) {
        mDocumentId = bundle?.getString(ImgCropParams.KEY_DOCUMENT_ID)
        // A null bundle or a missing extra gives 0, both through getInt and through the elvis
        // default.
        mDocType = bundle?.getInt(ImgCropParams.KEY_DOC_TYPE) ?: 0
        mFuncMode = bundle?.getInt(ImgCropParams.KEY_FUNC_MODE) ?: 0
        // The watermark flag is read from the extra stored under ImgCropParams.KEY_AUTO_CROP.
        mWaterMark = bundle?.getBoolean(ImgCropParams.KEY_AUTO_CROP) ?: false
        mPageIndex = bundle?.getInt(ARGS_PAGE_INDEX) ?: 0
    }

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                onBackPressed()
            }
        })
        binding.titleReplace.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                currentFragment()?.onTitleReplaceToolAction()
            }
        })
        // After recreation the fragment manager restores the page it had, so the show page is only
        // added when the container is empty; onAttachFragment reconnects a restored page.
        if (supportFragmentManager.findFragmentById(binding.fragContainer.id) == null) {
            openFragment(ImageEditFragmentType.TYPE_SHOW_FRAGMENT)
        }
    }

    override fun loadData() {
        // A non-zero function mode takes the place of the document type: mode 35 with type 3 gives
        // 35, and mode 0 with type 3 gives 3.
        val mode = if (mFuncMode != 0) mFuncMode else mDocType
        mViewModel.loadDocument(mDocumentId, mode, mWaterMark, mPageIndex)
    }

    override fun onBackPressed() {
        // A page returns true when it has handled back itself, for example by dropping its edits,
        // and then the activity stays open.
        if (currentFragment()?.onBackPressedAction() == true) return
        super.onBackPressed()
    }

    private fun currentFragment(): ImageEditBasicFragment<*>? =
        supportFragmentManager.findFragmentById(binding.fragContainer.id) as? ImageEditBasicFragment<*>

    private fun createFragment(type: Int): ImageEditBasicFragment<*>? = when (type) {
        ImageEditFragmentType.TYPE_SHOW_FRAGMENT -> ImageEditShowedFragment()
        ImageEditFragmentType.TYPE_FILTER_FRAGMENT -> ImageEditFilterFragment()
        ImageEditFragmentType.TYPE_CROP_FRAGMENT -> ImageEditCroppedFragment()
        else -> null
    }

    override fun openFragment(type: Int) {
        // An unknown type does nothing, so the title and mCurrentType keep their old values.
        val fragment = createFragment(type) ?: return
        // The parent control is set before the transaction, so the page can call back as soon as
        // it is attached.
        fragment.setParentControl(this)
        mCurrentType = type
        binding.titleView.text = fragment.getFragmentShowTitle()
        supportFragmentManager.beginTransaction()
            .replace(binding.fragContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Pages that the framework restores are created without the parent control, so this hook gives
     * it to them again.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? ImageEditBasicFragment<*>)?.setParentControl(this)
    }

    /**
     * The show page closing ends the editor (saved or not); another page closing goes back to the
     * show page, which redraws the pages.
     */
    override fun setFragmentResult(type: Int, applied: Boolean) {
        // The show page is the root, so closing it ends the editor.
        if (type == ImageEditFragmentType.TYPE_SHOW_FRAGMENT) {
            if (applied) setResult(Activity.RESULT_OK)
            finish()
            return
        }
        // Crop and filter pages always lead back to the show page, whether they were applied or
        // not.
        openFragment(ImageEditFragmentType.TYPE_SHOW_FRAGMENT)
    }

    override fun setBackVisible(visible: Boolean) {
        binding.titleBack.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setBottomBarEnabled(enabled: Boolean) {
        // A hidden back button is INVISIBLE and keeps its space, while a hidden replace button is
        // GONE and frees its space.
        binding.titleReplace.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setSaveEnabled(enabled: Boolean) {
        // The button stays visible and only its clickability changes.
        binding.titleReplace.isEnabled = enabled
    }

    /** Adding pages goes through the camera screen, which is not part of this editor. */
    override fun onAddClicked() = Unit

    /** Replacing a page goes through the camera screen, which is not part of this editor. */
    override fun onEntitySelected(entity: ScannerScanFileEntity?) = Unit
}
