package device

import app.storage2.SharedPrefsHelper

/**
 * The device number the app's server hands out (/api/device/info). A guest's VIP state is asked
 * for and kept under it.
 */
object DeviceStore {

    private const val KEY_DEVICE_ID = "scanner_vip_device_id"

    fun deviceId(): String? = SharedPrefsHelper.getString(KEY_DEVICE_ID)

    fun saveDeviceId(deviceId: String?) {
        if (deviceId.isNullOrEmpty()) return
        SharedPrefsHelper.putString(KEY_DEVICE_ID, deviceId)
    }
}
