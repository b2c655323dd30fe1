/*
 * Shows short, long and centered toasts from string resources or plain text, plus a LoadingToast
 * shown through an activity's fragment manager. The plain toast methods resolve a context the same
 * way and swallow any Throwable, so a failed toast is simply not shown. showLoadingToast has no
 * such guard and hands its LoadingToast back to the caller.
 */
package com.dordenia.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.common.resource.ResourceUtils
import app.env.CommonConfig
import com.dordenia.common.R
import com.dordenia.common.widget.LoadingToast

object ToastUtils {

    @JvmStatic
    fun showShortToast(messageResId: Int, context: Context? = null) {
        try {
            // Only the application context is passed on. When none is given,
            // CommonConfig.getAppContext() is used.
            val ctx = context?.applicationContext?: CommonConfig.getAppContext()
            // Any error here, from resolving the id or building the toast, is caught and dropped.
            Toast.makeText(ctx, ResourceUtils.getString(messageResId), Toast.LENGTH_SHORT).show()
        } catch (e: Throwable) {

        }
    }

    @JvmStatic
    fun showLongToast(messageResId: Int, context: Context? = null) {
        try {
            val ctx = context?.applicationContext?: CommonConfig.getAppContext()
            Toast.makeText(ctx, ResourceUtils.getString(messageResId), Toast.LENGTH_LONG).show()
        } catch (e: Throwable) {

        }
    }

    @JvmStatic
    fun showLongToastText(message: String?, context: Context? = null) {
        try {
            // A null message returns before any context is resolved.
            val text = message?: return
            val ctx = context?.applicationContext?: CommonConfig.getAppContext()
            Toast.makeText(ctx, text, Toast.LENGTH_LONG).show()
        } catch (e: Throwable) {

        }
    }

    @JvmStatic
    fun showShortToastText(message: String?, context: Context? = null) {
        try {
            val text = message?: return
            val ctx = context?.applicationContext?: CommonConfig.getAppContext()
            Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
        } catch (e: Throwable) {

        }
    }

    /**
     * Toast形式的Loading加载框，需要手动dismiss
     */
    @JvmStatic
    fun showLoadingToast(fragmentActivity: FragmentActivity, message: String?): LoadingToast {
        // Not wrapped in try, so errors from show reach the caller. The returned instance is the
        // only handle for dismissing it.
        val loadingToast = LoadingToast()
        loadingToast.setToastTips(message)
        loadingToast.setCancelOutside(true)
        val fragmentManager = fragmentActivity.supportFragmentManager
        // Every call adds a new instance under the same "loading_toast" tag.
        loadingToast.show(fragmentManager, "loading_toast")
        return loadingToast
    }

    /** 输出到中间位置的Toast，默认tips为""，即不显示内容，空框 */
    @JvmStatic
    @SuppressLint("InflateParams")
    fun showCenterToast(message: String? = "", context: Context? = null) {
        try {
            val text = message?: return
            val ctx = context?.applicationContext?: CommonConfig.getAppContext()

            val toast = Toast(ctx)
            val inflater = LayoutInflater.from(ctx)
            @SuppressLint("InflateParams")
            val toastView = inflater.inflate(R.layout.common_layout_toast_tip_center, null)
            val contentTextView = toastView?.findViewById<TextView>(R.id.toast_tip_center_content_view)
            // If the layout lacks this view, the toast still shows without the text.
            contentTextView?.text = text
            toast.view = toastView
            // Zero offsets keep it exactly centered.
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()

        } catch (e: Throwable) {

        }
    }

}
