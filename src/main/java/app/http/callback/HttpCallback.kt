/*
 * A two-method contract that receives either a parsed result or a typed HTTP error.
 */
package app.http.callback

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType

interface HttpCallback<T> {

    fun onSuccess(result: T)

    fun onError(e: BaseHttpException, type: HttpExceptionType)
}
