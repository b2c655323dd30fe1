package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where the DOCX written by /api/doc/str2docx can be downloaded.
 */
class ScannerGenWordResult(
    @SerializedName("url") var url: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
