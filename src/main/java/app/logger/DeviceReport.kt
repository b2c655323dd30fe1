/*
 * Turns device and app facts read from AppUtils and ScreenUtils into one text block for the
 * logging system. Each value becomes a key:value line, the block is framed by separator rules
 * above and below, and resolution is written as width x height.
 */
package app.logger

import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.ScreenUtils
import app.env.CommonConfig

/**
 * 描述设备以及应用信息
 */
class DeviceReport : LogInfo() {
    override fun describe(): String {
        // All context-dependent AppUtils calls share the application context from CommonConfig.
        val context = CommonConfig.getAppContext()
        return buildString {
            appendLine("===========================================================================")
            appendLine("brand:${AppUtils.getDeviceBrand()}")
            appendLine("model:${AppUtils.getDeviceModel()}")
            appendLine("cid:${AppUtils.getAndroidId(context)}")
            appendLine("oaid:${AppUtils.readOaid()}")
            appendLine("version-name:${AppUtils.getVersionName(context)}")
            appendLine("version-code:${AppUtils.getVersionCode(context)}")
            appendLine("os-version:${AppUtils.getOsVersion()}")
            appendLine("channel:${AppUtils.getChannel(context)}")
            appendLine("resolution:${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}")
            appendLine("signatureSha1:${AppUtils.getSignatureSha1(context)}")
            appendLine("app-name:${AppUtils.getAppName(context)}")
            // The closing rule uses append, so the text ends without a trailing newline.
            append("===========================================================================")
        }
    }
}
