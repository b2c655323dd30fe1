/*
 * Builds a service through ApiServices.createPrimaryService against the class's StandInServerRule.
 * It checks that a good answer arrives as a plain ServerTimeObject and that an error answer
 * surfaces as a BaseHttpException carrying the server's code.
 */
package app.net.request

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.servertime.ServerTimeObject
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url
import standin.StandInServerRule

@RunWith(RobolectricTestRunner::class)
class ApiServicesTest {

    interface TimeApi {
        @FormUrlEncoded
        @POST
        fun fetch(@Url url: String, @FieldMap params: Map<String, String>): Observable<ServerTimeObject>
    }

    @Test
    fun answersComeUnwrappedAndErrorsCarryTheServerCode() {
        // ApiServices keeps the base URL it was first built with, so the test names the server.
        val base = System.getProperty("scanner.api.base")
        val api = ApiServices.createPrimaryService(TimeApi::class.java)

        val before = System.currentTimeMillis() / 1000
        val time = api.fetch(base + "api/tools/time", mapOf("a" to "b")).blockingFirst()
        // The server time is compared in seconds, within a 60-second window that starts at the
        // moment taken before the call.
        assertTrue(time.timestamp >= before && time.timestamp <= before + 60)

        // blockingFirst wraps the checked exception the converter throws.
        val error = runCatching { api.fetch(base + "api/vip/order/info", mapOf("order_no" to "none")).blockingFirst() }
            .exceptionOrNull()?.cause
        assertTrue(error is BaseHttpException)
        // The code the server answers for order_no "none" must pass through unchanged.
        assertEquals(3002, (error as BaseHttpException).errorCode)
    }

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }
}
