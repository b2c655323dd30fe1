/*
 * Starts the ad SDK when given a non-null context and hands its ad manager to the generators.
 * buildConfig assembles the SDK configuration, including a debug flag taken from CommonConfig and
 * a custom controller. The controller lets the SDK use location and phone state only when
 * ProtocolPrefs reports agreement. It also supplies an OAID and a device id, and never supplies a
 * location.
 */
package app.ads.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTLocation
import com.dordenia.common.utils.AppUtils
import app.env.CommonConfig
import app.protocol.ProtocolPrefs
import app.logger.Logger

object CsjSdkManager {
    fun initSdk(context: Context?) {
        if (context == null) {
            return
        }

        // runCatching discards any exception thrown by init, so a failed start is silent here.
        // Success or failure that reaches the callback is only logged.
        runCatching {
            TTAdSdk.init(context, buildConfig(), CsjInitCallback())
        }
    }

    class CsjInitCallback : TTAdSdk.InitCallback {
        override fun success() {
            Logger.error("devlog", "csj init success")
        }

        override fun fail(code: Int, msg: String?) {
            Logger.error("devlog", "csj init fail $code, $msg")
        }
    }

    private fun buildConfig(): TTAdConfig {
        val builder = TTAdConfig.Builder()
            .appId("YOUR_CSJ_APP_ID")
            .useTextureView(true)
            .allowShowNotify(true)
            .customController(customController)
            .directDownloadNetworkType(4, 3)
            .supportMultiProcess(false)
            .needClearTaskReset()
            .debug(CommonConfig.isDebug())

        return builder.build()
    }

    /**
     * May return null. CsjInteractionGenerator treats a null manager as failure code 2.
     */
    fun getAdManager(): TTAdManager? {
        return TTAdSdk.getAdManager()
    }

    /**
     * Each check calls ProtocolPrefs when the SDK asks, so the answer reflects agreement at that
     * moment rather than at init.
     */
    private val customController = object : TTCustomController() {
        override fun isCanUseLocation() = ProtocolPrefs.isAgreed()
        override fun isCanUsePhoneState() = ProtocolPrefs.isAgreed()
        override fun getDevOaid() = AppUtils.readOaid()
        override fun getTTLocation(): TTLocation? = null
        override fun getDevImei() = AppUtils.getDeviceId(CommonConfig.getAppContext())
    }
}
