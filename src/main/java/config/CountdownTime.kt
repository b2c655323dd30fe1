package config

import java.util.Calendar

/**
 * The urgency countdown of the VIP charge screen: the offer "ends today", so the time left is the
 * time until the next local midnight. The screen's timer asks again when it runs out, so it loops
 * day after day.
 */
object CountdownTime {

    fun remainingMillis(): Long {
        val now = Calendar.getInstance()
        val midnight = (now.clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return midnight.timeInMillis - now.timeInMillis
    }
}
