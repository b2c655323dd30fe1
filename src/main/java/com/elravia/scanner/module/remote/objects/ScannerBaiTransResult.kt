package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Baidu fanyi (trans/vip/translate): one entry of trans_result per line of the query.
 */
class ScannerBaiTransResult(
    @SerializedName("from") var from: String? = null,
    @SerializedName("to") var to: String? = null,
    @SerializedName("trans_result") var transResult: List<Trans>? = null,
    @SerializedName("error_code") var errorCode: String? = null,
    @SerializedName("error_msg") var errorMsg: String? = null
) : Serializable {

    /**
     * The translated lines joined by line breaks, as the query was split; null when nothing came back.
     */
    val translatedText: String?
        get() = transResult?.mapNotNull { it.dst }?.takeIf { it.isNotEmpty() }?.joinToString("\n")

    class Trans(
        @SerializedName("src") var src: String? = null,
        @SerializedName("dst") var dst: String? = null
    ) : Serializable

    companion object {
        private const val serialVersionUID = 1L
    }
}
