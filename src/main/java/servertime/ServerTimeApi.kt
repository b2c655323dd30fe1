package servertime

import app.net.request.ApiServices
import com.dordenia.common.http.servertime.ServerTimeObject
import jy.f_2
import jy.m_2
import jy.y_2
import xr.wn_2

interface ServerTimeApi {
    companion object ServerTimeApiHolder {
        /**
         * ServerTime.isServerTimeRequest compares against this exact string, so keep the two
         * identical.
         */
        const val serverTimeUrl: String = "https://tools.service.example/api/tools/time"

        @Volatile
        private var cachedService: ServerTimeApi? = null

        /**
         * The volatile field plus a re-check inside the lock builds a single instance under
         * concurrent calls.
         */
        fun getService(): ServerTimeApi {
            return cachedService ?: synchronized(this) {
                cachedService ?: ApiServices
                    .createPrimaryService(ServerTimeApi::class.java)
                    .also { cachedService = it }
            }
        }
    }

    @y_2(serverTimeUrl)
    @f_2
    fun fetchServerTime(@m_2 params: Map<String, String>): wn_2<ServerTimeObject>
}
