package app.startup

import app.scanner.ucenter.UserSessionManager
import com.elravia.scanner.config.ConfigUpdater
import servertime.ServerTime
import stats.events.DataReporter
import startup.StartupTask

/**
 * The app's own start work that must wait for the privacy agreement: ServerTime asks the server
 * for its time only once the protocol is agreed, so the request made when the app started was
 * skipped on a first launch; it is made here. The server config (switches, coupons) is fetched,
 * the VIP state of the account (or of this device for a guest) is refreshed here too, and the
 * self-hosted statistics start.
 */
class DeferredStartupTask : StartupTask {

    override fun init() {
        ServerTime.requestServerTime()
        ConfigUpdater.request()
        UserSessionManager.refreshVipInfo()
        DataReporter.initialize(getApplication())
    }

    override fun onOaidReady(oaid: String?) {
        DataReporter.saveOaid(oaid)
    }
}
