package app.imagepick

import app.env.CommonConfig
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat login hub: registers the app with the WeChat SDK and hands the code of a WeChat
 * authorisation (delivered to the app's WXEntryActivity, passed on through handleResponse) to
 * the listeners waiting for it. Each listener gets one code and is then removed; a listener that
 * wants the next one adds itself again.
 */
object WechatManager {

    interface WechatCodeListener {
        fun onCode(code: String?)
    }

    private val listeners = mutableListOf<WechatCodeListener>()

    private var appId: String? = null

    fun setAppId(appId: String?) {
        this.appId = appId
        if (appId.isNullOrEmpty()) return
        runCatching {
            WXAPIFactory.createWXAPI(CommonConfig.getAppContext(), appId, true).registerApp(appId)
        }
    }

    /** Asks WeChat for an authorisation code; false when WeChat is not there to ask. */
    fun sendAuthRequest(): Boolean {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "jb_state_wechat_login"
        return runCatching {
            val api = WXAPIFactory.createWXAPI(CommonConfig.getAppContext(), appId, true)
            api.isWXAppInstalled && api.sendReq(req)
        }.getOrDefault(false)
    }

    fun getBoolean(key: String): Boolean = PreferenceHelper.getValue(key)

    fun registerListener(listener: WechatCodeListener) {
        addListener(listener)
    }

    fun addListener(listener: WechatCodeListener) {
        synchronized(listeners) {
            if (!listeners.contains(listener)) listeners.add(listener)
        }
    }

    /**
     * Returns true when the response was a WeChat authorisation; its code (null when the user
     * refused or cancelled) goes to the waiting listeners.
     */
    fun handleResponse(response: BaseResp?): Boolean {
        if (response !is SendAuth.Resp) return false
        val code = if (response.errCode == BaseResp.ErrCode.ERR_OK) response.code else null
        val waiting = synchronized(listeners) {
            listeners.toList().also { listeners.clear() }
        }
        waiting.forEach { it.onCode(code) }
        return true
    }
}
