/*
 * Loads the native wkverify library and offers two checks: whether the package manager's internal
 * mPM object is a dynamic Proxy, and a null-guarded call into native code.
 */
package com.dordenia.common.verify

import android.content.Context
import app.env.CommonConfig
import java.lang.reflect.Proxy

object VerifyManager {

    init {
        runCatching { System.loadLibrary("wkverify") }
    }

    external fun abcdAnddefg(context: Context, say: String): String


    @JvmStatic
    fun ccshAndhscc(): Boolean {
        val context = CommonConfig.getAppContext()
        // Starting at true means any reflection failure makes the method return false; it returns
        // true only when mPM is read and is not a Proxy.
        var bCheck = true
        runCatching {
            val pm = context.packageManager
            val field = pm.javaClass.getDeclaredField("mPM")
            field.isAccessible = true
            val obj = field.get(pm)
            bCheck = Proxy::class.java.isAssignableFrom(obj.javaClass)
        }
        // 非代理状态(即原始ph)下，为false
        return !bCheck
    }

    @JvmStatic
    fun gfedAnddcba(context: Context?, say: String?): String? {
        if (context == null || say.isNullOrEmpty()) {
            return null
        }
        // Errors from the native call are caught here, including a library that failed to load in
        // init, so callers get null instead of an exception.
        return runCatching { abcdAnddefg(context, say) }.getOrNull()
    }

}
