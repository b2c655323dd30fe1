/*
 * On OPPO devices below Android 7.0, this reaches the runtime's FinalizerWatchdogDaemon singleton
 * by reflection and disables it in two tiers. It first nulls the thread field declared on the
 * singleton's superclass, and only if that throws does it call the superclass's stop() on the same
 * instance. Every failure is swallowed, so the call is a no-op wherever these hidden members
 * differ.
 */
package app.compat

import android.annotation.SuppressLint
import android.os.Build
import com.dordenia.common.utils.RomDetector

/**
 * OPPO Android 7.0以下版本，禁用FinalizerWatchdogDaemon：
 * 先清空其thread字段，失败时再调用stop()
 */
object FinalizerWatchdogPatch {

    @SuppressLint("DiscouragedPrivateApi")
    fun disableFinalizerWatchdog() {
        // Both conditions must hold to go on: any non-OPPO ROM, or SDK N and above, returns at
        // once.
        if (!RomDetector.isOppo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return
        }
        try {
            val clazz = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
            val field = clazz.getDeclaredField("INSTANCE")
            field.setAccessible(true)
            val watcher = field.get(null)

            var success = false
            try {
                val watchClazz = clazz.superclass
                val threadField = watchClazz?.getDeclaredField("thread")
                threadField?.setAccessible(true)
                threadField?.set(watcher, null)
                success = true
            } catch (e: Throwable) {
                // 失败时改为调用stop()
            }

            try {
                if (!success) {
                    val watchClazz = clazz.superclass
                    val stopMethod = watchClazz?.getDeclaredMethod("stop")
                    stopMethod?.setAccessible(true)
                    stopMethod?.invoke(watcher)
                }
            } catch (e: Throwable) {
                // 忽略
            }
        } catch (e: Throwable) {
            // 忽略
        }
    }
}
