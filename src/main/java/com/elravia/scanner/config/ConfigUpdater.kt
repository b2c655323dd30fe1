package com.elravia.scanner.config

import app.events.EventBus
import app.net.request.ApiServices
import app.net.request.BaseObserver
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.rx.IoScheduler
import com.dordenia.common.rx.MainScheduler
import com.elravia.scanner.usual.rxevent.AdConfigChanged
import io.reactivex.Observable
import org.json.JSONObject
import retrofit2.http.POST

/**
 * Fetches the server config once as the app starts (DeferredStartupTask) and hands it to
 * ServerConfig.applyConfig; runs after applyConfig has stored it. The config carries the ad
 * switches, so those who follow the ad configuration are told. A failed fetch keeps the stored
 * values.
 */
object ConfigUpdater {

    interface Service {
        // The tree names no address for the server config: chosen for the stand-in server.
        @POST("/api/app/config")
        fun fetchConfig(): Observable<JSONObject>
    }

    fun request() {
        ApiServices.createPrimaryService(Service::class.java).fetchConfig()
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : BaseObserver<JSONObject>() {
                override fun onNext(t: JSONObject) {
                    ServerConfig.applyConfig(t)
                }

                override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
                }
            })
    }

    fun update(json: JSONObject?) {
        if (json == null) return
        EventBus.post(AdConfigChanged())
    }
}
