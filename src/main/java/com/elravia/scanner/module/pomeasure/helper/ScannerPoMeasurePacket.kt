/*
 * Wraps CameraX for the measuring screen: it fetches the camera provider asynchronously, binds a
 * 4:3 preview and a still-capture use case to the activity, and saves photos along with a 35 mm
 * focal length read from EXIF. Control runs from requestCameraProvider through a main-thread
 * listener to initCameraProvider and then bindUseCases. When registered as a lifecycle observer,
 * resume schedules a delayed check that rebinds only if the camera has closed or reported an
 * error, and pause cancels it. Start and stop switch the orientation detector, which keeps the
 * capture rotation current.
 */
package com.elravia.scanner.module.pomeasure.helper

import android.annotation.SuppressLint
import android.content.Context
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import orientation.OrientationDetector
import app.logger.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.elravia.scanner.R
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.pomeasure.ScannerPoMeasureActivity
import java.io.File

class ScannerPoMeasurePacket(private val context: Context, private val activity: ScannerPoMeasureActivity, private val previewView: PreviewView) : LifecycleObserver {

    private val tag = "CameraPreviewPacket-${hashCode()}"

    /**
     * Updates whichever capture use case is bound at the moment; before the first bind
     * imageCapture is null and the rotation is simply dropped.
     */
    private val orientationDetector = object : OrientationDetector(context) {
        override fun onRotationChanged(rotation: Int) {
            imageCapture?.targetRotation = rotation
        }
    }
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var cameraPreview: Preview? = null
    private var camera: Camera? = null
    /**
     * Set only by the resume and pause callbacks, and gates rebindIfNeeded so a pending rebind
     * does nothing while paused.
     */
    private var resumed = false

    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    fun isFlashEnabled(): Boolean = flashMode != ImageCapture.FLASH_MODE_OFF

    /**
     * Returns an icon resource and a display label; auto and on share the open icon, and any
     * unrecognised mode is shown as off.
     */
    fun getFlashModeLabel(): Pair<Int, String> {
        return when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> R.drawable.pro_scanner_img_flash_open to "自动"
            ImageCapture.FLASH_MODE_ON -> R.drawable.pro_scanner_img_flash_open to "开启"
            ImageCapture.FLASH_MODE_OFF -> R.drawable.pro_scanner_img_flash_close to "关闭"
            else -> R.drawable.pro_scanner_img_flash_close to "关闭"
        }
    }

    /**
     * Runs from the future's listener, so get() returns without blocking. The lens is back if
     * present, otherwise front, and back again when neither is reported.
     */
    private fun initCameraProvider(future: ListenableFuture<ProcessCameraProvider>) {
        cameraProvider = future.get()
        // 默认后置摄像头，没有后置切换为前置
        lensFacing = if (hasBackCamera()) {
            CameraSelector.LENS_FACING_BACK
        } else if (hasFrontCamera()) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        bindUseCases()
    }

    private val rebindRunnable = Runnable {
        rebindIfNeeded()
    }

    /**
     * The rebind happens only when resumed and the bound camera's state is CLOSED or carries an
     * error. For example, resumed with state OPEN and no error does nothing, and a camera never
     * bound gives a null state, which also does nothing.
     */
    private fun rebindIfNeeded() {
        cameraProvider ?: return
        val state = camera?.cameraInfo?.cameraState?.value
        if (resumed && state != null && (state.type == CameraState.Type.CLOSED || state.error != null)) {
            bindUseCases()
        }
    }

    /**
     * Returns at once once a provider is cached; otherwise initialisation finishes later on the
     * main thread.
     */
    fun requestCameraProvider() {
        if (cameraProvider != null) return
        // 无缓存，重新初始化
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({ initCameraProvider(future) }, ContextCompat.getMainExecutor(context))
    }

    @SuppressLint("UnsafeOptInUsageError", "MissingPermission", "RestrictedApi")
    private fun bindUseCases() {
        val cameraProvider = cameraProvider ?: return
        // One display rotation is applied to both preview and capture so their framing matches.
        val rotation = previewView.display.rotation
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()
        val imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .setFlashMode(flashMode)
            .build()
        cameraPreview = preview
        this.imageCapture = imageCapture
        // Everything is unbound first, so only the new preview and capture use cases are bound.
        // The old camera's state and zoom observers are dropped so they don't pile up across rebinds.
        cameraProvider.unbindAll()
        removeCameraObserver(camera?.cameraInfo)
        try {
            // The binding follows the activity's lifecycle; the surface provider and observers are
            // attached only after it succeeds.
            camera = cameraProvider.bindToLifecycle(activity, cameraSelector, preview, imageCapture)
            cameraPreview?.setSurfaceProvider(previewView.surfaceProvider)
            observeCamera(camera?.cameraInfo)
        } catch (e: Throwable) {
            // binding failures are ignored
        }
    }


    /**
     * Reports success, the saved file and the focal length; when nothing is bound it fails at once
     * with a null file and 0.
     */
    fun takePicture(storeFile: File, callback: (Boolean, File?, Float) -> Unit) {
        if (imageCapture == null) {
            callback.invoke(false, null, 0f)
            return
        }
        val metadata = ImageCapture.Metadata()
        // Front-camera shots are marked as mirrored horizontally.
        metadata.isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        val outputOption = ImageCapture.OutputFileOptions.Builder(storeFile)
            .setMetadata(metadata)
            .build()
        imageCapture?.takePicture(outputOption, ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback {

            override fun onError(exc: ImageCaptureException) {
                Logger.error(tag, "image capture error: ${exc.message}")
                callback.invoke(false, null, 0f)
            }

            @SuppressLint("RestrictedApi")
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                Logger.error(tag, "image capture success: ${outputFileResults.savedUri}")
                // Falls back to 26 when the EXIF tag is absent or the read or parse throws.
                val focalLengthInfo = runCatching { context.contentResolver.openInputStream(outputFileResults.savedUri!!)!!.use { ExifInterface(it).getAttribute(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM)?.toFloat() ?: 26f } }.getOrDefault(26f)
                // The saved image is reloaded as a bitmap and written back over storeFile through
                // the helpers; the success callback fires even if the reload returns null.
                ScannerImgBitmapHelper.loadBitmapFromUri(context, outputFileResults.savedUri)?.run {
                    ImageSaver.saveBitmapToFile(this, storeFile)
                }
                callback.invoke(true, storeFile, focalLengthInfo)
            }
        })
    }

    private fun hasFrontCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

    private fun hasBackCamera(): Boolean = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

    private fun observeCamera(cameraInfo: CameraInfo?) {
        cameraInfo?.cameraState?.observe(activity, object : Observer<CameraState> {
            override fun onChanged(state: CameraState) {
                logCameraState(state)
            }
        })
        cameraInfo?.zoomState?.observe(activity, object : Observer<ZoomState> {
            override fun onChanged(state: ZoomState) {
                logZoomState(state)
            }
        })
    }

    /**
     * Keeps the mode for later binds and also updates the live capture use case if one exists.
     */
    fun setFlashMode(mode: Int) {
        flashMode = mode
        imageCapture?.flashMode = mode
    }

    /**
     * Releases every bound use case and its observers but keeps the cached provider, so
     * bindUseCases can run again without a new request.
     */
    private fun unbindCamera() {
        val cameraProvider = cameraProvider ?: return
        cameraProvider.unbindAll()
        removeCameraObserver(camera?.cameraInfo)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        Logger.error(tag, "onResume")
        resumed = true
        // The check runs after a 250 ms delay rather than straight away on resume.
        scheduleRebind()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        Logger.error(tag, "onPause")
        resumed = false
        // Removing the pending runnable keeps a rebind from firing after pause.
        cancelRebind()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifecycleStart() {
        orientationDetector.enable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {
        orientationDetector.disable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
    }

    private fun logCameraState(state: CameraState) {
        Logger.error(tag, "CameraState: $state" + ", error: ${state.error?.code}")
    }

    private fun logZoomState(state: ZoomState) {
        Logger.error(tag, "ZoomState: ${state.linearZoom}, ratio = ${state.zoomRatio}  [${state.minZoomRatio}..${state.maxZoomRatio}]")
    }

    /**
     * removeObservers(activity) drops every observer the activity owns on these two LiveData
     * streams, including the ones added by observeCamera.
     */
    private fun removeCameraObserver(cameraInfo: CameraInfo?) {
        cameraInfo?.cameraState?.removeObservers(activity)
        cameraInfo?.zoomState?.removeObservers(activity)
    }

    private fun cancelRebind() {
        activity.removeCallbacks(rebindRunnable)
    }

    private fun scheduleRebind() {
        // The same runnable instance is posted each time, so cancelRebind can remove it by
        // reference.
        activity.postRunnable(rebindRunnable, 250L)
    }
}
