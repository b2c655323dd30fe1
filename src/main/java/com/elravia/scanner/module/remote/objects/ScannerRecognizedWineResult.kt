/*
 * Gson maps the red-wine answer onto this class, and result stays null when the answer has no
 * result object.
 */
package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Baidu image-classify redwine: hasdetail 0 means only the name (or nothing) was recognised.
 */
class ScannerRecognizedWineResult(
    @SerializedName("log_id") var logId: Long = 0L,
    @SerializedName("result") var result: Wine? = null
) : Serializable {

    /**
     * With hasDetail 0, only the name fields can be relied on, and they may be null; every missing
     * key keeps its null default, so each string needs a null check before it is shown.
     */
    class Wine(
        @SerializedName("hasdetail") var hasDetail: Int = 0,
        @SerializedName("wineNameCn") var wineNameCn: String? = null,
        @SerializedName("wineNameEn") var wineNameEn: String? = null,
        @SerializedName("countryCn") var countryCn: String? = null,
        @SerializedName("regionCn") var regionCn: String? = null,
        @SerializedName("wineryCn") var wineryCn: String? = null,
        @SerializedName("grapeCn") var grapeCn: String? = null,
        @SerializedName("description") var description: String? = null
    ) : Serializable

    companion object {
        private const val serialVersionUID = 1L
    }
}
