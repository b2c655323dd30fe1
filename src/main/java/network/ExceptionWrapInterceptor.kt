/*
 * Rethrows any exception raised further down the chain as an IOException that keeps the original
 * message and cause.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 拦截请求，将处理过程中抛出的异常统一转换为IOException
 */
internal class ExceptionWrapInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request());
        } catch (e: Exception) {
            throw IOException(e.message, e);
        }
    }
}
