package app.startup

import servertime.ServerTime
import startup.StartupTask

/**
 * The app's own start work that must wait for the privacy agreement: ServerTime asks the server
 * for its time only once the protocol is agreed, so the request made when the app started was
 * skipped on a first launch; it is made here.
 */
class DeferredStartupTask : StartupTask {

    override fun init() {
        ServerTime.requestServerTime()
    }
}
