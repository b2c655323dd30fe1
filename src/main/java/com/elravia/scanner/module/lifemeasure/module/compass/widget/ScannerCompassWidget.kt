/*
 * Registers the accelerometer and the magnetic field sensor when attached and unregisters them on
 * detach. Each event stores the latest copy of its own vector, and once both vectors exist,
 * headingDegrees turns them into a heading. The stored heading then triggers a redraw and is
 * passed to the listener, in that order. onDraw turns the whole letter ring by minus the heading,
 * so N keeps pointing north as the phone turns.
 */
package com.elravia.scanner.module.lifemeasure.module.compass.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import dimension.intToDp
import dimension.intToPx

/**
 * A compass dial turned so that its N points north, from the accelerometer and the magnetic field
 * sensor read while the view is attached. The heading (0..360, 0 north, 90 east) goes to the
 * listener.
 */
class ScannerCompassWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SensorEventListener {

    companion object {
        /**
         * The heading in degrees (0..360) of the phone's top edge, from gravity and the magnetic
         * field in device coordinates; null while the two can't give one (free fall, no field).
         */
        fun headingDegrees(gravity: FloatArray, geomagnetic: FloatArray): Float? {
            // getRotationMatrix fills this 3×3 matrix; the inclination matrix argument is passed
            // as null because it is not needed.
            val rotation = FloatArray(9)
            if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return null
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotation, orientation)
            // orientation[0] is the azimuth in radians, -π..π, so in degrees it spans -180..180.
            val degrees = Math.toDegrees(orientation[0].toDouble()).toFloat()
            // Adding 360 and taking the remainder moves negatives into range: -90 becomes 270
            // (west), while 45 stays 45.
            return (degrees + 360f) % 360f
        }
    }

    /**
     * If this is null, nothing is ever registered and the dial stays at heading 0.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    private var gravity: FloatArray? = null
    /**
     * Both vectors start null, and no heading is computed until each sensor has reported at least
     * once.
     */
    private var geomagnetic: FloatArray? = null
    private var heading = 0f
    private var listener: CompassListener? = null

    private val dialPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = intToDp(2)
    }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = intToPx(16)
    }

    fun setCompassListener(listener: CompassListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val manager = sensorManager ?: return
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { type ->
            manager.getDefaultSensor(type)?.let {
                manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onDetachedFromWindow() {
        sensorManager?.unregisterListener(this)
        super.onDetachedFromWindow()
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor?.type) {
            // The values are copied rather than kept by reference, so a later event's array cannot
            // change the stored vector.
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.copyOf()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.copyOf()
            else -> return
        }
        val g = gravity ?: return
        val m = geomagnetic ?: return
        // When no heading can be derived, the previous heading stays and neither a redraw nor a
        // callback happens.
        heading = headingDegrees(g, m) ?: return
        invalidate()
        listener?.onHeadingChanged(heading)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The 8 dp inset keeps the ring inside the view; a view too small for it draws nothing.
        val radius = minOf(width, height) / 2f - intToDp(8)
        if (radius <= 0) return
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, radius, dialPaint)
        canvas.save()
        // Turns the dial against the phone's heading: at heading 90 (facing east) the canvas turns
        // by -90, which brings E to the top.
        canvas.rotate(-heading, cx, cy)
        listOf("N", "E", "S", "W").forEachIndexed { index, label ->
            canvas.save()
            // Each label is drawn at the top and turned clockwise in 90° steps: N top, E right, S
            // bottom, W left before the heading turn.
            canvas.rotate(index * 90f, cx, cy)
            // The label sits 24 dp below the ring's top, inside the circle.
            canvas.drawText(label, cx, cy - radius + intToDp(24), textPaint)
            canvas.restore()
        }
        // Pairs with the save before the heading rotation, so later drawing is not rotated.
        canvas.restore()
    }

    interface CompassListener {
        fun onHeadingChanged(heading: Float)
    }
}
