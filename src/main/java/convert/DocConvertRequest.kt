/*
 * Each step starts the next one from its success callback, so the uploads, the submit, the polls
 * and the download run one after another with one call in flight at a time. Progress is kept in
 * two fields: uploadedUrls, whose size is also the index of the next source to upload, and polls,
 * which counts every query of the task. cancel only sets a flag. Each step checks that flag before
 * it starts, and finish checks it before reporting, so a call already in flight still runs but its
 * result is dropped. Nothing resets the fields, so progress belongs to the instance.
 */
package convert

import app.net.request.OkHttpClientFactory
import app.scanner.api.RemoteServices
import app.scanner.callback.ApiCallback
import app.scanner.callback.DocConvertObserver
import app.scanner.callback.DocConvertQueryObserver
import app.scanner.callback.ScannerRemoteApi
import app.util.MimeTypeUtils
import com.dordenia.common.utils.Md5Utils
import com.elravia.scanner.module.constant.ScannerConvertType
import com.elravia.scanner.module.remote.objects.ScannerDocConvertQuery
import com.elravia.scanner.module.remote.objects.ScannerDocConvertResult
import com.elravia.scanner.module.remote.objects.ScannerFileUploadToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import app.usercenter.UserCenter
import net.lingala.zip4j.ZipFile
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * One run on the conversion server: uploads the source files in order (upload token, then the
 * file), submits a task of the convert type with the uploaded urls, asks for the task's state
 * every POLL_INTERVAL_MS until it is done, and fetches the converted file into outputFile.
 * onFinished gets outputFile's path (for a zip of page images: the folder it was unpacked into,
 * outputFile's own folder), or null at the first failure or after MAX_POLLS. Everything
 * reports on the main thread; after cancel nothing is reported.
 */
internal class DocConvertRequest(
    private val sources: List<File>,
    private val convertType: ScannerConvertType,
    private val outputFile: File,
    private val onFinished: (String?) -> Unit
) {
    companion object {
        /**
         * Together with MAX_POLLS, this caps the wait at about 90 × 2 s = 180 s of delays, plus
         * the time each query takes.
         */
        private const val POLL_INTERVAL_MS = 2000L
        private const val MAX_POLLS = 90

        // The file extension of each conversion's output.
        fun outputExtension(convertType: ScannerConvertType): String = when (convertType) {
            ScannerConvertType.PDF2WORD, ScannerConvertType.IMG2WORD -> "docx"
            ScannerConvertType.PDF2EXCEL, ScannerConvertType.IMG2EXCEL -> "xlsx"
            ScannerConvertType.PDF2PPTX, ScannerConvertType.IMG2PPTX -> "pptx"
            ScannerConvertType.PDF2IMAGE -> "zip"
            ScannerConvertType.PDF2LMAGE -> "jpg"
            ScannerConvertType.WORD2PDF, ScannerConvertType.EXCEL2PDF -> "pdf"
        }
    }

    /**
     * The uploaded urls, in source order. Its size is both the count done so far and the index of
     * the next file in sources.
     */
    private val uploadedUrls = mutableListOf<String>()
    /**
     * Counts queries across the whole task. query increments it before each one.
     */
    private var polls = 0

    /**
     * The flag is volatile, so a cancel written on one thread is seen by the checks made in
     * callbacks on other threads.
     */
    @Volatile
    private var cancelled = false

    fun start() {
        uploadNext()
    }

    fun cancel() {
        cancelled = true
    }

    /**
     * Every outcome passes through here, so a cancelled run never calls onFinished, whether it
     * ended in success or failure.
     */
    private fun finish(path: String?) {
        if (!cancelled) onFinished(path)
    }

    private fun uploadNext() {
        if (cancelled) return
        // With 2 sources, after two urls getOrNull(2) is null and the run moves on to submit. An
        // empty sources list goes straight to submit with an empty "urls" value.
        val file = sources.getOrNull(uploadedUrls.size)
        if (file == null) {
            submit()
            return
        }
        val mimeType = MimeTypeUtils.getMimeType(file.absolutePath)
        // The token is requested with the MD5 of the file's path, not of its contents, along with
        // its mime type and extension.
        ScannerRemoteApi.getUploadToken(Md5Utils.filePathMd5(file.absolutePath), mimeType, file.extension,
            object : ApiCallback<ScannerFileUploadToken> {
                override fun onSuccess(data: ScannerFileUploadToken) {
                    ScannerRemoteApi.uploadFile(file, mimeType, data, object : ApiCallback<String> {
                        override fun onSuccess(result: String) {
                            // The url kept is the one from the upload token. The string the upload
                            // returns is not read. A missing url ends the run even though the
                            // upload succeeded.
                            val url = data.url
                            if (url.isNullOrEmpty()) {
                                finish(null)
                            } else {
                                uploadedUrls.add(url)
                                uploadNext()
                            }
                        }

                        override fun onError(code: Int, message: String?) {
                            finish(null)
                        }
                    })
                }

                override fun onError(code: Int, message: String?) {
                    finish(null)
                }
            })
    }

    private fun submit() {
        if (cancelled) return
        // The type is sent as the enum constant's name, and the urls are joined in source order,
        // for example "u1,u2".
        val params = mapOf("type" to convertType.name, "urls" to uploadedUrls.joinToString(","))
        RemoteServices.scannerService.submitDocConvertTask(UserCenter.getToken(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DocConvertObserver(object : ApiCallback<ScannerDocConvertResult> {
                override fun onSuccess(data: ScannerDocConvertResult) {
                    val taskId = data.taskId
                    // An empty or null task id fails the run. The first query is made with no
                    // delay.
                    if (taskId.isNullOrEmpty()) finish(null) else query(taskId, 0L)
                }

                override fun onError(code: Int, message: String?) {
                    finish(null)
                }
            }))
    }

    private fun query(taskId: String, delayMs: Long) {
        if (cancelled) return
        // Because of the pre-increment, queries 1 to 90 run and the 91st attempt reports null
        // instead of querying.
        if (++polls > MAX_POLLS) {
            finish(null)
            return
        }
        // On an io thread, not the delay's timer thread: a timer firing at once (no delay) is
        // disposed late by its subscriber, which interrupts the timer thread and its call.
        RemoteServices.scannerService.queryDocConvertTask(mapOf("task_id" to taskId))
            .subscribeOn(Schedulers.io())
            .delaySubscription(delayMs, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DocConvertQueryObserver(object : ApiCallback<ScannerDocConvertQuery> {
                override fun onSuccess(data: ScannerDocConvertQuery) {
                    val resultUrl = data.resultUrl
                    when {
                        // A running task is asked again after POLL_INTERVAL_MS. A done task with a
                        // url is downloaded. Any other status, including done without a url, fails
                        // the run.
                        data.status == ScannerDocConvertQuery.STATUS_RUNNING -> query(taskId, POLL_INTERVAL_MS)
                        data.status == ScannerDocConvertQuery.STATUS_DONE && !resultUrl.isNullOrEmpty() -> download(resultUrl)
                        else -> finish(null)
                    }
                }

                override fun onError(code: Int, message: String?) {
                    finish(null)
                }
            }))
    }

    private fun download(url: String) {
        if (cancelled) return
        // The blocking OkHttp call runs inside fromCallable on an io thread. RxJava 2's
        // fromCallable may not return null, so an empty string stands for failure until the
        // subscriber maps it back.
        Observable.fromCallable {
            val request = Request.Builder().url(url).get().build()
            OkHttpClientFactory.getBaseClient().newCall(request).execute().use { response ->
                val body = response.body
                // A non-2xx answer or a missing body gives "", which becomes null in finish.
                if (!response.isSuccessful || body == null) return@fromCallable ""
                // The result of mkdirs is not checked. If the folder is still missing, opening the
                // stream throws, and the error path reports null.
                outputFile.parentFile?.mkdirs()
                outputFile.outputStream().use { body.byteStream().copyTo(it) }
                // The check uses outputFile's own extension. For example, out/doc.zip is unpacked
                // into out/, the archive is deleted, and "out" is the path reported.
                if (outputFile.extension == "zip") {
                    val pageDir = outputFile.parentFile ?: return@fromCallable ""
                    ZipFile(outputFile).extractAll(pageDir.absolutePath)
                    outputFile.delete()
                    return@fromCallable pageDir.absolutePath
                }
                outputFile.absolutePath
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path -> finish(path.ifEmpty { null }) }, { finish(null) })
    }
}
