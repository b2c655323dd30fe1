package pay

import android.app.Application
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's WeChat session: the WeChat app id registered at start (for login, share and pay) and
 * the app id pay requests are made under. clear() drops the registration, as when the account is
 * reset; the next registerWeChat makes it again.
 */
object SessionTracker {
    var wechatAppId: String? = null
        private set
    var payAppId: String? = null
        private set
    private var wxApi: IWXAPI? = null

    fun registerWeChat(application: Application, wechatAppId: String, payAppId: String) {
        this.wechatAppId = wechatAppId
        this.payAppId = payAppId
        wxApi = WXAPIFactory.createWXAPI(application, wechatAppId, true).also {
            it.registerApp(wechatAppId)
        }
    }

    fun clear() {
        wxApi?.unregisterApp()
        wxApi = null
        wechatAppId = null
        payAppId = null
    }
}
