package app.net.request

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points the app's hosts at the one server the start setting names: when the base URL is not
 * ApiConfig's default (the app was started with scanner.api.base), a request to a host under
 * ".example" (the app server, the account, ad, upgrade and token hosts) or to one of Baidu's AI and
 * translation hosts goes to that server instead, with its path and query unchanged. The URL
 * constants keep their values.
 */
internal class HostRedirectInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val baseUrl = ApiConfig.getBaseUrl()
        val target = if (baseUrl == ApiConfig.DEFAULT_BASE_URL) null else baseUrl.toHttpUrlOrNull()
        val host = request.url.host
        if (target == null || !(host.endsWith(".example") || host in BAIDU_HOSTS)) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        private val BAIDU_HOSTS = setOf("aip.baidubce.com", "fanyi-api.baidu.com", "api.fanyi.baidu.com")
    }
}
