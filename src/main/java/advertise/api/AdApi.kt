package advertise.api

import app.net.request.ApiServices
import com.elravia.scanner.advertise.config.objects.AdvertiseResult
import jy.f_2
import jy.m_2
import jy.y_2
import xr.wn_2

interface AdApi {

    @f_2
    @y_2("http://ads.example/api/ads-location-policies")
    fun fetchPolicies(@m_2 params: Map<String, String>): wn_2<AdvertiseResult>

    companion object {
        @Volatile
        private var api: AdApi? = null

        fun getApi() : AdApi {
            // Double-checked locking. @Volatile makes the instance built inside synchronized
            // visible to other threads, so only one service is created.
            return api ?: synchronized(this) {
                api ?: ApiServices.createPrimaryService(AdApi::class.java).also { api = it }
            }
        }
    }
}
