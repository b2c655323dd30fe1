/*
 * Opens each of the four life-measure tools from home function 25 and feeds them fake sensor
 * events, then checks the text they show. `sensor` adds a shadow sensor before the tool is built,
 * so the tool can register for it. `send` delivers one event to every listener. `openTool` goes
 * through the four-row menu, which lists the protractor, straightedge, level and compass at rows 0
 * to 3. The last test calls the widgets' and the compass screen's angle functions directly.
 */
package com.elravia.scanner.module.lifemeasure

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import app.env.CommonConfig
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.lifemeasure.module.compass.ScannerCompassActivity
import com.elravia.scanner.module.lifemeasure.module.compass.widget.ScannerCompassWidget
import com.elravia.scanner.module.lifemeasure.module.gradienter.ScannerGradienterActivity
import com.elravia.scanner.module.lifemeasure.module.gradienter.widget.ScannerGradienterWidget
import com.elravia.scanner.module.lifemeasure.module.protractor.ScannerProtractorActivity
import com.elravia.scanner.module.lifemeasure.module.protractor.widget.ScannerProtractorWidget
import com.elravia.scanner.module.lifemeasure.module.straightedge.ScannerStraightedgeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScannerLifeMeasureActivityTest {

    /**
     * Both values are getters, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @Before
    fun setUp() {
        CommonConfig.setApplication(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun sensor(type: Int): Sensor = ShadowSensor.newInstance(type).also { shadowOf(sensorManager).addSensor(it) }

    private fun send(sensor: Sensor, vararg values: Float) {
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build()
        )
    }

    /** Function 25 from the home page, then the tool of the menu's row. */
    private fun <T : Activity> openTool(row: Int, screen: Class<T>): T {
        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        home.openFunction(25, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        val menuIntent = shadowOf(home).nextStartedActivity
        assertEquals(ScannerLifeMeasureActivity::class.java.name, menuIntent.component!!.className)
        val menu = Robolectric.buildActivity(ScannerLifeMeasureActivity::class.java, menuIntent).setup().get()
        val list = menu.binding.recyclerView
        assertEquals(4, list.adapter!!.itemCount)
        // The row brought into view, whatever height the menu layout gives the rows.
        list.scrollToPosition(row)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val toolIntent: Intent = shadowOf(menu).nextStartedActivity
        assertEquals(screen.name, toolIntent.component!!.className)
        val tool = Robolectric.buildActivity(screen, toolIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return tool
    }

    @Test
    fun theProtractorReadsTheTiltOnEitherScale() {
        val accelerometer = sensor(Sensor.TYPE_ACCELEROMETER)
        val protractor = openTool(0, ScannerProtractorActivity::class.java)
        // Gravity 60° from the screen's right edge.
        send(accelerometer, -4.905f, 8.4957f, 0f)
        assertEquals("60.0°", protractor.binding.angleView.text.toString())
        // The looper's clock moves one second before the scale button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        protractor.binding.changedButton.performClick()
        assertEquals("120.0°", protractor.binding.angleView.text.toString())
    }

    @Test
    fun theStraightedgeShowsItsLengthInEitherUnit() {
        val ruler = openTool(1, ScannerStraightedgeActivity::class.java)
        // The line starts ten ticks, one centimetre, from zero.
        assertEquals("1.00cm", ruler.binding.straightedgeResultView.text.toString())
        ruler.binding.straightedgeUnitChangeButton.performClick()
        assertEquals("0.39in", ruler.binding.straightedgeResultView.text.toString())
        assertEquals("英寸", ruler.binding.straightedgeUnitChangeButton.text.toString())
    }

    @Test
    fun theLevelShowsTheTiltOfTheSurface() {
        val accelerometer = sensor(Sensor.TYPE_ACCELEROMETER)
        val level = openTool(2, ScannerGradienterActivity::class.java)
        // Before any sensor event, the level shows 0° on both axes.
        assertEquals("X: 0.0°  Y: 0.0°", level.binding.showView.text.toString())
        // Lying on a surface that falls 10° to the left.
        send(accelerometer, 1.7035f, 0f, 9.661f)
        assertEquals("X: 10.0°  Y: 0.0°", level.binding.showView.text.toString())
    }

    @Test
    fun theCompassShowsTheHeadingAndTheAirPressure() {
        val accelerometer = sensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = sensor(Sensor.TYPE_MAGNETIC_FIELD)
        val barometer = sensor(Sensor.TYPE_PRESSURE)
        val compass = openTool(3, ScannerCompassActivity::class.java)
        // Flat, its top towards the east: north (and the field) to its left.
        send(accelerometer, 0f, 0f, 9.81f)
        // A field whose x is negative points north to the device's left, so its top faces east at
        // 90°.
        send(magnetometer, -22f, 0f, -42f)
        assertEquals("东 90°", compass.binding.directionShowView.text.toString())
        // 1013.25 hPa is the standard sea-level pressure, and the elevation shown for it is 0.00
        // m.
        send(barometer, 1013.25f)
        assertEquals("1013.25hPa", compass.binding.airPressureView.text.toString())
        assertEquals("0.00米", compass.binding.elevationView.text.toString())
    }

    @Test
    fun anglesComeFromTheSensorValues() {
        // Protractor: upright 90, on the left side 0, on the right side 180, kept within 0..180.
        assertEquals(90f, ScannerProtractorWidget.plumbDegrees(0f, 9.81f), 0.01f)
        assertEquals(0f, ScannerProtractorWidget.plumbDegrees(-9.81f, 0f), 0.01f)
        assertEquals(180f, ScannerProtractorWidget.plumbDegrees(9.81f, 0f), 0.01f)
        assertEquals(0f, ScannerProtractorWidget.plumbDegrees(-9.81f, -1f), 0.01f)
        // Level: flat 0/0, tilted along its length.
        assertEquals(0f to 0f, ScannerGradienterWidget.tiltDegrees(0f, 0f, 9.81f))
        // With equal y and z parts, 6.9367 × √2 = 9.81, the tilt along the length is 45°, and it
        // is negative because y is negative.
        assertEquals(-45f, ScannerGradienterWidget.tiltDegrees(0f, -6.9367f, 6.9367f).second, 0.01f)
        // Compass: its top to the north, and no heading without gravity.
        assertEquals(0f, ScannerCompassWidget.headingDegrees(floatArrayOf(0f, 0f, 9.81f), floatArrayOf(0f, 22f, -42f))!!, 0.01f)
        assertEquals(null, ScannerCompassWidget.headingDegrees(floatArrayOf(0f, 0f, 0f), floatArrayOf(0f, 22f, -42f)))
        // Eight directions of 45°, centred on each.
        assertEquals("北", ScannerCompassActivity.directionName(22f))
        assertEquals("东北", ScannerCompassActivity.directionName(23f))
        assertEquals("北", ScannerCompassActivity.directionName(359f))
        assertEquals("西", ScannerCompassActivity.directionName(270f))
    }
}
