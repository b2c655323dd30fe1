/*
 * A Retrofit converter factory that handles only responses declared as JSONObject, parsing the
 * body as an envelope and returning its data object; for any other type it returns null, so
 * Retrofit tries the next factory.
 */
package app.http.converter

import com.dordenia.common.http.exception.ConvertEntityException
import com.dordenia.common.utils.JsonUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class JsonObjectConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return when (type) {
            JSONObject::class.java -> {
                Converter<ResponseBody, JSONObject> {
                    parseJsonObject(it)
                }
            }
            else -> null
        }
    }

    companion object {
        internal fun parseJsonObject(body: ResponseBody): JSONObject {
            val rootObj = JsonUtils.parseObject(body.string())
                ?: throw ConvertEntityException("convert to JSONObject error")
            val code = JsonUtils.getInt(rootObj, "code", 0)
            val msg = JsonUtils.getString(rootObj, "msg")
            val dataObj = JsonUtils.getJsonObject(rootObj, "data")
            // A non-zero code, or a null result from getJsonObject for data, fails with the same
            // exception and message as unparseable JSON, so callers cannot tell these cases apart;
            // code is read with 0 as its fallback.
            if(code != 0 || dataObj == null) {
                throw ConvertEntityException("convert to JSONObject error")
            }
            return dataObj
        }
    }
}
