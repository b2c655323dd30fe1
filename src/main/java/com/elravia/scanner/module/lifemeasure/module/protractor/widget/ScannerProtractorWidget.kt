package com.elravia.scanner.module.lifemeasure.module.protractor.widget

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
import kotlin.math.cos
import kotlin.math.sin

/**
 * A plumb-line protractor: a half dial on the screen's lower edge whose pointer hangs with gravity
 * (read from the accelerometer while the view is attached). Held against a slope, the pointer's
 * reading is the angle of the slope: 90° with the phone upright. toggle() switches between the
 * dial's two scales, read from the right (default) or from the left.
 */
class ScannerProtractorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SensorEventListener {

    companion object {
        /**
         * The angle of gravity in the screen's plane from accelerometer values (x, y), measured
         * from the screen's right edge downwards and kept within 0..180: 90 upright, 0 with the
         * phone lying on its left side, 180 on its right side.
         */
        fun plumbDegrees(x: Float, y: Float): Float {
            val degrees = Math.toDegrees(atan2(y.toDouble(), -x.toDouble())).toFloat()
            return degrees.coerceIn(0f, 180f)
        }
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    private var plumbDegrees = 90f
    private var fromLeft = false
    private var listener: ProtractorListener? = null

    private val dialPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = intToDp(2)
    }

    private val pointerPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#FFD400")
        strokeWidth = intToDp(3)
    }

    fun getCurrentDegrees(): Float = if (fromLeft) 180f - plumbDegrees else plumbDegrees

    fun setProtractorListener(listener: ProtractorListener?) {
        this.listener = listener
    }

    fun toggle() {
        fromLeft = !fromLeft
        invalidate()
        listener?.onAngleChanged(getCurrentDegrees())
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
        plumbDegrees = plumbDegrees(event.values[0], event.values[1])
        invalidate()
        listener?.onAngleChanged(getCurrentDegrees())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width / 2f, height.toFloat()) - intToDp(8)
        if (radius <= 0) return
        val cx = width / 2f
        val cy = 0f
        // Ticks every 10°, the dial hanging from the top edge.
        for (deg in 0..180 step 10) {
            val rad = Math.toRadians(deg.toDouble())
            val inner = if (deg % 30 == 0) radius * 0.85f else radius * 0.92f
            canvas.drawLine(
                cx + (inner * cos(rad)).toFloat(), cy + (inner * sin(rad)).toFloat(),
                cx + (radius * cos(rad)).toFloat(), cy + (radius * sin(rad)).toFloat(), dialPaint
            )
        }
        val rad = Math.toRadians(plumbDegrees.toDouble())
        canvas.drawLine(cx, cy, cx + (radius * cos(rad)).toFloat(), cy + (radius * sin(rad)).toFloat(), pointerPaint)
    }

    interface ProtractorListener {
        fun onAngleChanged(angle: Float)
    }
}
