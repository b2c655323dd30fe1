package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Baidu image-classify landmark: the landmark's name, empty when none was recognised.
 */
class ScannerRecognizedLandmarkResult(
    @SerializedName("log_id") var logId: Long = 0L,
    @SerializedName("result") var result: Landmark? = null
) : Serializable {

    class Landmark(
        @SerializedName("landmark") var landmark: String? = null
    ) : Serializable

    companion object {
        private const val serialVersionUID = 1L
    }
}
