package com.elravia.scanner.module.lifemeasure.module.gradienter.widget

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
import kotlin.math.atan2

/**
 * A bubble level: with the phone laid on a surface, the bubble moves off the centre as the surface
 * tilts, from the accelerometer read while the view is attached. The two tilts (along the screen's
 * width and its length) go to the listener.
 */
class ScannerGradienterWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SensorEventListener {

    companion object {
        /**
         * The tilts in degrees from accelerometer values: first along the screen's width (x),
         * then along its length (y); both 0 when the phone lies flat.
         */
        fun tiltDegrees(x: Float, y: Float, z: Float): Pair<Float, Float> {
            val tiltX = Math.toDegrees(atan2(x.toDouble(), z.toDouble())).toFloat()
            val tiltY = Math.toDegrees(atan2(y.toDouble(), z.toDouble())).toFloat()
            return tiltX to tiltY
        }
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    private var tiltX = 0f
    private var tiltY = 0f
    private var listener: GradienterListener? = null

    private val ringPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = intToDp(2)
    }

    private val bubblePaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#8827CF6E")
    }

    fun setGradienterListener(listener: GradienterListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onDetachedFromWindow() {
        sensorManager?.unregisterListener(this)
        super.onDetachedFromWindow()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor?.type != Sensor.TYPE_ACCELEROMETER) return
        val (x, y) = tiltDegrees(event.values[0], event.values[1], event.values[2])
        tiltX = x
        tiltY = y
        invalidate()
        listener?.onTiltChanged(tiltX, tiltY)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) / 2f - intToDp(8)
        if (radius <= 0) return
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, radius, ringPaint)
        // The bubble rises to the high side: against the tilt, 90° reaching the ring.
        val bubbleRadius = radius / 5
        val reach = radius - bubbleRadius
        val bx = cx + reach * (tiltX.coerceIn(-90f, 90f) / 90f)
        val by = cy - reach * (tiltY.coerceIn(-90f, 90f) / 90f)
        canvas.drawCircle(bx, by, bubbleRadius, bubblePaint)
    }

    interface GradienterListener {
        fun onTiltChanged(tiltX: Float, tiltY: Float)
    }
}
