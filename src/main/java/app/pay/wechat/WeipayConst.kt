package app.pay.wechat

import pay.SessionTracker

/**
 * The app id WeChat Pay requests are made under: the pay app id registered at start
 * (SessionTracker), else the WeChat app id.
 */
object WeipayConst {

    fun getWeipayAppId(): String? = SessionTracker.payAppId ?: SessionTracker.wechatAppId
}
