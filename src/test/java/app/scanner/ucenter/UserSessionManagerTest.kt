package app.scanner.ucenter

import android.os.Looper
import app.net.request.ApiConfig
import app.storage2.CacheStorage
import app.usercenter.UserCenter
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import com.sun.net.httpserver.HttpServer
import device.DeviceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class UserSessionManagerTest {

    private lateinit var server: HttpServer
    private var answer = ""
    private var requestBody = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/user/info") { exchange ->
            requestBody = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = answer.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Every host of the app goes to this server.
        ApiConfig.setBaseUrl("http://127.0.0.1:${server.address.port}")
        DeviceStore.saveDeviceId("guest-device")
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun answerFor(info: ScannerUserVIPInfo) {
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onSuccess(info)
    }

    @Test
    fun aGuestWithoutVipInfoIsNotVip() {
        assertFalse(UserCenter.isLoggedIn())
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onError(1000, "no info")
        assertFalse(UserSessionManager.isVipActive())
        assertFalse(UserSessionManager.isVip())
    }

    @Test
    fun storedVipInfoCountsOnlyWhileNotExpired() {
        val now = System.currentTimeMillis()
        answerFor(ScannerUserVIPInfo(1, now + 3_600_000L))
        assertTrue(UserSessionManager.isVipActive())
        // The answer is kept under the guest's device id for the next start.
        assertTrue(CacheStorage["guest-device_vip_information"] is ScannerUserVIPInfo)

        answerFor(ScannerUserVIPInfo(1, now - 1_000L))
        assertTrue(UserSessionManager.isVip())
        assertFalse(UserSessionManager.isVipActive())

        answerFor(ScannerUserVIPInfo(0, now + 3_600_000L))
        assertFalse(UserSessionManager.isVipActive())

        answerFor(ScannerUserVIPInfo(ScannerUserVIPInfo.VIP_TYPE_FOREVER, 0L))
        assertTrue(UserSessionManager.isVipActive())
    }

    @Test
    fun aGuestsVipStateComesFromTheServerByDeviceNumber() {
        answerFor(ScannerUserVIPInfo(0, 0L))
        val expire = System.currentTimeMillis() + 86_400_000L
        answer = """{"code":0,"msg":"ok","data":{"vip_type":1,"expire_time":$expire}}"""

        UserSessionManager.refreshVipInfo()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (UserSessionManager.isVipActive()) break
            Thread.sleep(50)
        }
        assertTrue(UserSessionManager.isVipActive())
        assertEquals("device_no=guest-device", requestBody)
    }
}
