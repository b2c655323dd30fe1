/*
 * Keeps one bind callback plus lists of login and profile listeners, and ties them to the token
 * store, profile cache and current account id. Login, logout and forced logout first update that
 * stored state, then call every login listener. Profile notifications store the profile under its
 * user id, then call every profile listener. A standard-HTTP 401 logs the user out. Status 10009
 * also shows an offline dialog a second later, and its confirm button starts login again. Access
 * token, icon and user name are read through the bind callback.
 */
package usercenter2

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import app.activity.ActivityStack
import app.common.resource.ResourceUtils
import app.env.CommonConfig
import app.imagepick.AccountManager
import app.imagepick.PhoneNumberUtils
import app.usercenter.UserCenter

import com.zalnevan.uc.R
import com.zalnevan.uc.widget.JBUserCommonDialog
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile

import pay.SessionTracker
import profile.AccountProfileCache
import token.AccountTokenStore

import java.util.concurrent.TimeUnit

object UserCenterManager {
    /**
     * Both listener lists keep registration order and are called in that order; the add methods
     * ignore null and listeners already present by equals.
     */
    private val loginListeners = arrayListOf<UserLoginListener>()
    private val profileListeners = arrayListOf<ProfileListener2>()

    /**
     * Only one callback is held, and setting a new one replaces the old. While it is null, the
     * getters return null and the background and foreground notifications do nothing.
     */
    private var callback: BindCallback? = null

    fun setBindCallback(callback: BindCallback?) {
        this.callback = callback
    }

    fun addLoginListener(listener: UserLoginListener?) {
        if (null == listener) return
        if (!loginListeners.contains(listener)) {
            loginListeners.add(listener)
        }
    }

    fun removeLoginListener(listener: UserLoginListener?) {
        if (null == listener) return
        loginListeners.remove(listener)
    }

    fun addProfileListener(listener: ProfileListener2?) {
        if (null == listener) return
        if (!profileListeners.contains(listener)) {
            profileListeners.add(listener)
        }
    }

    fun removeProfileListener(listener: ProfileListener2?) {
        if (null == listener) return
        profileListeners.remove(listener)
    }

    // 通知App自己的用户登录成功
    fun notifyUserLogin(accountProfile: AccountProfile, token: AccountToken, extra: Bundle? = null) {
        // Profile, token and current account id are stored before any listener runs, all keyed by
        // accountProfile.getUserId().
        AccountProfileCache.cacheProfile(accountProfile.getUserId(), accountProfile)
        AccountTokenStore.saveToken(accountProfile.getUserId(), token)
        AccountManager.setAccountId(accountProfile.getUserId())
        if (loginListeners.isEmpty()) return
        loginListeners.forEach {
            it.onUserLogin(accountProfile, token, extra)
        }
    }

    /**
     * Unlike logout, this also clears SessionTracker and calls onUserReset instead of
     * onUserLogout.
     */
    fun forceLogout() {
        // The account id must be read before clearAccountId, because the token and profile are
        // removed under that id.
        val accountId = AccountManager.getCurrentAccountId()
        AccountTokenStore.removeToken(accountId)
        AccountProfileCache.removeProfile(accountId)
        AccountManager.clearAccountId()
        SessionTracker.clear()

        loginListeners.forEach { listener ->
            listener.onUserReset()
        }
    }

    fun logout() {
        val accountId = AccountManager.getCurrentAccountId()
        AccountTokenStore.removeToken(accountId)
        AccountProfileCache.removeProfile(accountId)
        AccountManager.clearAccountId()

        loginListeners.forEach { listener ->
            listener.onUserLogout()
        }
    }

    fun notifyBackground() {
        callback?.onBackground()
    }

    fun notifyForeground() {
        callback?.onForeground()
    }

    /**
     * Like the three methods below, this stores the profile before notifying listeners; a null
     * profile is passed on with a null user id.
     */
    fun notifyProfileUpdate(profile: AccountProfile?) {
        AccountProfileCache.cacheProfile(profile?.getUserId(), profile)
        if (profileListeners.isEmpty()) return
        profileListeners.forEach {
            it.onProfileUpdate(profile)
        }
    }

    fun notifyProfileSet(profile: AccountProfile?) {
        AccountProfileCache.cacheProfile(profile?.getUserId(), profile)
        if (profileListeners.isEmpty()) return
        profileListeners.forEach {
            it.onProfileSet(profile)
        }
    }

    fun notifyProfileReset(profile: AccountProfile?) {
        AccountProfileCache.cacheProfile(profile?.getUserId(), profile)
        if (profileListeners.isEmpty()) return
        profileListeners.forEach {
            it.onProfileReset(profile)
        }
    }

    fun notifyProfileRefresh(profile: AccountProfile?) {
        AccountProfileCache.cacheProfile(profile?.getUserId(), profile)
        if (profileListeners.isEmpty()) return
        profileListeners.forEach {
            it.onProfileRefresh(profile)
        }
    }

    fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
        // Only standard-HTTP errors with errorCode 401 log out. For example, 401 with statusCode
        // 10009 logs out and schedules the dialog, 401 with any other status only logs out, and
        // other codes do nothing here.
        if (type == HttpExceptionType.EX_STD_HTTP_TYPE && e.errorCode == 401) {
            logout()

            if (e.statusCode == 10009) {
                // 强制下线
                PhoneNumberUtils.scheduleDelayed(1, TimeUnit.SECONDS) {
                    showOfflineDialogIfActive(it)
                }
            }
        }
    }

    private fun showOfflineDialogIfActive(outside: Boolean?) {
        val topActivity = ActivityStack.getTopActivity()
        // A null top activity or one that is not a FragmentActivity fails this check, so no dialog
        // appears.
        if (topActivity !is FragmentActivity) return
        showOfflineDialog(topActivity)
    }

    private fun showOfflineDialog(activity: FragmentActivity) {
        // A finishing activity is skipped so the dialog is not attached to an activity that is
        // going away.
        if (activity.isFinishing) return
        JBUserCommonDialog().apply {

            // Touching outside the dialog does not close it; the confirm button is the only action
            // set on it.
            setCancelOutside(false)
            setTitleString(ResourceUtils.getString(R.string.jbuser_offline_dialog_title_string))
            setContentString(ResourceUtils.getString(R.string.jbuser_offline_dialog_content_string))
            setPositiveString(ResourceUtils.getString(R.string.jbuser_offline_dialog_confirm_string))
            setPositiveClickListener { view ->
                onOfflineConfirmClick(view)
            }
        }.show(activity.supportFragmentManager, "offline_dialog")
    }

    private fun onOfflineConfirmClick(view: View) {
        // Login starts with the application context rather than the activity that showed the
        // dialog.
        UserCenter.login(CommonConfig.getAppContext())
    }

    fun getAccessToken(): String? {
        return callback?.accessToken()
    }

    fun getIcon(): Drawable? {
        val iconRes = callback?.iconResId()
        // A missing callback or a resource id of 0 or below gives null; for example, iconResId()
        // returning 0 yields no drawable.
        return if (iconRes != null && iconRes > 0) ResourceUtils.getDrawable(iconRes) else null
    }

    fun getUserName(): String? {
        return callback?.userName()
    }
}
