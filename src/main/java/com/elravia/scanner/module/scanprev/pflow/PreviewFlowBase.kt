/*
 * Defines the contract that each preview flow fulfils for the scan preview screen. It holds the
 * context and the ScanPreviewView it drives, and declares hooks for capture, picked images, picker
 * limits, cropping, retake and cancel, with setRecognizeData and setCountCategory as no-op
 * defaults.
 */
package com.elravia.scanner.module.scanprev.pflow

import android.content.Context
import com.elravia.scanner.module.basetool.objects.ScannerCountCategory
import com.elravia.scanner.module.basetool.objects.ScannerRecognizeData
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity

abstract class PreviewFlowBase(val mContext: Context, val mControl: ScanPreviewView) {

    protected val context: Context get() = mContext
    protected val control: ScanPreviewView get() = mControl

    abstract val funcMode: Int
    abstract fun setMultiMode(multi: Boolean)
    /**
     * No-op by default, so flows that do not use recognition categories need not override it.
     */
    open fun setRecognizeData(cat: ScannerRecognizeData?) {}
    abstract fun recognizeImage(imagePath: String?): Boolean
    abstract fun onImagesPicked(imagePaths: List<String>?)
    abstract fun createImagePickerParams(): ScannerImagePickerActivity.ImagePickerParams

    abstract fun resetView()
    /* 判断是否正在操作预览 */
    abstract fun isInProgress(): Boolean
    /* 开始编辑识别图片 */
    abstract fun openCroppedFragment()
    /* 清空预览图数据并执行重拍操作 */
    abstract fun retake()
    /* 设置计数类型 */
    open fun setCountCategory(cat: ScannerCountCategory?) {}
    /* 取消预览 */
    abstract fun cancelPreview()
}
