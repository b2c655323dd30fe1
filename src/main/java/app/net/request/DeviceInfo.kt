/*
 * Collects device and app details, using the application context from CommonConfig.
 * getDeviceHeaders returns them as a header map. getUserAgent returns a user-agent string built by
 * UserAgentProvider from the package name, version name and version code.
 */
package app.net.request

import app.env.CommonConfig
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.ScreenUtils
import java.util.HashMap

internal object DeviceInfo {
    fun getDeviceHeaders(): Map<String, String> {
        val context = CommonConfig.getAppContext()
        val headers = HashMap<String, String>()
        headers["brand"] = AppUtils.getDeviceBrand()
        headers["model"] = AppUtils.getDeviceModel()
        val androidId = AppUtils.getAndroidId(context)
        // The cid header is left out entirely when the Android ID is null or empty.
        if (!androidId.isNullOrEmpty()) {
            headers["cid"] = androidId
        }
        // If a version or package value is null, toString() sends the text "null" rather than
        // dropping the header.
        headers["version-code"] = AppUtils.getVersionCode(context).toString()
        headers["version-name"] = AppUtils.getVersionName(context).toString()
        headers["os"] = "Android"
        headers["os-version"] = AppUtils.getOsVersion()
        headers["pkg-name"] = AppUtils.getAppPackageName(context).toString()
        headers["channel"] = AppUtils.getChannel(context)
        // Formatted as width*height, for example "1080*2340".
        headers["resolution"] = "${ScreenUtils.getScreenWidth()}*${ScreenUtils.getScreenHeight()}"
        return headers
    }

    fun getUserAgent(): String? {
        val context = CommonConfig.getAppContext()
        // packageInfo may be null, in which case a null package name is passed on.
        val packageInfo = AppUtils2.getPackageInfo2(context)
        return UserAgentProvider.buildUserAgent(
            context,
            packageInfo?.packageName,
            AppUtils.getVersionName(context),
            AppUtils.getVersionCode(context)
        )
    }
}
