/*
 * Wraps the capture result as a (Boolean, File?) function and forwards each result to the owning
 * CameraPreviewFragment.
 */
package com.elravia.scanner.module.scanprev.fragment

import java.io.File

/**
 * file: CaptureResultCallback.kt
 * desc：拍摄结果回调
 */
class CaptureResultCallback (private val fragment: CameraPreviewFragment) : (Boolean, File?) -> Unit {

    /**
     * Calling the object and calling onCaptureImageResult take the same path.
     */
    override fun invoke(success: Boolean, storeFile: File?) {
        onCaptureImageResult(success, storeFile)
    }

    /**
     * 处理拍照完成事件
     * @param success 拍照是否成功
     * @param storeFile 拍照的存储文件
     */
    fun onCaptureImageResult(success: Boolean, storeFile: File?) {
        // A null storeFile is passed through unchanged for the fragment to handle.
        fragment.dealWithCaptureImageCallback(success, storeFile)
    }
}
