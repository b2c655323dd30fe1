/*
 * Gson maps the currency answer onto this class, and result stays null when the answer has no
 * result object.
 */
package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Baidu image-classify currency: hasdetail 0 means only the name (or nothing) was recognised.
 */
class ScannerRecognizedCurrencyResult(
    @SerializedName("log_id") var logId: Long = 0L,
    @SerializedName("result") var result: Currency? = null
) : Serializable {

    /**
     * With hasDetail 0, only currencyName can be relied on, and it may itself be null; nothing in
     * code, denomination or year should be read then.
     */
    class Currency(
        @SerializedName("hasdetail") var hasDetail: Int = 0,
        @SerializedName("currencyName") var currencyName: String? = null,
        @SerializedName("currencyCode") var currencyCode: String? = null,
        @SerializedName("currencyDenomination") var currencyDenomination: String? = null,
        @SerializedName("year") var year: String? = null
    ) : Serializable

    companion object {
        private const val serialVersionUID = 1L
    }
}
