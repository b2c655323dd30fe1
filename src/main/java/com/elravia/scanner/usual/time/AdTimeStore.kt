package com.elravia.scanner.usual.time

import app.storage2.SharedPrefsHelper

/**
 * The time ads are counted from: the app's first start on this device, stored on first read.
 * AdvertiseManager.isConfigExpired lets ads show once ServerConfig's "show ads after start" span
 * has passed since then.
 */
object AdTimeStore {

    private const val KEY_FIRST_START_TIME = "sp_ad_first_start_time"

    fun getLastTime(): Long {
        val stored = SharedPrefsHelper.getLong(KEY_FIRST_START_TIME, 0L)
        if (stored > 0L) return stored
        val now = System.currentTimeMillis()
        SharedPrefsHelper.putLong(KEY_FIRST_START_TIME, now)
        return now
    }
}
