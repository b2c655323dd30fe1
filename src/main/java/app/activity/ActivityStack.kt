/*
 * Keeps a process-wide record of activities as weak references, with the last element as the top,
 * so an entry never keeps a collected activity alive. register installs lifecycleCallbacks on the
 * Application, and pushActivity and removeActivity add and drop entries. The finish methods find
 * entries by instance or exact class, remove them and call finish, while getTopActivity and
 * containsActivity only read. Entries whose activity was collected stay in the stack until
 * finishAllActivities clears it, and lookups skip them.
 */
package app.activity

import android.app.Activity
import android.app.Application
import app.logger.Logger
import java.lang.ref.WeakReference
import java.util.Stack

@Suppress("unused", "MemberVisibilityCanBePrivate")
object ActivityStack {
    // Activity管理栈
    @JvmField
    val activityStack = Stack<WeakReference<Activity>>()

    @JvmField
    val lifecycleCallbacks = SampleActivityLifecycleCallbacks()

    @JvmStatic
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    @JvmStatic
    fun removeActivity(activity: Activity?) {
        if (activity == null) {
            return
        }
        try {
            if (activityStack.isEmpty()) {
                return
            }
            val size = activityStack.size
            // Scans from the bottom and removes only the first entry equal to activity, without
            // finishing it. The break is required because removeAt shifts later entries down, so
            // going on with the old size would run past the end.
            for (i in 0 until size) {
                val activityRef: WeakReference<Activity>? = activityStack[i]
                if (activityRef?.get() == activity) {
                    activityStack.removeAt(i)
                    break
                }
            }
        } catch (th: Throwable) {
            // ignored
        }
    }

    /**
     * 添加Activity到堆栈
     */
    @JvmStatic
    fun pushActivity(activity: Activity?) {
        if (activity == null) {
            return
        }
        try {
            // Appends at the end, which is the top that getTopActivity and finishTopActivity read.
            activityStack.add(WeakReference(activity))
        } catch (th: Throwable) {
            // ignored
        }
    }

    /**
     * 弹出Activity
     */
    @Synchronized
    @JvmStatic
    fun finishTopActivity() {
        try {
            // Null when the stack is empty or the top reference was cleared; the entry stays in
            // the stack either way.
            val activity = activityStack.lastOrNull()?.get()
            Logger.error("ActivityStackManager", "$activity")
            activity?.finish()
        } catch (th: Throwable) {
            // ignored
        }
    }

    /**
     * 移除指定的Activity
     */
    @Synchronized
    @JvmStatic
    fun finishActivityInstance(activity: Activity?) {
        if (activity == null) {
            return
        }
        try {
            if (activityStack.isEmpty()) {
                return
            }
            val size = activityStack.size
            for (i in 0 until size) {
                val activityRef: WeakReference<Activity>? = activityStack[i]
                if (activityRef?.get() == activity) {
                    // The entry is removed before finish, and activityRef still holds the
                    // reference, so the activity is no longer listed even if removeActivity is
                    // never called for it.
                    activityStack.removeAt(i)
                    activityRef?.get()?.finish()
                    break
                }
            }
        } catch (th: Throwable) {
            // ignored
        }
    }

    /**
     * 移除指定的Activity
     */
    @Synchronized
    @JvmStatic
    fun finishActivity(activityClazz: Class<out Activity>?) {
        if (activityClazz == null) {
            return
        }
        try {
            if (activityStack.isEmpty()) {
                return
            }
            val size = activityStack.size
            for (i in 0 until size) {
                val activityRef: WeakReference<Activity>? = activityStack[i]
                // Matches the exact runtime class, so subclasses do not count; only the
                // bottom-most instance of that class is removed and finished.
                if (activityRef?.get()?.javaClass == activityClazz) {
                    activityStack.removeAt(i)
                    activityRef?.get()?.finish()
                    break
                }
            }
        } catch (th: Throwable) {
            // ignored
        }
    }

    /**
     * 移除指定Activity [activityClass]之外的所有Activity
     */
    @JvmStatic
    fun finishActivitiesAbove(activityClass: Class<out Activity>? = null) {
        if (activityClass != null) {
            // Example: with stack [A, B, C] and activityClass A, this finishes C, then B, and
            // stops with A on top. Each pass moves on only because finishActivityInstance removes
            // the entry. If no live entry has that class, entries are finished from the top down
            // until the stack is empty.
            while (true) {
                // a cleared reference on top can never be finished, so stop there
                val top = activityStack.lastOrNull()?.get() ?: return
                if (top.javaClass == activityClass) {
                    return
                } else {
                    finishActivityInstance(top)
                }
            }
        } else {
            // With no class given, only the current top is finished, and its entry is left in the
            // stack.
            finishTopActivity()
        }
    }

    /**
     * 移除所有的Activity
     */
    @Synchronized
    @JvmStatic
    fun finishAllActivities() {
        try {
            val lastIndex = activityStack.lastIndex
            for (i in lastIndex downTo 0) {
                val activity = activityStack.getOrNull(i)?.get()
                activity?.finish()
            }
        } catch (th: Throwable) {
            // ignored
        }
        // Runs after the try, so the stack is emptied even if a finish call threw partway through.
        activityStack.clear()
    }

    /**
     * 获取当前Activity
     */
    @JvmStatic
    fun getTopActivity(): Activity? {
        return if (activityStack.isEmpty()) {
            null
        } else {
            // The result is still null when the top entry's activity was collected.
            activityStack.lastElement().get()
        }
    }

    /**
     * 是否存在指定的Activity
     */
    @JvmStatic
    fun containsActivity(activityClass: Class<out Activity>? = null): Boolean {
        if (activityClass == null) {
            return false
        }

        if (activityStack.isEmpty()) {
            return false
        }

        val size = activityStack.size
        for (i in 0 until size) {
            // Entries whose activity was collected are skipped, so a collected instance of the
            // class counts as absent.
            val activity = activityStack[i]?.get()
            if (activity?.javaClass == activityClass) {
                return true
            }
        }

        return false
    }
}
