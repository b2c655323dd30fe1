package token

import app.net.request.ApiServices
import com.dordenia.common.http.token.objects.AccountToken
import jy.x_2
import jy.y_2
import retrofit2.Call

interface TokenRefreshApi {
    companion object TokenRefreshApiHolder {
        const val refreshTokenUrl = "https://user.service.example/api/v2/token/refresh"

        @Volatile
        private var cachedService: TokenRefreshApi? = null

        /**
         * The volatile field plus a re-check inside the lock builds a single instance under
         * concurrent calls.
         */
        fun getService(): TokenRefreshApi {
            return cachedService ?: synchronized(this) {
                cachedService ?: ApiServices
                    .createPrimaryService(TokenRefreshApi::class.java)
                    .also { cachedService = it }
            }
        }
    }

    /**
     * The caller supplies the whole header value, such as the output of
     * AccountTokenStore.buildAuthorizationHeader.
     */
    @y_2(refreshTokenUrl)
    fun refreshToken(@x_2("Authorization") authorization: String?): Call<AccountToken>?
}
