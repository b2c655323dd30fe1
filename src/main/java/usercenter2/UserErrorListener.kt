/*
 * Optional callbacks for HTTP errors and profile updates; empty defaults let implementers override
 * only what they need.
 */
package usercenter2

import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.profile.objects.AccountProfile

interface UserErrorListener {
    fun onHttpError(e : BaseHttpException, type : HttpExceptionType) {}
    fun onProfileUpdated(accountProfile : AccountProfile) {}
}
