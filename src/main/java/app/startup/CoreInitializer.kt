/*
 * Starts the ad SDK through CsjSdkManager using the application context.
 */
package app.startup

import app.ads.csj.CsjSdkManager
import startup.StartupTask

class CoreInitializer : StartupTask {

    override fun init() {
        CsjSdkManager.initSdk(getApplication())
    }
}
