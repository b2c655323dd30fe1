/*
 * Keeps the current account profile in LiveData for an edit screen and sends nickname and avatar
 * changes through UserCenterApi. After each successful request it re-reads the stored profile from
 * AccountManager instead of using the response body, and observers are updated through
 * profileData. Each result, success or failure, is reported to the user with a short toast.
 */
package usercenter.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.callback.HttpCallback
import app.imagepick.AccountManager
import app.usercenter.api.UserCenterApi
import com.zalnevan.uc.objects.JBUserAvatarResult
import com.zalnevan.uc.objects.JBUserCommonResult
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.profile.objects.AccountProfile
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.ToastUtils
import java.io.File

internal class ProfileEditViewModel : ViewModel() {

    /**
     * Seeded once when the ViewModel is built, and may be null if AccountManager has no profile.
     */
    private val profileData = MutableLiveData<AccountProfile>(AccountManager.getProfile())

    fun getProfileData(): LiveData<AccountProfile> = profileData

    /**
     * Returns the last value posted without reloading, so it may be null.
     */
    fun getCurrentProfile() = profileData.value

    /** Reads the stored profile again, as it is after a change made on another screen. */
    fun reload() {
        profileData.value = AccountManager.getProfile()
    }

    fun updateName(modifyName: String?) {
        val accountId = AccountManager.getCurrentAccountId()
        UserCenterApi.updateNickname(accountId, modifyName, object : HttpCallback<JBUserCommonResult> {
            override fun onSuccess(result: JBUserCommonResult) {
                // The response object is not used; the refreshed profile comes from
                // AccountManager.
                profileData.value = AccountManager.getProfile()
                ToastUtils.showShortToastText("修改成功")
            }

            override fun onError(exception: BaseHttpException, exceptionType: HttpExceptionType) {
                // A server-provided message takes priority; the generic failure toast is shown
                // only when getErrorMessage returns null.
                val message = AccountManager.getErrorMessage(exception, exceptionType)
                if (message != null) {
                    ToastUtils.showShortToastText(message)
                } else {
                    ToastUtils.showShortToastText("修改失败")
                }
            }
        })
    }

    /**
     * When deleteFile is true, the file is removed whether the upload succeeds or fails. Callers
     * that want to keep or retry the file must pass false.
     */
    fun uploadAvatar(bitmapFile: File, deleteFile: Boolean = true) {
        val accountId = AccountManager.getCurrentAccountId()
        UserCenterApi.uploadAvatar(accountId, bitmapFile, object : HttpCallback<JBUserAvatarResult> {
            override fun onSuccess(result: JBUserAvatarResult) {
                profileData.value = AccountManager.getProfile()
                if(deleteFile) FileHelper.delete(bitmapFile)
                ToastUtils.showShortToastText("修改成功")
            }

            override fun onError(exception: BaseHttpException, exceptionType: HttpExceptionType) {
                // The file is deleted before the error toast, so a retry cannot reuse it.
                if(deleteFile) FileHelper.delete(bitmapFile)
                val message = AccountManager.getErrorMessage(exception, exceptionType)
                if (message != null) {
                    ToastUtils.showShortToastText(message)
                } else {
                    ToastUtils.showShortToastText("修改失败")
                }
            }
        })
    }

}
