/*
 * Backs a change-phone screen with the same two steps as binding. It first requests an SMS code
 * for the new number. It then submits that code with the current user id through bindPhoneNumber.
 * The code id and the change outcome are published via postValue, and the outcome also shows a
 * toast from the network callback.
 */
package com.zalnevan.uc.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.uc.objects.JBUserCommonResult
import com.zalnevan.uc.objects.JBUserSmsCodeResult
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.utils.ToastUtils
import account.UserCenterHelper
import api.UserCenterApi
import callback.HttpCallback

class JBUserCenterChangePhoneViewModel : ViewModel() {

    /**
     * Observed by the screen to learn the code was sent; null marks a failed request.
     */
    private val smsCodeId = MutableLiveData<String>()
    private val changeResult = MutableLiveData<Boolean>()

    fun getSmsCodeIdLiveData() : LiveData<String> {
        return smsCodeId
    }

    fun getChangeResultLiveData(): LiveData<Boolean> {
        return changeResult
    }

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

    /**
     * Goes through the same bind endpoint as first-time binding; any reply that reaches onSuccess
     * posts true without inspecting the result.
     */
    fun changePhone(mobileAreaCode: String?, newPhoneNumber: String?, inputSmsCode: String) {
        val userId = UserCenterHelper.getUserId()
        UserCenterApi.bindPhoneNumber(userId, mobileAreaCode, newPhoneNumber, inputSmsCode,
            object : HttpCallback<JBUserCommonResult>() {
                override fun onSuccess(result: JBUserCommonResult) {
                    changeResult.postValue(true)
                    ToastUtils.showShortToastText("手机号修改成功")
                }

                override fun onFailure(
                    e: BaseHttpException,
                    type: HttpExceptionType
                ) {
                    // Shows the helper's text, or a fixed change-failed message when it returns
                    // null, and always posts false afterwards.
                    val errorText = UserCenterHelper.getErrorMessage(e, type)
                    if (errorText != null) {
                        ToastUtils.showShortToastText(errorText)
                    } else {
                        ToastUtils.showShortToastText("手机号修改失败")
                    }
                    changeResult.postValue(false)
                }
            })
    }
}
