/*
 * Forwards analytics events to outside SDKs: trackEvent sends a named event to Umeng and then to
 * Baidu, logEvent sends it only to DataReporter, and reportRegisterOnce sends a registration event
 * to DataReporter, guarded by a stored boolean flag kept under registerEventKey.
 */
package app.stat

import app.env.CommonConfig
import app.logger.Logger
import app.storage2.SharedPrefsHelper
import com.baidu.mobstat.StatService
import com.umeng.analytics.MobclickAgent
import stats.events.DataReporter

/**
 * 事件上报工具，业务层统一入口。
 */
object EventTracker {

    /**
     * 同时上报到友盟和百度统计；空事件名不上报。
     * subEvent 可选，用于细分埋点。
     */
    fun trackEvent(eventName: String?, subEvent: String? = null) {
        if (eventName.isNullOrEmpty()) return
        Logger.debug("STAT", "onEvent: $eventName, subEvent=$subEvent")
        // An exception from either SDK is caught and dropped; a throw from the Umeng call also
        // skips the Baidu call.
        runCatching {
            reportUmengEvent(eventName, subEvent)
            reportBaiduEvent(eventName, subEvent)
        }
    }

    fun logEvent(eventName: String?) {
        if (eventName.isNullOrEmpty()) return
        DataReporter.reportCustomEvent(eventName)
    }

    /**
     * 注册事件只上报一次，已上报标记保存在 SharedPreferences 中。
     */
    fun reportRegisterOnce(accountId: String?) {
        if (SharedPrefsHelper.getBoolean(registerEventKey)) return
        DataReporter.reportRegister(
            buildMap {
                // A null or empty accountId is still reported, just with an empty map.
                if (!accountId.isNullOrEmpty()) {
                    put("account_id", accountId)
                }
            }
        )
        // Set only after reportRegister returns, so a throw there leaves the flag unset and a later
        // call reports again.
        SharedPrefsHelper.putBoolean(registerEventKey, true)
    }

    private fun reportBaiduEvent(eventName: String, subEvent: String? = null) {
        StatService.onEvent(CommonConfig.getAppContext(), eventName, subEvent)
    }

    private fun reportUmengEvent(eventName: String, subEvent: String? = null) {
        // An empty subEvent takes the one-name overload here, while the Baidu call receives it
        // unchanged.
        if (subEvent.isNullOrEmpty()) {
            MobclickAgent.onEvent(CommonConfig.getAppContext(), eventName)
        } else {
            MobclickAgent.onEvent(CommonConfig.getAppContext(), eventName, subEvent)
        }
    }

    /**
     * Changing this key means the flag already stored under the old key is no longer read.
     */
    const val registerEventKey = "sp_register_event_reported"
}
