package token

import app.net.request.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the common device headers (DeviceInfo: brand, model, cid, version, os, package, channel,
 * resolution) and the app's User-Agent on every request of the shared clients. Headers a request
 * already carries are kept.
 */
internal class CommonHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        for ((name, value) in DeviceInfo.getDeviceHeaders()) {
            if (request.header(name) == null) {
                builder.header(name, value)
            }
        }
        val userAgent = DeviceInfo.getUserAgent()
        if (!userAgent.isNullOrEmpty() && request.header("User-Agent") == null) {
            builder.header("User-Agent", userAgent)
        }
        return chain.proceed(builder.build())
    }
}
