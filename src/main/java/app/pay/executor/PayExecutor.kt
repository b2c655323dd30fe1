/*
 * Drives one payment attempt from start to finish: startPay runs the subclass's checkPayability,
 * then createOrder either reuses a stored unexpired order or asks PayOrderApi for a new one,
 * fetchPrepayInfo requests prepay data, and the subclass's onPrepayInfo launches the payment.
 * Subclasses later call queryPayResult to poll the order status. That ends in onPaySuccess,
 * onPayFailure or onNoResponse, and cancelPay is a fourth exit that subclasses can call. Each exit
 * clears queryInProgress, drops pending handler work and notifies the optional callback.
 * currentOrder, queryInProgress and queryCount are shared across these steps, and delayed queries
 * run on the main looper.
 */
package app.pay.executor

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zalnevan.pay.objects.JBPayAgree
import com.zalnevan.pay.objects.JBPayOrder
import com.zalnevan.pay.objects.JBPrepayInfo
import app.logger.Logger
import pay.orders.PayOrderStorage
import pay.PayCallback2
import pay.PayRequest2
import app.pay.order.PayOrderApi
import stats.events.DataReporter

/**
 * 支付执行器基类。
 *
 * 流程："创建订单 → 请求预支付 → 查询支付结果 → 支付成功 / 失败"。
 *
 * 由子类实现：
 *  - [checkPayability]：校验是否可支付。
 *  - [onPrepayInfo]：拿到预支付信息后拉起支付。
 */
abstract class PayExecutor(
    internal val mContext: Context,
    internal val mPayRequest: PayRequest2,
    internal val callback: PayCallback2?
) {
    /** 当前进行中的订单 */
    private var currentOrder: JBPayOrder? = null
    /**
     * Posts to the main looper, so the delayed status query runs on the main thread; every
     * terminal path clears all pending posts with removeCallbacksAndMessages(null).
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Incremented once per accepted queryPayResult call and never reset here, so isRetryExhausted
     * turns true after the second accepted call.
     */
    private var queryCount = 0
    /**
     * True from an accepted queryPayResult until a terminal path runs; a scheduled follow-up query
     * does not clear it, so calls made while the follow-up is pending are ignored.
     */
    private var queryInProgress = false

    /**
     * 拿到预支付信息后的处理，由子类拉起支付。
     */
    abstract fun onPrepayInfo(prepayInfo: JBPrepayInfo)

    /**
     * 可支付性校验。
     * @return Pair-first=是否可支付，second=不可支付时的错误码。
     */
    abstract fun checkPayability(): Pair<Boolean, Int>

    /** 前端流程起点：校验通过才创建订单，否则直接回调错误。 */
    fun startPay() {
        // The error code is only used when passable is false, and it is handed unchanged to
        // onPayFailure.
        val (passable, errorCode) = checkPayability()
        if (passable) {
            createOrder()
        } else {
            onPayFailure(errorCode, "can not do pay action")
        }
    }

    /**
     * Called by onPaySuccess, onPayFailure and cancelPay, but not by onNoResponse.
     */
    protected open fun onReset() {
        // 子类可重写以补充清理动作；当前留空。
    }

    protected fun onPaySuccess(payOrder: JBPayOrder) {
        Logger.error("JBPayExecutor", "pay success: ${payOrder.getOrderId()}")
        PayOrderStorage.takeOrder(mPayRequest)
        // The fee is added to the request before callback.onSuccess runs, so code reading
        // mPayRequest in that callback sees it already added.
        mPayRequest.addPaidFee(payOrder.getPayFee())
        DataReporter.reportCountEvent(payOrder.getOrderId(), mPayRequest.payParams)
        val agree: JBPayAgree? = payOrder.getPayAgree()
        // The extra value report is sent only when the order carries an agree object whose status
        // is 2.
        if (agree != null && agree.getAgreeStatus() == 2) {
            DataReporter.reportValueEvent(agree.getAgreeId(), mPayRequest.payParams)
        }
        queryInProgress = false
        onReset()
        // Cancels a pending delayed query so it cannot fire after the result has been delivered.
        handler.removeCallbacksAndMessages(null)
        callback?.onSuccess()
    }

    protected fun onPayFailure(code: Int, msg: String?) {
        Logger.error("JBPayExecutor", "pay failure: ${currentOrder?.getOrderId()}")
        queryInProgress = false
        onReset()
        handler.removeCallbacksAndMessages(null)
        callback?.onError(code, msg)
    }

    /**
     * In the shown flow this is reached only from the delayed follow-up query; it reports onCancel
     * instead of onError.
     */
    protected fun onNoResponse() {
        Logger.error("JBPayExecutor", "pay no response: ${currentOrder?.getOrderId()}")
        queryInProgress = false
        handler.removeCallbacksAndMessages(null)
        callback?.onCancel()
    }

    /**
     * Left for subclasses to call; it reports onComplete rather than onError.
     */
    protected fun cancelPay() {
        Logger.error("JBPayExecutor", "pay cancel: ${currentOrder?.getOrderId()}")
        queryInProgress = false
        onReset()
        handler.removeCallbacksAndMessages(null)
        callback?.onComplete()
    }

    /**
     * The first accepted queryPayResult makes queryCount 1 (false) and the second makes it 2
     * (true).
     */
    fun isRetryExhausted(): Boolean {
        return queryCount >= 2
    }

    /**
     * Compares ids with ==, so two null ids match: a null order while no order is current returns
     * true.
     */
    fun isSameOrder(order: JBPayOrder?): Boolean {
        return order?.getOrderId() == currentOrder?.getOrderId()
    }

    fun getPayingOrder(): JBPayOrder? {
        return currentOrder
    }

    /**
     * Only one follow-up runs per accepted queryPayResult, because queryOrder's callbacks end the
     * flow instead of scheduling again.
     */
    private fun scheduleQuery() {
        handler.postDelayed({ queryOrder() }, 2500L)
    }

    /**
     * Differs from queryPayResult only in how an unresolved status or a request error is handled:
     * here both end in onNoResponse, so polling stops after this second look.
     */
    private fun queryOrder() {
        PayOrderApi.queryOrder(
            mPayRequest.payUserId,
            mPayRequest.payDeviceId,
            currentOrder?.getOrderId(),
            object : PayOrderApi.QueryCallback {
                override fun onSuccess(order: JBPayOrder) {
                    when (order.getPayStatus()) {
                        2 -> onPaySuccess(order)
                        3 -> onPayFailure(5, "not success")
                        else -> onNoResponse()
                    }
                }

                override fun onError(errorMessage: String?) {
                    onNoResponse()
                }
            })
    }

    protected fun queryPayResult() {
        Logger.error("JBPayExecutor", "query pay result ing=$queryInProgress")
        // 防止重复查询
        if (queryInProgress) {
            return
        }
        queryInProgress = true
        queryCount++

        PayOrderApi.queryOrder(
            mPayRequest.payUserId,
            mPayRequest.payDeviceId,
            currentOrder?.getOrderId(),
            object : PayOrderApi.QueryCallback {
                override fun onSuccess(order: JBPayOrder) {
                    // Status 2 completes the payment and 3 fails it with code 5; any other status,
                    // like a request error, schedules a single follow-up after 2500 ms.
                    when (order.getPayStatus()) {
                        2 -> onPaySuccess(order)
                        3 -> onPayFailure(5, "not success")
                        else -> scheduleQuery()
                    }
                }

                override fun onError(errorMessage: String?) {
                    scheduleQuery()
                }
            })
    }

    /**
     * fromPrepayFailed skips the storage lookup, so a retry after a failed prepay always asks the
     * server for a fresh order.
     */
    private fun createOrder(fromPrepayFailed: Boolean = false) {
        val cachedOrder = if (!fromPrepayFailed) {
            PayOrderStorage.getOrder(mPayRequest)
        } else {
            null
        }

        // A cached order is fetched with canRetry true, which allows one fallback to a new order
        // if its prepay fails with code 1.
        if (cachedOrder != null && !cachedOrder.isExpired()) {
            Logger.error("JBPayExecutor", "cache order is valid: ${cachedOrder.getOrderId()}")
            currentOrder = cachedOrder
            fetchPrepayInfo(cachedOrder, true)
            return
        }

        Logger.error("JBPayExecutor", "start create order: fromPrepayFailed: $fromPrepayFailed")
        PayOrderApi.createOrder(
            mPayRequest.payUserId,
            mPayRequest.payDeviceId,
            mPayRequest.productId,
            mPayRequest.costCoins,
            mPayRequest.payParams,
            object : PayOrderApi.OrderCallback {
                override fun onSuccess(order: JBPayOrder) {
                    Logger.error("JBPayExecutor", "create order success: ${order.getOrderId()}")
                    // Channel and method are copied from the request before putOrder is called, so
                    // the order already has them when it is stored.
                    order.setPayChannel(mPayRequest.payChannel)
                    order.setPayMethod(mPayRequest.payMethod)
                    currentOrder = order
                    PayOrderStorage.putOrder(mPayRequest, currentOrder)
                    DataReporter.reportSimpleEvent(order.getOrderId(), mPayRequest.payParams)
                    val agree: JBPayAgree? = order.getPayAgree()
                    if (agree != null) {
                        DataReporter.reportEvent(agree.getAgreeId(), mPayRequest.payParams)
                    }
                    // A fresh order gets canRetry false, so any prepay error on it ends with
                    // onPayFailure code 4.
                    fetchPrepayInfo(order, false)
                }

                override fun onError(errorMessage: String?) {
                    Logger.error("JBPayExecutor", "create order failure: $errorMessage")
                    onPayFailure(3, "create order failed: $errorMessage")
                }
            })
    }

    private fun fetchPrepayInfo(order: JBPayOrder, canRetry: Boolean = false) {
        PayOrderApi.requestPrepay(
            mPayRequest.payUserId,
            mPayRequest.payDeviceId,
            order.getOrderId(),
            mPayRequest.getProviderCode(),
            mPayRequest.payParams,
            object : PayOrderApi.PrepayCallback {
                override fun onSuccess(prepayInfo: JBPrepayInfo) {
                    Logger.error("JBPayExecutor", "get prepayinfo success")
                    // 订单已完成时直接查询支付结果
                    if (prepayInfo.isOrderFinished()) {
                        queryPayResult()
                    } else {
                        onPrepayInfo(prepayInfo)
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    Logger.error("JBPayExecutor", "get prepayinfo failure（$errorCode, $errorMessage）: canRetry:$canRetry")
                    // Runs for every prepay error, before deciding whether to retry.
                    PayOrderStorage.takeOrder(mPayRequest)
                    // 缓存订单预支付失败（code 为 1）时重新创建订单
                    if (canRetry && errorCode == 1) {
                        createOrder(true)
                    } else {
                        onPayFailure(4, "get prepay info failed: $errorMessage")
                    }
                }
            })
    }
}
