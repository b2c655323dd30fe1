package com.dordenia.common.http.token.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The login token the account host returns (/api/v2/login/sms, /wechat, /onekey; the token
 * refresh). AccountTokenStore keeps it per account id in CacheStorage, so it is Serializable.
 * expiresIn is in seconds from the moment the token was received (receivedAt); 0 or less means
 * the host gave no lifetime.
 */
class AccountToken(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("token_type") var tokenType: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    @SerializedName("expires_in") var expiresIn: Long = 0L,
    var receivedAt: Long = System.currentTimeMillis()
) : Serializable {

    /**
     * A token is valid while it has an access token and its lifetime has not run out.
     */
    fun isValid(): Boolean {
        if (accessToken.isNullOrEmpty()) return false
        return expiresIn <= 0L || System.currentTimeMillis() < receivedAt + expiresIn * 1000L
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
