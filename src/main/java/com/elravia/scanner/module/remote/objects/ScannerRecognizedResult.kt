package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Baidu image-classify answers that list candidates (dish, ingredient, advanced_general, animal,
 * plant, logo): general names a candidate by keyword, the others by name; dish and logo rate by
 * probability, the others by score.
 */
class ScannerRecognizedResult(
    @SerializedName("log_id") var logId: Long = 0L,
    @SerializedName("result_num") var resultNum: Int = 0,
    @SerializedName("result") var result: List<Item>? = null
) : Serializable {

    class Item(
        @SerializedName("name") var name: String? = null,
        @SerializedName("keyword") var keyword: String? = null,
        @SerializedName("root") var root: String? = null,
        @SerializedName("score") var score: Double = 0.0,
        @SerializedName("probability") var probability: Double = 0.0
    ) : Serializable

    companion object {
        private const val serialVersionUID = 1L
    }
}
