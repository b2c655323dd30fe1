package com.dordenia.common.log.service

import com.google.gson.annotations.SerializedName

/**
 * The statistics server's answer to the log-upload check: whether it wants this device's log, and
 * under which log id.
 */
class WKAutoLogCheckResult {
    @SerializedName("need_upload")
    var needUpload: Boolean = false

    @SerializedName("upload_info")
    var uploadInfo: UploadInfo? = null

    class UploadInfo {
        @SerializedName("log_id")
        var logId: Int? = null
    }
}
