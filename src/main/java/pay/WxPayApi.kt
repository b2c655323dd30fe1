/*
 * Thin wrapper over the WeChat SDK: createApi builds an IWXAPI with the app id from WeipayConst,
 * while sendRequest and handleResponse pass their possibly null arguments straight to
 * WxEntryHandler.
 */
package pay

import android.content.Context
import app.pay.wechat.WeipayConst
import app.pay.wechat.WxEntryHandler
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxPayApi {

    fun handleResponse(resp: BaseResp?) {
        WxEntryHandler.onResp(resp)
    }

    fun createApi(context: Context): IWXAPI {
        return WXAPIFactory.createWXAPI(context, WeipayConst.getWeipayAppId())
    }

    fun sendRequest(req: BaseReq?) {
        WxEntryHandler.onReq(req)
    }
}
