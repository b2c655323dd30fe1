package com.elravia.scanner.module.uservip

import android.content.Intent
import android.os.Looper
import android.view.View
import app.net.request.ApiConfig
import app.scanner.ucenter.UserSessionManager
import com.elravia.scanner.R
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import com.sun.net.httpserver.HttpServer
import device.DeviceStore
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScannerVipChargeActivityTest {

    private lateinit var server: HttpServer

    /** The app's server on this machine: two plans, and a guest without membership. */
    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        answer("/api/vip/plans", """{"code":0,"msg":"ok","data":{"products":[
            {"plan_id":"p_year","title":"年度会员","type":1,"price":98,"origin_price":198,"daily_price":"0.27","period_unit":"年"},
            {"plan_id":"p_forever","title":"永久会员","type":3,"price":168,"origin_price":398,"daily_price":"0.46","period_unit":"永久","recommend":true}]}}""")
        answer("/api/user/info", """{"code":0,"msg":"ok","data":{"vip_type":0,"expire_time":0}}""")
        server.start()
        ApiConfig.setBaseUrl("http://127.0.0.1:${server.address.port}")
        DeviceStore.saveDeviceId("guest-device")
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onSuccess(ScannerUserVIPInfo(0, 0L))
    }

    private fun answer(path: String, json: String) {
        server.createContext(path) { exchange ->
            val body = json.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun theScreenShowsThePlansAndAPurchaseLeavesTheUserNonVip() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ScannerVipChargeActivity::class.java)
            .putExtra(ScannerVipChargeActivity.EXTRA_FROM, "home_top_button")
        val activity = Robolectric.buildActivity(ScannerVipChargeActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.vip_charge_title), activity.binding.vipChargeTitleView.text.toString())

        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.binding.vipChargeContentView.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.binding.vipChargeContentView.visibility)
        assertEquals(2, activity.binding.vipChargeRecyclerView.adapter!!.itemCount)
        assertEquals(app.getString(R.string.vip_charge_buy_price, "168"), activity.binding.vipChargeBottomPrice.text.toString())

        activity.binding.vipChargeRuleContainer.performClick()
        activity.binding.vipChargePayMethodAlipay.performClick()
        activity.binding.vipChargeBottomButton.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(app.getString(R.string.vip_charge_pay_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(UserSessionManager.isVipActive())
        assertTrue(!activity.isFinishing)
    }
}
