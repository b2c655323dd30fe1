/*
 * Downloads files over a dedicated OkHttp and Retrofit stack and saves them into app storage
 * directories. Progress goes to the request's listener through a ProgressDelivery that holds the
 * main-looper Handler. download subscribes a BaseObserver on the IO scheduler. Its onStart posts
 * the start, onNext hands the ResponseBody to FileDownloader, and any error is posted as text. The
 * returned observer is the ResultCallback that callers use to cancel. The client, Retrofit and
 * service are built once, when the object is first used, so the base URL is read only at that
 * moment.
 */
package app.net.request

import android.os.Handler
import android.os.Looper
import app.download.DownloadRequest
import app.download.DownloadService
import app.download.FileDownloader
import app.download.ProgressDelivery
import app.download.ProgressInterceptor
import app.env.CommonConfig
import app.storage2.StorageDirs
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.storage.StorageDirType
import java.io.File
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import io.reactivex.schedulers.Schedulers

object DownloadManager2 {
    private const val TIMEOUT_SECONDS = 30L
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Application interceptors run in the order they are added: host redirect, then logging, then
     * ProgressInterceptor.
     */
    private val downloadClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(HostRedirectInterceptor())
        .addInterceptor(createLoggingInterceptor())
        .addInterceptor(ProgressInterceptor())
        .build()
    private val retrofit = Retrofit.Builder()
        .baseUrl(ApiConfig.getBaseUrl())
        .client(downloadClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
    private val downloadService = retrofit.create(DownloadService::class.java)

    @JvmStatic
    fun download(downloadRequest: DownloadRequest): ResultCallback {
        val progressDelivery = ProgressDelivery(mainHandler, downloadRequest.listener)
        // This may be null, and it is passed to saveResponseBody as it is.
        val file = getStorageDir(downloadRequest.storageDirType)

        val observer = object : BaseObserver<ResponseBody>() {
            override fun onStart() {
                progressDelivery.postStart()
            }

            override fun onNext(responseBody: ResponseBody) {
                // Without an explicit name the file is named after the URL
                val fileName =
                    downloadRequest.fileName ?: FileDownloader.fileNameFromUrl(downloadRequest.url)
                // Because of observeOn(Schedulers.io()), this runs on an IO thread, so writing the
                // file happens off the main thread.
                FileDownloader.saveResponseBody(responseBody, fileName, file, progressDelivery)
            }

            override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
                // Every error kind ends up here, and type is ignored, so the listener receives
                // only a message.
                progressDelivery.postError("download error: $e")
            }
        }
        downloadService.download(downloadRequest.url)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
        return observer
    }

    @JvmStatic
    @Deprecated(
        "This fun is not necessary, please use StorageManger.getAppStorageDirectory(type) replaced",
        ReplaceWith("DownloadManager.getDownloadDirectory", "StorageManger.getAppStorageDirectory")
    )
    fun getStorageDir(storageDirType: StorageDirType = StorageDirType.DOWNLOAD): File? {
        // Maps each StorageDirType to its StorageDirs location under the application context.
        return when (storageDirType) {
            StorageDirType.DOWNLOAD -> StorageDirs.downloadDir(CommonConfig.getAppContext())
            StorageDirType.UPDATE -> StorageDirs.updateDir(CommonConfig.getAppContext())
            StorageDirType.CACHE -> StorageDirs.cacheDir(CommonConfig.getAppContext())
            StorageDirType.VOICE -> StorageDirs.voiceDir(CommonConfig.getAppContext())
        }
    }

    /**
     * At HEADERS level the logger leaves the download body alone; outside debug builds nothing is
     * logged.
     */
    private fun createLoggingInterceptor(): Interceptor {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(
            if (CommonConfig.isDebug()) {
                HttpLoggingInterceptor.Level.HEADERS
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        )
        return logging
    }
}
