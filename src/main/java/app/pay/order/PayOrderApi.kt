/*
 * Sends three order requests through VipOrderApi.api: creating a plan order, looking up an order,
 * and fetching prepay parameters. Each request first passes the same identity check, and a private
 * builder then turns its arguments into a parameter map. Each request subscribes on IoScheduler
 * and observes on MainScheduler, so results reach callers on the latter's thread. Private
 * BaseObserver subclasses pass emissions and HTTP errors to that request's callback. The expected
 * order is createOrder to get an orderNo, then requestPrepay with that orderNo, while queryOrder
 * looks up an existing orderNo.
 */
package app.pay.order

import app.net.request.BaseObserver
import com.dordenia.common.rx.IoScheduler
import com.dordenia.common.rx.MainScheduler
import com.zalnevan.pay.objects.JBPayOrder
import com.zalnevan.pay.objects.JBPrepayInfo
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType

/**
 * 统一下单 API
 *
 * 封装 VipOrderApi 提供的「单品下单」、「订单查询」和「预下单」三个接口调用逻辑。
 *
 * 使用流程：
 * 1. 调用 [createOrder] 创建商品订单 -> 获取 orderNo
 * 2. 调用 [requestPrepay] 用orderNo 购买商品 -> 获取 prepayInfo
 */
object PayOrderApi {

    // ==================== 单品下单 ====================

    /**
     * 单品下单回调
     */
    interface OrderCallback {
        fun onSuccess(order: JBPayOrder)
        /**
         * Receives either the local validation message or the errorMessage of a BaseHttpException,
         * with no error code.
         */
        fun onError(error: String?)
    }

    /**
     * 创建单品订单
     *
     * @param userId 用户ID
     * @param deviceId 设备ID
     * @param productId 套餐 ID
     * @param costCoins 金币数量，大于 0 时才上传
     * @param extraParams 其他业务参数
     * @param callback 回调
     */
    fun createOrder(
        userId: String?,
        deviceId: String?,
        productId: String?,
        costCoins: Int,
        extraParams: Map<String, String>?,
        callback: OrderCallback?
    ) {
        // Read as (both ids empty) || productId empty. userId "" with deviceId "d1" and productId
        // "p" passes, but an empty productId fails even when both ids are set.
        if (userId.isNullOrEmpty() && deviceId.isNullOrEmpty() || productId.isNullOrEmpty()) {
            callback?.onError("user id or product id is null or empty")
            return
        }
        val subscriber = PayOrderSubscriber(callback)
        // productId is known to be non-empty here, so it smart-casts to the non-null planId
        // parameter.
        val params = buildPlanParams(userId, deviceId, productId, costCoins, extraParams)
        // Subscribing starts the request and this method returns at once; the result arrives later
        // through the subscriber.
        VipOrderApi.api
                .createOrder(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(subscriber)
    }

    // ==================== 订单查询 ====================

    /**
     * 订单查询回调
     */
    interface QueryCallback {
        fun onSuccess(order: JBPayOrder)
        fun onError(error: String?)
    }

    /**
     * 获取订单信息
     */
    fun queryOrder(
        userId: String?,
        deviceId: String?,
        orderNo: String?,
        callback: QueryCallback?
    ) {
        // Same identity rule as createOrder, with orderNo in place of productId.
        if (userId.isNullOrEmpty() && deviceId.isNullOrEmpty() || orderNo.isNullOrEmpty()) {
            callback?.onError("user id or order Id is null or empty")
            return
        }
        val subscriber = PayOrderQuerySubscriber(callback)
        val params = buildQueryParams(userId, deviceId, orderNo)
        VipOrderApi.api
            .fetchOrderInfo(params)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(subscriber)
    }

    // ==================== 预下单 ====================

    /**
     * 预下单回调
     */
    interface PrepayCallback {
        fun onSuccess(prepayInfo: JBPrepayInfo)
        /**
         * code is -1 for the local validation failure, otherwise the errorCode from the HTTP
         * exception.
         */
        fun onError(code: Int, error: String?)
    }

    /**
     * 获取支付参数
     *
     * @param userId 用户ID
     * @param deviceId 设备ID
     * @param orderNo 支付订单号
     * @param payMethod 支付渠道
     * @param extraParams 其他业务参数
     * @param callback 回调
     */
    fun requestPrepay(
        userId: String?,
        deviceId: String?,
        orderNo: String?,
        payMethod: Int,
        extraParams: Map<String, String>?,
        callback: PrepayCallback?
    ) {
        if (userId.isNullOrEmpty() && deviceId.isNullOrEmpty() || orderNo.isNullOrEmpty()) {
            // -1 marks a rejection made before any request is sent.
            callback?.onError(-1, "user id or order Id is null or empty")
            return
        }
        val subscriber = PrepayInfoSubscriber(callback)
        val params = buildPrepayParams(userId, deviceId, orderNo, payMethod, extraParams)
        VipOrderApi.api
                .createPrepay(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(subscriber)
    }

    // ==================== 工具方法 ====================

    private fun buildPrepayParams(
        userId: String?,
        deviceId: String?,
        orderNo: String,
        payMethod: Int,
        extraParams: Map<String, String>?
    ): MutableMap<String, String> {
        val map = HashMap<String, String>()
        map["order_no"] = orderNo
        map["payment_method"] = payMethod.toString()
        // Only one identifier is sent: accountId when userId is non-empty, otherwise device_no.
        // With userId "u1" and deviceId "d1", only accountId=u1 goes out.
        if(!userId.isNullOrEmpty()){
            map["accountId"] = userId
        }else if(!deviceId.isNullOrEmpty()){
            map["device_no"] = deviceId
        }
        // Extra entries are added last, so a key such as order_no in extraParams replaces the
        // value set above.
        if (!extraParams.isNullOrEmpty()) {
            map.putAll(extraParams)
        }
        return map
    }

    private fun buildPlanParams(
        userId: String?,
        deviceId: String?,
        planId: String,
        coinNum : Int,
        extraParams: Map<String, String>?
    ): MutableMap<String, String> {
        val map = HashMap<String, String>()
        map["plan_id"] = planId
        // coin_num is left out for zero or negative counts: 0 sends no key, while 50 sends "50".
        if(coinNum > 0){
            map["coin_num"] = coinNum.toString()
        }
        if(!userId.isNullOrEmpty()){
            map["accountId"] = userId
        }else if(!deviceId.isNullOrEmpty()){
            map["device_no"] = deviceId
        }
        if (!extraParams.isNullOrEmpty()) {
            map.putAll(extraParams)
        }
        return map
    }

    /**
     * Takes no extra parameters, so a lookup sends only order_no and one identifier.
     */
    private fun buildQueryParams(
        userId: String?,
        deviceId: String?,
        orderNo: String
    ): MutableMap<String, String> {
        val map = HashMap<String, String>()
        map["order_no"] = orderNo
        if(!userId.isNullOrEmpty()){
            map["accountId"] = userId
        }else if(!deviceId.isNullOrEmpty()){
            map["device_no"] = deviceId
        }
        return map
    }

    private class PrepayInfoSubscriber(
        private val callback: PrepayCallback?
    ) : BaseObserver<JBPrepayInfo>() {

        override fun onNext(t: JBPrepayInfo) {
            callback?.onSuccess(t)
        }

        override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
            // Passes the server's errorCode through, while the two order subscribers pass only the
            // message.
            callback?.onError(e.errorCode, e.errorMessage)
        }
    }

    private class PayOrderQuerySubscriber(
        private val callback: PayOrderApi.QueryCallback?
    ) : BaseObserver<JBPayOrder>() {

        override fun onNext(order: JBPayOrder) {
            callback?.onSuccess(order)
        }

        override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onError(e.errorMessage)
        }
    }

    private class PayOrderSubscriber(
        private val callback: PayOrderApi.OrderCallback?
    ) : BaseObserver<JBPayOrder>() {

        override fun onNext(order: JBPayOrder) {
            callback?.onSuccess(order)
        }

        override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onError(e.errorMessage)
        }
    }
}
