/*
 * Builds three kinds of OkHttp client that share exception wrapping and host redirection. The base
 * client has only those two interceptors. The default client adds common headers and retries. The
 * short-timeout client has the same chain as the default but uses 4-second timeouts instead of
 * 30-second ones. Each getter builds a fresh client on every call, so callers share no connection
 * pool or dispatcher. Logging is added only in debug builds.
 */
package app.net.request

import app.env.CommonConfig
import network.ExceptionWrapInterceptor
import network.RetryInterceptor
import token.CommonHeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal object OkHttpClientFactory {
    private const val DEFAULT_CONNECT_TIMEOUT = 30L
    private const val DEFAULT_READ_TIMEOUT = 30L
    private const val DEFAULT_WRITE_TIMEOUT = 30L
    private const val SHORT_CONNECT_TIMEOUT = 4L
    private const val SHORT_READ_TIMEOUT = 4L
    private const val SHORT_WRITE_TIMEOUT = 4L

    fun getBaseClient(): OkHttpClient {
        // A new client, with its own connection pool, is created on each call, so callers should
        // keep the result rather than call this per request.
        return createBaseClient()
    }

    private fun createBaseClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
        // Added first, it is the outermost interceptor and sees the results and exceptions of
        // every interceptor added after it.
        clientBuilder.addInterceptor(createExceptionWrapInterceptor())
        clientBuilder.addInterceptor(HostRedirectInterceptor())
        if (CommonConfig.isDebug()) {
            clientBuilder.addInterceptor(createLoggingInterceptor())
        }
        return clientBuilder.build()
    }

    private fun createExceptionWrapInterceptor(): Interceptor {
        return ExceptionWrapInterceptor()
    }

    fun getDefaultClient(): OkHttpClient {
        return createDefaultClient()
    }

    private fun createDefaultClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)

        clientBuilder.addInterceptor(createExceptionWrapInterceptor())
        clientBuilder.addInterceptor(HostRedirectInterceptor())
        clientBuilder.addInterceptor(createCommonHeaderInterceptor())
        clientBuilder.addInterceptor(createRetryInterceptor())
        if (CommonConfig.isDebug()) {
            clientBuilder.addInterceptor(createLoggingInterceptor())
        }
        return clientBuilder.build()
    }

    private fun createCommonHeaderInterceptor(): Interceptor {
        return CommonHeaderInterceptor()
    }

    private fun createRetryInterceptor(): Interceptor {
        return RetryInterceptor()
    }

    fun getShortTimeoutClient(): OkHttpClient {
        return createShortTimeoutClient()
    }

    /**
     * Only the timeouts differ from createDefaultClient, and the interceptors are added in the
     * same order.
     */
    private fun createShortTimeoutClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(SHORT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(SHORT_READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(SHORT_WRITE_TIMEOUT, TimeUnit.SECONDS)

        clientBuilder.addInterceptor(createExceptionWrapInterceptor())
        clientBuilder.addInterceptor(HostRedirectInterceptor())
        clientBuilder.addInterceptor(createCommonHeaderInterceptor())
        clientBuilder.addInterceptor(createRetryInterceptor())
        if (CommonConfig.isDebug()) {
            clientBuilder.addInterceptor(createLoggingInterceptor())
        }
        return clientBuilder.build()
    }

    /**
     * Callers add this only when isDebug is true, so in practice it logs at BODY level, including
     * full request and response bodies.
     */
    private fun createLoggingInterceptor(): Interceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.setLevel(
            if (CommonConfig.isDebug()) HttpLoggingInterceptor.Level.BODY else
                HttpLoggingInterceptor.Level.NONE
        )
        return httpLoggingInterceptor
    }
}
