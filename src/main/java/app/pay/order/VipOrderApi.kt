package app.pay.order

import com.zalnevan.pay.objects.JBPayOrder
import com.zalnevan.pay.objects.JBPrepayInfo
import jy.f_2
import jy.m_2
import jy.y_2
import app.net.request.ApiServices
import signing.Signed
import xr.wn_2

/**
 * VIP 会员支付接口。
 */
interface VipOrderApi {

    /** 创建 VIP 会员订单 */
    @f_2
    @Signed
    @y_2(CREATE_PATH)
    fun createOrder(@m_2 params: Map<String, String>): wn_2<JBPayOrder>

    /** 请求预支付信息 */
    @f_2
    @Signed
    @y_2(PREPAY_PATH)
    fun createPrepay(@m_2 params: Map<String, String>): wn_2<JBPrepayInfo>

    /** 查询订单状态 */
    @f_2
    @Signed
    @y_2(INFO_PATH)
    fun fetchOrderInfo(@m_2 params: Map<String, String>): wn_2<JBPayOrder>

    companion object {
        /** 后端路径：创建订单 */
        const val CREATE_PATH = "/api/vip/order/create"
        /** 后端路径：请求预支付 */
        const val PREPAY_PATH = "/api/vip/order/prepay"
        /** 后端路径：订单详情 */
        const val INFO_PATH = "/api/vip/order/info"

        // Volatile so a thread reading cachedApi outside the lock sees the instance once another
        // thread has published it.
        @Volatile
        private var cachedApi: VipOrderApi? = null

        val api: VipOrderApi
            get() {
                // The first read skips the lock once the service exists. The re-read inside
                // synchronized ensures only one thread calls ApiServices.create.
                var instance = cachedApi
                if (instance == null) {
                    synchronized(this) {
                        instance = cachedApi
                        if (instance == null) {
                            instance = ApiServices.create(VipOrderApi::class.java)
                            cachedApi = instance
                        }
                    }
                }
                // This is non-null here: it was either read as non-null or assigned inside the
                // lock.
                return instance!!
            }
    }
}
