package app.startup

import servertime.ServerTime
import startup.StartupTask

/**
 * The app's own start work that must wait for the privacy agreement: the server time (ServerTime
 * asks for it only once the protocol is agreed) and the member state (a device id for a guest,
 * then the VIP info), both from the app's server.
 */
class DeferredStartupTask : StartupTask {

    override fun init() {
        ServerTime.requestServerTime()
    }
}
