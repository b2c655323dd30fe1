/*
 * Turns a failed Retrofit response into a BaseHttpException, and adds the code and msg fields when
 * the error body parses as a JSON object.
 */
package app.net.request

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.utils.JsonUtils
import retrofit2.Response

internal fun <T> Response<T>.toHttpException():BaseHttpException{
    val responseCode = code()
    val responseMessage = message()
    // string() consumes the body, so nothing else can read it afterwards.
    val errorBody = this.errorBody()?.string()
    if(!errorBody.isNullOrEmpty()) {
        val errorJson = JsonUtils.parseObject(errorBody)
        if(errorJson != null) {
            // For example, a 400 with body {"code":12,"msg":"bad"} gives BaseHttpException(400,
            // message, 12, "bad"), and a missing code becomes 0.
            val jsonErrorCode = JsonUtils.getInt(errorJson, "code", 0)
            val jsonErrorMessage = JsonUtils.getString(errorJson, "msg")
            return BaseHttpException(responseCode, responseMessage, jsonErrorCode, jsonErrorMessage)
        }
    }
    return BaseHttpException(responseCode, responseMessage)
}
