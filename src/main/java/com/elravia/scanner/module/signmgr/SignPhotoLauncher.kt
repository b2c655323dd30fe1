/*
 * Registers two activity-result launchers on the given activity, one for picking an image and one
 * for capturing a signature, and hands each returned path to the signature crop screen.
 * Registration happens during construction, so the object must be created before the activity is
 * started.
 */
package com.elravia.scanner.module.signmgr

import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity

class SignPhotoLauncher(private val mActivity: KiiBaseActivity<*>) {
    // The picker result carries the selected image paths in its second element
    private val mPickerImageCaller = mActivity.registerForActivityResult(
        ScannerImagePickerActivity.ImagePickerContract()
    ) {
        startCropForPictures(it.second)
    }

    private val mTakeImageCaller = mActivity.registerForActivityResult(
        ScannerSignTakeActivity.SignTakeContract()
    ) {
        startCropForPicture(it)
    }

    fun openImagePicker() {
        ScannerImagePickerActivity.ImagePickerParams().apply {
            selectMode = 1
            // Only one image may be chosen, so the crop screen gets a single-element list.
            maxCount = 1
        }.let {
            mPickerImageCaller.launch(it)
        }
    }

    private fun startCropForPictures(selectPictures: List<String>?) {
        // A cancelled or empty pick ends here without opening the crop screen.
        if (selectPictures.isNullOrEmpty()) {
            return
        }
        ScannerSignCropActivity.start(mActivity, selectPictures.toList())
    }

    private fun startCropForPicture(selectPicture: String?) {
        if (selectPicture.isNullOrEmpty()) {
            return
        }
        ScannerSignCropActivity.startCrop(mActivity, selectPicture, true)
    }

    fun openSignTake() {
        mTakeImageCaller.launch(0)
    }

}
