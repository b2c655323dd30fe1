package network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends a request again when it fails on the way (an IOException: no connection, reset, timeout),
 * up to MAX_RETRY more times; the last failure goes to the caller. Answers from the server, good
 * or bad, are never retried.
 */
internal class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                if (attempt >= MAX_RETRY || chain.call().isCanceled()) throw e
                attempt++
            }
        }
    }

    private companion object {
        const val MAX_RETRY = 2
    }
}
