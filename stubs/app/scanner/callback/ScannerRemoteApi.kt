/*
 * Stand-in for the app's remote API facade (app.scanner.callback.ScannerRemoteApi, not in the
 * tree). The network layer it sits on (Retrofit / OkHttp, app/scanner/api/RemoteServices.kt and
 * its result objects) is not in the build, so every call answers with an error; nothing is sent
 * and no result is made up. Members: the ones the paper-clean and
 * watermark-removal executors call.
 */
package app.scanner.callback

import com.elravia.scanner.module.remote.objects.ScannerFileUploadToken
import com.elravia.scanner.module.remote.objects.ScannerGardeRioResult2
import com.elravia.scanner.module.remote.objects.ScannerRemoveWaterMarkResult
import java.io.File

object ScannerRemoteApi {
    private const val NOT_AVAILABLE = -1

    /** Baidu AI remove_handwriting on a base64 page image. */
    fun removeHandwriting(imageBase64: String?, callback: ApiCallback<ScannerGardeRioResult2>?) {
        callback?.onError(NOT_AVAILABLE, "network not available")
    }

    /** Upload ticket of the app's server for a file given by md5, mime type and extension. */
    fun getUploadToken(md5: String?, mimeType: String?, ext: String?, callback: ApiCallback<ScannerFileUploadToken>?) {
        callback?.onError(NOT_AVAILABLE, "network not available")
    }

    /** Uploads [file] with an upload ticket; answers the file's address. */
    fun uploadFile(file: File?, mimeType: String?, token: ScannerFileUploadToken?, callback: ApiCallback<String>?) {
        callback?.onError(NOT_AVAILABLE, "network not available")
    }

    /** The app server's watermark removal of the uploaded image at [url]. */
    fun removeWatermark(url: String?, callback: ApiCallback<ScannerRemoveWaterMarkResult>?) {
        callback?.onError(NOT_AVAILABLE, "network not available")
    }
}
