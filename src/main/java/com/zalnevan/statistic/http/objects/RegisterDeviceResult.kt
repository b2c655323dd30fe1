package com.zalnevan.statistic.http.objects

import com.google.gson.annotations.SerializedName

/**
 * The statistics server's answer to a device registration: the device id it gave this device.
 */
class RegisterDeviceResult {
    @SerializedName("device_id")
    private var deviceId: String? = null

    fun getDeviceId(): String? = deviceId
}
