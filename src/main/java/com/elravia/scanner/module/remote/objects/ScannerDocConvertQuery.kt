package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer of /api/doc/convert/task/query: the task's state and, once it is done, where the
 * converted file can be fetched.
 */
class ScannerDocConvertQuery : Serializable {
    // STATUS_RUNNING while the server works, STATUS_DONE with resultUrl set, anything else failed.
    @SerializedName("status")
    var status: Int = STATUS_RUNNING

    @SerializedName("result_url")
    var resultUrl: String? = null

    companion object {
        private const val serialVersionUID = 1L
        const val STATUS_RUNNING = 0
        const val STATUS_DONE = 1
    }
}
