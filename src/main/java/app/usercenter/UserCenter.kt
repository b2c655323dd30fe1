/*
 * Gives app code one entry point to login, account pages and account state. The page-opening calls
 * first check AccountManager.isLoggedIn and do nothing when it is false. The two login calls
 * instead report an already logged-in state through the callback, and otherwise hand off to
 * LoginLauncher. Profile queries read AccountManager.getProfile on each call, while listeners, the
 * bind callback and HTTP errors pass straight to UserCenterManager.
 */
package app.usercenter

import android.content.Context
import android.os.Bundle
import app.imagepick.AccountManager
import app.imagepick.PhoneAuthManager
import app.imagepick.WechatManager
import app.login.LoginLauncher
import com.zalnevan.uc.phone.JBUserCenterBindPhoneActivity
import com.zalnevan.uc.profile.JBUserCenterProfileActivity
import com.zalnevan.uc.revoke.JBUserCenterRevokeActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.profile.objects.AccountProfile
import com.dordenia.common.utils.AppUtils2
import usercenter2.ActionCallback
import usercenter2.BindCallback
import usercenter2.ProfileListener2
import usercenter2.UserCenterManager
import usercenter2.UserErrorListener
import usercenter2.UserLoginListener

/**
 * 应用层用户中心门面。
 */
object UserCenter {

    /**
     * 打开登录页面，[extra] 为附加参数；已登录时直接通过 [actionCallback] 回调。
     */
    fun login(
        context: Context?,
        extra: Bundle? = null,
        actionCallback: ActionCallback? = null
    ) {
        // When already logged in, LoginLauncher is not started and the callback gets true with a
        // fixed message; a null callback means the caller hears nothing.
        if (isLoggedIn()) {
            actionCallback?.onResult(true, "当前已登录")
        } else {
            LoginLauncher.start(context, extra, actionCallback)
        }
    }

    /**
     * 通过 [LoginLauncher.resumeWechatLogin] 打开登录；已登录时直接通过 [actionCallback] 回调。
     */
    fun quickLogin(
        context: Context?,
        extra: Bundle? = null,
        actionCallback: ActionCallback? = null
    ) {
        // Uses the same guard as login, but a user who is not logged in goes through
        // resumeWechatLogin instead of start.
        if (isLoggedIn()) {
            actionCallback?.onResult(true, "当前已登录")
        } else {
            LoginLauncher.resumeWechatLogin(context, extra, actionCallback)
        }
    }

    /**
     * 打开绑定手机号界面。
     */
    fun openBindPhone(context: Context?) {
        // Logged-out callers get no page and no feedback, and the same applies to openProfile and
        // openRevoke.
        if (isLoggedIn()) {
            AppUtils2.startActivityWithExtras(context, JBUserCenterBindPhoneActivity::class.java)
        }
    }

    /**
     * 打开个人资料页。
     */
    fun openProfile(
        context: Context?,
        showRevoke: Boolean = false,
        showLogout: Boolean = false
    ) {
        if (isLoggedIn()) {
            // Both flags default to false, so the profile page gets false for each unless the
            // caller opts in.
            JBUserCenterProfileActivity.start(context, showRevoke, showLogout)
        }
    }

    /**
     * 初始化用户中心配置信息（微信 AppId 等）。
     */
    fun initConfig(wechatAppId: String?, oneKeyLoginSecret: String? = null) {
        // Both values are passed on even when null, and oneKeyLoginSecret defaults to null.
        WechatManager.setAppId(wechatAppId)
        PhoneAuthManager.storeSecret(oneKeyLoginSecret)
    }

    /**
     * 跳转至注销账户页面。
     */
    fun openRevoke(context: Context?) {
        if (isLoggedIn()) {
            AppUtils2.startActivityWithExtras(context, JBUserCenterRevokeActivity::class.java)
        }
    }


    /**
     * 转交 [AccountManager.unbindWechat]，[showToast] 默认开启。
     */
    fun unbindWechat(showToast: Boolean = true) {
        // This only forwards to AccountManager.unbindWechat.
        AccountManager.unbindWechat(showToast)
    }

    /**
     * 转交 [AccountManager.checkWechatBind]，[showToast] 默认开启。
     */
    fun checkWechatBind(showToast: Boolean = true) {
        // This only forwards to AccountManager.checkWechatBind.
        AccountManager.checkWechatBind(showToast)
    }

    /**
     * 转交 [AccountManager.logout]，[showToast] 默认开启。
     */
    fun logout(showToast: Boolean = true) {
        // This only forwards to AccountManager.logout.
        AccountManager.logout(showToast)
    }

    /**
     * 用户登录状态监听。
     */
    fun addUserListener(callback: UserLoginListener?) {
        UserCenterManager.addLoginListener(callback)
    }

    fun removeUserListener(callback: UserLoginListener?) {
        UserCenterManager.removeLoginListener(callback)
    }

    /**
     * 用户信息监听。
     */
    fun addProfileListener(callback: ProfileListener2?) {
        UserCenterManager.addProfileListener(callback)
    }

    fun removeProfileListener(callback: ProfileListener2?) {
        UserCenterManager.removeProfileListener(callback)
    }

    fun isSmsLogin(): Boolean {
        // Each login-type check reads the profile afresh, so when getProfile returns null all four
        // checks return false, as does any other type string.
        return getAccountProfile()?.getLoginType() == "sms"
    }

    fun isWechatLogin(): Boolean {
        return getAccountProfile()?.getLoginType() == "wechat"
    }

    fun isOneKeyLogin(): Boolean {
        return getAccountProfile()?.getLoginType() == "onekey"
    }

    fun isPasswordLogin(): Boolean {
        return getAccountProfile()?.getLoginType() == "passwd"
    }

    // 账号基本信息
    fun isLoggedIn(): Boolean = AccountManager.isLoggedIn()

    fun getAccountProfile(): AccountProfile? = AccountManager.getProfile()

    /**
     * Returns whatever AccountManager.getCurrentAccountId gives, null included.
     */
    fun getToken(): String? = AccountManager.getCurrentAccountId()

    /**
     * A null profile, a null nickname or an empty nickname all count as no nickname; only a
     * non-empty string gives true.
     */
    fun hasNickname(): Boolean = !getAccountProfile()?.getNickname().isNullOrEmpty()

    fun isAccountActive(): Boolean {
        val userInfo = getAccountProfile()
        // Only status 1 counts as active, and a null profile returns false instead of throwing.
        return userInfo != null && userInfo.getAccountStatus() == 1
    }

    fun setBindCallback(callback: BindCallback?) {
        UserCenterManager.setBindCallback(callback)
    }

    fun fetchProfile(callback: UserErrorListener?) {
        // This hands the listener to AccountManager.fetchProfile.
        AccountManager.fetchProfile(callback)
    }

    fun handleLoginError(e: BaseHttpException, type: HttpExceptionType) {
        // Forwards the exception and its type unchanged to UserCenterManager.onHttpError.
        UserCenterManager.onHttpError(e, type)
    }

    fun handleWechatResponse(response: BaseResp?): Boolean {
        // The Boolean comes straight from WechatManager.handleResponse, and a null response is
        // passed through as it is.
        return WechatManager.handleResponse(response)
    }
}
