package advertise.policy

import android.os.Looper
import app.net.request.ApiConfig
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AdvertiseManagerTest {

    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/ads-location-policies") { exchange ->
            val body = """{"code":0,"msg":"ok","data":{"configs":[
                {"ad_key":"kaiping","priority":0,
                 "policies":[{"status":1,"probability":100,"first":"csj","second":"self"}]}]}}"""
                .toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The ad host (ads.example) goes to this server.
        ApiConfig.setBaseUrl("http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun requestConfigAppliesTheFetchedPolicy() {
        AdvertiseManager.requestConfig()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (AdvertiseManager.getPolicy("kaiping") != null) break
            Thread.sleep(50)
        }
        val policy = AdvertiseManager.getPolicy("kaiping")
        assertNotNull(policy)
        assertTrue(policy!!.isEnabled())
        assertEquals("csj", policy.firstProviderType())
        assertEquals("self", policy.secondProviderType())
        assertTrue(AdvertiseManager.canShow("kaiping"))
    }
}
