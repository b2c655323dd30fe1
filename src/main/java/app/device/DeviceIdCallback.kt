package app.device

/**
 * Told whether the statistics device id is known (stored, or just registered).
 */
interface DeviceIdCallback {
    fun onResult(success: Boolean)
}
