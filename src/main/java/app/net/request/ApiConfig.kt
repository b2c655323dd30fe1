/*
 * Holds the service base URL, which setBaseUrl can override at runtime, and fixed numeric code
 * constants.
 */
package app.net.request

object ApiConfig {
    const val DEFAULT_BASE_URL = "http://www.api-service.example"
    private var customBaseUrl: String? = null

    /**
     * Anything that reads this once at setup, such as DownloadManager2's Retrofit, does not see a
     * later setBaseUrl.
     */
    fun getBaseUrl(): String {
        return customBaseUrl ?: DEFAULT_BASE_URL
    }

    fun setBaseUrl(baseUrl: String) {
        customBaseUrl = baseUrl
    }

    const val CODE_SUCCESS = 1000
    const val CODE_FAILURE = 1001
    const val CODE_TOKEN_EXPIRED = 1002
    const val CODE_SERVER_ERROR = 9999

    const val FLAG_ENABLED = 1
    const val STATE_IDLE = 0

}
