/*
 * Fetches the process camera provider asynchronously, then binds a back-camera Preview to the
 * owner's lifecycle, drawing into the given PreviewView. The locked flag decides whether
 * bindPreview binds at all: toggleLock unbinds everything when locking and rebinds when unlocking.
 * A lock set before the provider arrives keeps startPreview from binding. On the owner's destroy
 * event all use cases are unbound.
 */
package com.elravia.scanner.module.lifemeasure.module.protractor.helper

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * The back camera's preview behind a measuring tool. Locking unbinds the preview so the last frame
 * stays still; unlocking binds it again.
 */
class ProtractorCameraPacket(
    private val owner: LifecycleOwner,
    private val context: Context,
    private val previewView: PreviewView
) : LifecycleObserver {

    private var cameraProvider: ProcessCameraProvider? = null
    private var locked = false

    fun startPreview() {
        val future = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor, the thread CameraX binding is done on.
        future.addListener({
            // A failed provider leaves the screen without a preview.
            cameraProvider = runCatching { future.get() }.getOrNull()
            bindPreview()
        }, ContextCompat.getMainExecutor(context))
    }

    fun isLocked(): Boolean = locked

    fun toggleLock() {
        locked = !locked
        if (locked) {
            // With no provider yet, or a failed one, locking only flips the flag.
            cameraProvider?.unbindAll()
        } else {
            bindPreview()
        }
    }

    private fun bindPreview() {
        val provider = cameraProvider ?: return
        if (locked) return
        val preview = Preview.Builder().build()
        // Unbinding first means a repeated bind replaces the preview instead of adding a second
        // one.
        provider.unbindAll()
        // A failed bind is swallowed, leaving the preview view blank.
        runCatching {
            provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
            // The surface provider is attached only after binding succeeds; a throwing bind skips
            // it.
            preview.setSurfaceProvider(previewView.surfaceProvider)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        cameraProvider?.unbindAll()
    }
}
