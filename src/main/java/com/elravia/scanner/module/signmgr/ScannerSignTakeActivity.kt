/*
 * Opens the image picker for one picture when the capture button is tapped. It copies the chosen
 * file into the cache directory and finishes with RESULT_OK carrying the copy's path. Closing the
 * screen leaves the result cancelled, which SignTakeContract turns into null, so callers launch
 * through the contract and read only a path or null.
 */
package com.elravia.scanner.module.signmgr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import app.ext.runAndObserve
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.FileHelper
import com.elravia.scanner.databinding.ScannerActivitySignTakeBinding
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import listener.DebouncedClickListener
import java.io.File

/**
 * 拍摄签名: the picture of a signature. The camera is a device that is not in the build, so the
 * capture button takes the picture from the album instead; a copy of it is handed back.
 */
class ScannerSignTakeActivity : KiiBaseActivity<ScannerActivitySignTakeBinding>() {

    /** Input unused (launched with 0); the result is the picture's path, null when none. */
    class SignTakeContract : ActivityResultContract<Int, String?>() {
        override fun createIntent(context: Context, input: Int?): Intent {
            return Intent(context, ScannerSignTakeActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            // Any result other than RESULT_OK, or an intent without the extra, yields null.
            return if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(ARGS_PATH) else null
        }
    }

    companion object {
        private const val ARGS_PATH = "path"
    }

    private val mPickerCaller = registerForActivityResult(ScannerImagePickerActivity.ImagePickerContract()) {
        // The second element is the picked list. When nothing is picked, the screen stays open for
        // another try.
        val picture = it.second?.firstOrNull() ?: return@registerForActivityResult
        runAndObserve({
            // The copy gets a time-stamped name with the original extension, for example photo.png
            // becomes sign_take_<millis>.png, so repeated takes do not overwrite each other. A
            // failed copy yields null and nothing is returned.
            File(cacheDir, "sign_take_" + System.currentTimeMillis() + "." + File(picture).extension)
                .takeIf { copy -> FileHelper.copyFile(File(picture), copy) }?.absolutePath
        }) { path ->
            path ?: return@runAndObserve
            // The copy, not the album file, is handed back, so the crop screen may delete it with
            // taken set to true.
            setResult(Activity.RESULT_OK, Intent().putExtra(ARGS_PATH, path))
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = ScannerActivitySignTakeBinding.inflate(inflater)

    override fun initViews() {
        binding.closeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finish()
            }
        })
        binding.captureView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                mPickerCaller.launch(ScannerImagePickerActivity.ImagePickerParams().apply {
                    selectMode = 1
                    maxCount = 1
                })
            }
        })
    }
}
