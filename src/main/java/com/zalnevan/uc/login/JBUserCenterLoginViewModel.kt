/*
 * Runs an SMS-code login in three chained steps. requestSmsCode publishes a code id. verifySmsCode
 * trades that id and the typed code for a token. loginWithToken turns the token into a profile
 * before reporting success. Results reach the screen only through two LiveData streams written
 * with postValue, so the HTTP callbacks may run on any thread, and if several results are posted
 * before the main thread runs, observers see only the last.
 */
package com.zalnevan.uc.login

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.uc.objects.JBUserSmsCodeResult
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile
import account.UserCenterHelper
import api.UserCenterApi
import handler.LoginSuccessHandler
import callback.HttpCallback
import app.logger.Logger

class JBUserCenterLoginViewModel : ViewModel() {

    /**
     * Holds the id of the last requested code, or null when the request failed; verifySmsCode
     * expects this id back.
     */
    private val smsCodeId = MutableLiveData<String?>()

    fun getSmsCodeIdLiveData(): LiveData<String?> {
        return smsCodeId
    }

    /**
     * First element is success; the second carries error text on failure, which can itself be null
     * if the helper yields none.
     */
    private val loginState = MutableLiveData<Pair<Boolean, String?>>()

    /**
     * Lets code outside the network callbacks push a state to the same observers.
     */
    fun postLoginState(value  : Pair<Boolean, String?>) {
        loginState.postValue(value)
    }

    fun getLoginStateLiveData(): LiveData<Pair<Boolean, String?>> {
        return loginState
    }

    fun requestSmsCode(phoneNumber: String, random: String, ticket: String) {
        UserCenterApi.requestSmsCode(phoneNumber, random, ticket, object :
            HttpCallback<JBUserSmsCodeResult>() {
            override fun onSuccess(result: JBUserSmsCodeResult) {
                Logger.debug("requestVerifySmsCode", "success: ${result.getSmsCodeId()}")
                smsCodeId.postValue(result.getSmsCodeId())
            }

            override fun onFailure(
                e: BaseHttpException,
                type: HttpExceptionType
            ) {
                Logger.debug("requestVerifySmsCode", "failed: ${e.getHttpCode()}: ${e.getHttpMessage()}, ${e.getResponseCode()}: ${e.getResponseMessage()}")
                smsCodeId.postValue(null)
            }
        })
    }

    /**
     * Success chains straight into loginWithToken, so extra reaches the success handler unchanged;
     * failure posts false and stops there.
     */
    fun verifySmsCode(smsCodeId: String, inputSmsCode: String, extra: Bundle?) {
        UserCenterApi.loginBySmsCode(smsCodeId, inputSmsCode, object :
            HttpCallback<AccountToken>() {
            override fun onSuccess(result: AccountToken) {
                loginWithToken(result, extra)
            }

            override fun onFailure(
                e: BaseHttpException,
                type: HttpExceptionType
            ) {
                val errorText = UserCenterHelper.getErrorMessage(e, type)
                loginState.postValue(Pair(false, errorText))
            }
        })
    }

    /**
     * The state is posted before LoginSuccessHandler runs; a failed profile request posts false
     * and the token is never handed to the handler.
     */
    fun loginWithToken(token: AccountToken, extra: Bundle?) {
        UserCenterApi.requestAccountProfile(token, object : HttpCallback<AccountProfile>() {
            override fun onSuccess(result: AccountProfile) {
                loginState.postValue(Pair(true, null))
                LoginSuccessHandler.onLoginSuccess(result, token, extra)
            }

            override fun onFailure(e: BaseHttpException, type: HttpExceptionType) {
                val errorText = UserCenterHelper.getErrorMessage(e, type)
                loginState.postValue(Pair(false, errorText))
            }
        })
    }
}
