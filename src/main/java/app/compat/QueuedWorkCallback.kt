package app.compat

import android.os.Handler
import android.os.Message

/**
 * Set as the callback of ActivityThread's mH below Android 8.0: before a service or an activity
 * is paused or stopped, ActivityThread waits for every pending SharedPreferences apply() to reach
 * the disk, which can end in an ANR. Clearing QueuedWork's pending finishers first lets those
 * messages go on at once. Returning false hands every message to mH as before.
 */
class QueuedWorkCallback : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what in WAITING_MESSAGES) {
            QueuedWorkFixer.clearPendingWork()
        }
        return false
    }

    private companion object {
        // ActivityThread.H before Android 8.0: PAUSE_ACTIVITY, PAUSE_ACTIVITY_FINISHING,
        // STOP_ACTIVITY_SHOW, STOP_ACTIVITY_HIDE, SERVICE_ARGS, STOP_SERVICE, SLEEPING.
        val WAITING_MESSAGES = setOf(101, 102, 103, 104, 115, 116, 137)
    }
}
