/*
 * Builds three Retrofit instances and hands out service implementations from each. All three share
 * the base URL and converter setup but use different OkHttp clients. Callers pick an instance by
 * the create method they call. All three are built together when the object is first accessed.
 */
package app.net.request

import app.http.converter.DelegatingConverterFactory
import app.http.converter.JsonObjectConverterFactory
import app.http.converter.StringConverterFactory
import app.net.gson.GsonHolder
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit

object ApiServices {

    /**
     * Retrofit asks converter factories in the order they were added. The string and JsonObject
     * factories therefore get the first chance at a type, and the Gson-backed factory handles the
     * rest.
     */
    private val primaryRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ApiConfig.getBaseUrl())
        .client(OkHttpClientFactory.getDefaultClient())
        .addConverterFactory(StringConverterFactory())
        .addConverterFactory(JsonObjectConverterFactory())
        .addConverterFactory(DelegatingConverterFactory(GsonConverterFactory.create(GsonHolder.createGson())))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * This has the same setup as primaryRetrofit except for the short-timeout client.
     */
    private val secondaryRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ApiConfig.getBaseUrl())
        .client(OkHttpClientFactory.getShortTimeoutClient())
        .addConverterFactory(StringConverterFactory())
        .addConverterFactory(JsonObjectConverterFactory())
        .addConverterFactory(DelegatingConverterFactory(GsonConverterFactory.create(GsonHolder.createGson())))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    // 此实例直接使用Gson转换器，不经过包装
    private val tertiaryRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ApiConfig.getBaseUrl())
        .client(OkHttpClientFactory.getBaseClient())
        .addConverterFactory(StringConverterFactory())
        .addConverterFactory(JsonObjectConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonHolder.createGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Retrofit.create throws if clazz is not an interface, and otherwise returns a proxy that
     * implements it on top of primaryRetrofit.
     */
    fun <T> createPrimaryService(clazz: Class<out T>): T {
        return primaryRetrofit.create(clazz)
    }

    fun <T> createSecondaryService(clazz: Class<out T>): T {
        return secondaryRetrofit.create(clazz)
    }

    fun <T> createTertiaryService(clazz: Class<out T>): T {
        return tertiaryRetrofit.create(clazz)
    }
}
