/*
 * Builds the string maps sent as request parameters. Both builders put the same three device
 * identifiers and use an empty string for any missing one, so those keys are always present. The
 * event builder also adds the stored device id, the event id, the event time and optional extra
 * data.
 */
package app.statistic.register

import app.device.DeviceIdManager
import app.env.CommonConfig
import com.dordenia.common.utils.AppUtils

object StatParams {

    fun getDeviceIds(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        val context = CommonConfig.getAppContext()

        map["imei"] = AppUtils.getDeviceId(context).orEmpty()
        map["oaid"] = DeviceIdManager.getOaid().orEmpty()
        map["cid"] = AppUtils.getAndroidId(context).orEmpty()

        return map
    }

    fun buildEventParams(eventId: String, eventTime: Long, extra: String?): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        val context = CommonConfig.getAppContext()

        map["imei"] = AppUtils.getDeviceId(context).orEmpty()
        map["oaid"] = DeviceIdManager.getOaid().orEmpty()
        map["cid"] = AppUtils.getAndroidId(context).orEmpty()
        map["device_id"] = DeviceIdManager.getDeviceId().orEmpty()

        map["event"] = eventId
        map["event_time"] = eventTime.toString()

        // params is left out when extra is null or empty, rather than being sent as an empty
        // string.
        if (!extra.isNullOrEmpty()) {
            map["params"] = extra
        }
        return map
    }
}
