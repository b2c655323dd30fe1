package app.cloudsync

/**
 * The sync of the account's cloud files down to this device, which SyncController starts after a
 * login. The download side of cloud sync (CloudSyncService's file list, the download task) is not
 * in the build yet, so the task ends at once as not synced; the cloud-sync work replaces this
 * body.
 */
class CloudSyncTask : SyncTask() {

    override fun execute() {
        markStarted()
        finish(false, "cloud sync is not available")
    }
}
