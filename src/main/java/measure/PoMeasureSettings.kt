package measure

import app.storage2.SharedPrefsHelper

/**
 * Photo-measure settings: whether the step tips of a mode (0 on the ground, 1 off the ground)
 * were turned off with "no more tips". The user's height is kept by app.measure.MeasureHelper.
 */
object PoMeasureSettings {

    private const val KEY_TIPS_DISABLED = "sp_po_measure_tips_disabled_"

    fun setTipsDisabled(mode: Int) {
        SharedPrefsHelper.putBoolean(KEY_TIPS_DISABLED + mode, true)
    }

    fun isTipsDisabled(mode: Int): Boolean = SharedPrefsHelper.getBoolean(KEY_TIPS_DISABLED + mode)
}
