/*
 * Routes each login request through a single shared flow. start() records the caller's
 * ActionCallback and extra bundle, then tries one-tap login and opens the login activity only when
 * one-tap cannot start. Both helpers report back through the same loginCallback. STATE_RETRY
 * reopens the activity using the saved extra, and every other state ends in finishLogin.
 * finishLogin delivers the result once and clears the saved state.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.env.CommonConfig
import com.zalnevan.uc.login.JBUserCenterLoginActivity
import com.dordenia.common.utils.AppUtils2
import usercenter.auth.ui.OneKeyAuthStyle
import usercenter2.ActionCallback

object LoginLauncher {
    /**
     * These fields are singleton-wide. A second start or resumeWechatLogin before finishLogin
     * overwrites them, so only the latest caller receives a result.
     */
    private var pendingCallback: ActionCallback? = null
    private var pendingExtra: Bundle? = null

    private val loginCallback = object : LoginCallback {
        override fun handleLoginType(loginType: String?): Boolean {
            return loginByType(loginType)
        }

        override fun onLoginComplete(state: Int, msg: String?) {
            // Retry does not finish the flow. The pending callback stays set so the activity path
            // can report later.
            if (state == LoginCallback.STATE_RETRY) {
                // Retry login by starting login activity
                startLoginActivity(CommonConfig.getAppContext(), pendingExtra)
                return
            }
            // Any state other than STATE_SUCCESS, including STATE_FAILED and STATE_CANCELLED,
            // reaches the caller as success = false.
            finishLogin(state == LoginCallback.STATE_SUCCESS, msg)
        }
    }

    private val wechatLogin = WechatLoginHelper().apply { setLoginCallback(loginCallback) }
    private val oneTapLogin = OneTapLogin().apply { setCallback(loginCallback) }

    fun start(context: Context?, extra: Bundle?, actionCallback: ActionCallback?) {
        pendingCallback = actionCallback
        pendingExtra = extra
        // A false result means one-tap could not begin, for example because there is no context or
        // stored secret, or the environment is unavailable.
        val oneTapStarted = oneTapLogin.startOneTapLogin(context, extra, OneKeyAuthStyle())
        if (!oneTapStarted) {
            startLoginActivity(context, extra)
        }
    }

    fun resumeWechatLogin(context: Context?, extra: Bundle?, actionCallback: ActionCallback?) {
        pendingCallback = actionCallback
        pendingExtra = extra
        if (!wechatLogin.restoreWechatState(extra)) {
            finishLogin(false)
        }
    }

    fun finishLogin(success: Boolean, msg: String? = null) {
        // With msg null, the text falls back by outcome. A failure without a message reads as a
        // user cancel.
        pendingCallback?.onResult(success, msg ?: if (success) "登录成功" else "用户取消")
        pendingCallback = null
        pendingExtra = null
    }

    private fun startLoginActivity(context: Context?, bundle: Bundle?) {
        val ctx = context ?: CommonConfig.getAppContext()
        val intent = Intent(ctx, JBUserCenterLoginActivity::class.java)
        bundle?.let { intent.putExtras(it) }
        AppUtils2.startActivitySafely(ctx, intent)
    }

    private fun loginByType(loginType: String?): Boolean {
        return when (loginType) {
            "wechat" -> wechatLogin.restoreWechatState(pendingExtra)
            "sms" -> {
                startLoginActivity(CommonConfig.getAppContext(), pendingExtra)
                true
            }

            else -> false
        }
    }
}
