/*
 * Backs a screen that requests an SMS code and then cancels an account with it, publishing each
 * outcome as LiveData. requestSmsCode publishes the returned code id, or null on failure. The
 * caller passes that id back into revokeAccount with the typed code, and the result is published
 * as true or false.
 */
package app.usercenter.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.callback.HttpCallback
import app.usercenter.api.UserCenterApi
import com.zalnevan.uc.objects.JBUserCommonResult
import com.zalnevan.uc.objects.JBUserSmsCodeResult
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType

class PhoneBindViewModel : ViewModel() {

    /**
     * Null here means the request failed, so observers must treat null as an error rather than as
     * "no code yet".
     */
    private val smsCodeId = MutableLiveData<String?>()
    private val revokeResult = MutableLiveData<Boolean>()

    fun getSmsCodeId(): LiveData<String?> = smsCodeId
    fun getRevokeResult(): LiveData<Boolean> = revokeResult

    fun revokeAccount(accountId: String?, smsCodeId: String?, inputSmsCode: String) {
        // postValue is used because the callback may run off the main thread. Two posts made
        // before the main thread runs collapse into the last one.
        UserCenterApi.cancelAccount(
            accountId,
            smsCodeId,
            inputSmsCode,
            object : HttpCallback<JBUserCommonResult> {
                override fun onSuccess(result: JBUserCommonResult) {
                    revokeResult.postValue(true)
                }

                override fun onError(e: BaseHttpException, type: HttpExceptionType) {
                    revokeResult.postValue(false)
                }
            })
    }

    fun requestSmsCode(currentPhone: String, random: String, ticket: String) {
        UserCenterApi.requestSmsCode(currentPhone, random, ticket, object :
            HttpCallback<JBUserSmsCodeResult> {
            override fun onSuccess(result: JBUserSmsCodeResult) {
                smsCodeId.postValue(result.smsCodeId)
            }

            override fun onError(e: BaseHttpException, type: HttpExceptionType) {
                smsCodeId.postValue(null)
            }
        })
    }
}
