/*
 * A Retrofit converter that unwraps the GenericResponseEntity produced by the delegate converter,
 * returning its data only when code is 0 and otherwise throwing.
 */
package app.http.converter

import com.dordenia.common.http.converter.GenericResponseEntity
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.ConvertEntityException
import com.dordenia.common.http.exception.TimeNotMatchException
import okhttp3.ResponseBody
import retrofit2.Converter

internal class EntityResponseConverter<T>(
    val converter: Converter<ResponseBody, GenericResponseEntity<T>>?
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T? {
        val entity : GenericResponseEntity<T>?= converter?.convert(value)
        if(entity != null && entity.code == 0) {
            // Code 0 returns data as it is, even when it is null.
            return entity.data
        } else {
            // A null delegate or null entity gives ConvertEntityException, code 1000 gives
            // TimeNotMatchException, and any other code, for example 5 with msg m, gives
            // BaseHttpException(5, m).
            when {
                entity == null -> {
                    throw ConvertEntityException("convert entity error")
                }
                entity.code == 1000 -> {
                    throw TimeNotMatchException()
                }
                else -> {
                    throw BaseHttpException(entity.code, entity.msg)
                }
            }
        }
    }
}
