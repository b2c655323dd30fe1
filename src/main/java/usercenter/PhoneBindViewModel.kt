/*
 * Holds UI state for binding a phone number: the current profile, the SMS code id from a code
 * request, and the bind outcome, each exposed as read-only LiveData. sendSmsCode publishes an id
 * and bindPhone takes an smsCodeId together with the user's code. Both send their request through
 * UserCenterApi and post the HttpCallback result into the matching LiveData; bindPhone also shows
 * a toast.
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
import com.dordenia.common.profile.objects.AccountProfile
import com.dordenia.common.utils.ToastUtils

class PhoneBindViewModel : ViewModel() {

    /**
     * Seeded from AccountManager when the ViewModel is created and set again only by resetProfile.
     */
    private val profileData = MutableLiveData(AccountManager.getProfile())
    private val smsCodeIdData = MutableLiveData<String?>()
    private val bindResultData = MutableLiveData<Boolean>()

    fun getProfileData(): LiveData<AccountProfile?> {
        return profileData
    }

    fun getProfile(): AccountProfile? {
        return profileData.value
    }

    fun getSmsCodeId(): LiveData<String?> {
        return smsCodeIdData
    }

    fun getBindResult(): LiveData<Boolean> {
        return bindResultData
    }

    fun resetProfile() {
        profileData.value = AccountManager.getProfile()
    }

    fun bindPhone(phoneNumber: String?, smsCodeId: String?, inputSmsCode: String) {
        UserCenterApi.bindPhone(AccountManager.getCurrentAccountId(), phoneNumber, smsCodeId, inputSmsCode, object : HttpCallback<JBUserCommonResult> {
            override fun onSuccess(t: JBUserCommonResult) {
                // A reply can reach onSuccess yet report failure, so isSuccess picks the value;
                // both branches post, so observers always hear back. Assigning value must happen
                // on the main thread, so these callbacks need main-thread delivery.
                if (t.isSuccess()) {
                    bindResultData.value = true
                    ToastUtils.showShortToastText("手机号绑定成功")
                } else {
                    bindResultData.value = false
                    ToastUtils.showShortToastText("手机号绑定失败")
                }
            }

            override fun onError(httpException: BaseHttpException, type: HttpExceptionType) {
                // A null message from AccountManager falls back to the generic failure toast;
                // either way false is posted afterwards.
                val errorMsg = AccountManager.getErrorMessage(httpException, type)
                if (errorMsg != null) {
                    ToastUtils.showShortToastText(errorMsg)
                } else {
                    ToastUtils.showShortToastText("手机号绑定失败")
                }
                bindResultData.value = false
            }

        })
    }

    fun sendSmsCode(phoneNumber: String, random: String, ticket: String) {
        UserCenterApi.requestSmsCode(phoneNumber, random, ticket, object : HttpCallback<JBUserSmsCodeResult> {
            override fun onSuccess(t: JBUserSmsCodeResult) {
                smsCodeIdData.value = t.getSmsCodeId()
            }

            override fun onError(httpException: BaseHttpException, type: HttpExceptionType) {
                // Posting null on failure lets observers of getSmsCodeId tell a failed request
                // apart from a received id.
                smsCodeIdData.value = null
            }

        })
    }
}
