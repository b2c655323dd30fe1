package app.pay.wechat

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp

/**
 * Where WeChat's answers arrive (through WxPayApi from the app's WeChat entry screen): a pay
 * answer goes to the WeChatPayHandler that sent the matching prepay id.
 */
object WxEntryHandler {

    private val handlers = mutableListOf<WeChatPayHandler>()

    fun register(handler: WeChatPayHandler) {
        synchronized(handlers) { if (!handlers.contains(handler)) handlers.add(handler) }
    }

    fun unregister(handler: WeChatPayHandler) {
        synchronized(handlers) { handlers.remove(handler) }
    }

    fun onReq(req: BaseReq?) {
    }

    fun onResp(resp: BaseResp?) {
        if (resp !is PayResp) return
        val handler = synchronized(handlers) { handlers.firstOrNull { it.matchesPrepayId(resp.prepayId) } }
        handler?.handlePayResp(resp)
    }
}
