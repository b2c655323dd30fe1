/*
 * Maps each raw sensor angle to one of four Surface.ROTATION_* values and passes it to
 * onRotationChanged only when it differs from the last one; readings arrive only between enable()
 * and disable().
 */
package orientation

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface

/**
 * Reports the device's rotation as a Surface.ROTATION_* value whenever it changes, while enabled.
 */
abstract class OrientationDetector(context: Context) {

    /**
     * Starts at -1, which no ROTATION_* value equals, so the first known reading is always
     * reported.
     */
    private var lastRotation = -1

    private val listener = object : OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            // E.g. 100° falls in 45 until 135 and gives ROTATION_270; 350° falls to the else
            // branch and gives ROTATION_0.
            val rotation = when (orientation) {
                in 45 until 135 -> Surface.ROTATION_270
                in 135 until 225 -> Surface.ROTATION_180
                in 225 until 315 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }
            if (rotation != lastRotation) {
                lastRotation = rotation
                onRotationChanged(rotation)
            }
        }
    }

    abstract fun onRotationChanged(rotation: Int)

    fun enable() {
        listener.enable()
    }

    fun disable() {
        listener.disable()
    }
}
