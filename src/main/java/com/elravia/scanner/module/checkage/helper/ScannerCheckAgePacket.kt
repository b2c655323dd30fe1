/*
 * Wraps CameraX for the age-check screen. startPreview fetches the process camera provider
 * asynchronously, then on the main thread binds a 4:3 preview and a still-capture use case to the
 * activity's lifecycle. switchCamera flips the lens, but rebinds only while a provider exists and
 * the observed lifecycle is resumed. takePicture writes through the last bound capture use case.
 * The resume and pause callbacks only toggle the resumed flag, so this object must be added as a
 * lifecycle observer before switchCamera can ever rebind.
 */
package com.elravia.scanner.module.checkage.helper

import android.content.Context
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.logger.Logger
import com.elravia.scanner.module.checkage.ScannerCheckAgeActivity
import java.io.File

/**
 * 查验页的相机：预览、切换前后摄像头、拍摄到指定文件 (CameraX; stubs/ stands in for the device).
 */
class ScannerCheckAgePacket(
    private val context: Context,
    private val activity: ScannerCheckAgeActivity,
    private val previewView: PreviewView
) : LifecycleObserver {

    private val tag = "CheckAgePacket-${hashCode()}"

    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var resumed = false
    private var frontFacing = false

    fun startPreview() {
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            cameraProvider = future.get()
            bindUseCases()
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindUseCases() {
        val provider = cameraProvider ?: return
        val selector = if (frontFacing) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        val preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build()
        val capture = ImageCapture.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build()
        // Unbinding first makes a rebind after switchCamera replace the old use cases instead of
        // adding to them. If binding throws, imageCapture is left as it was.
        provider.unbindAll()
        try {
            provider.bindToLifecycle(activity, selector, preview, capture)
            preview.setSurfaceProvider(previewView.surfaceProvider)
            imageCapture = capture
        } catch (e: Throwable) {
            Logger.error(tag, "bind failed: ${e.message}")
        }
    }

    fun switchCamera() {
        frontFacing = !frontFacing
        // While paused, or before the provider arrives, only the flag changes; the next
        // bindUseCases uses the new lens.
        if (cameraProvider != null && resumed) {
            bindUseCases()
        }
    }

    /**
     * The callback gets success and the written file; with no camera bound it gets false, null.
     */
    fun takePicture(storeFile: File, callback: (Boolean, File?) -> Unit) {
        val capture = imageCapture ?: run {
            callback.invoke(false, null)
            return
        }
        val metadata = ImageCapture.Metadata()
        // Front-camera shots are saved flipped horizontally.
        metadata.isReversedHorizontal = frontFacing
        val options = ImageCapture.OutputFileOptions.Builder(storeFile).setMetadata(metadata).build()
        // Both outcomes reach the callback on the main thread; on error it gets false and null, as
        // in the unbound case.
        capture.takePicture(options, ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                callback.invoke(true, storeFile)
            }

            override fun onError(exception: ImageCaptureException) {
                Logger.error(tag, "capture to ${storeFile.absolutePath} failed: ${exception.message}")
                callback.invoke(false, null)
            }
        })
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
