/*
 * Declares three Retrofit endpoints for VIP orders, each a form-encoded POST whose body fields
 * come from the given map, marked with @Signed and returning an RxJava Observable of the parsed
 * order or prepay object. The companion holds the paths and lazily builds one shared instance
 * through ApiServices.createPrimaryService.
 */
package app.pay.order

import com.zalnevan.pay.objects.JBPayOrder
import com.zalnevan.pay.objects.JBPrepayInfo
import retrofit2.http.FormUrlEncoded
import retrofit2.http.FieldMap
import retrofit2.http.POST
import app.net.request.ApiServices
import signing.Signed
import io.reactivex.Observable

/**
 * VIP 会员支付接口。
 */
interface VipOrderApi {

    /** 创建 VIP 会员订单 */
    @FormUrlEncoded
    @Signed
    @POST(CREATE_PATH)
    fun createOrder(@FieldMap params: Map<String, String>): Observable<JBPayOrder>

    /** 请求预支付信息 */
    @FormUrlEncoded
    @Signed
    @POST(PREPAY_PATH)
    fun createPrepay(@FieldMap params: Map<String, String>): Observable<JBPrepayInfo>

    /** 查询订单状态 */
    @FormUrlEncoded
    @Signed
    @POST(INFO_PATH)
    fun fetchOrderInfo(@FieldMap params: Map<String, String>): Observable<JBPayOrder>

    companion object {
        /** 后端路径：创建订单 */
        const val CREATE_PATH = "/api/vip/order/create"
        /** 后端路径：请求预支付 */
        const val PREPAY_PATH = "/api/vip/order/prepay"
        /** 后端路径：订单详情 */
        const val INFO_PATH = "/api/vip/order/info"

        // Volatile so a thread that reads a non-null value outside the lock sees the fully
        // published instance.
        @Volatile
        private var cachedApi: VipOrderApi? = null

        val api: VipOrderApi
            get() {
                var instance = cachedApi
                if (instance == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    synchronized(this) {
                        instance = cachedApi
                        if (instance == null) {
                            instance = ApiServices.createPrimaryService(VipOrderApi::class.java)
                            cachedApi = instance
                        }
                    }
                }
                // Either the outer read or the locked block has set instance by this point.
                return instance!!
            }
    }
}
