/*
 * Exercises the AR measuring tools. From the home page a function number starts the AR check
 * screen, and the check's outcome decides between the measure screen and a not-supported dialog;
 * the measure screen's renderer is then driven by hand to record taps. System properties read by
 * ArStandInScene set the AR runtime answer and the hit points, and tearDown clears them so that
 * tests do not leak into each other. setUp makes the user a permanent VIP, which one test undoes
 * with an error callback and a trial count of Int.MAX_VALUE. The last test uses
 * ArMeasureController directly for lengths, areas and closing.
 */
package com.elravia.scanner.module.armeasure

import android.Manifest
import android.content.Intent
import android.opengl.GLSurfaceView
import android.os.Looper
import android.view.View
import app.env.CommonConfig
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import app.storage2.SharedPrefsHelper
import arstandin.ArStandInScene
import com.elravia.scanner.R
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.armeasure.widget.ArNotSupportDialog
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.google.ar.core.Session
import device.DeviceStore
import listener.MeasureListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ArMeasureTest {
    /**
     * This is a getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CommonConfig.setApplication(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        DeviceStore.saveDeviceId("guest-device")
        // A success with the forever VIP type and an expiry of 0 makes the user a member, so the
        // tools open without the charge screen.
        UserSessionManager.UserInfoCallback(null, null, "guest-device")
            .onSuccess(ScannerUserVIPInfo(ScannerUserVIPInfo.VIP_TYPE_FOREVER, 0L))
    }

    @After
    fun tearDown() {
        System.clearProperty(ArStandInScene.RUNTIME)
        System.clearProperty(ArStandInScene.POINTS)
        // Resets the trial count that one test raises to Int.MAX_VALUE.
        SharedPrefsHelper.putInt(TrialManager.TRIAL_COUNT_KEY, 0)
    }

    /** Opens the function from the home page and returns the AR check screen it starts. */
    private fun openFromHome(func: Int): ArEnvCheckActivity {
        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        home.openFunction(func, ScannerHomeTabTypes.TAB_TYPE_HOME)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ArEnvCheckActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ArEnvCheckActivity::class.java, intent).setup().get()
    }

    /** Lets the check run on its thread and its one-second screen pass; what it started, if anything. */
    private fun awaitCheck(check: ArEnvCheckActivity): Intent? {
        // Each round sleeps 20 ms of real time for the check's thread and advances the looper by
        // 200 ms, so the one-second screen passes after about five rounds. After ten seconds the
        // loop gives up and returns null.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(check).nextStartedActivity?.let { return it }
            // Once the not-supported dialog appears, no screen will be started, so the wait ends
            // at once with null.
            if (check.supportFragmentManager.findFragmentByTag("support_dialog") != null) return null
        }
        return null
    }

    /** The measure screen, started from the check, with its GL renderer's surface made. */
    private fun measureScreen(started: Intent): Pair<ArMeasureActivity, GLSurfaceView.Renderer> {
        assertEquals(ArMeasureActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(ArMeasureActivity::class.java, started).setup().get()
        // The renderer is read from GLSurfaceView's private mRenderer field, and its surface
        // callbacks are called by hand with a 1080 by 1920 surface.
        val renderer = ReflectionHelpers.getField<GLSurfaceView.Renderer>(activity.binding.surfaceView, "mRenderer")
        renderer.onSurfaceCreated(null, null)
        renderer.onSurfaceChanged(null, 1080, 1920)
        return activity to renderer
    }

    /** Taps the add button (past its debounce and the hint's throttle), then the next frame is drawn. */
    private fun addPointAndDraw(activity: ArMeasureActivity, renderer: GLSurfaceView.Renderer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Thread.sleep(80)
        activity.binding.addPointView.performClick()
        renderer.onDrawFrame(null)
    }

    @Test
    fun theArRulerMeasuresTheDistanceBetweenTwoHitPoints() {
        System.setProperty(ArStandInScene.RUNTIME, "SUPPORTED_INSTALLED")
        // The two points differ by 0.3 m on x and 0.4 m on z, so the distance is √(0.09 + 0.16) =
        // 0.5 m, the 50.00cm expected below.
        System.setProperty(ArStandInScene.POINTS, "0,0,0;0.3,0,0.4")
        val (activity, renderer) = measureScreen(awaitCheck(openFromHome(14))!!)

        addPointAndDraw(activity, renderer)
        addPointAndDraw(activity, renderer)

        assertEquals("当前长度：50.00cm", activity.binding.indicateView.text.toString())
    }

    @Test
    fun theArAreaMeasuresTheAreaClosedByItsHitPoints() {
        System.setProperty(ArStandInScene.RUNTIME, "huawei")
        // Four corners of a 0.5 m square give 0.25 m² = 2500 cm²; a fifth point about 1.4 cm from
        // the first then closes the area.
        System.setProperty(ArStandInScene.POINTS, "0,0,0;0.5,0,0;0.5,0,0.5;0,0,0.5;0.01,0,0.01")
        val (activity, renderer) = measureScreen(awaitCheck(openFromHome(17))!!)

        repeat(5) { addPointAndDraw(activity, renderer) }

        assertEquals(View.VISIBLE, activity.binding.calareaView.visibility)
        assertEquals("2500.00cm²", activity.binding.calareaText.text.toString())
    }

    @Test
    fun theArCheckWaitsWhileArCoreIsStillCheckingAndTellsAnUnsupportedPhoneApart() {
        // The runtime answers are given in order: two checking answers, then supported, so the
        // check must keep waiting before it starts the measure screen.
        System.setProperty(ArStandInScene.RUNTIME, "UNKNOWN_CHECKING,UNKNOWN_CHECKING,SUPPORTED_INSTALLED")
        assertEquals(ArMeasureActivity::class.java.name, awaitCheck(openFromHome(14))!!.component!!.className)

        System.setProperty(ArStandInScene.RUNTIME, "UNSUPPORTED_DEVICE_NOT_CAPABLE")
        val check = openFromHome(17)
        // An unsupported phone starts nothing and shows the dialog under the tag support_dialog.
        assertNull(awaitCheck(check))
        val dialog = check.supportFragmentManager.findFragmentByTag("support_dialog") as ArNotSupportDialog
        // The unsupported case offers the list of supported phones.
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.ar_not_support_supportList).visibility)
    }

    @Test
    fun withoutVipOrATrialTheArToolsOpenTheChargeScreen() {
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onError(1000, "no info")
        // With the member cleared by the error callback and the trial count at Int.MAX_VALUE,
        // opening from the tool tab goes to the charge screen instead of the check.
        SharedPrefsHelper.putInt(TrialManager.TRIAL_COUNT_KEY, Int.MAX_VALUE)
        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        home.openFunction(17, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        assertEquals(ScannerVipChargeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** A controller fed the stand-in's frames, one tap a frame; the area texts it reports. */
    private fun measure(type: Int, points: String, frames: Int): Pair<ArMeasureController, List<String>> {
        System.setProperty(ArStandInScene.POINTS, points)
        val session = Session(app)
        val areas = mutableListOf<String>()
        val controller = ArMeasureController(type)
        controller.listener = object : MeasureListener {
            override fun updateDisplay(show: Boolean) {}
            // Only the area texts are kept; display and message updates are ignored.
            override fun updateArea(show: Boolean, area: String) { areas += area }
            override fun showMessage(message: String, addEnable: Boolean) {}
        }
        // Each frame records one tap and hit-tests at (540, 960), the centre of a 1080 by 1920
        // screen, so frames is the number of points placed.
        repeat(frames) {
            controller.recordTap()
            controller.hitTestPlane(app, session.update(), 540f, 960f)
        }
        return controller to areas
    }

    @Test
    fun distancesAndAreasFromPoints() {
        // A segment of a metre or more is shown in metres.
        val (ruler, _) = measure(0, "0,0,0;0,1.5,0", 2)
        // Going from 0 to 1.5 m along y makes one segment of 1.5 m, shown in metres with two
        // decimals.
        assertEquals("1.50m", ruler.anchors.single().lengthText())

        // An area whose first three corners lie on one line (1 m by 1 m, closed near its start).
        val (area, texts) = measure(1, "0,0,0;0.5,0,0;1,0,0;1,0,1;0,0,1;0.02,0,0", 6)
        assertTrue(area.isClosed)
        // The corners (0,0,0), (1,0,0), (1,0,1) and (0,0,1) bound a 1 m square, so a single area
        // text of 1.00m² is reported even though (0.5,0,0) lies on the first side.
        assertEquals(listOf("1.00m²"), texts)

        // Undoing the closing corner opens the area again.
        area.undoLastPoint()
        assertFalse(area.isClosed)

        // A second corner near the first is a corner, not the close of an area.
        val (early, earlyTexts) = measure(1, "0,0,0;0.02,0,0", 2)
        assertFalse(early.isClosed)
        // Two taps 2 cm apart leave the area open and report no area.
        assertEquals(emptyList<String>(), earlyTexts)
    }
}
