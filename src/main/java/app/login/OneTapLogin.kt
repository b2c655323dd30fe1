/*
 * Runs a one-tap phone-number login through PhoneAuthManager and reports the outcome to a
 * LoginCallback. startOneTapLogin initialises the manager, installs a token listener, shows a
 * loading toast, applies the UI config with its own listener, and requests a token. A successful
 * token is exchanged with UserCenterApi.oneKeyLogin for an AccountToken. loginWithToken then
 * fetches the AccountProfile, after which UserCenterManager is notified together with the stored
 * extra bundle. Token failures, closing the page and switching to another login type clear the
 * listener and hide loading. The termsAccepted flag is set by the UI checkbox and gates the wechat
 * choice.
 */
package app.login

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.http.callback.HttpCallback
import app.imagepick.PhoneAuthManager
import app.usercenter.api.UserCenterApi
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.widget.LoadingToast
import usercenter.auth.ui.AuthUiListener
import usercenter.auth.ui.BaseAuthStyle
import usercenter2.UserCenterManager

class OneTapLogin {
    private var loadingToast: LoadingToast? = null
    private var uiConfig: BaseAuthStyle? = null
    /**
     * Starts false and changes only through onCheckedChange.
     */
    private var termsAccepted = false
    private var callback: LoginCallback? = null
    private var extra: Bundle? = null

    fun setCallback(callback: LoginCallback?) {
        this.callback = callback
    }

    fun startOneTapLogin(context: Context?, extra: Bundle?, uiConfig: BaseAuthStyle): Boolean {
        // Stored before the early returns, so fetchAccountProfile forwards the bundle from the
        // latest call.
        this.extra = extra
        val secret = PhoneAuthManager.storedSecret()
        // Returning false before init leaves the caller free to use another login path.
        if (context == null || secret.isNullOrEmpty()) return false

        PhoneAuthManager.init(context, secret)

        PhoneAuthManager.setListener(object : TokenResultListener {
            override fun onTokenSuccess(rsp: String?) {
                dismissLoading()
                // A null, empty or unparsable response becomes null, so the when below matches no
                // branch and nothing is reported.
                val ret = runCatching {
                    if (rsp.isNullOrEmpty()) null
                    else TokenRet.fromJson(rsp)
                }.getOrNull()
                when (ret?.code) {
                    // Token obtained, exchange it for an account token
                    "600000" -> {
                        // The listener is cleared once the token is handed off, so later token
                        // events are ignored.
                        exchangeToken(ret?.token)
                        PhoneAuthManager.clearListener()
                    }

                    "600002" -> {
                        resetLoginState()
                        // This is reported as STATE_RETRY, which LoginLauncher turns into opening
                        // the login activity.
                        callback?.onLoginComplete(LoginCallback.STATE_RETRY, "登录失败，请稍后重试")
                    }
                }
            }

            override fun onTokenFailed(ret: String?) {
                dismissLoading()
                PhoneAuthManager.hideLoading()
                PhoneAuthManager.clearListener()
                val tokenRet = runCatching {
                    if (ret.isNullOrEmpty()) null
                    else TokenRet.fromJson(ret)
                }.getOrNull()
                // "700000" means the user cancelled
                if (tokenRet?.code == "700000") {
                    callback?.onLoginComplete(LoginCallback.STATE_CANCELLED, "用户取消一键登录")
                } else {
                    callback?.onLoginComplete(LoginCallback.STATE_RETRY, "登录失败，请稍后重试")
                }
            }
        })
        if (!PhoneAuthManager.isEnvAvailable()) return false

        this.uiConfig = uiConfig
        showLoading(context)
        PhoneAuthManager.applyUiConfig(uiConfig)
        registerLoginListener()
        // The token is requested last, after the UI config and its listener are in place.
        PhoneAuthManager.requestToken(context)
        return true
    }

    private fun exchangeToken(token: String?) {
        UserCenterApi.oneKeyLogin(token, object : HttpCallback<AccountToken> {
            override fun onSuccess(data: AccountToken) {
                fetchAccountProfile(data)
            }

            override fun onError(error: BaseHttpException, type: HttpExceptionType) {
                // This path only hides loading and shows a toast. It reports no LoginCallback
                // state.
                PhoneAuthManager.hideLoading()
                ToastUtils.showShortToastText("一键登录失败，请使用其它方式登录")
            }
        })
    }

    private fun fetchAccountProfile(accountToken: AccountToken) {
        UserCenterApi.loginWithToken(accountToken, object : HttpCallback<AccountProfile> {
            override fun onSuccess(data: AccountProfile) {
                // The auth page is closed before the login is announced and success is reported.
                PhoneAuthManager.quitPage()
                UserCenterManager.notifyUserLogin(data, accountToken, extra)
                callback?.onLoginComplete(LoginCallback.STATE_SUCCESS, "登录成功")
            }

            override fun onError(error: BaseHttpException, type: HttpExceptionType) {
                PhoneAuthManager.hideLoading()
                callback?.onLoginComplete(LoginCallback.STATE_FAILED, "登录失败，请稍后重试")
            }
        })
    }

    private fun showLoading(context: Context?) {
        // The previous toast is dismissed first so only one is held. A context that is not a
        // FragmentActivity gets no toast.
        dismissLoading()
        if (context is FragmentActivity) {
            loadingToast = ToastUtils.showLoadingToast(
                context,
                "请稍后...",
            )
        }
    }

    private fun dismissLoading() {
        loadingToast?.dismissAllowingStateLoss()
        loadingToast = null
    }

    fun resetLoginState() {
        dismissLoading()
        PhoneAuthManager.hideLoading()
        PhoneAuthManager.clearListener()
        PhoneAuthManager.quitPage()
    }

    private fun registerLoginListener() {
        uiConfig?.setListener(object : AuthUiListener {
            override fun onTypeClick(loginType: String) {
                // A wechat click is refused with a toast until the UI has reported termsAccepted =
                // true through onCheckedChange.
                if (loginType == "wechat" && !termsAccepted) {
                    ToastUtils.showShortToastText("请同意服务条款")
                    return
                }

                dismissLoading()
                PhoneAuthManager.hideLoading()
                PhoneAuthManager.clearListener()
                // The page is quit only when the handler claims the type. With LoginLauncher, sms
                // always does, wechat does when its state restores, and other types leave the page
                // open with its listener already cleared.
                val canQuit = callback?.handleLoginType(loginType) == true
                if (canQuit) {
                    PhoneAuthManager.quitPage()
                }
            }

            override fun onCloseClick() {
                dismissLoading()
                PhoneAuthManager.hideLoading()
                PhoneAuthManager.clearListener()
                PhoneAuthManager.quitPage()
                // Closing the page is reported as a cancel, not a failure.
                callback?.onLoginComplete(LoginCallback.STATE_CANCELLED, "用户取消一键登录")
            }

            override fun onCheckedChange(checked: Boolean) {
                this@OneTapLogin.termsAccepted = checked
            }
        })
    }
}
