/*
 * Holds the crop state for one scanned page: the crop parameters and a ScanPageState built from
 * their scanFile. notifyCropParamChanged must run first, because every edit goes through the
 * nullable cropper and does nothing while it is unset. Rotation, auto-select, parameter changes
 * and clearing run through runOnBackground, then post true so observers reload.
 */
package com.elravia.scanner.module.scanprev.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import imgcrop.ImgCropParams
import app.scan.session.ScanPageState
import app.ext.runOnBackground

class CameraImgCropViewModel : ViewModel() {
    private var cropParams: ImgCropParams? = null
    /**
     * Only true is ever posted here, so each post is a refresh signal.
     */
    private val mImgCropDataState: MutableLiveData<Boolean> = MutableLiveData()
    private var cropper: ScanPageState? = null

    fun resetCrop() {
        cropper?.clearCachedPoints()
        // This posts from the caller's thread, unlike the background edits below.
        mImgCropDataState.postValue(true)
    }

    fun applyCrop() {
        cropper?.refreshPageEdit()
        cropper?.saveCacheToStore()
    }

    fun getCropParams(): ImgCropParams? {
        // Each read sets needCrop to true on the held params before returning them, and returns
        // null if none are held.
        cropParams?.needCrop = true
        return cropParams
    }

    fun updateCropPoints(points: List<android.graphics.Point>?) {
        cropper?.updateCacheCoordinates(points)
    }

    override fun onCleared() {
        cropper?.releaseBitmap()
        cropper = null
    }

    fun getCropDataState(): LiveData<Boolean> = mImgCropDataState

    fun turnLeft() {
        runOnBackground {
            cropper?.rotateLeft()
            mImgCropDataState.postValue(true)
        }
    }

    fun turnRight() {
        runOnBackground {
            cropper?.rotateRight()
            mImgCropDataState.postValue(true)
        }
    }

    fun notifyCropParamChanged(params: ImgCropParams?) {
        runOnBackground {
            cropper?.releaseBitmap()
            // The old bitmap is released before the page is replaced. If params or its scanFile is
            // null, cropper stays null.
            cropper = null
            cropParams = params
            params?.scanFile?.let { entity ->
                cropper = ScanPageState(entity)
            }
            mImgCropDataState.postValue(true)
        }
    }

    fun clearCroppedChanged() {
        runOnBackground {
            cropper?.releaseBitmap()
            cropper = null
            cropParams?.clear()
            cropParams = null
            mImgCropDataState.postValue(true)
        }
    }

    fun selectAuto() {
        runOnBackground {
            cropper?.scaleCachePoints()
            mImgCropDataState.postValue(true)
        }
    }

    fun getCropper(): ScanPageState? {
        return cropper
    }
}
