/*
 * Wraps four Retrofit endpoints as RxJava Observables, running each request on the io scheduler
 * and delivering results on the Android main thread. Each public fetch method pairs its call with
 * a private BaseObserver subclass. That subclass forwards onNext to the caller's optional
 * ApiCallback and HTTP errors to onError. Every observer except the device-info one first passes
 * HTTP errors to UserCenter.handleLoginError. One VipApi instance is created lazily and shared by
 * all calls through getApi. The device-info path also saves the returned device id in DeviceStore
 * before notifying the callback.
 */
package app.vip

import auth.RequiresAccount
import app.scanner.callback.ApiCallback
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.module.ucenter.objects.ScannerDeviceIDInfo
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import com.elravia.scanner.module.ucenter.objects.ScannerVIPProducts
import com.elravia.scanner.module.ucenter.objects.ScannerVIPRecords
import device.DeviceStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.net.request.ApiServices
import app.net.request.BaseObserver
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import app.usercenter.UserCenter

object VipRepository {

    /**
     * Volatile lets a thread that reads api outside the lock in getApi see an instance fully
     * published by another thread.
     */
    @Volatile
    private var api: VipApi? = null

    fun fetchVipRecords(accountId: String?, callback: ApiCallback<ScannerVIPRecords>?) {
        // Null or empty ids are rejected before any request is built, so the callback gets code -1
        // and no network call is made; with a null callback the failure is dropped silently.
        if (accountId.isNullOrEmpty()) {
            callback?.onError(-1, "account id is null")
            return
        }

        val observer = RecordsObserver(callback)
        getApi().getVipRecords(accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchDeviceInfo(callback: ApiCallback<ScannerDeviceIDInfo>?) {
        val observer = DeviceInfoObserver(callback)
        getApi().getDeviceInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchUserInfo(accountId: String?, deviceId: String?,
                      callback: ApiCallback<ScannerUserVIPInfo>?) {

        val map = mutableMapOf<String, String>()
        // The device number goes into the form only when there is no account id but a device id
        // exists. For example, accountId null and deviceId "d1" gives {device_no=d1}, while any
        // non-empty accountId leaves the map empty.
        if (accountId.isNullOrEmpty() && !deviceId.isNullOrEmpty()) {
            map["device_no"] = deviceId
        }

        val observer = UserInfoObserver(callback)
        getApi().getUserInfo(accountId, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun fetchVipProducts(callback: ApiCallback<ScannerVIPProducts>?) {
        val observer = ProductsObserver(callback)
        // The plans request is form-encoded, so it still passes a field map, but this one carries
        // no fields.
        val map: Map<String, String> = mutableMapOf()
        getApi().getVipPlans(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Double-checked locking keeps the common path lock-free. Re-reading inside synchronized stops
     * two threads that both saw null from creating two services. The !! holds because every path
     * assigns a non-null service before reaching it.
     */
    private fun getApi(): VipApi {
        var api = this.api
        if (api == null) {
            synchronized(this) {
                api = this.api
                if (api == null) {
                    api = ApiServices.createPrimaryService(VipApi::class.java)
                    this.api = api
                }
            }
        }
        return api!!
    }

    private class ProductsObserver(private val callback: ApiCallback<ScannerVIPProducts>?)
        : BaseObserver<ScannerVIPProducts>() {

        override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
            UserCenter.handleLoginError(e, type)
            callback?.onError(e.errorCode, e.errorMessage)
        }

        override fun onNext(result: ScannerVIPProducts) {
            callback?.onSuccess(result)
        }
    }

    private class UserInfoObserver(private val callback: ApiCallback<ScannerUserVIPInfo>?)
        : BaseObserver<ScannerUserVIPInfo>() {

        override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
            UserCenter.handleLoginError(e, type)
            callback?.onError(e.errorCode, e.errorMessage)
        }

        override fun onNext(result: ScannerUserVIPInfo) {
            callback?.onSuccess(result)
        }
    }

    private class DeviceInfoObserver(private val callback: ApiCallback<ScannerDeviceIDInfo>?)
        : BaseObserver<ScannerDeviceIDInfo>() {

        /**
         * Unlike the other three observers, device-info failures skip UserCenter.handleLoginError
         * and reach only the callback.
         */
        override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
            callback?.onError(e.errorCode, e.errorMessage)
        }

        override fun onNext(result: ScannerDeviceIDInfo) {
            // The device id is stored before onSuccess is called, so the store is updated even
            // when the callback is null.
            DeviceStore.saveDeviceId(result.deviceId)
            callback?.onSuccess(result)
        }
    }

    private class RecordsObserver(private val callback: ApiCallback<ScannerVIPRecords>?) :
        BaseObserver<ScannerVIPRecords>() {

        override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
            UserCenter.handleLoginError(e, type)
            callback?.onError(e.errorCode, e.errorMessage)
        }

        override fun onNext(result: ScannerVIPRecords) {
            callback?.onSuccess(result)
        }
    }

    /**
     * getUserInfo and getVipRecords send accountId as a URL query parameter despite being POST
     * requests. getUserInfo and getVipPlans also send form-encoded bodies built from their field
     * maps.
     */
    interface VipApi {

        /**
         * 用户信息
         */
        @FormUrlEncoded
        @POST("/api/user/info")
        @RequiresAccount
        fun getUserInfo(@Query("accountId") accountId: String?,
                        @FieldMap map: Map<String, String>): Observable<ScannerUserVIPInfo>

        /**
         * Vip商品
         */
        @FormUrlEncoded
        @POST("/api/vip/plans")
        fun getVipPlans(@FieldMap map: Map<String, String>): Observable<ScannerVIPProducts>

        /**
         * Vip订单
         */
        @POST("/api/vip/records")
        @RequiresAccount
        fun getVipRecords(@Query("accountId") accountId: String): Observable<ScannerVIPRecords>

        /**
         * Device ID
         */
        @POST("/api/device/info")
        fun getDeviceInfo(): Observable<ScannerDeviceIDInfo>
    }
}
