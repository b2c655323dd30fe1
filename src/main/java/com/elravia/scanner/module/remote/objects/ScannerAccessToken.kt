package com.elravia.scanner.module.remote.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Baidu AI access token the app's server hands out (/api/baidu/token); expiresIn is in seconds.
 */
class ScannerAccessToken(
    @SerializedName("access_token") var token: String? = null,
    @SerializedName("expires_in") var expiresIn: Long = 0L
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
