package app.imagepick

import app.storage2.SharedPrefsHelper

/**
 * The user centre's stored state flags ("jb_state_wechat_login", "jb_state_wechat_bind"): a flag
 * is set while a WeChat login or bind waits for its code.
 */
object PreferenceHelper {

    fun putValue(key: String, value: Boolean = true) {
        SharedPrefsHelper.putBoolean(key, value)
    }

    fun getValue(key: String): Boolean = SharedPrefsHelper.getBoolean(key)
}
