/*
 * Holds UI state for changing the account's phone number: the SMS code id and the change outcome,
 * as read-only LiveData. It calls the same UserCenterApi.bindPhone and requestSmsCode endpoints as
 * PhoneBindViewModel but keeps no profile. Results arrive through HttpCallback and are assigned to
 * LiveData values, which must happen on the main thread.
 */
package usercenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.callback.HttpCallback
import app.imagepick.AccountManager
import app.usercenter.api.UserCenterApi
import com.zalnevan.uc.objects.JBUserCommonResult
import com.zalnevan.uc.objects.JBUserSmsCodeResult
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.utils.ToastUtils

class PhoneChangeViewModel : ViewModel() {

    private val smsCodeIdData = MutableLiveData<String?>()
    private val changeResultData = MutableLiveData<Boolean>()

    fun getSmsCodeId(): LiveData<String?> {
        return smsCodeIdData
    }

    fun getChangeResult(): LiveData<Boolean> {
        return changeResultData
    }

    fun changePhone(phoneNumber: String?, smsCodeId: String?, inputSmsCode: String) {
        UserCenterApi.bindPhone(AccountManager.getCurrentAccountId(), phoneNumber, smsCodeId, inputSmsCode, object : HttpCallback<JBUserCommonResult> {
            // Every reply reaching onSuccess posts true; the result body is not inspected here.
            override fun onSuccess(t: JBUserCommonResult) {
                changeResultData.value = true
                ToastUtils.showShortToastText("手机号修改成功")
            }

            override fun onError(httpException: BaseHttpException, type: HttpExceptionType) {
                // Falls back to the generic change-failure toast when no message is mapped, then
                // posts false.
                val errorMsg = AccountManager.getErrorMessage(httpException, type)
                if (errorMsg != null) {
                    ToastUtils.showShortToastText(errorMsg)
                } else {
                    ToastUtils.showShortToastText("手机号修改失败")
                }
                changeResultData.value = false
            }

        })
    }

    fun sendSmsCode(phoneNumber: String, random: String, ticket: String) {
        UserCenterApi.requestSmsCode(phoneNumber, random, ticket, object : HttpCallback<JBUserSmsCodeResult> {
            override fun onSuccess(t: JBUserSmsCodeResult) {
                smsCodeIdData.value = t.getSmsCodeId()
            }

            override fun onError(httpException: BaseHttpException, type: HttpExceptionType) {
                // Null here marks a failed request for observers of getSmsCodeId.
                smsCodeIdData.value = null
            }

        })
    }
}
