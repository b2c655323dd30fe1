package com.dordenia.common.log.service

import com.google.gson.annotations.SerializedName

/**
 * The statistics server's answer to a log upload.
 */
class WKAutoLogUploadStatus {
    @SerializedName("status")
    var status: Int = 0
}
