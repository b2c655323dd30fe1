/*
 * Sends statistics requests with parameters from StatParams. registerDevice posts the device
 * identifiers asynchronously and stores the returned device id before notifying the callback.
 * reportEvent sends one event synchronously and returns whether it was accepted.
 */
package app.statistic.register

import app.device.DeviceIdCallback
import app.device.DeviceIdManager
import app.logger.Logger
import app.net.request.BaseObserver
import com.dordenia.common.rx.IoScheduler
import com.dordenia.common.rx.MainScheduler
import com.zalnevan.statistic.event.JBStatisticEvent
import com.zalnevan.statistic.http.objects.RegisterDeviceResult
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import java.io.IOException

object StatHttpManager {

    fun registerDevice(callback: DeviceIdCallback?) {
        val observer = RegisterObserver(callback)
        // The request runs on the IO scheduler and the observer's methods run on the main
        // scheduler, so the callback is notified there.
        StatisticApi.service
            .registerDevice(StatParams.getDeviceIds())
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(observer)
    }

    private class RegisterObserver(private val callback: DeviceIdCallback?) : BaseObserver<RegisterDeviceResult>() {
        override fun onNext(t: RegisterDeviceResult) {
            Logger.error("JBStatHttpManager", "registerStatDevice success: ${t.getDeviceId()}")
            // The device id is stored even when nobody listens for the result
            val success = applyRegisterResult(t)
            // The callback gets false when the response carried a null or empty device id.
            callback?.onResult(success)
        }

        override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
            Logger.error("JBStatHttpManager", "registerStatDevice failure: ${e.getErrorCode()}, ${e.getErrorMessage()}")
            callback?.onResult(false)
        }

    }

    @Throws(IOException::class)
    fun reportEvent(event: JBStatisticEvent): Boolean {
        // An event without an id counts as not reported, and no request is sent.
        val eventId = event.getEventId() ?: return false
        // Event time is kept in milliseconds but sent in whole seconds, so 12345 becomes 12.
        val timeStampSecond = event.getEventTime().div(1000L)
        val response = StatisticApi.service
            .reportEvent(StatParams.buildEventParams(eventId, timeStampSecond, event.getExtra()))
            .execute()
        Logger.error("JBStatHttpManager", "reportStatEvent complete: result=${response.isSuccessful} ${event.getEventId()}")

        return response.isSuccessful && response.body() != null

    }


    private fun applyRegisterResult(result: RegisterDeviceResult?): Boolean {
        // A null result or a null or empty id returns false and leaves the stored device id
        // unchanged.
        if (result?.getDeviceId().isNullOrEmpty()) {
            return false
        }

        DeviceIdManager.setDeviceId(result?.getDeviceId())
        return true
    }
}
