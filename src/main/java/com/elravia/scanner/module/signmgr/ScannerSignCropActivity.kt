/*
 * Builds the signature crop screen from a picture path and a taken flag passed in the intent.
 * loadData decodes the file into the cropper view, or closes the screen when decoding fails. The
 * tool buttons turn the photo or widen the frame to the whole photo. Confirm crops the photo,
 * saves the crop through SignatureFileHelper and, only for a picture copied by the take screen,
 * deletes that source file before closing.
 */
package com.elravia.scanner.module.signmgr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.ext.runAndObserve
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.databinding.ScannerActivitySignCropBinding
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import listener.DebouncedClickListener

/**
 * 签名裁剪: frames the signature in a photo and keeps it among the signatures
 * (SignatureFileHelper), which the signing page lists.
 */
class ScannerSignCropActivity : KiiBaseActivity<ScannerActivitySignCropBinding>() {

    companion object {
        private const val ARGS_PATH = "path"
        private const val ARGS_TAKEN = "taken"

        /** The first of the pictures picked from the album. */
        fun start(activity: KiiBaseActivity<*>, pictures: List<String>) {
            // An empty list returns at once, and no screen is opened.
            startCrop(activity, pictures.firstOrNull() ?: return, false)
        }

        /** taken: the picture is the sign-take screen's own file, deleted once the crop is kept. */
        fun startCrop(activity: KiiBaseActivity<*>, picture: String, taken: Boolean) {
            val intent = Intent(activity, ScannerSignCropActivity::class.java)
            intent.putExtra(ARGS_PATH, picture)
            intent.putExtra(ARGS_TAKEN, taken)
            AppUtils2.startActivitySafely(activity, intent)
        }
    }

    private var mPath: String? = null
    private var mTaken = false

    override fun inflateBinding(inflater: LayoutInflater) = ScannerActivitySignCropBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBar

    override fun readArguments(bundle: Bundle?) {
        mPath = bundle?.getString(ARGS_PATH)
        // A missing bundle leaves the flag false, so the source file is kept.
        mTaken = bundle?.getBoolean(ARGS_TAKEN) ?: false
    }

    override fun initViews() {
        binding.titleView.text = "裁剪签名"
        binding.toolTurnLeft.text = "左转"
        binding.toolTurnRight.text = "右转"
        binding.toolSelectAll.text = "全选"
        binding.confirmButton.text = "确定"
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finish()
            }
        })
        binding.toolTurnLeft.setOnClickListener { binding.cropView.rotate(-90) }
        binding.toolTurnRight.setOnClickListener { binding.cropView.rotate(90) }
        binding.toolSelectAll.setOnClickListener { binding.cropView.selectAll() }
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // With no photo loaded, because decoding has not finished or has failed, there is
                // no crop and the tap does nothing.
                val cropped = binding.cropView.getCroppedBitmap() ?: return
                // The button stays disabled until the save reports back, so a second tap cannot
                // save the same signature twice.
                binding.confirmButton.isEnabled = false
                runAndObserve({ SignatureFileHelper.saveSignature(cropped) }) {
                    binding.confirmButton.isEnabled = true
                    // A null result counts as a failed save: the button is already re-enabled for
                    // a retry, and the source file is left in place.
                    if (it == null) {
                        ToastUtils.showShortToastText("签名保存失败，请重试~")
                        return@runAndObserve
                    }
                    // Album pictures arrive through start with taken false, so they are never
                    // deleted; only the take screen's cache copy is.
                    if (mTaken) FileHelper.deleteFile(mPath)
                    finish()
                }
            }
        })
    }

    override fun loadData() {
        runAndObserve({ ScannerImgBitmapHelper.decodeFileBitmap(mPath) }) {
            // A path that is missing or cannot be decoded ends the screen after the toast.
            if (it == null) {
                ToastUtils.showShortToastText("图片读取失败~")
                finish()
            } else {
                binding.cropView.setImageBitmap(it)
            }
        }
    }
}
