package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer of /api/ai-count: where each counted object lies in the sent picture.
 */
class ScannerScanCountResult(
    @SerializedName("locations") var locations: List<Location>? = null
) : Serializable {

    /** One counted object: its centre and radius in pixels of the sent picture. */
    class Location(
        @SerializedName("x") var x: Float = 0f,
        @SerializedName("y") var y: Float = 0f,
        @SerializedName("r") var radius: Float = 0f
    ) : Serializable

    companion object {
        private const val serialVersionUID = 1L
    }
}
