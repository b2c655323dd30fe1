/*
 * Keeps pay orders in memory under keys built from PayRequest2 fields, and writes the whole map to
 * CacheStorage under one key after each change. The stored map is loaded once, when the object is
 * first used. putOrder adds an order, takeOrder removes one for single use, getOrder reads without
 * removing it, and hasPendingOrder scans keys by prefix.
 */
package pay.orders

import app.storage2.CacheStorage
import com.zalnevan.pay.objects.JBPayOrder
import pay.PayRequest2

object PayOrderStorage {

    private const val STORAGE_KEY: String = "jb_pay_order_storage_key"

    private const val expireMillis: Long = 1_500_000L

    private val orders: MutableMap<String, JBPayOrder> = LinkedHashMap()

    init {
        // load
        loadOrders()
    }

    fun putOrder(payRequest: PayRequest2?, order: JBPayOrder?) {
        // Invalid requests and orders that have already expired are dropped silently, and nothing
        // is saved.
        if (payRequest == null || !payRequest.isValid() || order == null || order.isExpired()) {
            return
        }

        val key: String = buildKey(payRequest)
        orders[key] = order
        // Pruning runs on every put, so expired orders for other requests are cleared here as
        // well.
        removeExpired()
        saveOrders()
    }

    fun takeOrder(payRequest: PayRequest2?): JBPayOrder? {
        if (payRequest == null || !payRequest.isValid()) {
            return null
        }

        val key: String = buildKey(payRequest)
        // A second call with the same request returns null, and expiry is not checked here;
        // storage is rewritten only when something was removed.
        var result: JBPayOrder? = orders.remove(key)
        if (result != null) {
            saveOrders()
        }
        return result
    }

    fun getOrder(payRequest: PayRequest2?): JBPayOrder? {
        if (payRequest == null || !payRequest.isValid()) {
            return null
        }

        val key: String = buildKey(payRequest)
        val result: JBPayOrder? = orders[key]
        if (result != null && !result.isExpired()) {
            return result
        }

        // Reached both for an expired order and for a missing one, so storage is rewritten even
        // when nothing changed.
        orders.remove(key)
        saveOrders()
        return null
    }

    fun hasPendingOrder(accountId: String?): Boolean {
        if (accountId.isNullOrEmpty()) {
            return false
        }

        for (mutableEntry in orders) {
            val key = mutableEntry.key
            val value = mutableEntry.value
            // With payUserId "u1" the key starts "order_u1_", so "u1" finds it; when payUserId is
            // empty, the key starts with payDeviceId instead.
            if (key.startsWith("order_$accountId")) {
                if (!value.isExpired()) {
                    return true
                }
            }
        }
        return false
    }

    private fun removeExpired() {
        val iterator = orders.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value.isExpired()) {
                iterator.remove()
            }
        }
    }

    /**
     * 加载
     */
    private fun loadOrders() {
        // The safe cast gives null when the cached value is not a Map; a null or empty result
        // leaves the in-memory map untouched.
        val map = CacheStorage.get(STORAGE_KEY) as? Map<String, JBPayOrder>
        if (!map.isNullOrEmpty()) {
            orders.clear()
            orders.putAll(map)
        }
    }

    private fun saveOrders() {
        CacheStorage.put(STORAGE_KEY, orders)
    }

    private fun buildKey(payRequest: PayRequest2): String {
        val builder = StringBuilder()
        builder.append("order")
        if (!payRequest.payUserId.isNullOrEmpty()) {
            builder.append("_").append(payRequest.payUserId)
        }
        if (!payRequest.payDeviceId.isNullOrEmpty()) {
            builder.append("_").append(payRequest.payDeviceId)
        }
        // For example, user "u1", device "d9", product "p", channel "c", method "m", 100 coins and
        // coupon "x" give "order_u1_d9_p_c_m_100_x".
        builder.append("_").append(payRequest.productId)
            .append("_").append(payRequest.payChannel)
            .append("_").append(payRequest.payMethod)
            .append("_").append(payRequest.costCoins)
        // An order made with a red packet is kept apart from the full-price order of the plan.
        payRequest.payParams?.get("coupon_id")?.let { builder.append("_").append(it) }
        val result = builder.toString()
        return result
    }

    fun clear() {
        orders.clear()
        saveOrders()
    }

}
