package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer of /api/oral-calculation; result is the correction as JSON text (a ScannerPaperCorrect).
 */
class ScannerCorrectResult(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("message") var message: String? = null,
    @SerializedName("task_id") var taskId: String? = null,
    @SerializedName("result") var result: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
