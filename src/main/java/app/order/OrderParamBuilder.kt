/*
 * Turns an order or agreement number plus string extras into a JSON object string. Each builder
 * returns null when there is nothing to encode or when building throws.
 */
package app.order

import org.json.JSONObject

/**
 * 将订单号/协议号及附加参数组装为 JSON 字符串。
 *
 * 传入内容全部为空时返回 null；组装失败时同样返回 null。
 */
internal object OrderParamBuilder {

    fun toOrderJson(orderNumber: String?, extra: Map<String, String>?): String? {
        // When both inputs are blank, for example orderNumber "" and extra null, the result is
        // null rather than an empty JSON object.
        if (orderNumber.isNullOrEmpty() && extra.isNullOrEmpty()) return null
        return runCatching {
            JSONObject().apply {
                if (!orderNumber.isNullOrEmpty()) put("order_no", orderNumber)
                // Extras are written after order_no, so an extra with the key order_no replaces
                // the number.
                extra?.forEach { (k, v) -> put(k, v) }
            }.toString()
        }.getOrNull()
    }

    fun buildAgreementJson(agreeNumber: String?, extra: Map<String, String>?): String? {
        if (agreeNumber.isNullOrEmpty() && extra.isNullOrEmpty()) return null
        return runCatching {
            JSONObject().apply {
                if (!agreeNumber.isNullOrEmpty()) put("agreement_no", agreeNumber)
                extra?.forEach { (k, v) -> put(k, v) }
            }.toString()
        }.getOrNull()
    }

    fun mapToJson(map: Map<String, String>?): String? {
        if (map.isNullOrEmpty()) return null
        return runCatching {
            JSONObject().apply { map.forEach { (k, v) -> put(k, v) } }.toString()
        }.getOrNull()
    }

    /**
     * Gives the same result as toOrderJson, because it only delegates to it.
     */
    fun buildOrderJson(orderNumber: String?, extra: Map<String, String>?): String? {
        return toOrderJson(orderNumber, extra)
    }
}
