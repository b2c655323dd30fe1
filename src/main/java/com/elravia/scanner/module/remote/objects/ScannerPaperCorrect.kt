package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The correction of one homework page: ScannerCorrectResult.result parsed as JSON.
 */
class ScannerPaperCorrect(
    @SerializedName("items") var items: List<PaperCorrectInfo>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
