/*
 * Holds the latest device rotation in a volatile field that any thread may read; the sensor
 * updates it only between start() and stop().
 */
package support

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface

/**
 * Follows how the device is turned, as a Surface.ROTATION_* value, between start() and stop().
 */
class RotateHelper(context: Context) {
    @Volatile
    var rotation: Int = Surface.ROTATION_0
        private set

    private val listener = object : OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            // Adding 45 before dividing rounds to the nearest quarter: 44° gives 89/90 = 0, 45°
            // gives 1, and 350° gives 395/90 = 4, which %4 wraps back to ROTATION_0.
            rotation = when ((orientation + 45) / 90 % 4) {
                1 -> Surface.ROTATION_270
                2 -> Surface.ROTATION_180
                3 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }
        }
    }

    fun start() {
        if (listener.canDetectOrientation()) listener.enable()
    }

    fun stop() {
        listener.disable()
    }
}
