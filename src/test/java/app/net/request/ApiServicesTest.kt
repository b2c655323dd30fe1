package app.net.request

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.servertime.ServerTimeObject
import com.sun.net.httpserver.HttpServer
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ApiServicesTest {

    interface TimeApi {
        @FormUrlEncoded
        @POST
        fun fetch(@Url url: String, @FieldMap params: Map<String, String>): Observable<ServerTimeObject>
    }

    private lateinit var server: HttpServer
    private var answer = ""
    private val headers = mutableMapOf<String, String?>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            headers["channel"] = exchange.requestHeaders.getFirst("channel")
            val body = answer.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun answersComeUnwrappedWithTheDeviceHeaders() {
        // ApiServices keeps the base URL it was first built with, so the test names its own host.
        val url = "http://127.0.0.1:${server.address.port}/api/tools/time"
        val api = ApiServices.createPrimaryService(TimeApi::class.java)

        answer = """{"code":0,"msg":"ok","data":{"timestamp":"1700000000"}}"""
        val time = api.fetch(url, mapOf("a" to "b")).blockingFirst()
        assertEquals(1700000000L, time.timestamp)
        assertEquals("sc_yingyongbao", headers["channel"])

        answer = """{"code":1001,"msg":"no","data":null}"""
        // blockingFirst wraps the checked exception the converter throws.
        val error = runCatching { api.fetch(url, emptyMap()).blockingFirst() }.exceptionOrNull()?.cause
        assertTrue(error is BaseHttpException)
        assertEquals(1001, (error as BaseHttpException).errorCode)
    }
}
