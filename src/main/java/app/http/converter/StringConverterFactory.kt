/*
 * A Retrofit converter factory that returns the raw response body text for String return types and
 * declines every other type by returning null.
 */
package app.http.converter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class StringConverterFactory: Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return when (type) {
            String::class.java -> {
                Converter<ResponseBody, String> {
                    parseString(it)
                }
            }
            else -> null
        }
    }

    companion object {
        internal fun parseString(body: ResponseBody):String{
            // Reads the whole body into memory; OkHttp lets a body be consumed only once.
            return body.string()
        }
    }
}
