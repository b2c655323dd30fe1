/*
 * Below Android 8.0, this offers two independent reflective hooks into framework internals.
 * clearPendingWork() empties QueuedWork's static pending-finisher queue, and
 * installHandlerCallback() sets a QueuedWorkCallback as the callback of ActivityThread's mH
 * handler. The queue reference is looked up lazily on the first clear and cached in this object,
 * so later clears skip reflection. Every reflective failure is swallowed.
 */
package app.compat

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * sdk<26时：
 * 1. 清除QueuedWork的静态字段 sPendingWorkFinishers队列
 * 2. 替换ActivityThread中的mH对象中的mCallback为QueuedWorkCallback
 */
object QueuedWorkFixer {

    private const val QUEUED_WORK_CLASS = "android.app.QueuedWork"
    private const val PENDING_WORK_FIELD = "sPendingWorkFinishers"
    private const val ACTIVITY_THREAD_CLASS = "android.app.ActivityThread"
    private const val CURRENT_ACTIVITY_THREAD_METHOD = "currentActivityThread"
    private const val ACTIVITY_THREAD_HANDLER_FIELD = "mH"
    private const val HANDLER_CALLBACK_FIELD = "mCallback"

    /**
     * Holds a reference to the framework's own queue object, so clearing it empties the live
     * static queue; it stays null if the lookup failed.
     */
    private var pendingWorkFinishers: ConcurrentLinkedQueue<*>? = null // 持有QueuedWork中的sPendingWorkFinishers
    private var initialized: Boolean = false // 是否已经初始化

    @SuppressLint("PrivateApi")
    private fun initPendingWorkFinishers() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return
        }
        if (initialized) {
            return
        }
        try {
            val clazz = Class.forName(QUEUED_WORK_CLASS)
            val field = clazz.getDeclaredField(PENDING_WORK_FIELD)
            field.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            pendingWorkFinishers = field.get(null) as ConcurrentLinkedQueue<Any?>
        } catch (e: Throwable) {
            // 忽略
        }
        // This is set even after a failed lookup, so reflection is tried at most once and later
        // clears do nothing.
        initialized = true
    }

    internal fun clearPendingWork() {
        initPendingWorkFinishers()
        pendingWorkFinishers?.clear()
    }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun installHandlerCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return
        }
        try {
            val clazz = Class.forName(ACTIVITY_THREAD_CLASS)
            val methodCurrentActivityThread = clazz.getDeclaredMethod(CURRENT_ACTIVITY_THREAD_METHOD)
            val mainThread = methodCurrentActivityThread.invoke(null)
            val fieldMH = clazz.getDeclaredField(ACTIVITY_THREAD_HANDLER_FIELD)
            fieldMH.isAccessible = true
            val mhHandler = fieldMH[mainThread] as Handler
            val fieldCallback = Handler::class.java.getDeclaredField(HANDLER_CALLBACK_FIELD)
            fieldCallback.isAccessible = true
            // The field is written directly, so any callback already on mH is replaced rather than
            // chained.
            fieldCallback[mhHandler] = QueuedWorkCallback()
        } catch (ex: Throwable) {
            // 忽略
        }
    }
}
