/*
 * Estimates server time from a fetched server timestamp and the local clock reading taken when it
 * was saved, adding the local time elapsed since then. getServerTime uses the local clock and
 * starts a fetch when that pair is missing, over ten minutes old or dated in the future, and
 * refetches once the pair is five minutes old. Only one fetch runs at a time, guarded by
 * isReqToGetServerTime, which ServerTimeCallback clears. Starts are five seconds apart and require
 * protocol agreement.
 */
package servertime

import app.protocol.ProtocolPrefs
import app.storage2.SharedPrefsHelper
import com.dordenia.common.http.servertime.ServerTimeObject
import okhttp3.Request
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 本地保存的服务器时间，单位：毫秒
 */
private const val savedNetTimeKey = "common_server_time_saved_in_local_key"

/**
 * 本地保存的服务器时间的上次请求成功时间，单位：毫秒
 */
private const val lastNetTimeSuccessTimeKey = "common_last_get_server_time_success_key"

/**
 * 服务器时间有效期，当前实现：`10分钟`
 */
internal const val serverTimeValidPeriod = 10 * 60 * 1000L

/**
 * 服务器时间刷新周期，当前实现：`5分钟`
 */
private const val serverTimeRefreshPeriod = 5 * 60 * 1000L

/**
 * 记录上次请求服务器时间的本地时间，单位：毫秒
 */
private var lastReqServerTimeInMillis: Long = 0

/**
 * 防止同时请求服务器时间（同一时间只能处理一个获取服务器时间的请求）
 */
internal var isReqToGetServerTime = false

/**
 * 同时请求服务器时间的冷却时长，单位：毫秒
 */
private const val reqToGetServerTimeCoolDown = 5 * 1000L

@Suppress("unused")
object ServerTime {
    private fun isServerTimeRequest(req: Request?): Boolean {
        val url = req?.url?.toString()
        if (url.isNullOrEmpty()) return false
        return url == ServerTimeApi.serverTimeUrl
    }

    /**
     * Example: server time 1,000,000 saved at local 900,000, now 960,000: elapsed 60,000 is under
     * five minutes, so no fetch and the result is 1,060,000.
     */
    fun getServerTime(req: Request? = null): Long {
        // A request to the server-time URL itself gets the local clock.
        if (ServerTime.isServerTimeRequest(req)) {
            return System.currentTimeMillis()
        }

        val netTime = SharedPrefsHelper.getLong(savedNetTimeKey, 0)
        val lastNetTimeSuccessTime = SharedPrefsHelper.getLong(lastNetTimeSuccessTimeKey, 0)
        val curTimeInMillis = System.currentTimeMillis()
        return if (ServerTime.isCachedTimeUsable(netTime, lastNetTimeSuccessTime)) {
            if (ServerTime.needsRefresh(netTime, lastNetTimeSuccessTime)) {
                ServerTime.requestServerTime()
            }
            curTimeInMillis - lastNetTimeSuccessTime + netTime
        } else {
            ServerTime.requestServerTime()
            curTimeInMillis
        }
    }

    fun requestServerTime() {
        // The flag is set before subscribing and cleared by the callback or by a synchronous
        // failure below.
        if (isReqToGetServerTime) {
            return
        }
        if (ServerTime.isRequestCoolingDown() || !ProtocolPrefs.isAgreed()) {
            return
        }

        isReqToGetServerTime = true;
        // Stamped before the call, so even a start that throws counts toward the cooldown.
        lastReqServerTimeInMillis = System.currentTimeMillis()
        try {
            val callback = ServerTimeCallback()
            ServerTimeApi.ServerTimeApiHolder.getService()
                .fetchServerTime(hashMapOf())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback)
        } catch (ignore: Throwable) {
            isReqToGetServerTime = false
        }
    }

    internal fun onServerTimeFetched(model: ServerTimeObject?) {
        ServerTime.saveServerTime(model)
    }

    private fun saveServerTime(model: ServerTimeObject?) {
        // A null model or non-positive timestamp leaves the saved pair unchanged.
        if (model == null || model.timestamp <= 0) {
            return
        }

        SharedPrefsHelper.putLong(savedNetTimeKey, model.serverTime)
        // The local clock at save time, from which getServerTime measures elapsed time.
        SharedPrefsHelper.putLong(lastNetTimeSuccessTimeKey, System.currentTimeMillis())
    }

    private fun isRequestCoolingDown(): Boolean {
        val curTime = System.currentTimeMillis()
        // With abs, a local clock set back within five seconds also counts as cooling down.
        val diff = kotlin.math.abs(curTime - lastReqServerTimeInMillis)
        return diff < reqToGetServerTimeCoolDown
    }

    private fun isCachedTimeUsable(serverTime: Long, localTime: Long): Boolean {
        if (serverTime <= 0 || localTime <= 0) return false
        val curTime = System.currentTimeMillis()
        val diff = curTime - localTime
        // Negative elapsed time, from a clock set back, makes the cache unusable.
        return diff in 0 until serverTimeValidPeriod
    }

    private fun needsRefresh(serverTime: Long, localTime: Long): Boolean {
        if (serverTime <= 0 || localTime <= 0) return true
        val curTime = System.currentTimeMillis()
        val diff = curTime - localTime
        return !(diff in 0 until serverTimeRefreshPeriod)
    }
}
