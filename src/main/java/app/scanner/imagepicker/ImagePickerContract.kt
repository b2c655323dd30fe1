/*
 * Declares what an image picker screen must offer: a continue check, start and finish, back
 * handling, results from scanning, picking and the camera, permission denial, and the two
 * startToChoose calls.
 */
package app.scanner.imagepicker

import imgcrop.ImgCropParams
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity

interface ImagePickerContract {

    //Common

    fun canContinue(): Boolean

    fun startPicker(params: ScannerImagePickerActivity.ImagePickerParams)

    fun finishPicker()

    fun onBackPressed()


    //Scan

    fun onScanResult(result: ImgCropParams?)


    //Select & Camera Callback

    fun onPictureSelected(params: ImgCropParams?)

    fun onCameraReady()

    fun onPermissionDenied()


    // Cat

    fun startToChooseRecognizeCat()

    fun startToChooseCountCat()

}
