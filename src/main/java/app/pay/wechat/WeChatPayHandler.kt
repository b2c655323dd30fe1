/*
 * Starts a WeChat Pay request from prepay data supplied by the PayExecutor base class, then turns
 * the WeChat response into a query, a cancel or a failure. The IWXAPI instance is created and
 * registered with the app id when the handler is built. onPrepayInfo registers the handler with
 * WxEntryHandler before sending the PayReq, and onReset unregisters it.
 */
package app.pay.wechat

import android.content.Context
import app.pay.executor.PayExecutor
import com.zalnevan.pay.objects.JBPrepayInfo
import com.zalnevan.pay.objects.JBPrepayWeipay
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pay.PayCallback2
import pay.PayRequest2

/**
 * 微信支付处理器
 *
 * 继承 PayExecutor，处理微信预下单信息，
 * 调用 IWXAPI 拉起支付，并通过 PayResultRegistry 接收支付结果回调。
 */
class WeChatPayHandler(
        context: Context,
        request: PayRequest2,
        callback: PayCallback2?
) : PayExecutor(context, request, callback) {

    private val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, null)

    /**
     * Set in onPrepayInfo. Until then it is null, so matchesPrepayId returns false.
     */
    private var prepayWeipay: JBPrepayWeipay? = null

    init {
        wxApi.registerApp(WeipayConst.getWeipayAppId())
    }

    override fun onReset() {
        WxEntryHandler.unregister(this)
    }

    override fun onPrepayInfo(prepayInfo: JBPrepayInfo) {
        this.prepayWeipay = prepayInfo.weipay
        if (prepayWeipay == null) {
            onPayFailure(4, "prepay info is invalid")
            return
        }

        if (wxApi == null) {
            onPayFailure(0, "WXAPI is null")
            return
        }

        // Registered before sendReq so the handler can be reached when the response arrives.
        WxEntryHandler.register(this)

        val payReq = PayReq()
        payReq.appId = WeipayConst.getWeipayAppId()
        // Missing fields are sent as empty strings, not nulls.
        payReq.partnerId = prepayWeipay?.partnerId ?: ""
        payReq.prepayId = prepayWeipay?.prepayId ?: ""
        payReq.packageValue = prepayWeipay?.packageValue ?: ""
        payReq.nonceStr = prepayWeipay?.nonceStr ?: ""
        payReq.timeStamp = prepayWeipay?.timeStamp ?: ""
        payReq.sign = prepayWeipay?.sign ?: ""
        wxApi.sendReq(payReq)
    }

    fun matchesPrepayId(prepayId: String?): Boolean {
        if (prepayId.isNullOrEmpty()) return false
        return prepayWeipay?.prepayId == prepayId
    }

    fun handlePayResp(payresp: PayResp) {
        when (payresp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // A success code starts a result query instead of reporting success directly.
                queryPayResult()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                cancelPay()
            }
            else -> {
                onPayFailure(0, payresp.errStr)
            }
        }
    }

    fun confirmSuccess() {
        queryPayResult()
    }

    // 微信客户端是否已安装
    override fun checkPayability(): Pair<Boolean, Int> {
        return Pair(wxApi.isWXAppInstalled, 6)
    }
}
