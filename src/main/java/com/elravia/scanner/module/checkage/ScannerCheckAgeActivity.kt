/*
 * Runs a camera screen that turns a new photo, or one image picked from the gallery, into a
 * document and then opens that document's detail page. Setup wires the buttons, attaches the
 * camera packet to the lifecycle, and either starts the preview or first asks for camera
 * permission through an explanatory dialog. Both capture and pick show a blocking loading dialog
 * and pass the image path to the view model. The view model's create-result LiveData clears that
 * dialog and opens the detail page for the created document's id.
 */
package com.elravia.scanner.module.checkage

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.binding.CheckAgeBinding
import app.filepath.FileNameFactory
import app.storage.DocumentPaths
import app.permissions.PermissionChecks
import app.scanner.session.AccessTokenStore
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.helper.HomeHelper
import com.elravia.scanner.module.checkage.helper.ScannerCheckAgePacket
import com.elravia.scanner.module.checkage.vmodel.ScannerCheckAgeViewModel
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import com.elravia.scanner.usual.widget.ScannerUsualLoadingDialog
import listener.DebouncedClickListener

/**
 * 查验页
 */
class ScannerCheckAgeActivity : KiiBaseActivity<CheckAgeBinding>() {

    private val mViewModel by viewModels<ScannerCheckAgeViewModel>()
    /**
     * Created in initViews, so permission results and button clicks assume initViews has already
     * run.
     */
    private lateinit var mCheckAgePacket : ScannerCheckAgePacket

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * is started.
     */
    private val mPermissionCaller : ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        onPermissionResult(result)
    }

    /**
     * The contract yields a pair: first is the source string, second is the list of selected
     * paths.
     */
    private val mPickerImageCaller : ActivityResultLauncher<ScannerImagePickerActivity.ImagePickerParams> = registerForActivityResult(
        ScannerImagePickerActivity.ImagePickerContract()
    ) { result ->
        onImagesPicked(result.first, result.second)
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater): CheckAgeBinding {
        return CheckAgeBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                closePage()
            }
        })

        val previewView = binding.previewView
        mCheckAgePacket = ScannerCheckAgePacket(this, this, previewView)
        // As a lifecycle observer, the packet follows this activity's lifecycle.
        lifecycle.addObserver(mCheckAgePacket)

        binding.captureButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                takePhoto()
            }
        })

        binding.albumButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                pickImage()
            }
        })

        binding.changeButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                mCheckAgePacket.switchCamera()
            }
        })

        mViewModel.getCreateResultData().observe(this) {integer ->
            onEntityUpdated(integer)
        }

        // Without permission, the explanation dialog comes first, and the system request is only
        // launched from its confirm button.
        if (PermissionChecks.hasCameraPermission(this)) {
            postRunnable(Runnable { mCheckAgePacket.startPreview() })
        } else {
            postRunnable(Runnable { requestPermission() })
        }
    }

    override fun loadData() {
        AccessTokenStore.ensureToken()
    }

    private fun onPermissionResult(requestSuccess: Boolean){
        if (requestSuccess) {
            // A grant starts the preview; a denial shows a toast and closes the screen.
            mCheckAgePacket.startPreview()
        } else {
            ToastUtils.showShortToastText("未能获取相机权限~")
            closePage()
        }
    }

    private fun openProcessPage(documentId: String?){
        // A null or empty id shows an error toast and leaves the user on this screen.
        if (documentId.isNullOrEmpty()) {
            ToastUtils.showShortToastText("出错了~")
            return
        }

        CheckAgesDetailActivity.start(this, documentId, "process");
    }

    private fun takePhoto(){
        // If no file can be created, a toast is shown and the loading dialog is never opened, so
        // nothing needs dismissing.
        val file = FileNameFactory.createInMergeDir(FileNameFactory.generateTimestampName(), DocumentPaths.getPicDir()) ?: run {
            ToastUtils.showShortToastText("拍摄出错，请重试~")
            return
        }

        showLoading()
        // On success the file path goes on with deleteSource true, while picked gallery images
        // pass false. On failure only the loading dialog is cleared.
        mCheckAgePacket.takePicture(file) { success, file ->
            if (success) {
                processImage(file?.absolutePath, true)
            } else {
                dismissLoading()
            }
        }
    }

    private fun pickImage(){
        val params = ScannerImagePickerActivity.ImagePickerParams()
        // Limits the picker to a single image. Only the first path is used in any case.
        params.maxCount = 1
        params.selectMode = 1
        mPickerImageCaller.launch(params)
    }

    private var mLoadingDialog: ScannerUsualLoadingDialog? = null

    private fun showLoading(){
        // Any earlier loading dialog is dismissed before a new one is created, so at most one is
        // referenced.
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = ScannerUsualLoadingDialog().apply {
            setCancelOutside(false)
        }
        mLoadingDialog?.show(supportFragmentManager, "loading")
    }

    private fun showPermissionDialog(){
        val dialog = ScannerUsualImageDialog().apply {
            setShowTitle(true)
            setTitleString("获取权限")
            setCancelOutside(false)
            setContentString("该功能需要使用您的相机权限，拒绝则无法使用该功能。")
            setCancelString("拒绝")
            setConfirmString("同意")
            setOnDialogCallback(object: ScannerUsualImageDialog.DialogCallback{
                override fun onCancel() {
                    // Refusing the explanation closes the page, because the screen cannot work
                    // without the camera.
                    closePage()
                }
                override fun onConfirm() {
                    // The grant or denial comes back through mPermissionCaller to
                    // onPermissionResult.
                    mPermissionCaller.launch(HomeHelper.getCameraPermission())
                }
            })
        }
        dialog.show(supportFragmentManager, "permission_tips")
    }

    private fun requestPermission(){
        showPermissionDialog()
    }

    private fun dismissLoading(){
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    private fun onImagesPicked(from: String?, selectImages: List<String>?) {
        // A null or empty selection, such as a cancelled picker, does nothing and shows no loading
        // dialog.
        if (selectImages?.isNotEmpty() == true) {
            val imagePath = selectImages.first()
            showLoading()
            processImage(imagePath, false)
        }
    }

    private fun onEntityUpdated(startType: Int?){
        dismissLoading()
        // The document is read from the view model, not from the emitted value, which this method
        // ignores.
        val entity = mViewModel.getDocument()
        openProcessPage(entity?.documentId)
    }

    private fun processImage(imagePath: String?, deleteSource: Boolean) {
        mViewModel.createDocument(imagePath, deleteSource)
    }

    private fun closePage(){
        finish()
    }

    companion object {
        fun start(context: Context?) {
            // A null context makes this a silent no-op.
            context ?: run { return }
            AppUtils2.startActivityWithExtras(context, ScannerCheckAgeActivity::class.java)
        }
    }

}
