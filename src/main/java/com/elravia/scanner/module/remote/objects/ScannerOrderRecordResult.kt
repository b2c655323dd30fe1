/*
 * Wraps the order list. records is null when the key is missing, so readers must handle null as
 * well as an empty list.
 */
package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The VIP orders of the account (/api/vip/order/records).
 */
class ScannerOrderRecordResult(
    @SerializedName("records") var records: List<ScannerOrderRecord>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
