package app.scanner.session

import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import app.storage2.SharedPrefsHelper
import com.elravia.scanner.module.remote.objects.ScannerAccessToken

/**
 * AccessToken 通过 SharedPrefs 缓存，失效时重新获取。
 */
object AccessTokenStore {

    const val ALI_AUTH_EXPIRED_KEY = "sp_ali_auth_expired_key"
    const val BAI_AUTH_EXPIRED_KEY = "sp_bai_auth_expired_key"

    const val ALI_ACCESS_TOKEN_KEY = "sp_ali_access_token_key"
    const val BAI_ACCESS_TOKEN_KEY = "sp_bai_access_token_key"

    /**
     * The result is null when the token is missing or empty, or once the current time is past the
     * stored expiry. A time exactly equal to the expiry still counts as valid.
     */
    fun getBaiAccessToken(): String? {
        val accessToken = SharedPrefsHelper.getString(BAI_ACCESS_TOKEN_KEY)
        if (accessToken.isNullOrEmpty()) {
            return null
        }

        val expiredTime = SharedPrefsHelper.getLong(BAI_AUTH_EXPIRED_KEY)
        val currentTime = System.currentTimeMillis()
        if (currentTime > expiredTime) {
            return null
        }
        return accessToken
    }

    /**
     * Only the token keys are removed and the expiry values stay. The getters return null on the
     * missing token before ever reading them.
     */
    fun clearAccessTokens() {
        SharedPrefsHelper.remove(BAI_ACCESS_TOKEN_KEY)
        SharedPrefsHelper.remove(ALI_ACCESS_TOKEN_KEY)
    }

    fun getAliAccessToken(): String? {
        val accessToken = SharedPrefsHelper.getString(ALI_ACCESS_TOKEN_KEY)
        if (accessToken.isNullOrEmpty()) {
            return null
        }

        val expiredTime = SharedPrefsHelper.getLong(ALI_AUTH_EXPIRED_KEY)
        val currentTime = System.currentTimeMillis()
        if (currentTime > expiredTime) {
            return null
        }
        return accessToken
    }

    /** 百度 token 无效时重新获取，否则直接回调成功。 */
    fun ensureToken(listener: TokenListener? = null) {
        // Only the Bai token is checked and refreshed here. The Ali token is only read and cleared
        // by this object.
        if (getBaiAccessToken().isNullOrEmpty()) {
            fetchBaiToken(listener)
        } else {
            listener?.onResult(true)
        }
    }

    private fun fetchBaiToken(listener: TokenListener?) {
        ScannerRemoteApi.getAccessToken(object : ApiCallback<ScannerAccessToken> {
            override fun onSuccess(data: ScannerAccessToken) {
                // expiresIn is in seconds. For example, expiresIn 7200 stores now + 7,200,000 −
                // 60,000 = now + 7,140,000 ms, so the token counts as expired one minute early.
                SharedPrefsHelper.putString(BAI_ACCESS_TOKEN_KEY, data.token)
                // 失效时间提前 60 秒
                SharedPrefsHelper.putLong(
                    BAI_AUTH_EXPIRED_KEY,
                    System.currentTimeMillis() + data.expiresIn * 1000L - 60_000L
                )
                listener?.onResult(true)
            }

            // A failure leaves the stored token and expiry untouched and discards code and
            // message. The listener only sees false.
            override fun onError(code: Int, message: String?) {
                listener?.onResult(false)
            }
        })
    }

    fun interface TokenListener {
        fun onResult(success: Boolean)
    }
}
