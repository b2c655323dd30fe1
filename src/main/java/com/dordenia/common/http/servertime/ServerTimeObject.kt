package com.dordenia.common.http.servertime

import com.google.gson.annotations.SerializedName

/**
 * The server-time answer: `timestamp` in seconds (as RequestSigner sends it back); serverTime is
 * the same instant in milliseconds, the unit ServerTime stores.
 */
data class ServerTimeObject(
    @SerializedName("timestamp")
    var timestamp: Long = 0
) {
    val serverTime: Long
        get() = timestamp * 1000
}
