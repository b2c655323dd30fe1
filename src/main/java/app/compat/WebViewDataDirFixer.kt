/*
 * On Android 9 and above, gives WebView a per-process data directory suffix whenever the current
 * process name differs from the package name; errors are ignored.
 */
package app.compat

import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.dordenia.common.utils.AppUtils

/**
 * Android 9及以上，非主进程给WebView数据目录设置后缀
 */
object WebViewDataDirFixer {

    /**
     * 给数据目录设置后缀
     */
    fun setWebViewDataDirectorySuffix(context: Context?) {
        // 必须是非主进程，因为主进程的名字就是包名
        try {
            if (null != context && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = AppUtils.getCurrentProcessName(context)
                val packageName = AppUtils.getAppPackageName(context)
                if (processName != packageName) {
                    // For example, process com.a:web gets the suffix com.a:web; if the name is
                    // null, pid 1234 gives fix1234.
                    WebView.setDataDirectorySuffix(processName ?: ("fix" + android.os.Process.myPid()))
                }
            }
        } catch (throwable: Throwable) {
            // 忽略
        }
    }
}
