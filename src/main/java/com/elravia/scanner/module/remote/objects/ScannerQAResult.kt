package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer of /api/qa: the help page as one HTML text (links and <img> sources allowed), shown by
 * ScannerProblemsActivity through TextHelper.toSpanned.
 */
class ScannerQAResult(
    @SerializedName("content") var content: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
