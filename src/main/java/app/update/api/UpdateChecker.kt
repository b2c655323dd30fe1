/*
 * Posts an upgrade check through a Retrofit service that ApiServices builds lazily, and passes the
 * AppUpgradeResponse or an error message to the caller's UpdateListener. checkUpgrade attaches an
 * UpdateObserver to the request, runs the network call on the io scheduler and delivers results on
 * the Android main thread.
 */
package app.update.api

import app.net.request.ApiServices
import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.upgrade.objects.AppUpgradeResponse
import retrofit2.http.FormUrlEncoded
import retrofit2.http.FieldMap
import retrofit2.http.POST
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UpdateChecker {

    interface UpdateApi {
        /**
         * 升级检查接口
         */
        @FormUrlEncoded
        @POST("https://uc.upgrade-service.example/api/apk/check-upgrade")
        fun checkUpgrade(@FieldMap params: Map<String, String>): Observable<AppUpgradeResponse>
    }

    interface UpdateListener {
        fun onSuccess(result: AppUpgradeResponse)
        fun onFailure(errorMsg: String?)
    }

    private fun createParams(): Map<String, String> {
        return LinkedHashMap()
    }

    private class UpdateObserver(private val listener: UpdateListener?) : BaseObserver<AppUpgradeResponse>() {
        override fun onNext(value: AppUpgradeResponse) {
            listener?.onSuccess(value)
        }

        /**
         * HTTP errors classified by BaseObserver reach the listener as onFailure with the
         * exception's message. If the listener is null, they are dropped.
         */
        override fun onHttpError(error: BaseHttpException, type: HttpExceptionType) {
            listener?.onFailure(error.errorMessage)
        }

    }

    // 缓存的接口服务实例
    @Volatile
    private var apiService: UpdateApi? = null
    /**
     * Double-checked locking on the volatile field builds the service at most once, even when
     * several threads make their first call at the same time.
     */
    private val api: UpdateApi
        get() {
            if(apiService == null) {
                synchronized(this) {
                    if(apiService == null) {
                        apiService = ApiServices.createPrimaryService(UpdateApi::class.java)
                    }
                }
            }
            return apiService!!
        }

    /**
     * 升级检查接口
     */
    fun checkUpgrade(listener: UpdateListener?) {
        try {
            val observer = UpdateObserver(listener)
            val observable = api.checkUpgrade(createParams())
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        } catch(e: Throwable) {
            listener?.onFailure(e.message)
        }
    }



}
