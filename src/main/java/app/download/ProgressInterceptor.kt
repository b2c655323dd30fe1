/*
 * OkHttp interceptor that replaces each response body with a ProgressResponseBody wrapper and
 * keeps the status and headers; a response with no body keeps a null body.
 */
package app.download

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val responseBody = originalResponse.body
        val progressResponseBody = if (responseBody != null) ProgressResponseBody(responseBody) else null
        return originalResponse.newBuilder().body(progressResponseBody).build()
    }
}
