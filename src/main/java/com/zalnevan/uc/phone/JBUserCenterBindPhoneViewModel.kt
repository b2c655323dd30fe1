/*
 * Backs a bind-phone screen. It exposes the stored account profile and requests an SMS code for a
 * number. It then submits the area code, number and code for the current user id. The code id and
 * the bind outcome are published with postValue, and the outcome also shows a toast directly from
 * the network callback. The profile LiveData starts from the helper's value at construction and
 * changes only when refreshProfile is called.
 */
package com.zalnevan.uc.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.uc.objects.JBUserCommonResult
import com.zalnevan.uc.objects.JBUserSmsCodeResult
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.profile.objects.AccountProfile
import com.dordenia.common.utils.ToastUtils
import account.UserCenterHelper
import api.UserCenterApi
import callback.HttpCallback

class JBUserCenterBindPhoneViewModel : ViewModel() {

    /**
     * Public and mutable, so any holder of the view model can also post into it directly.
     */
    val profile = MutableLiveData(UserCenterHelper.getAccountProfile())
    private val bindResult = MutableLiveData<Boolean>()
    private val smsCodeId = MutableLiveData<String>()

    fun refreshProfile() {
        profile.postValue(UserCenterHelper.getAccountProfile())
    }

    fun getProfileLiveData(): LiveData<AccountProfile> {
        return profile
    }

    fun getBindResultLiveData(): LiveData<Boolean> {
        return bindResult
    }

    /**
     * Reads the current value synchronously, so a value posted moments ago through postValue may
     * not be visible yet.
     */
    fun getProfile() : AccountProfile? {
        return profile.value
    }

    fun getSmsCodeIdLiveData() : LiveData<String> {
        return smsCodeId
    }

    /**
     * Null is posted on failure so observers can tell a failed request from one that is still
     * pending.
     */
    fun requestSmsCode(phoneNumber: String, random: String, ticket: String) {
        UserCenterApi.requestSmsCode(phoneNumber, random, ticket, object :
            HttpCallback<JBUserSmsCodeResult>() {
            override fun onSuccess(result: JBUserSmsCodeResult) {
                smsCodeId.postValue(result.getSmsCodeId())
            }

            override fun onFailure(
                e: BaseHttpException,
                type: HttpExceptionType
            ) {
                smsCodeId.postValue(null)
            }
        })
    }

    fun bindPhone(mobileAreaCode: String?, mobileNumber: String?, inputSmsCode: String) {
        val userId = UserCenterHelper.getUserId()
        UserCenterApi.bindPhoneNumber(userId, mobileAreaCode, mobileNumber, inputSmsCode,
            object : HttpCallback<JBUserCommonResult>() {
                override fun onSuccess(result: JBUserCommonResult) {
                    // A normal reply still counts as failed unless isSuccess is true; both
                    // branches post a result and show a toast.
                    if (result.isSuccess()) {
                        bindResult.postValue(true)
                        ToastUtils.showShortToastText("手机号绑定成功")
                    } else {
                        bindResult.postValue(false)
                        ToastUtils.showShortToastText("手机号绑定失败")
                    }
                }

                override fun onFailure(
                    e: BaseHttpException,
                    type: HttpExceptionType
                ) {
                    // Falls back to a fixed failure message when the helper yields no text; false
                    // is posted after the toast on every failure.
                    val errorText = UserCenterHelper.getErrorMessage(e, type)
                    if (errorText != null) {
                        ToastUtils.showShortToastText(errorText)
                    } else {
                        ToastUtils.showShortToastText("手机号绑定失败")
                    }
                    bindResult.postValue(false)
                }
            })
    }
}
