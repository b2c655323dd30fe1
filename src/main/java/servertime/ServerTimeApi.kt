/*
 * Declares the form-encoded POST that fetches server time and lazily builds one shared service
 * through ApiServices. Double-checked locking on a volatile field makes concurrent first calls
 * build it at most once.
 */
package servertime

import app.net.request.ApiServices
import com.dordenia.common.http.servertime.ServerTimeObject
import retrofit2.http.FormUrlEncoded
import retrofit2.http.FieldMap
import retrofit2.http.POST
import io.reactivex.Observable

interface ServerTimeApi {
    companion object ServerTimeApiHolder {
        /**
         * ServerTime.isServerTimeRequest compares request URLs against this exact string.
         */
        const val serverTimeUrl: String = "https://tools.service.example/api/tools/time"

        @Volatile
        private var cachedService: ServerTimeApi? = null

        fun getService(): ServerTimeApi {
            return cachedService ?: synchronized(this) {
                cachedService ?: ApiServices
                    .createPrimaryService(ServerTimeApi::class.java)
                    .also { cachedService = it }
            }
        }
    }

    /**
     * ServerTime.requestServerTime sends this with an empty field map.
     */
    @POST(serverTimeUrl)
    @FormUrlEncoded
    fun fetchServerTime(@FieldMap params: Map<String, String>): Observable<ServerTimeObject>
}
