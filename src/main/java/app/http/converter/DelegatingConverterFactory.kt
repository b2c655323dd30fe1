package app.http.converter

import com.dordenia.common.http.converter.GenericResponseEntity
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads every answer as the server's {code, msg, data} envelope through the wrapped (Gson)
 * factory and hands back only `data`, by way of EntityResponseConverter. Request bodies go to the
 * wrapped factory unchanged.
 */
class DelegatingConverterFactory(private val delegate: Converter.Factory) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val entityType = TypeToken.getParameterized(GenericResponseEntity::class.java, type).type
        @Suppress("UNCHECKED_CAST")
        val entityConverter = delegate.responseBodyConverter(entityType, annotations, retrofit)
                as Converter<ResponseBody, GenericResponseEntity<Any>>?
        return EntityResponseConverter(entityConverter)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
