/*
 * Turns a Retrofit HttpException into a BaseHttpException that keeps the HTTP status code and
 * message. If the error body parses as a JSON object, its "code" field (0 passed as the fallback)
 * and "msg" field are added as well.
 */
package app.error.convert

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.utils.JsonUtils
import retrofit2.HttpException

object HttpExceptionMapper {
    fun convert(e: HttpException): BaseHttpException {
        val code = e.code()
        val message: String? = e.message()

        // A JSON error body carries the server's own code and message
        val errorBody = e.response()?.errorBody()
        errorBody?.let {
            // string() consumes the body stream, so the body can be read only once here.
            val errorBodyString = it.string()
            if (!errorBodyString.isNullOrEmpty()) {
                val jsonObject = JsonUtils.parseObject(errorBodyString)
                if (null != jsonObject) {
                    return BaseHttpException(
                        code,
                        message,
                        JsonUtils.getInt(jsonObject, "code", 0),
                        JsonUtils.getString(jsonObject, "msg")
                    )
                }
            }
        }

        // Reached when the body is missing or empty, or does not parse as a JSON object.
        return BaseHttpException(code, message)
    }
}
