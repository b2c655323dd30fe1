/*
 * Registers the WeChat and pay app IDs with SessionTracker during the preInit phase.
 */
package app.startup

import pay.SessionTracker
import startup.StartupTask

class WeChatInitializer : StartupTask {

    override fun preInit() {
        SessionTracker.registerWeChat(getApplication(), "YOUR_WECHAT_APP_ID", "YOUR_PAY_APP_ID")
    }
}
