package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The image of /api/image/watermark-remove with the watermark taken out, base64 encoded.
 */
class ScannerRemoveWaterMarkResult(
    @SerializedName("image_base64") var imageData: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
