/*
 * Keeps cloud-sync preferences in shared preferences: a cloud password per user, keyed by the
 * current token; a one-time sync-tips flag tied to the last seen account; and a switch for the
 * no-network reminder. The tips flag is a single boolean shared by all accounts, so
 * shouldShowSyncTips clears it whenever the logged-in token differs from the recorded one.
 * markSyncTipsShown then sets it again.
 */
package app.storage3

import app.storage2.SharedPrefsHelper
import app.usercenter.UserCenter

/**
 * 云同步相关的SP统一处理
 *
 * <lable for="cloudSyncSimpleTips">不再提示同步按钮简易说明</lable>
 * <lable for="cloudSyncDisableNoWifiTips">不再提移动数据提示</lable>
 */
object CloudSyncPrefs {

    /**
     * 不再提示操作同步按钮时的简易用户提示
     */
    const val KEY_TIPS_TRIGGER = "cloud_sync_tips_trigger"

    /**
     * 不再提移动数据提示
     */
    const val KEY_DISABLE_NOWIFI_TIPS = "sp_cloud_sync_disable_nowifi_tips"

    /**
     * 记录云同步操作提示状态时绑定的当前用户
     */
    const val KEY_TIPS_ACCOUNT = "cloud_sync_tips_account"

    /**
     * 记录每个用户的云密码的Key前缀
     */
    const val KEY_PASSWORD_PREFIX = "cloud_sync_pswd_"

    /**
     * 校验参数及当前登录用户后，将云端的用户密码存储到本地，以对比
     * @param password 此云账号云密码
     * @param userId 此云密码绑定的云账号的用户ID，用于验证是否当前登录的用户
     * @return 是否存储成功
     */
    fun saveCloudPassword(password: String?, userId: String?): Boolean {
        // Stores only when both values are non-empty and userId equals the current token;
        // otherwise nothing is written and false is returned.
        return if (!password.isNullOrEmpty() && !userId.isNullOrEmpty()
            && UserCenter.getToken() == userId
        ) {
            SharedPrefsHelper.putString(getPasswordKey(), password) // 将最新的云密码存储到Shared Preferences
        } else {
            false
        }
    }

    /**
     * 无限期记录当前登录用户是否显示过“同步简易提示对话框”，只提示一次
     * @return true：相要以第一次显示同步提示；false：不需要影响用户
     */
    fun shouldShowSyncTips(): Boolean {
        if (!UserCenter.isLoggedIn()) {
            return false
        }
        val curToken = UserCenter.getToken()
        val lastToken = SharedPrefsHelper.getString(KEY_TIPS_ACCOUNT)
        // For example, A sees the tips and markSyncTipsShown sets the flag. When B logs in, the
        // token differs, so B is recorded, the flag is cleared and true is returned. Switching
        // back to A repeats this.
        if (curToken != lastToken) {
            SharedPrefsHelper.putString(KEY_TIPS_ACCOUNT, curToken)
            SharedPrefsHelper.putBoolean(KEY_TIPS_TRIGGER, false)
        } else {
            if (SharedPrefsHelper.getBoolean(KEY_TIPS_TRIGGER)) {
                return false
            }
        }
        return true
    }

    /**
     * 获取本地存储的“云密码”
     */
    fun getCloudPassword(): String? {
        return getPasswordKey()?.let { SharedPrefsHelper.getString(it, null) }
    }

    /**
     * 按用户区分云密码的Key
     */
    private fun getPasswordKey(): String? {
        return if (UserCenter.isLoggedIn()) {
            // The key is the prefix followed by the token, so each account keeps its own password.
            KEY_PASSWORD_PREFIX + UserCenter.getToken()
        } else {
            null
        }
    }

    /**
     * 无限期记录当前登录用户已经显示过“同步简易提示对话框”
     */
    fun markSyncTipsShown() {
        SharedPrefsHelper.putBoolean(KEY_TIPS_TRIGGER, true)
    }

    /**
     * 用户无网情况下，是否通知需要开启网络开关
     *
     * @return true：不用提示，false：需要提示
     */
    fun isNoWifiTipsDisabled(): Boolean {
        return SharedPrefsHelper.getBoolean(KEY_DISABLE_NOWIFI_TIPS)
    }

    /**
     * 更改用户无网情况下，是否通知需要开启网络开关
     *
     * @param disable true：不用提示，false：需要提示
     */
    fun setNoWifiTipsDisabled(disable: Boolean) {
        SharedPrefsHelper.putBoolean(KEY_DISABLE_NOWIFI_TIPS, disable)
    }
}
