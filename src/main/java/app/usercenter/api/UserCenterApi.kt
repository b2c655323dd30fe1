/*
 * Wraps the user-center account endpoints (token, SMS, wechat and one-key login, phone and wechat
 * binding, account cancellation, logout, profile fetch, avatar and nickname changes) behind
 * validate-then-call methods. Each public method first checks its arguments; a null or empty one
 * goes to the listener's onError as a BaseHttpException with code -1 and EX_INTERNAL_TYPE, and no
 * request is made. Otherwise it builds a form map, takes the service from UserApiProvider,
 * subscribes on IoScheduler and observes on MainScheduler. A private observer per operation then
 * reads the reply, updates shared state in AccountTokenStore, AccountProfileCache or
 * UserCenterManager, and only then calls the optional listener.
 */
package app.usercenter.api

import app.http.callback.HttpCallback
import app.net.request.BaseObserver
import profile.AccountProfileCache
import com.zalnevan.uc.objects.JBUserAvatarResult
import com.zalnevan.uc.objects.JBUserCommonResult
import com.zalnevan.uc.objects.JBUserSmsCodeResult
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile
import java.io.File
import java.util.LinkedHashMap
import com.dordenia.common.rx.MainScheduler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.dordenia.common.rx.IoScheduler
import token.AccountTokenStore
import usercenter2.UserCenterManager

/**
 * Holds no fields of its own, so every piece of session state it touches lives in the token store,
 * profile cache and manager objects it calls.
 */
object UserCenterApi {

    /**
     * Does no argument check, unlike every other method here; the token only builds the
     * authorization header, and LoginCallback stores it once the server returns the profile it
     * belongs to.
     */
    fun loginWithToken(token: AccountToken, listener: HttpCallback<AccountProfile>?) {
        UserApiProvider.getService()
            .getProfileByToken(AccountTokenStore.buildAuthorizationHeader(token))
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(LoginCallback(token, listener))
    }

    /**
     * All three values must be non-empty; for example, a blank captchaId reports "argument
     * invalid" right away and sends nothing, and the reply reaches the listener unchanged.
     */
    fun requestSmsCode(
        phoneNumber: String?,
        captchaId: String?,
        captchaVerifyCode: String?,
        listener: HttpCallback<JBUserSmsCodeResult>?
    ) {
        if (phoneNumber.isNullOrEmpty()
            || captchaId.isNullOrEmpty()
            || captchaVerifyCode.isNullOrEmpty()
        ) {
            listener?.onError(
                BaseHttpException(-1, "argument invalid"),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
            return
        }
        // LinkedHashMap keeps insertion order, so the form fields go out in the order they are
        // put; the keys are the request field names.
        val requestMap: MutableMap<String, String> = LinkedHashMap()
        // These non-null assertions cannot throw, because the guard above already returned on null
        // or empty input.
        requestMap["phone_number"] = phoneNumber!!
        requestMap["captcha_id"] = captchaId!!
        requestMap["captcha_verify_code"] = captchaVerifyCode!!
        UserApiProvider.getService()
            .requestSmsCode(requestMap)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(SmsCodeCallback(listener))
    }

    /**
     * Within this object only loginWithToken stores a token, so the token delivered here is not
     * saved until the caller passes it on there.
     */
    fun smsLogin(smsCodeId: String?, inputSmsCode: String?, listener: HttpCallback<AccountToken>?) {
        if (smsCodeId.isNullOrEmpty() || inputSmsCode.isNullOrEmpty()) {
            listener?.onError(
                BaseHttpException(-1, "argument invalid"),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
            return
        }
        val requestMap: MutableMap<String, String> = LinkedHashMap()
        requestMap["sms_code_id"] = smsCodeId!!
        requestMap["sms_code"] = inputSmsCode!!
        UserApiProvider.getService()
            .loginWithSms(requestMap)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(SmsLoginCallback(listener))
    }

    /**
     * Sends the code under the single field "code"; the resulting token is forwarded unstored, as
     * with smsLogin.
     */
    fun wechatLogin(wechatCode: String?, listener: HttpCallback<AccountToken>?) {
        if (wechatCode.isNullOrEmpty()) {
            listener?.onError(
                BaseHttpException(-1, "argument invalid"),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
            return
        }
        val requestMap: MutableMap<String, String> = LinkedHashMap()
        requestMap["code"] = wechatCode!!
        UserApiProvider.getService()
            .loginWithWechat(requestMap)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(WechatLoginCallback(listener))
    }

    /**
     * Same shape as wechatLogin, but the field is named "token" and the reply goes through
     * OneKeyLoginCallback.
     */
    fun oneKeyLogin(oneKeyToken: String?, listener: HttpCallback<AccountToken>?) {
        if (oneKeyToken.isNullOrEmpty()) {
            listener?.onError(
                BaseHttpException(-1, "argument invalid"),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
            return
        }
        val requestMap: MutableMap<String, String> = LinkedHashMap()
        requestMap["token"] = oneKeyToken!!
        UserApiProvider.getService()
            .loginWithOneKey(requestMap)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(OneKeyLoginCallback(listener))
    }

    /**
     * The phone number is not part of the request; userId goes to the service as its own argument,
     * and only the SMS id and code go in the form.
     */
    fun bindPhone(
        userId: String?, phoneNumber: String?,
        smsCodeId: String?, inputSmsCode: String?, listener: HttpCallback<JBUserCommonResult>?
    ) {
        if (phoneNumber.isNullOrEmpty() ||
            userId.isNullOrEmpty() ||
            smsCodeId.isNullOrEmpty() ||
            inputSmsCode.isNullOrEmpty()
        ) {
            listener?.onError(
                BaseHttpException(-1, "argument invalid"),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
            return
        }
        // The callback captures the phone number so that, after a code-1 reply, the cached profile
        // can be given the number this call verified.
        val callback = ChangeValueCallback(userId!!, phoneNumber!!, listener)
        val requestMap: MutableMap<String, String> = LinkedHashMap()
        requestMap["sms_code_id"] = smsCodeId!!
        requestMap["sms_code"] = inputSmsCode!!
        UserApiProvider.getService()
            .bindPhone(userId, requestMap)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(callback)
    }

    /**
     * Calls revokeProjectAuth, and on a code-1 reply RefreshSessionCallback calls forceLogout
     * rather than the plain logout used by the logout method.
     */
    fun cancelAccount(
        userId: String?, smsCodeId: String?,
        inputSmsCode: String?, listener: HttpCallback<JBUserCommonResult>?
    ) {
        if (userId.isNullOrEmpty() ||
            smsCodeId.isNullOrEmpty() ||
            inputSmsCode.isNullOrEmpty()
        ) {
            listener?.onError(
                BaseHttpException(-1, "argument invalid"),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
            return
        }
        val callback = RefreshSessionCallback(listener)
        val requestMap: MutableMap<String, String> = LinkedHashMap()
        requestMap["sms_code_id"] = smsCodeId!!
        requestMap["sms_code"] = inputSmsCode!!
        UserApiProvider.getService()
            .revokeProjectAuth(userId, requestMap)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(callback)
    }

    /**
     * With a blank userId the flag picks the outcome: logout(null, true, l) clears the local
     * session and calls l.onSuccess with a code-1 result without any request, while logout(null,
     * false, l) reports "argument invalid".
     */
    fun logout(userId: String?, ignoreError: Boolean, listener: HttpCallback<JBUserCommonResult>?) {
        if (userId.isNullOrEmpty()) {
            if (ignoreError) {
                UserCenterManager.logout()
                listener?.onSuccess(
                    JBUserCommonResult().apply { setCode(1) }
                )
            } else {
                listener?.onError(
                    BaseHttpException(-1, "argument invalid"),
                    HttpExceptionType.EX_INTERNAL_TYPE
                )
            }
            return
        }
        // With ignoreError true, the local logout happens whatever the server answers or however
        // the call fails, so the caller can never be left logged in locally.
        val callback = SilentResultCallback(ignoreError, listener)
        UserApiProvider.getService()
            .logout(userId)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(callback)
    }

    /**
     * The listener defaults to null, so the call can be made just to refresh the cached profile; a
     * blank id is reported with its own "account id is null" message.
     */
    fun fetchProfile(userId: String?, listener: HttpCallback<AccountProfile>? = null) {
        if (userId.isNullOrEmpty()) {
            listener?.onError(
                BaseHttpException(-1, "account id is null"),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
            return
        }
        UserApiProvider.getService()
            .getUserProfile(userId)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(ProfileFetchCallback(listener))
    }

    /**
     * The file must exist when this is called; a missing file is reported as an invalid argument,
     * not as an I/O failure.
     */
    fun uploadAvatar(userId: String?, avatarFile: File?, listener: HttpCallback<JBUserAvatarResult>?) {
        if (userId.isNullOrEmpty() || avatarFile == null || !avatarFile!!.exists()) {
            listener?.onError(
                BaseHttpException(-1, "argument invalid"),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
            return
        }

        // Anything thrown while building the multipart part or starting the request is caught and
        // reported with the throwable's message, so callers do not get an exception from this
        // method.
        try {
            val callback = AvatarUploadCallback(userId!!, listener)
            val requestBody = avatarFile!!.asRequestBody("multipart/form-data".toMediaType())
            // The part is sent under the form name "avatar", with the local file name as its
            // filename.
            val body = MultipartBody.Part.createFormData("avatar", avatarFile!!.name, requestBody)
            UserApiProvider.getService()
                .uploadAvatar(userId, body)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(callback)
        } catch (t: Throwable) {
            listener?.onError(
                BaseHttpException(-1, t.message),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
        }
    }

    /**
     * The nickname is sent and also kept in the callback, so the cache changes only after the
     * server confirms with code 1.
     */
    fun updateNickname(userId: String?, userName: String?, listener: HttpCallback<JBUserCommonResult>?) {
        if (userId.isNullOrEmpty() || userName.isNullOrEmpty()) {
            listener?.onError(
                BaseHttpException(-1, "argument invalid"),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
            return
        }

        val callback = NicknameUpdateCallback(userId!!, userName!!, listener)
        val requestMap: MutableMap<String, String> = LinkedHashMap()
        requestMap["nickname"] = userName!!
        UserApiProvider.getService()
            .updateNickname(userId, requestMap)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(callback)
    }

    /**
     * On code 1 the bound account's nickname is taken from the server reply, not from anything the
     * caller passed.
     */
    fun bindWithCode(userId: String?, wechatCode: String?, listener: HttpCallback<JBUserCommonResult>?) {
        if (userId.isNullOrEmpty() || wechatCode.isNullOrEmpty()) {
            listener?.onError(
                BaseHttpException(-1, "argument invalid"),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
            return
        }

        val callback = BindAccountCallback(userId!!, listener)
        val requestMap: MutableMap<String, String> = LinkedHashMap()
        requestMap["code"] = wechatCode!!
        UserApiProvider.getService()
            .bindWechat(userId, requestMap)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(callback)
    }

    /**
     * Sends no form body, only the user id; on success the cached nickname is cleared and the bind
     * status set to 0.
     */
    fun unbindAccount(userId: String?, listener: HttpCallback<JBUserCommonResult>?) {
        if (userId.isNullOrEmpty()) {
            listener?.onError(
                BaseHttpException(-1, "argument invalid"),
                HttpExceptionType.EX_INTERNAL_TYPE
            )
            return
        }

        val callback = UnbindAccountCallback(userId!!, listener)
        UserApiProvider.getService()
            .unbindWechat(userId)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(callback)
    }

    /**
     * Observer for token login; it needs the token itself because the profile reply is the first
     * point where the owning user id is known.
     */
    private class LoginCallback(
        private val mLoginToken: AccountToken,
        private val mCallback: HttpCallback<AccountProfile>?
    ) : BaseObserver<AccountProfile>() {

        public override fun onNext(result: AccountProfile) {
            // The token is stored and the profile cached before the listener runs, so code in
            // onSuccess already sees the logged-in state.
            AccountTokenStore.saveToken(result.getUserId(), mLoginToken)
            AccountProfileCache.cacheProfile(result.getUserId(), result)
            mCallback?.onSuccess(result)
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            mCallback?.onError(exception, type)
        }
    }

    /**
     * Used by cancelAccount; any code other than 1 becomes a generic "failed" error, and the
     * session is left in place.
     */
    private class RefreshSessionCallback(
        private val mCallback: HttpCallback<JBUserCommonResult>?
    ) : BaseObserver<JBUserCommonResult>() {

        override fun onNext(result: JBUserCommonResult) {
            if (result.getCode() == 1) {
                UserCenterManager.forceLogout()
                mCallback?.onSuccess(result)
            } else {
                mCallback?.onError(
                    BaseHttpException(-1, "failed"),
                    HttpExceptionType.EX_INTERNAL_TYPE
                )
            }
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            mCallback?.onError(exception, type)
        }
    }

    /**
     * Used by logout; the silent flag decides whether failures are reported or turned into a local
     * logout.
     */
    private class SilentResultCallback(
        private val mSilentMode: Boolean,
        private val mCallback: HttpCallback<JBUserCommonResult>?
    ) : BaseObserver<JBUserCommonResult>() {

        override fun onNext(result: JBUserCommonResult) {
            // In silent mode the server code is not checked: a reply with code 0 still logs out
            // and is passed to onSuccess as it is, code 0 included.
            if (mSilentMode || (result.getCode() == 1)) {
                UserCenterManager.logout()
                mCallback?.onSuccess(result)
            } else {
                mCallback?.onError(
                    BaseHttpException(-1, "failed"),
                    HttpExceptionType.EX_INTERNAL_TYPE
                )
            }
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            // In silent mode a network or HTTP failure still logs out and reports a made-up result
            // with code 1. The caller sees the same outcome as the blank-userId path in
            // logout.
            if (mSilentMode) {
                UserCenterManager.logout()
                mCallback?.onSuccess(
                    JBUserCommonResult().apply { setCode(1) }
                )
            } else {
                mCallback?.onError(exception, type)
            }
        }
    }

    /**
     * Caches whatever profile arrives, keyed by the id inside the profile, not by the id
     * requested.
     */
    private class ProfileFetchCallback(
        private val mCallback: HttpCallback<AccountProfile>?
    ) : BaseObserver<AccountProfile>() {

        override fun onNext(result: AccountProfile) {
            AccountProfileCache.cacheProfile(result.getUserId(), result)
            mCallback?.onSuccess(result)
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            // Of the observers here, only this one, AvatarUploadCallback and
            // NicknameUpdateCallback pass errors to UserCenterManager.onHttpError before the
            // listener.
            UserCenterManager.onHttpError(exception, type)
            mCallback?.onError(exception, type)
        }
    }

    /**
     * Treats every reply as success, since no result code is checked, unlike the other
     * profile-editing observers.
     */
    private class AvatarUploadCallback(
        private val mAccountId: String,
        private val mCallback: HttpCallback<JBUserAvatarResult>?
    ) : BaseObserver<JBUserAvatarResult>() {

        override fun onNext(result: JBUserAvatarResult) {
            // If no profile is cached for this id, nothing is updated, but notifyProfileSet is
            // still called, with null.
            val profile = AccountProfileCache.getProfile(mAccountId)
            profile?.setAvatarUrl(result.getAvatarUrl()) // 更新头像值
            UserCenterManager.notifyProfileSet(profile)
            mCallback?.onSuccess(result)
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            UserCenterManager.onHttpError(exception, type)
            mCallback?.onError(exception, type)
        }
    }

    /**
     * Applies the locally supplied nickname to the cache only on code 1; any other code becomes a
     * "modify failed" error with nothing changed.
     */
    private class NicknameUpdateCallback(
        private val mAccountId: String,
        private val mNickname: String,
        private val mCallback: HttpCallback<JBUserCommonResult>?
    ) : BaseObserver<JBUserCommonResult>() {

        override fun onNext(result: JBUserCommonResult) {
            if (result.getCode() == 1) {
                val profile = AccountProfileCache.getProfile(mAccountId)
                profile?.setNickname(mNickname)
                // Uses notifyProfileSet, as the avatar observer does; the binding observers use
                // notifyProfileRefresh, notifyProfileReset and notifyProfileUpdate instead.
                UserCenterManager.notifyProfileSet(profile)
                mCallback?.onSuccess(result)
            } else {
                mCallback?.onError(
                    BaseHttpException(-1, "modify failed"),
                    HttpExceptionType.EX_INTERNAL_TYPE
                )
            }
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            UserCenterManager.onHttpError(exception, type)
            mCallback?.onError(exception, type)
        }
    }

    /**
     * Used by bindWithCode; on code 1 it marks the cached profile as bound by setting the wechat
     * bind status to 1.
     */
    private class BindAccountCallback(
        private val mAccountId: String,
        private val mCallback: HttpCallback<JBUserCommonResult>?
    ) : BaseObserver<JBUserCommonResult>() {

        override fun onNext(result: JBUserCommonResult) {
            if (result.getCode() == 1) {
                val profile = AccountProfileCache.getProfile(mAccountId)
                profile?.setNickname(result.getNickname())
                profile?.setWechatBindStatus(1)
                // A missing cached profile skips both setters but still reaches
                // notifyProfileRefresh, with null.
                UserCenterManager.notifyProfileRefresh(profile)
                mCallback?.onSuccess(result)
            } else {
                mCallback?.onError(
                    BaseHttpException(-1, "unbind failed"),
                    HttpExceptionType.EX_INTERNAL_TYPE
                )
            }
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            mCallback?.onError(exception, type)
        }
    }

    /**
     * Used by unbindAccount; reverses the binding observer's edits by setting the nickname to null
     * and the bind status to 0.
     */
    private class UnbindAccountCallback(
        private val mAccountId: String,
        private val mCallback: HttpCallback<JBUserCommonResult>?
    ) : BaseObserver<JBUserCommonResult>() {

        override fun onNext(result: JBUserCommonResult) {
            if (result.getCode() == 1) {
                val profile = AccountProfileCache.getProfile(mAccountId)
                profile?.setNickname(null)
                profile?.setWechatBindStatus(0)
                UserCenterManager.notifyProfileReset(profile)
                mCallback?.onSuccess(result)
            } else {
                mCallback?.onError(
                    BaseHttpException(-1, "unbind failed"),
                    HttpExceptionType.EX_INTERNAL_TYPE
                )
            }
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            mCallback?.onError(exception, type)
        }
    }

    /**
     * Used by bindPhone; on code 1 it writes the captured phone number into the cached profile and
     * notifies through notifyProfileUpdate.
     */
    private class ChangeValueCallback(
        private val mAccountId: String,
        private val mPhoneNumber: String,
        private val mCallback: HttpCallback<JBUserCommonResult>?
    ) : BaseObserver<JBUserCommonResult>() {

        override fun onNext(result: JBUserCommonResult) {
            if (result.getCode() == 1) {
                val profile = AccountProfileCache.getProfile(mAccountId)
                profile?.setPhoneNumber(mPhoneNumber) // 更新手机值
                UserCenterManager.notifyProfileUpdate(profile)
                mCallback?.onSuccess(result)
            } else {
                mCallback?.onError(
                    BaseHttpException(-1, "modify failed"),
                    HttpExceptionType.EX_INTERNAL_TYPE
                )
            }
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            mCallback?.onError(exception, type)
        }
    }

    /**
     * Passes the SMS-code reply and any error straight through and changes no shared state.
     */
    private class SmsCodeCallback(
        private val mCallback: HttpCallback<JBUserSmsCodeResult>?
    ) : BaseObserver<JBUserSmsCodeResult>() {

        override fun onNext(result: JBUserSmsCodeResult) {
            mCallback?.onSuccess(result)
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            mCallback?.onError(exception, type)
        }
    }

    /**
     * Forwards the SMS login token unchanged; the session is not stored here.
     */
    private class SmsLoginCallback(
        private val mCallback: HttpCallback<AccountToken>?
    ) : BaseObserver<AccountToken>() {

        override fun onNext(result: AccountToken) {
            mCallback?.onSuccess(result)
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            mCallback?.onError(exception, type)
        }
    }

    /**
     * Forwards the wechat login token unchanged, without storing it.
     */
    private class WechatLoginCallback(
        private val mCallback: HttpCallback<AccountToken>?
    ) : BaseObserver<AccountToken>() {

        override fun onNext(result: AccountToken) {
            mCallback?.onSuccess(result)
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            mCallback?.onError(exception, type)
        }
    }

    /**
     * Forwards the one-key login token unchanged, without storing it.
     */
    private class OneKeyLoginCallback(
        private val mCallback: HttpCallback<AccountToken>?
    ) : BaseObserver<AccountToken>() {

        override fun onNext(result: AccountToken) {
            mCallback?.onSuccess(result)
        }

        override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
            mCallback?.onError(exception, type)
        }
    }
}
