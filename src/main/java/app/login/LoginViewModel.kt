/*
 * Runs phone-number login in two server steps and reports each outcome through LiveData.
 * requestSmsCode asks for a code and publishes its id or null; the caller passes that id back with
 * the typed code to loginWithSmsCode. loginWithSmsCode trades them for an AccountToken, and
 * loadAccountProfile then loads the profile. Only after the profile loads does loginResult report
 * success and UserCenterManager hear of the login.
 */
package app.login

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.callback.HttpCallback
import app.imagepick.AccountManager
import app.logger.Logger
import app.usercenter.api.UserCenterApi
import com.zalnevan.uc.objects.JBUserSmsCodeResult
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile
import usercenter2.UserCenterManager

class LoginViewModel : ViewModel() {

    /**
     * Holds the id of the last requested code, or null when the request failed, so observers tell
     * success from failure by nullness alone.
     */
    private val smsCodeResult = MutableLiveData<String?>()
    fun getSmsCodeResult(): LiveData<String?> = smsCodeResult

    /**
     * First is whether login succeeded; second is an error message, null on success.
     */
    private val loginResult = MutableLiveData<Pair<Boolean, String?>>()
    fun getLoginResult(): LiveData<Pair<Boolean, String?>> = loginResult

    /**
     * Writes through setValue, so it must be called on the main thread.
     */
    fun setLoginResult(value: Pair<Boolean, String?>) = loginResult.setValue(value)

    /**
     * Each call overwrites smsCodeResult; overlapping requests leave whichever answer arrives
     * last.
     */
    fun requestSmsCode(phoneNumber: String, random: String, ticket: String) {
        UserCenterApi.requestSmsCode(phoneNumber, random, ticket,
                object : HttpCallback<JBUserSmsCodeResult> {
                    override fun onSuccess(result: JBUserSmsCodeResult) {
                        Logger.error("requestVerifySmsCode", "success: ${result.getSmsCodeId()}")
                        // Assigning value calls setValue, which requires the callback to run on
                        // the main thread.
                        smsCodeResult.value = result.getSmsCodeId()
                    }

                    override fun onError(exception: BaseHttpException,
                                         exceptionType: HttpExceptionType) {
                        Logger.error("requestVerifySmsCode",
                                "failed: ${exception.getErrorCode()}: ${exception.getErrorMessage()}, ${exception.getStatusCode()}: ${exception.getStatusMessage()}")
                        smsCodeResult.value = null
                    }
                })
    }

    /**
     * A failure in smsLogin posts (false, message) at once and the profile step never runs.
     */
    fun loginWithSmsCode(smsCodeId: String, inputSmsCode: String, extra: Bundle?) {
        UserCenterApi.smsLogin(smsCodeId, inputSmsCode,
                object : HttpCallback<AccountToken> {
                    override fun onError(exception: BaseHttpException,
                                         exceptionType: HttpExceptionType) {
                        loginResult.value = Pair(false,
                                AccountManager.getErrorMessage(exception, exceptionType))
                    }

                    override fun onSuccess(result: AccountToken) {
                        // Holding a token does not yet count as logged in; success is posted only
                        // after the profile loads.
                        loadAccountProfile(result, extra)
                    }
                })
    }

    /**
     * Action of load account profile
     */
    private fun loadAccountProfile(accountToken: AccountToken, extra: Bundle?) {
        UserCenterApi.loginWithToken(accountToken,
                object : HttpCallback<AccountProfile> {
                    override fun onSuccess(result: AccountProfile) {
                        // Observers are dispatched synchronously here, before notifyUserLogin
                        // runs.
                        loginResult.value = Pair(true, null)
                        UserCenterManager.notifyUserLogin(result, accountToken, extra)
                    }

                    override fun onError(exception: BaseHttpException,
                                         exceptionType: HttpExceptionType) {
                        // A profile failure after a good token still reports a plain failed login.
                        loginResult.value = Pair(false,
                                AccountManager.getErrorMessage(exception, exceptionType))
                    }
                })
    }
}
