/*
 * Gson fills base64 from the JSON key image_base64, and base64 stays null when that key is
 * missing.
 */
package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The repaired photo of /api/old-photo-fix, base64 encoded.
 */
class ScannerImageRepairResult(
    @SerializedName("image_base64") var base64: String? = null
) : Serializable {
    companion object {
        /**
         * A fixed id keeps Java deserialization working after compatible recompiles.
         */
        private const val serialVersionUID = 1L
    }
}
