/*
 * Runs an Alipay payment once prepay data arrives. onPrepayInfo stores the Alipay part and hands
 * payRunnable to the shared thread pool, so PayTask.payV2 runs off the main thread. The SDK's
 * result map is posted back to the main looper, where handleAlipayResult routes it to
 * queryPayResult, cancelPay or onPayFailure.
 */
package pay.alipay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.logger.Logger
import app.pay.executor.PayExecutor
import com.alipay.sdk.app.PayTask
import com.zalnevan.pay.objects.JBPrepayAlipay
import com.zalnevan.pay.objects.JBPrepayInfo
import com.dordenia.common.utils.ThreadPool
import pay.PayCallback2
import pay.PayRequest2

class AlipayHandler(
    context: Context,
    request: PayRequest2,
    callback: PayCallback2?
): PayExecutor(context, request, callback) {
    private var payTask: PayTask? = null
    private var prepayAlipay: JBPrepayAlipay? = null
    /**
     * Brings the payment result back onto the main thread, because payRunnable finishes on a pool
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Checks the prepay data again and requires an Activity, since PayTask is built from one. It
     * reports code 4 for missing data and 0 for a wrong context.
     */
    private val payRunnable = Runnable {
        if (prepayAlipay == null) {
            onPayFailure(4, "prepay info is null")
            return@Runnable
        }
        if (mContext !is Activity) {
            onPayFailure(0, "context is not activity instance")
            return@Runnable
        }
        payTask = PayTask(mContext as Activity)
        val resp = payTask!!.payV2(prepayAlipay?.getPayData(), true)
        mainHandler.post {
            handleAlipayResult(resp)
        }
    }

    /**
     * Branches on resultStatus alone: "9000" goes to queryPayResult and "6001" to cancelPay.
     * Anything else, including a null map, fails with code 0 and the memo text.
     */
    fun handleAlipayResult(payResult: Map<String, String>?) {
        val result = payResult?.get("result")
        val resultStatus = payResult?.get("resultStatus")
        var memo = payResult?.get("memo")
        Logger.debug("JBPay", "Alipay-> resp: $payResult")
        when(resultStatus) {
            "9000" -> queryPayResult()
            "6001" -> cancelPay()
            else -> onPayFailure(0, memo)
        }
    }

    override fun onPrepayInfo(prepayInfo: JBPrepayInfo) {
        prepayAlipay = prepayInfo.getAlipay()
        if (prepayAlipay == null) {
            onPayFailure(4, "prepay info is null")
            return
        }
        // Payment never runs on the caller's thread, and the result returns through mainHandler.
        ThreadPool.instance.execute(payRunnable)
    }

    /**
     * Always reports the handler as payable, paired with the fixed value 7.
     */
    override fun checkPayability(): Pair<Boolean, Int> {
        return Pair(true, 7)
    }
}
