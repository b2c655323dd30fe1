/*
 * Holds one purchase request and turns its channel and method pair into either a numeric provider
 * code or a PayExecutor handler. Every field is fixed at construction except payParams, which
 * addPaidFee can fill later. isValid stands apart: createPayment does not call it.
 */
package pay

import android.content.Context
import app.pay.executor.PayExecutor
import app.pay.ipaynow.IpaynowPayHandler
import app.pay.wechat.WeChatPayHandler
import pay.alipay.AlipayHandler

class PayRequest2(
    val payUserId: String? = null,
    val payDeviceId: String? = null,
    val productId: String? = null,
    val payChannel: Int = 0,
    val payMethod: Int = 0,
    val costCoins: Int = 0,
    var payParams: MutableMap<String, String>? = null
) {

    /**
     * Creates the map only on first use, as a LinkedHashMap that keeps insertion order; a repeat
     * call overwrites the same key, e.g. 9.9f is stored as "9.9".
     */
    fun addPaidFee(paidFee: Float) {
        if (payParams == null) {
            payParams = LinkedHashMap()
        }
        payParams?.put("paid_fee", paidFee.toString())
    }

    // Maps channel and method to the provider code; 0 when unknown
    fun getProviderCode(): Int {
        var providerCode = 0
        when (payChannel) {
            PayChannel.CHANNEL_1 -> {
                when (payMethod) {
                    PayMethod.METHOD_1 -> {
                        providerCode = 1
                    }
                    PayMethod.METHOD_2 -> {
                        providerCode = 2
                    }
                }
            }
            // Channel 2 codes are offset by 100, e.g. CHANNEL_2 with METHOD_2 gives 102.
            PayChannel.CHANNEL_2 -> {
                when (payMethod) {
                    PayMethod.METHOD_1 -> {
                        providerCode = 101
                    }
                    PayMethod.METHOD_2 -> {
                        providerCode = 102
                    }
                }
            }
        }
        return providerCode
    }

    fun isValid(): Boolean {
        // Needs at least one non-empty identifier, user or device, plus a non-empty productId;
        // e.g. only payDeviceId and productId set gives true.
        return (!payUserId.isNullOrEmpty()
                || !payDeviceId.isNullOrEmpty())
                && !productId.isNullOrEmpty()
    }
    
    fun createPayment(context: Context, callback: PayCallback2?): PayExecutor? {
        return when (payChannel) {
            PayChannel.CHANNEL_1 -> {
                when (payMethod) {
                    PayMethod.METHOD_1 -> {
                        AlipayHandler(context, this, callback)
                    }
                    PayMethod.METHOD_2 -> {
                        WeChatPayHandler(context, this, callback)
                    }
                    else -> null
                }
            }
            PayChannel.CHANNEL_2 -> {
                // Channel 2 ignores payMethod here, so METHOD_NONE still gets a handler while
                // getProviderCode returns 0 for it.
                IpaynowPayHandler(context, this, callback)
            }
            else -> null
        }
    }
}
