/*
 * Drives a WeChat login: it sends an auth request, waits for the code through a shared listener,
 * exchanges the code for an AccountToken, then loads the account profile. The caller sets a
 * LoginCallback and calls startLogin, or restoreWechatState to pick up a pending login. extra is
 * kept in a field, so each code uses the bundle from the latest call. Success or failure reaches
 * the callback once the chain ends.
 */
package app.login

import android.os.Bundle
import app.http.callback.HttpCallback
import app.imagepick.AccountManager
import app.imagepick.WechatManager
import app.usercenter.api.UserCenterApi
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile
import usercenter2.UserCenterManager

class WechatLoginHelper {

    /**
     * Read when a code arrives, not when the request is sent, so a later startLogin or restore
     * replaces it for a pending code.
     */
    private var extra: Bundle? = null
    /**
     * When null, outcomes are silently dropped.
     */
    private var callback: LoginCallback? = null

    /**
     * The code is passed on as given, even when null.
     */
    private fun loginByWechatCode(wechatCode: String?, extra: Bundle?) {
        UserCenterApi.wechatLogin(wechatCode,
                object : HttpCallback<AccountToken> {
                    override fun onSuccess(result: AccountToken) {
                        fetchAccountProfile(result, extra)
                    }

                    override fun onError(exception: BaseHttpException, type: HttpExceptionType) {
                        val errorMessage = AccountManager.getErrorMessage(exception, type)
                        callback?.onLoginComplete(LoginCallback.STATE_FAILED, errorMessage)
                    }
                }
        )
    }


    /**
     * Returns the stored flag, so the caller learns whether a WeChat login was under way; extra is
     * stored either way.
     */
    fun restoreWechatState(extra: Bundle?): Boolean {
        this.extra = extra

        val registered = WechatManager.getBoolean("jb_state_wechat_login")

        if (registered) {
            WechatManager.registerListener(wechatListener)
        }

        return registered
    }

    /**
     * Add wechat code listener
     */
    private fun addWechatListener() {
        WechatManager.addListener(wechatListener)
    }

    /**
     * Resume listen wechat code callback
     */
    fun resumeWechatListening() {
        addWechatListener()
    }

    /**
     * Starts a WeChat authorisation: the code it brings back is exchanged for the account. When
     * WeChat cannot be reached the login fails at once.
     */
    fun startLogin(extra: Bundle?) {
        this.extra = extra
        addWechatListener()
        // The listener stays added even when the request cannot be sent.
        if (!WechatManager.sendAuthRequest()) {
            callback?.onLoginComplete(LoginCallback.STATE_FAILED, "请先安装微信")
        }
    }

    fun setLoginCallback(callback: LoginCallback?) {
        this.callback = callback
    }

    /**
     * One listener object is handed to both addListener and registerListener.
     */
    private val wechatListener = object : WechatManager.WechatCodeListener {

        override fun onCode(code: String?) {
            loginByWechatCode(code, extra)
            // Added again after each code so later codes are still heard.
            addWechatListener()
        }
    }

    private fun fetchAccountProfile(accountToken: AccountToken, extra: Bundle?) {
        UserCenterApi.loginWithToken(accountToken, WechatProfileCallback(accountToken, extra))
    }

    /**
     * Inner class so it can reach the helper's callback; token and bundle are captured per
     * request.
     */
    inner class WechatProfileCallback(
            private val token: AccountToken,
            private val bundle: Bundle?)
        : HttpCallback<AccountProfile> {
        override fun onSuccess(result: AccountProfile) {
            // The user centre is notified before the caller hears of success.
            UserCenterManager.notifyUserLogin(result, token, bundle)

            callback?.onLoginComplete(LoginCallback.STATE_SUCCESS)
        }

        override fun onError(exception: BaseHttpException, type: HttpExceptionType) {
            val errorMessage = AccountManager.getErrorMessage(exception, type)
            callback?.onLoginComplete(LoginCallback.STATE_FAILED, errorMessage)
        }
    }
}
