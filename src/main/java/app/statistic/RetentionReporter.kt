/*
 * Reports a retention event at most once per calendar day, named by how many days have passed
 * since the first recorded launch. reportRetention first makes sure the install time is stored,
 * then compares the time of the last report with now. The day marker is written before the name is
 * chosen, so a day with no matching name is used up too.
 */
package app.statistic

import app.util.DateUtils
import app.storage2.SharedPrefsHelper
import statistic.report.StatisticReporter

object RetentionReporter {

    private const val RETENTION_SET_TIME_KEY = "sp_app_retenti_settime"
    private const val INSTALL_SET_TIME_KEY = "sp_app_install_settime"

    fun reportRetention() {
        recordInstallTime()
        val isSameDay = DateUtils.isSameDayMillis(
            SharedPrefsHelper.getLong(RETENTION_SET_TIME_KEY, 0L),
            System.currentTimeMillis()
        )
        if (!isSameDay) {
            SharedPrefsHelper.putLong(RETENTION_SET_TIME_KEY, System.currentTimeMillis())

            val retentionEventName = retentionEventName()
            if (!retentionEventName.isNullOrEmpty()) {
                val event = EventFactory2.createCustomEvent(retentionEventName)
                StatisticReporter.report(event)
            }
        }
    }

    private fun recordInstallTime() {
        val oldTime = SharedPrefsHelper.getLong(INSTALL_SET_TIME_KEY, 0L)
        if (oldTime <= 0L) {
            SharedPrefsHelper.putLong(INSTALL_SET_TIME_KEY, System.currentTimeMillis())
        }
    }

    /**
     * Returns 0 when no install time is stored; reportRetention stores one before calling this.
     */
    private fun getDaysSinceInstall(): Long {
        val installTime = SharedPrefsHelper.getLong(INSTALL_SET_TIME_KEY, 0L)
        val currentTimeMillis = System.currentTimeMillis()
        return if (installTime <= 0L) {
            0L
        } else {
            DateUtils.daysBetweenMillis(installTime, currentTimeMillis)
        }
    }

    private fun retentionEventName(): String? {
        val days = getDaysSinceInstall()
        // Day 1 gives next_day_open and 3 gives retention_3d, while 0, 8 to 13, 15 to 29 and
        // anything over 30 give null, so nothing is sent.
        return when {
            days == 1L -> "next_day_open"
            days in 2L..7L -> "retention_${days}d"
            days == 14L -> "retention_14d"
            days == 30L -> "retention_30d"
            else -> null
        }
    }

}
