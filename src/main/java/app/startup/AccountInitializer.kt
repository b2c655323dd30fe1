/*
 * Builds an AppLog configuration tagged with the app's channel, then attaches the tracker and
 * starts AppLog as one startup task.
 */
package app.startup

import applog.AppLog
import app.log.core.InitConfig
import track.AppTracker
import com.dordenia.common.utils.AppUtils
import app.env.CommonConfig
import startup.StartupTask

class AccountInitializer : StartupTask {

    override fun init() {
        val initConfig = InitConfig("YOUR_APPLOG_APP_ID", AppUtils.getChannel(getApplication()))
        initConfig.withRegionCode(0)
        // Automatic and batched sending are both turned off, while page tracking and collection
        // are turned on.
        initConfig.withAutoSend(false)
        initConfig.setBatchEnabled(false)
        initConfig.withIncremental(CommonConfig.isDebug())

        initConfig.withTrackPage(true)
        AppLog.withCollectEnabled(true)
        AppTracker.getInstance().attach(getApplication(), AppLog.getDeviceSignature())
        AppLog.initialize(getApplication(), initConfig)
    }
}
