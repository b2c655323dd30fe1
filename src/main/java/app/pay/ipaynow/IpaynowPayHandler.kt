/*
 * Runs one payment through the Ipaynow plugin. Prepay info supplies the pay data that is handed to
 * the plugin, and the plugin's result returns through onIpaynowTransResult. Each result then ends
 * in the executor's result query, cancel or failure path.
 */
package app.pay.ipaynow

import android.content.Context
import app.pay.executor.PayExecutor
import com.ipaynow.plugin.api.IpaynowPlugin
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.zalnevan.pay.objects.JBPrepayInfo
import com.zalnevan.pay.objects.JBPrepayNowpay
import pay.PayCallback2
import pay.PayRequest2

internal class IpaynowPayHandler(context: Context, request: PayRequest2, callback: PayCallback2?)
    : PayExecutor(context, request, callback), ReceivePayResult {

    private val plugin: IpaynowPlugin = IpaynowPlugin.getInstance().init(context)
    private var prepayNowpay: JBPrepayNowpay? = null

    init {
        plugin.unCkeckEnvironment()
        // Registers this handler as the plugin's result receiver, so results are delivered to
        // onIpaynowTransResult.
        plugin.setCallResultReceiver(this)
    }

    override fun checkPayability(): Pair<Boolean, Int> {
        // No condition is checked here, so payability is always reported as true with code 0.
        return Pair(true, 0)
    }

    override fun onReset() {
        // Exceptions from the plugin's teardown are swallowed, so a reset never throws.
        kotlin.runCatching { plugin.onActivityDestroy() }
    }

    override fun onPluginError(throwable: Throwable?) {
        onPayFailure(0, throwable?.message)
    }

    override fun onPrepayInfo(prepayInfo: JBPrepayInfo) {
        prepayNowpay = prepayInfo.getNowpay()
        // A missing nowpay object, null pay data or empty pay data all fail with code 4 before the
        // plugin is called.
        if (prepayNowpay?.getPayData().isNullOrEmpty()) {
            onPayFailure(4, "prepay info is invalid")
            return
        }

        plugin.pay(prepayNowpay?.getPayData())
    }

    override fun onIpaynowTransResult(responseParams: ResponseParams?) {
        val rspCode =  responseParams?.respCode
        val rspMsg = responseParams?.respMsg

        when(rspCode) {
            "00" -> { // 支付成功, 请以商家后台查询订单接口查询订单状态为准
                // Code 00 is not treated as final: the outcome is confirmed through
                // queryPayResult.
                queryPayResult()
            }
            "01" -> { // 失败
                onPayFailure(0, rspMsg)
            }
            "02" -> { // 取消, 无需调用服务器查询接口
                cancelPay()
            }
            "03" -> { // 应答数据异常
                onPayFailure(0, rspMsg)
            }
            else -> {
                onPayFailure(0, rspMsg)
            }
        }
    }
}
