/*
 * Asks the statistics service whether this device should send its logs and, if so, exports a fresh
 * log archive and uploads it. tryAutoUpload is the only public entry; a check request starts the
 * cycle, UploadCheckObserver reacts to its answer, startToUploadLogFile exports the archive, and
 * uploadLogFile sends it, with UploadObserver handling the result. The shared currentUploading
 * flag blocks new cycles while one is running, and lastCheckUploadStatusTime throttles how often
 * checks are sent.
 */
package com.zalnevan.statistic.logud

import app.device.DeviceIdManager
import app.env.CommonConfig
import app.logger.Logger
import app.net.request.BaseObserver
import app.statistic.register.StatisticApi
import app.storage2.StorageDirs
import app.usercenter.UserCenter
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.log.service.WKAutoLogCheckResult
import com.dordenia.common.log.service.WKAutoLogUploadStatus
import com.dordenia.common.rx.IoScheduler
import com.dordenia.common.rx.MainScheduler
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.runWithFinally
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object WKLoggerAutoUploadMgr {
    /**
     * Set by checkUploadStatus; cleared when no upload is needed, when there is no log id or
     * archive, on an HTTP error, or when the upload succeeds.
     */
    private var currentUploading = false
    /**
     * Starts at zero, so the first tryAutoUpload call always passes the time check.
     */
    private var lastCheckUploadStatusTime = 0L
    /**
     * Kept between cycles so the previous archive can be deleted before a new one is exported.
     */
    private var exportZipFile: File? = null

    private class UploadObserver : BaseObserver<WKAutoLogUploadStatus>() {
        override fun onNext(t: WKAutoLogUploadStatus) {
            currentUploading = false
            Logger.debug("WKLoggerAutoUploadMgr", "upload log success: ${t.status}")
        }

        override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
            currentUploading = false
            Logger.debug("WKLoggerAutoUploadMgr", "upload log failure: ${e.errorMessage}")
        }
    }

    private fun uploadLogFile(file: File?, logId: Int) {
        // A missing path or a directory ends the cycle here and clears the flag, so no request is
        // sent.
        if(file == null || !file.exists() || !file.isFile) {
            currentUploading = false
            return
        }

        val observer = UploadObserver()
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // The server receives the id from the check response along with the archive under the part
        // name log.
        builder.addFormDataPart("log_id", logId.toString())
        builder.addFormDataPart("log", file.name, requestFile)

        StatisticApi.service.uploadLog(builder.build())
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(observer)
    }


    private class UploadCheckObserver : BaseObserver<WKAutoLogCheckResult>() {
        override fun onNext(t: WKAutoLogCheckResult) {
            if (t.needUpload) {
                // If uploadInfo is null, the logId is null too, and startToUploadLogFile ends the
                // cycle.
                startToUploadLogFile(t.uploadInfo?.logId)
            } else {
                currentUploading = false
            }
        }

        override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
            currentUploading = false
        }
    }

    private fun buildCommonParams(): Map<String, String> {
        val context = CommonConfig.getAppContext()
        val params = mutableMapOf<String, String>()
        // A missing identifier is sent as an empty string, so the map never holds null values.
        params["user_id"] = UserCenter.getToken() ?: ""
        params["oaid"] = DeviceIdManager.getOaid() ?: ""
        params["cid"] = AppUtils.getAndroidId(context) ?: ""
        return params
    }

    private fun checkUploadStatus() {
        val observer = UploadCheckObserver()
        currentUploading = true
        // The time is taken when the request is sent, not when the reply arrives.
        lastCheckUploadStatusTime = System.currentTimeMillis()
        StatisticApi.service.checkLogUpload(buildCommonParams())
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(observer)
    }


    private fun startToUploadLogFile(logId: Int?) {
        val id = logId ?: run {
            currentUploading = false
            return
        }

        // Export a fresh log archive first, then upload it
        runWithFinally({
            // If the export fails after this delete, the field may still name the deleted file;
            // uploadLogFile's existence check then ends the cycle.
            FileHelper.delete(exportZipFile)
            val context = CommonConfig.getAppContext()
            this.exportZipFile = Logger.exportLogs(StorageDirs.cacheDir(context))
        }, {
            if(exportZipFile != null) {
                uploadLogFile(exportZipFile, id)
            } else {
                currentUploading = false
            }
        })
    }

    fun tryAutoUpload() {
        if(shouldCheckUpload()) {
            checkUploadStatus()
        }
    }

    // Checks at most once a minute and never while an upload is running
    private fun shouldCheckUpload(): Boolean {
        if(currentUploading) {
            return false
        }
        // For example, with the last check at 0 ms, a call at 60000 ms returns false and one at
        // 60001 ms returns true.
        if (System.currentTimeMillis() - lastCheckUploadStatusTime > 60 * 1000) {
            return true
        }
        return false
    }
}
