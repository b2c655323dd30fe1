/*
 * Checks the height-measuring tool in two ways: a full capture flow started from the home tool
 * tab, and the pure angle formulas together with the stored eye height. setUp stores a 170 cm eye
 * height and turns off the on-ground tips. tiltTo sends accelerometer readings through the shadow
 * SensorManager, so the activity holds a chosen pitch before each capture click. The photo path
 * goes into the ImageCapture.IMAGE_PROPERTY system property, which tearDown clears so it does not
 * outlast the test. The flow ends when the activity starts the detail screen for a new document of
 * type 15, with the height in its first page's result text.
 */
package com.elravia.scanner.module.pomeasure

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.camera.core.ImageCapture
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import app.measure.MeasureHelper
import app.storage2.SharedPrefsHelper
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.detail.pomeasure.ScanPoMeasureDetailActivity
import com.elravia.scanner.module.imgedit.objects.ImageAreaCountUnit
import measure.PoMeasureSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.io.File
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerPoMeasureActivityTest {

    /**
     * A getter, so each use asks Robolectric for the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CommonConfig.setApplication(app)
        // A user of 170 cm who turned the tips of the on-ground mode off.
        SharedPrefsHelper.putFloat(MeasureHelper.KEY_INPUT_HEIGHT, 170f)
        PoMeasureSettings.setTipsDisabled(ScannerPoMeasureActivity.MODE_ON_GROUND)
    }

    @After
    fun tearDown() {
        System.clearProperty(ImageCapture.IMAGE_PROPERTY)
    }

    /** The camera aimed [degrees] below the horizontal, the phone upright. */
    private fun tiltTo(sensorManager: SensorManager, accelerometer: Sensor, degrees: Double) {
        // Gravity is split between the y and z axes: at 45° both are 9.81·0.7071 ≈ 6.94, and a
        // negative angle makes z negative for an upward aim.
        val rad = Math.toRadians(degrees)
        val values = floatArrayOf(0f, (9.81 * cos(rad)).toFloat(), (9.81 * sin(rad)).toFloat())
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).build()
        )
    }

    @Test
    fun aPhotoAndTwoAimsGiveTheHeightOfAnObjectOnTheGround() {
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val photo = File(app.filesDir, "tree.jpg")
        // The file only has to exist as a JPEG; the expected height depends only on the angles and
        // the 170 cm.
        photo.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        System.setProperty(ImageCapture.IMAGE_PROPERTY, photo.absolutePath)
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).addSensor(accelerometer)

        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        home.openFunction(15, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ScannerPoMeasureActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ScannerPoMeasureActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // Step 1: the whole object.
        activity.binding.captureView.performClick()
        looper.idle()
        // Step 2: its foot, 45° down: 170 cm away. Step 3: its top, 26.57° up: 85 cm above the eyes.
        tiltTo(sensorManager, accelerometer, 45.0)
        // One second of looper time passes after each reading before the click that records it.
        looper.idleFor(Duration.ofSeconds(1))
        activity.binding.captureView.performClick()
        tiltTo(sensorManager, accelerometer, -Math.toDegrees(Math.atan(0.5)))
        looper.idleFor(Duration.ofSeconds(1))
        activity.binding.captureView.performClick()

        var detail: Intent? = null
        // Polls for up to 10 seconds, 50 ms apart, idling the looper each time;
        // nextStartedActivity removes the intent it returns, so each intent is read only once.
        val deadline = System.currentTimeMillis() + 10_000
        while (detail == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            looper.idle()
            detail = shadowOf(activity).nextStartedActivity
        }
        assertNotNull(detail)
        assertEquals(ScanPoMeasureDetailActivity::class.java.name, detail!!.component!!.className)
        val documentId = detail.getStringExtra("document_id")
        // Type 15 matches the function number passed to openFunction.
        assertEquals(15, DocumentRepository2.getDocumentById(documentId)!!.type)
        val page = DocumentRepository2.getScanFilesByDocumentId(documentId)!!.first()
        // 255 = 170 eye height + 85 above the eyes, shown with two decimals.
        assertEquals("测量高度：255.00厘米", page.resultInfo)
        assertTrue(File(page.processPath!!).exists())

        val shown = Robolectric.buildActivity(ScanPoMeasureDetailActivity::class.java, detail).setup().get()
        assertEquals(DocumentRepository2.getDocumentById(documentId)!!.name, shown.binding.titleView.text.toString())
    }

    @Test
    fun theHeightComesFromTheAnglesAndTheCameraHeight() {
        // On the ground the foot is the ground point: 170 * (1 - tan(-26.57°) / tan 45°) = 255.
        assertEquals(255f, ScannerPoMeasureActivity.computeHeight(170f, 45f, 45f, -26.565051f), 0.01f)
        // Off the ground: ground 45° (170 away), foot level with the eyes, top 30° up.
        assertEquals(98.15f, ScannerPoMeasureActivity.computeHeight(170f, 45f, 0f, -30f), 0.01f)
        // A ground aim that does not look down, or a top below the foot, gives no height.
        assertEquals(0f, ScannerPoMeasureActivity.computeHeight(170f, 0f, 10f, -10f), 0f)
        // An aim of 90° points straight down and is expected to give no height as well.
        assertEquals(0f, ScannerPoMeasureActivity.computeHeight(170f, 90f, 90f, -10f), 0f)
        // Here the top (20°) is lower than the foot (10°), because larger angles aim further down.
        assertEquals(0f, ScannerPoMeasureActivity.computeHeight(170f, 45f, 10f, 20f), 0f)
    }

    @Test
    fun theCameraPitchComesFromGravity() {
        // The expected pitches fit atan2(second, first) in degrees: 8.4957 and -4.905 are 9.81·cos
        // 30° and -9.81·sin 30°, which give -30.
        assertEquals(0f, ScannerPoMeasureActivity.cameraPitchDegrees(9.81f, 0f), 0.01f)
        assertEquals(90f, ScannerPoMeasureActivity.cameraPitchDegrees(0f, 9.81f), 0.01f)
        assertEquals(-30f, ScannerPoMeasureActivity.cameraPitchDegrees(8.4957f, -4.905f), 0.01f)
    }

    @Test
    fun theStoredHeightIsInCentimetresWhateverTheUnit() {
        // 1.75 metres is stored as 175, so getInputHeight reads centimetres.
        MeasureHelper.saveInputHeight(1.75f, ImageAreaCountUnit.METER)
        assertEquals(175f, MeasureHelper.getInputHeight(), 0.001f)
        // A height that is not positive keeps the one before.
        MeasureHelper.saveInputHeight(0f, ImageAreaCountUnit.CENTIMETER)
        assertEquals(175f, MeasureHelper.getInputHeight(), 0.001f)
    }
}
