package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer of /api/doc/convert/task/submit: the id of the conversion task the server queued.
 */
class ScannerDocConvertResult : Serializable {
    @SerializedName("task_id")
    var taskId: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
