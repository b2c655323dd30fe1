package com.elravia.scanner.module.scanprev

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.scanner.imagepicker.ImagePickerContract
import app.usercenter.UserCenter
import camera.CameraPrevConfig
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerActivityCameraPreviewBinding
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.imgedit.ScannerAreaCountActivity
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import com.elravia.scanner.module.scanprev.fragment.CameraImgCropFragment
import com.elravia.scanner.module.scanprev.fragment.CameraPrevBaseFragment
import com.elravia.scanner.module.scanprev.fragment.CameraPreviewFragment
import com.elravia.scanner.module.scanprev.vmodel.ScanPreviewViewModel
import imgcrop.ImgCropParams

/**
 * The camera screen: opens the preview page for a function id, given either as a
 * [CameraPrevConfig] scene (tools) or through [ImgCropParams] extras (a document's detail page adding
 * pages: its type, crop mode 1, the document id). The preview page's flow ends in the crop page or
 * straight here: the pages are stored with their document, and a new document opens its detail
 * screen.
 */
class ScannerCameraPrevActivity : KiiBaseActivity<ScannerActivityCameraPreviewBinding>(), ImagePickerContract {

    companion object {
        fun launch(activity: Activity?, config: CameraPrevConfig) {
            if (activity == null) return
            val intent = Intent(activity, ScannerCameraPrevActivity::class.java)
            config.applyTo(intent)
            AppUtils2.startActivitySafely(activity, intent)
        }
    }

    private var mFuncMode = 0
    private var mDocumentId: String? = null
    private val mViewModel by viewModels<ScanPreviewViewModel>()

    private val mPickerCaller = registerForActivityResult(ScannerImagePickerActivity.ImagePickerContract()) { result ->
        previewFragment()?.onImagesPicked(result.second)
    }
    private val mChooseCatCaller = registerForActivityResult(ScannerChooseCatActivity.ChooseCatContract()) { cat ->
        previewFragment()?.setCountCategory(cat)
    }
    private val mChooseRegCaller = registerForActivityResult(ScannerChooseRegActivity.ChooseRegContract()) { data ->
        previewFragment()?.setRecognizeData(data)
    }

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityCameraPreviewBinding =
        ScannerActivityCameraPreviewBinding.inflate(inflater)

    override fun readArguments(bundle: Bundle?) {
        // A tool's scene wins; a detail page names the mode by the document's type.
        val funcMode = bundle?.getInt(ImgCropParams.KEY_FUNC_MODE) ?: 0
        mFuncMode = bundle?.getInt(CameraPrevConfig.KEY_SCENE)?.takeIf { it != 0 }
            ?: funcMode.takeIf { it != 0 } ?: bundle?.getInt(ImgCropParams.KEY_DOC_TYPE) ?: 0
        if (bundle?.getInt(ImgCropParams.KEY_CROP_MODE) == 1) {
            mDocumentId = bundle.getString(ImgCropParams.KEY_DOCUMENT_ID)
        }
    }

    override fun initViews() {
        binding.root.id = R.id.camera_prev_container
        if (supportFragmentManager.findFragmentById(R.id.camera_prev_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.camera_prev_container, CameraPreviewFragment.newInstance(mFuncMode))
                .commitNow()
        }
        previewFragment()?.setCameraPrevControl(this)
        // Pages added from a detail page join the stored document.
        mDocumentId?.let { id ->
            DocumentRepository2.getDocumentById(id)?.let { mViewModel.params.document = it }
        }
    }

    private fun previewFragment(): CameraPreviewFragment? =
        supportFragmentManager.findFragmentById(R.id.camera_prev_container) as? CameraPreviewFragment

    private fun currentFragment(): CameraPrevBaseFragment<*>? =
        supportFragmentManager.fragments.lastOrNull { it.isAdded } as? CameraPrevBaseFragment<*>

    /** The crop page of a single shot goes over the preview; its result comes to [onScanResult]. */
    fun openCropFragment(params: ImgCropParams) {
        val fragment = CameraImgCropFragment()
        fragment.setArgsCropParams(params)
        fragment.setCameraPrevControl(this)
        supportFragmentManager.beginTransaction()
            .add(R.id.camera_prev_container, fragment)
            .addToBackStack("crop")
            .commitAllowingStateLoss()
    }

    fun openLogin() {
        UserCenter.login(this)
    }

    override fun onBackPressed() {
        if (currentFragment()?.onBackPressedAction() == true) return
        super.onBackPressed()
    }

    // ==================== ImagePickerContract ====================

    override fun canContinue(): Boolean = !isFinishing

    override fun startPicker(params: ScannerImagePickerActivity.ImagePickerParams) {
        mPickerCaller.launch(params)
    }

    /** Leaves the crop page for the preview (recapture or a confirmed back). */
    override fun finishPicker() {
        supportFragmentManager.popBackStack("crop", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The pages of a finished scan: stored with their document (a new one, or the detail page's
     * document they are added to), then the new document's detail screen opens.
     */
    override fun onScanResult(result: ImgCropParams?) {
        val document = result?.document
        val files = result?.scanFiles?.toList()
        if (document == null || files.isNullOrEmpty()) {
            finishPicker()
            return
        }
        // The area photos (7, 16) go on to the area measuring before they are stored.
        if ((document.type == 7 || document.type == 16) && mDocumentId == null) {
            ScannerAreaCountActivity.start(this, document, files.last())
            finish()
            return
        }
        runAndObserve({ saveDocument(document, files) }, { added ->
            if (added == true) {
                setResult(Activity.RESULT_OK)
            } else {
                document.openDetail(this, ScannerDocumentEntity.FROM_EDIT)
            }
            finish()
        })
    }

    /** Returns true when the pages joined a stored document. */
    private fun saveDocument(document: ScannerDocumentEntity,
                             files: List<com.elravia.scanner.module.database.objects.ScannerScanFileEntity>): Boolean {
        val stored = DocumentRepository2.getScanFilesByDocumentId(document.documentId)
        if (stored.isNullOrEmpty()) {
            DocumentRepository2.insertDocumentWithFiles(document, files, setSizeAndOrder = true)
            return false
        }
        files.forEachIndexed { index, file -> file.orderNum = stored.size + index + 1 }
        document.pageSize = stored.size + files.size
        DocumentRepository2.insertDocumentWithFiles(document, files)
        return true
    }

    override fun onPictureSelected(params: ImgCropParams?) {
        onScanResult(params)
    }

    override fun onCameraReady() = Unit

    override fun onPermissionDenied() {
        finish()
    }

    override fun startToChooseRecognizeCat() {
        mChooseRegCaller.launch(0)
    }

    override fun startToChooseCountCat() {
        mChooseCatCaller.launch(0)
    }
}
