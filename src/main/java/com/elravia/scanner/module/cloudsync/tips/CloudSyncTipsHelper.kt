/*
 * Checks every minute, while scheduled, for cloud-synced documents whose expiry time has passed
 * since the previous check, and shows a dialog naming them. start posts this Runnable on the host
 * after a delay. run looks up expired documents through runAndObserve and hands the list to
 * showExpiredDocTips, then posts itself again, so checks repeat until cancelCheck removes the
 * callback. The last check time is kept in shared preferences, so consecutive checks cover windows
 * that do not overlap.
 */
package com.elravia.scanner.module.cloudsync.tips

import app.document.repository.DocumentRepository2
import app.ext.runAndObserve
import app.logger.Logger
import app.storage2.SharedPrefsHelper
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog

class CloudSyncTipsHelper(
    private val mHost: KiiBaseActivity<*>
) : Runnable {
    companion object {
        // 上次检测到期状态
        private const val SP_LAST_CS_CHECK_TIPS_TIME = "sp_last_cs_check_tips_time"

        /**
         * One minute: 1 * 60 * 1000 = 60000 ms between checks.
         */
        private const val CLOUD_SYNC_CHECK_DELAY_INV = 1 * 60 * 1000L
    }

    fun start() {
        scheduleCheck()
    }

    private fun scheduleCheck() {
        // Removing first keeps at most one pending post, so calling start twice does not double
        // the check rate.
        mHost.removeCallbacks(this)
        mHost.postRunnable(this, CLOUD_SYNC_CHECK_DELAY_INV)
    }

    fun cancelCheck() {
        mHost.removeCallbacks(this)
    }

    private fun setLastCheckTime(time: Long) {
        SharedPrefsHelper.putLong(SP_LAST_CS_CHECK_TIPS_TIME, time)
    }

    private fun getLastCheckTime(): Long {
        // Defaults to 0 when nothing is stored, so the first check picks up every expiry before
        // now.
        return SharedPrefsHelper.getLong(SP_LAST_CS_CHECK_TIPS_TIME, 0L)
    }

    override fun run() {
        runAndObserve({
            findExpiredDocuments()
        }, {
            showExpiredDocTips(it)
            scheduleCheck()
        })
    }

    private fun findExpiredDocuments(): List<ScannerDocumentEntity>? {
        val allDocuments = DocumentRepository2.getCloudSyncedDocuments()
        // Returns before the stored check time is updated, so the next window still starts at the
        // old value.
        if (allDocuments.isNullOrEmpty()) {
            return null
        }

        val expiredDocuments = mutableListOf<ScannerDocumentEntity>()
        val curTime = System.currentTimeMillis()

        val lastCheckTime = this.getLastCheckTime()
        // Stored before the loop, so the next check's window starts at this run's curTime.
        this.setLastCheckTime(curTime)

        for (docItem in allDocuments) {
            val userExpireTime = docItem.cdExpireTime
            // 避免重复提示
            if (lastCheckTime <= userExpireTime && userExpireTime < curTime) {
                expiredDocuments.add(docItem)
            }
        }
        return expiredDocuments
    }

    private fun showExpiredDocTips(documents: List<ScannerDocumentEntity>?) {
        Logger.info("CloudSyncTipsHelper", "showExpiredDocTipsAndContinue ${documents?.size ?: 0}")
        if (documents.isNullOrEmpty()) {
            return
        }

        val contentCharSequence = StringBuilder().apply {
            append("已为您删除")
            append("云盘中到期文件")

            // Fewer than three documents: every name is quoted and the names are comma-separated.
            if (documents.size < 3) {
                var first = true
                for (docItem in documents) {
                    if (!first) {
                        append("，")
                    }
                    append("\"")
                    append(docItem.name)
                    append("\"")
                    first = false
                }

            } else {
                var first = true

                // Three or more: only the first two names are quoted, then the total count is
                // added. For example, 5 documents give two names followed by the count 5.
                for (index in 0 until 2) {
                    val docItem = documents[index]
                    if (!first) {
                        append("，")
                    }
                    append("\"")
                    append(docItem.name)
                    append("\"")
                    first = false
                }

                append("等${documents.size}个")
            }

            append("，可重新上传~")
        }

        val expireDialog = ScannerUsualImageDialog()
        expireDialog.showTitle = true
        expireDialog.titleString = "云盘文件到期"
        expireDialog.contentString = contentCharSequence
        expireDialog.showCancel = true
        expireDialog.cancelString = "知道了"
        expireDialog.confirmString = "立即查看"
        expireDialog.onDialogCallback = object : ScannerUsualImageDialog.DialogCallback {
            // Confirm opens the scanner tab page on the file tab.
            override fun onConfirm() {
                ScannerTabPageActivity.start(
                    mHost, ScannerHomeTabTypes.TAB_TYPE_FILE,
                )
            }
        }
        expireDialog.show(mHost.supportFragmentManager, "expire_tips")
    }
}
