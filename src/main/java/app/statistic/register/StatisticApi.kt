/*
 * Declares the Retrofit calls to the statistics host and builds their client once. The device
 * registration, event report and log check calls post a form-encoded string map, while the log
 * upload posts a multipart body instead. Registration, the log check and the upload return RxJava
 * Observables; the event report returns a Call that the caller must execute or enqueue itself.
 */
package app.statistic.register

import app.net.request.ApiServices
import com.dordenia.common.log.service.WKAutoLogCheckResult
import com.dordenia.common.log.service.WKAutoLogUploadStatus
import com.zalnevan.statistic.http.objects.RegisterDeviceResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The statistics host: device registration and event reports (StatHttpManager), the log-upload
 * check and the log upload (WKLoggerAutoUploadMgr).
 */
object StatisticApi {

    /**
     * Each path is an absolute URL, so Retrofit posts there whatever base URL the primary service
     * was built with.
     */
    interface Service {
        @FormUrlEncoded
        @POST("https://stat.service.example/api/statistic/device/register")
        fun registerDevice(@FieldMap params: Map<String, String>): Observable<RegisterDeviceResult>

        @FormUrlEncoded
        @POST("https://stat.service.example/api/statistic/events")
        fun reportEvent(@FieldMap params: Map<String, String>): Call<Any>

        @FormUrlEncoded
        @POST("https://stat.service.example/api/statistic/log/check")
        fun checkLogUpload(@FieldMap params: Map<String, String>): Observable<WKAutoLogCheckResult>

        @POST("https://stat.service.example/api/statistic/log/upload")
        fun uploadLog(@Body body: MultipartBody): Observable<WKAutoLogUploadStatus>
    }

    /**
     * Built lazily, so ApiServices is first asked for the client when service is first read, and
     * that instance is reused afterwards.
     */
    val service: Service by lazy { ApiServices.createPrimaryService(Service::class.java) }
}
