/*
 * Gson maps one order's JSON keys onto these fields, and a missing key leaves the constructor
 * default: null strings, payTime 0 and invoiceable false. amount is kept as text, and payTime
 * counts seconds, so 1 becomes 1000 for millisecond APIs.
 */
package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One VIP order of /api/vip/order/records; payTime is in seconds.
 */
class ScannerOrderRecord(
    @SerializedName("order_no") var orderNo: String? = null,
    @SerializedName("method") var method: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("pay_time") var payTime: Long = 0L,
    @SerializedName("invoiceable") var invoiceable: Boolean = false
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
