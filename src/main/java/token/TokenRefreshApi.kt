/*
 * Declares the token refresh POST, which sends the given Authorization value and returns a Call of
 * AccountToken, and lazily builds one shared service through ApiServices with double-checked
 * locking.
 */
package token

import app.net.request.ApiServices
import com.dordenia.common.http.token.objects.AccountToken
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.Call

interface TokenRefreshApi {
    companion object TokenRefreshApiHolder {
        const val refreshTokenUrl = "https://user.service.example/api/v2/token/refresh"

        @Volatile
        private var cachedService: TokenRefreshApi? = null

        fun getService(): TokenRefreshApi {
            return cachedService ?: synchronized(this) {
                cachedService ?: ApiServices
                    .createPrimaryService(TokenRefreshApi::class.java)
                    .also { cachedService = it }
            }
        }
    }

    /**
     * Retrofit omits the header when the value is null.
     */
    @POST(refreshTokenUrl)
    fun refreshToken(@Header("Authorization") authorization: String?): Call<AccountToken>?
}
