/*
 * Tracks the signed-in account by keeping its id in shared preferences, and treats a user as
 * logged in only when that id also has a valid token in the token store. Profile reads, profile
 * fetches, WeChat bind and unbind, logout and token refresh all use that stored id, so
 * setAccountId must run first for them to act on the right account. Network results come back
 * through HttpCallback, and most user actions end in a short toast. getErrorMessage turns known
 * error codes into text, and each caller falls back to its own fixed message. Token refresh makes
 * its request on the IO scheduler and delivers the result on the main scheduler.
 */
package app.imagepick

import app.env.CommonConfig
import app.http.callback.HttpCallback
import app.storage2.SharedPrefsHelper
import app.usercenter.api.UserCenterApi
import com.zalnevan.uc.objects.JBUserCommonResult
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile
import com.dordenia.common.rx.IoScheduler
import com.dordenia.common.rx.MainScheduler
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import profile.AccountProfileCache
import io.reactivex.Observable
import token.AccountTokenStore
import token.TokenRefreshApi
import usercenter2.UserErrorListener

object AccountManager {

    /**
     * Preferences key for the current account id; every method here reads it through
     * getCurrentAccountId.
     */
    const val KEY_CURRENT_ACCOUNT_ID = "jb_user_center_current_account_id"

    /**
     * A null or empty id removes the key rather than storing an empty string, and isLoggedIn
     * treats either case as logged out.
     */
    fun setAccountId(accountId: String?) {
        if (accountId.isNullOrEmpty()) {
            SharedPrefsHelper.removeKey(KEY_CURRENT_ACCOUNT_ID)
        } else {
            SharedPrefsHelper.putString(KEY_CURRENT_ACCOUNT_ID, accountId)
        }
    }

    fun getCurrentAccountId(): String? {
        return SharedPrefsHelper.getString(KEY_CURRENT_ACCOUNT_ID)
    }

    /**
     * Only the stored id is removed; this method does not touch the token store or the profile
     * cache.
     */
    fun clearAccountId() {
        setAccountId(null)
    }

    /**
     * Uses whatever id is stored, even null, and passes the result or error straight to the
     * listener. This method stores nothing itself.
     */
    fun fetchProfile(callback: UserErrorListener?) {
        UserCenterApi.fetchProfile(getCurrentAccountId(), object : HttpCallback<AccountProfile> {
            override fun onSuccess(result: AccountProfile) {
                callback?.onProfileUpdated(result)
            }
            override fun onError(e: BaseHttpException, type: HttpExceptionType) {
                callback?.onHttpError(e, type)
            }
        })
    }

    /**
     * The cached profile is returned only while isLoggedIn holds, so an account whose token has
     * expired gets null even if a cached profile exists.
     */
    fun getProfile(): AccountProfile? {
        return if (isLoggedIn())
            AccountProfileCache.getProfile(getCurrentAccountId())
        else
            null
    }

    /**
     * Text comes back in two cases: HTTP 429 with the standard type, and the listed codes with the
     * internal type. Example: internal 10005 yields its message, but standard 10005 yields null,
     * so the caller shows its own fallback.
     */
    fun getErrorMessage(e: BaseHttpException, type: HttpExceptionType): String? {
        if (type == HttpExceptionType.EX_STD_HTTP_TYPE && e.errorCode == 429) {
            return "操作过于频繁，请稍后再试"
        } else if (type == HttpExceptionType.EX_INTERNAL_TYPE) {
            return when (e.errorCode) {
                10002 -> "短信验证码错误"
                10005 -> "账号或密码错误"
                10003 -> "手机号已被注册"
                10001 -> "验证失败，请重新验证"
                10011 -> "该帐号登录设备数量达到上限"
                10006 -> "微信登录已过期，请重新登录"
                10007 -> "该微信账号已被绑定"
                10010 -> "该昵称存在敏感词，请重新设置"
                else -> null
            }
        }
        return null
    }

    /**
     * An id whose stored token has expired counts as logged out here, which is the state
     * refreshExpiredToken works from.
     */
    fun isLoggedIn(): Boolean {
        val currentAccountId = getCurrentAccountId()
        if (currentAccountId.isNullOrEmpty()) {
            return false
        }
        val accountToken = AccountTokenStore.getToken(currentAccountId)
        if (accountToken == null || !accountToken.isValid() ) {
            return false
        }
        return true
    }

    /**
     * The current account's token, once expired, is refreshed once with its refresh token: it is
     * removed first, so it is never sent twice, and the new token is stored under the same id. A
     * failed refresh stores nothing, so the user is logged out. [onDone] runs on the main thread
     * afterwards. False, and no request, when there is no expired token with a refresh token.
     */
    fun refreshExpiredToken(onDone: () -> Unit): Boolean {
        // The id is not checked for null; the token lookup decides whether anything happens.
        val accountId = getCurrentAccountId()
        val accountToken = AccountTokenStore.getToken(accountId)
        if (accountToken == null || accountToken.isValid() || accountToken.refreshToken.isNullOrEmpty()) {
            return false
        }
        AccountTokenStore.removeToken(accountId)
        // The refresh token is sent in the Authorization header the way an access token is.
        val authorization = AccountTokenStore.buildAuthorizationHeader(
            AccountToken(accountToken.refreshToken, accountToken.tokenType)
        )
        // The blocking call runs inside fromCallable so that it executes on the IO scheduler. A
        // null body becomes a default AccountToken before saving, and a thrown exception goes to
        // the error handler, which still calls onDone.
        Observable.fromCallable { TokenRefreshApi.getService().refreshToken(authorization)!!.execute().body() ?: AccountToken() }
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe({ AccountTokenStore.saveToken(accountId, it); onDone() }, { onDone() })
        // True means a request is in flight and onDone will run later.
        return true
    }

    /**
     * There is no login check here: the stored id is sent as it is. Success always shows a toast,
     * because this method has no showToast switch.
     */
    fun bindWechat(code: String?) {
        UserCenterApi.bindWithCode(getCurrentAccountId(), code, object : HttpCallback<JBUserCommonResult> {
            override fun onSuccess(result: JBUserCommonResult) {
                ToastUtils.showShortToastText("微信绑定成功")
            }
            override fun onError(e: BaseHttpException, type: HttpExceptionType) {
                val descText = getErrorMessage(e, type)
                if (descText != null) {
                    ToastUtils.showShortToastText(descText)
                } else {
                    ToastUtils.showShortToastText("微信绑定失败")
                }
            }
        })
    }

    /**
     * The method returns early, with no request, unless the user is logged in and the cached
     * profile's wechatBindStatus is exactly 1. When showToast is false, every toast is silenced,
     * server error text included.
     */
    fun unbindWechat(showToast: Boolean = true) {
        if (!isLoggedIn()) {
            if (showToast) {
                ToastUtils.showShortToastText("当前未登录")
            }
            return
        }

        val accountProfile = getProfile()
        if(accountProfile == null || accountProfile.wechatBindStatus != 1) {
            if (showToast) {
                ToastUtils.showShortToastText("当前未绑定微信")
            }
            return
        }
        UserCenterApi.unbindAccount(
            getCurrentAccountId(),
            object : HttpCallback<JBUserCommonResult> {
            // This method only shows a toast on success; it does not change the cached profile's
            // bind status.
            override fun onSuccess(result: JBUserCommonResult) {
                if (showToast) {
                    ToastUtils.showShortToastText("微信解绑成功")
                }
            }
            override fun onError(e: BaseHttpException, type: HttpExceptionType) {
                if (showToast) {
                    val descText = getErrorMessage(e, type)
                    if (descText != null) {
                        ToastUtils.showShortToastText(descText)
                    } else {
                        ToastUtils.showShortToastText("微信解绑失败")
                    }
                }
            }
        })
    }

    /**
     * The method needs a login and a connected network; when offline, nothing is sent. This method
     * itself leaves the stored id and token in place.
     */
    fun logout(showToast: Boolean = true) {
        if (!isLoggedIn()) {
            if (showToast) {
                ToastUtils.showShortToastText("当前未登录")
            }
            return
        }

        val context = CommonConfig.getAppContext()
        if(NetworkUtils.isNetworkConnected(context)) {
            UserCenterApi.logout(getCurrentAccountId(),true, object : HttpCallback<JBUserCommonResult> {
                override fun onSuccess(result: JBUserCommonResult) {
                    if(showToast) {
                        ToastUtils.showShortToastText("退出登录成功")
                    }
                }
                // Unlike bind and unbind, this path does not consult getErrorMessage and always
                // shows the same message.
                override fun onError(e: BaseHttpException, type: HttpExceptionType) {
                    if (showToast) {
                        ToastUtils.showShortToastText("退出登录失败")
                    }
                }
            })
        } else {
            if(showToast) {
                ToastUtils.showShortToastText("网络未连接，请稍后再试")
            }
        }
    }

    /**
     * Only a status of exactly 1 counts as bound. A missing profile is treated as not bound and
     * writes the preference flag, while a bound account leads only to a toast.
     */
    fun checkWechatBind(showToast: Boolean = true) {
        if (!isLoggedIn()) {
            if (showToast) {
                ToastUtils.showShortToastText("当前未登录")
            }
            return
        }
        val profile = getProfile()
        if(profile == null || profile.wechatBindStatus != 1) {
            // Not bound: update the stored bind state using its default value
            PreferenceHelper.putValue("jb_state_wechat_bind")
        } else {
            if(showToast) {
                ToastUtils.showShortToastText("当前已绑定微信")
            }
        }
    }
}
