/*
 * Detects bursts of rapid taps to run hidden actions: logging the version, flipping the debug
 * flag, or logging the channel. All three methods share one lastClickTime and clickCount, so taps
 * routed to different triggers add to the same streak. A tap more than 300 ms after the previous
 * one restarts the count at 1. Otherwise the count rises, and reaching that method's threshold
 * runs the action and resets the count to 0.
 */
package com.dordenia.common.utils

import app.env.CommonConfig
import app.logger.Logger

/**
 * Counts rapid consecutive taps; each action fires once enough taps arrive
 * within the interval of each other.
 */
object ClickThrottle {

    private const val clickIntervalMillis = 300L

    private var lastClickTime = 0L

    private var clickCount = 0


    @JvmStatic
    fun showVersionInfo() {
        val newTime = System.currentTimeMillis()
        // Taps at 0, 200, 400, 600, 800 and 1000 ms give counts 1 through 6, so the sixth tap
        // logs. A 301 ms gap at any point restarts at 1.
        if (newTime - lastClickTime > clickIntervalMillis) {
            clickCount = 1
        } else {
            clickCount++
            if (clickCount >= 6) {
                val context = CommonConfig.getAppContext()
                Logger.infoDefault(AppUtils.getVersionName(context) + "=>" + AppUtils.getVersionCode(context))
                // After the reset, the next quick tap only brings the count to 1, so a full new
                // burst is needed.
                clickCount = 0
            }
        }
        lastClickTime = newTime
    }

    @JvmStatic
    fun toggleDebugMode() {
        val newTime = System.currentTimeMillis()
        if (newTime - lastClickTime > clickIntervalMillis) {
            clickCount = 1
        } else {
            clickCount++
            if (clickCount >= 10) {
                val isDebug = CommonConfig.isDebug()
                // The old value is read before flipping, so the log names the transition: a
                // previously true flag logs "close".
                CommonConfig.setDebug(!isDebug)
                Logger.infoDefault("Debug " + if (isDebug) "close" else "open")
                clickCount = 0
            }
        }
        lastClickTime = newTime
    }

    @JvmStatic
    fun showDeviceInfo() {
        val newTime = System.currentTimeMillis()
        if (newTime - lastClickTime > clickIntervalMillis) {
            clickCount = 1
        } else {
            clickCount++
            if (clickCount >= 5) {
                val context = CommonConfig.getAppContext()
                Logger.infoDefault(AppUtils.getChannel(context))
                clickCount = 0
            }
        }
        lastClickTime = newTime
    }
}
