package com.elravia.scanner.module.checkage.helper

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.logger.Logger
import com.elravia.scanner.module.checkage.ScannerCheckAgeActivity
import java.io.File

/**
 * 查验页的相机：预览、切换前后摄像头、拍摄到指定文件。
 * CameraX is not served to this build (stubs/ has only the PreviewView container), so no camera
 * feeds the preview: startPreview only records the request, and checkCapturedImage reports a
 * failed capture (false, null) instead of writing an image.
 */
class ScannerCheckAgePacket(
    private val context: Context,
    private val activity: ScannerCheckAgeActivity,
    private val previewView: PreviewView
) : LifecycleObserver {

    private val tag = "CheckAgePacket-${hashCode()}"

    private var previewRequested = false
    private var resumed = false
    private var frontFacing = false

    fun startPreview() {
        previewRequested = true
        Logger.error(tag, "startPreview, front = $frontFacing, no camera device in this build")
    }

    fun switchCamera() {
        frontFacing = !frontFacing
        if (previewRequested && resumed) {
            startPreview()
        }
    }

    /**
     * The callback gets success and the written file; with no camera bound it gets false, null.
     */
    fun checkCapturedImage(storeFile: File, callback: (Boolean, File?) -> Unit) {
        Logger.error(tag, "capture to ${storeFile.absolutePath} failed: no camera device")
        callback.invoke(false, null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        resumed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        resumed = false
    }
}
