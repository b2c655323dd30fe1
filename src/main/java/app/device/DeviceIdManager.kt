package app.device

import app.statistic.register.StatHttpManager
import app.storage2.SharedPrefsHelper

object DeviceIdManager {
    const val deviceIdKey = "sp_jb_device_id_key"
    const val oaidKey = "sp_jb_stat_oaid_key"

    private val callbacks = mutableListOf<DeviceIdCallback>()
    private var loading = false

    private class DeviceIdCallbackImpl : DeviceIdCallback {
        /**
         * Every caller queued while the request ran gets the same result; the queue is
         * emptied first so a caller may queue the next attempt.
         */
        override fun onResult(success: Boolean) {
            loading = false
            val pending = callbacks.toList()
            callbacks.clear()
            pending.forEach {
                it.onResult(success)
            }
        }
    }

    /**
     * A stored non-empty id answers true at once with no request. A null callback still starts
     * registration when no id is stored.
     */
    fun registerCallback(registerDeviceCb: DeviceIdCallback?) {
        val devId = getDeviceId()
        if (devId.isNullOrEmpty()) {
            registerDeviceCb?.let {
                callbacks.add(it)
            }
            // Only one registration request runs at a time; later callers wait for its result
            if (loading) return
            loading = true
            StatHttpManager.registerDevice(DeviceIdCallbackImpl())
        } else {
            registerDeviceCb?.onResult(true)
        }
    }

    fun getDeviceId(): String? = SharedPrefsHelper.getString(deviceIdKey, null)

    fun setDeviceId(deviceId: String?) {
        SharedPrefsHelper.putString(deviceIdKey, deviceId)
    }

    fun getOaid(): String? = SharedPrefsHelper.getString(oaidKey, null)

    fun setOaid(oaid: String?) {
        SharedPrefsHelper.putString(oaidKey, oaid)
    }
}
