/*
 * Drives the age-check capture screen through both of its inputs, a gallery pick and a camera
 * shot. Each test waits until the screen starts `CheckAgesDetailActivity`, then looks up the
 * document by the id in the `document_id` extra and checks that it has type 28. The screen's work
 * runs off the main thread. Each test therefore polls, idling the main looper between checks,
 * until the detail intent appears or ten seconds pass. The camera test feeds its shot through a
 * system property that it always clears afterwards.
 */
package com.elravia.scanner.module.checkage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.camera.core.ImageCapture
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import com.elravia.scanner.module.DetailTestDocs
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScannerCheckAgeActivityTest {

    @Test
    fun aPhotoPickedFromTheGalleryBecomesAnAgeCheckDocument() {
        val app = RuntimeEnvironment.getApplication()
        CommonConfig.setApplication(app)
        // The capture screen is a camera screen, so the camera permission is granted before it is
        // built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ScannerCheckAgeActivity::class.java).setup().get()

        activity.binding.albumButton.performClick()
        val pickerIntent = shadowOf(activity).nextStartedActivity
        assertEquals(ScannerImagePickerActivity::class.java.name, pickerIntent.component!!.className)
        // The gallery screen opens on the device's (here empty) image list.
        Robolectric.buildActivity(ScannerImagePickerActivity::class.java, pickerIntent).setup().get()

        val photo = DetailTestDocs.imageFile("face.png")
        // The picker answers with its chosen paths under `picker_paths`, the same key the picker's
        // own test reads.
        val result = Intent().putStringArrayListExtra("picker_paths", arrayListOf(photo.absolutePath))
        shadowOf(activity).receiveResult(pickerIntent, Activity.RESULT_OK, result)

        // The picked photo becomes a document off the main thread. Every 50 ms the main looper is
        // idled so that work posted back can run, and the next started activity is checked. After
        // ten seconds `detail` stays null, and the assertion below fails.
        var detail: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (detail == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            detail = shadowOf(activity).nextStartedActivity
        }
        assertNotNull(detail)
        assertEquals(CheckAgesDetailActivity::class.java.name, detail!!.component!!.className)
        val document = DocumentRepository2.getDocumentById(detail.getStringExtra("document_id") ?: "")
        assertNotNull(document)
        // Type 28 is the age-check type, the same one the detail test stores.
        assertEquals(28, document!!.type)
        // Retry on a result opened from here goes back to this capture screen and opens no second one.
        val resultScreen = Robolectric.buildActivity(CheckAgesDetailActivity::class.java, detail).setup().get()
        // A Retry on this result must simply finish back to the capture screen, so the result
        // screen starts nothing.
        resultScreen.binding.retryView.performClick()
        assertNull(shadowOf(resultScreen).nextStartedActivity)
    }

    @Test
    fun aPhotoTakenWithTheCameraBecomesAnAgeCheckDocument() {
        val app = RuntimeEnvironment.getApplication()
        CommonConfig.setApplication(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The picture the capture will return is named by this system property. It is set before
        // the screen is built and is cleared in `finally`, so that later tests in the same JVM
        // never see it.
        System.setProperty(ImageCapture.IMAGE_PROPERTY, DetailTestDocs.imageFile("face_camera.png").absolutePath)
        try {
            val activity = Robolectric.buildActivity(ScannerCheckAgeActivity::class.java).setup().get()
            // The main looper is idled once so that the camera setup posted during start-up is
            // done before the shutter is tapped.
            shadowOf(Looper.getMainLooper()).idle()
            activity.binding.captureButton.performClick()

            var detail: Intent? = null
            val deadline = System.currentTimeMillis() + 10_000
            while (detail == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
                detail = shadowOf(activity).nextStartedActivity
            }
            // Unlike the gallery test, this test has no `assertNotNull`, so a timeout surfaces as
            // a `NullPointerException` on `detail!!`.
            assertEquals(CheckAgesDetailActivity::class.java.name, detail!!.component!!.className)
            val document = DocumentRepository2.getDocumentById(detail.getStringExtra("document_id") ?: "")
            assertEquals(28, document!!.type)
        } finally {
            System.clearProperty(ImageCapture.IMAGE_PROPERTY)
        }
    }
}
