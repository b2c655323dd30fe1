/*
 * On a response or HTTP error, clears the shared in-flight flag so a new fetch can start, then
 * passes the result, or null on error, to ServerTime.
 */
package servertime

import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.http.servertime.ServerTimeObject

internal class ServerTimeCallback: BaseObserver<ServerTimeObject>() {
    override fun onNext(t: ServerTimeObject) {
        isReqToGetServerTime = false
        ServerTime.onServerTimeFetched(t)
    }

    override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
        isReqToGetServerTime = false
        ServerTime.onServerTimeFetched(null)
    }
}
