/*
 * Plays a 30 ms one-shot at the default amplitude, and does nothing when the vibrator service is
 * missing or the device has no vibrator.
 */
package app.support

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * A short vibration as feedback for a tap.
 */
object VibrationHelper {
    fun vibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
