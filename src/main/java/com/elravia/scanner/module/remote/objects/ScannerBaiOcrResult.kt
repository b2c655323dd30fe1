/*
 * Gson maps the OCR answer here, and the text scan joins every non-null words value with line
 * breaks into the page's text.
 */
package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Baidu general_basic OCR: one entry of words_result per recognised line.
 */
class ScannerBaiOcrResult(
    @SerializedName("log_id") var logId: Long = 0L,
    @SerializedName("words_result_num") var wordsResultNum: Int = 0,
    @SerializedName("words_result") var wordsResult: List<Words>? = null
) : Serializable {

    /**
     * A line without a words field keeps null and is skipped in that join.
     */
    class Words(
        @SerializedName("words") var words: String? = null
    ) : Serializable

    companion object {
        private const val serialVersionUID = 1L
    }
}
