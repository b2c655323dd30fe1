/*
 * Runs one cloud sync at a time and posts data-change events. startSync creates a new
 * CloudSyncTask only when no task is running. SyncCallback clears the shared task field when the
 * sync finishes, and after a successful sync it shows a toast only while CloudSyncPrefs allows it.
 */
package sync

import app.cloudsync.CloudSyncTask
import app.cloudsync.SyncTask
import app.cloudsync.TaskCallback
import app.events.EventBus
import app.storage3.CloudSyncPrefs
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.module.rxevent.DataChangedEvent

object SyncController {

    private var task: SyncTask? = null

    fun startSync() {
        // A call made while a sync is running is dropped, not queued.
        if (task != null && task!!.isRunning()) {
            return
        }
        task = CloudSyncTask()
        task!!.setCallback(SyncCallback())
        task?.execute()
    }

    class SyncCallback : TaskCallback {
        override fun onComplete(success: Boolean, message: String?) {
            // The field is cleared on both success and failure, and message is ignored.
            task = null
            if (success) {
                if (CloudSyncPrefs.shouldShowSyncTips()) {
                    ToastUtils.showShortToastText("已将您云盘中文件同步至本机")
                    CloudSyncPrefs.markSyncTipsShown()
                }
            }
        }
    }

    fun notifyDataChanged() {
        EventBus.post(DataChangedEvent(0, 1))
    }
}
