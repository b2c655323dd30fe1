/*
 * Declares a Retrofit endpoint that posts form-encoded fields and returns the ad-location policies
 * as an RxJava Observable, with one shared instance created on first use.
 */
package advertise.api

import app.net.request.ApiServices
import com.elravia.scanner.advertise.config.objects.AdvertiseResult
import retrofit2.http.FormUrlEncoded
import retrofit2.http.FieldMap
import retrofit2.http.POST
import io.reactivex.Observable

interface AdApi {

    @FormUrlEncoded
    @POST("http://ads.example/api/ads-location-policies")
    fun fetchPolicies(@FieldMap params: Map<String, String>): Observable<AdvertiseResult>

    companion object {
        @Volatile
        private var api: AdApi? = null

        fun getApi() : AdApi {
            // The @Volatile read skips the lock once the instance is set, and the second check
            // inside synchronized keeps two threads from each creating a service.
            return api ?: synchronized(this) {
                api ?: ApiServices.createPrimaryService(AdApi::class.java).also { api = it }
            }
        }
    }
}
