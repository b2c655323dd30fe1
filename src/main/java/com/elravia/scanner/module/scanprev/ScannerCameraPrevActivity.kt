package com.elravia.scanner.module.scanprev

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import camera.CameraPrevConfig
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerActivityCameraPreviewBinding
import com.elravia.scanner.module.scanprev.fragment.CameraPreviewFragment
import imgcrop.ImgCropParams

/**
 * The camera screen: opens the preview page for a function id, given either as a
 * [CameraPrevConfig] scene (tools) or through [ImgCropParams] extras (a document's detail page adding
 * pages: its type, crop mode 1, the document id).
 */
class ScannerCameraPrevActivity : KiiBaseActivity<ScannerActivityCameraPreviewBinding>() {

    companion object {
        fun launch(activity: Activity?, config: CameraPrevConfig) {
            if (activity == null) return
            val intent = Intent(activity, ScannerCameraPrevActivity::class.java)
            config.applyTo(intent)
            AppUtils2.startActivitySafely(activity, intent)
        }
    }

    private var mFuncMode = 0

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityCameraPreviewBinding =
        ScannerActivityCameraPreviewBinding.inflate(inflater)

    override fun readArguments(bundle: Bundle?) {
        // A tool's scene wins; a detail page names the mode by the document's type.
        val funcMode = bundle?.getInt(ImgCropParams.KEY_FUNC_MODE) ?: 0
        mFuncMode = bundle?.getInt(CameraPrevConfig.KEY_SCENE)?.takeIf { it != 0 }
            ?: funcMode.takeIf { it != 0 } ?: bundle?.getInt(ImgCropParams.KEY_DOC_TYPE) ?: 0
    }

    override fun initViews() {
        binding.root.id = R.id.camera_prev_container
        if (supportFragmentManager.findFragmentById(R.id.camera_prev_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.camera_prev_container, CameraPreviewFragment.newInstance(mFuncMode))
                .commitNow()
        }
    }
}
