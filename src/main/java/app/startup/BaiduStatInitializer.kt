/*
 * Registers the statistics SDK in two phases: preInit marks collection as not authorized, and init
 * later grants authorization before setting the key, channel, debug logging and automatic tracing.
 */
package app.startup

import com.baidu.mobstat.StatService
import com.dordenia.common.utils.AppUtils
import app.env.CommonConfig
import startup.StartupTask

class BaiduStatInitializer : StartupTask {

    override fun preInit() {
        StatService.setAuthorizedState(getApplication(), false)
    }

    override fun init() {
        val context = getApplication()
        StatService.setAuthorizedState(context, true)
        StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY")
        StatService.setAppChannel(context, AppUtils.getChannel(context), true)
        StatService.setDebugOn(CommonConfig.isDebug())
        StatService.autoTrace(context, true, false)
    }
}
