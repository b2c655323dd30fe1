package com.elravia.scanner.module.ucenter.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The device number the app's server hands out (/api/device/info).
 */
class ScannerDeviceIDInfo(
    @SerializedName("device_no") var deviceId: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
