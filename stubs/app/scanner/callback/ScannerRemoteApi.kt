/*
 * Stand-in for the app's remote API facade (app.scanner.callback.ScannerRemoteApi, not in the
 * tree). The network layer it sits on (Retrofit / OkHttp, app/scanner/api/RemoteServices.kt and
 * its result objects) is not in the build, so every call answers with an error; nothing is sent
 * and no result is made up. Members: the ones the translate, text-recognition and Word-export
 * helpers call.
 */
package app.scanner.callback

import com.elravia.scanner.module.remote.objects.ScannerBaiOcrResult
import com.elravia.scanner.module.remote.objects.ScannerBaiTransResult
import com.elravia.scanner.module.remote.objects.ScannerGenWordResult

object ScannerRemoteApi {
    private const val NOT_AVAILABLE = -1

    /** Baidu Fanyi (fanyi-api.baidu.com/api/trans/vip/translate) of [text] between two codes. */
    fun translateText(text: String?, from: String?, to: String?, callback: ApiCallback<ScannerBaiTransResult>?) {
        callback?.onError(NOT_AVAILABLE, "network not available")
    }

    /** The app server's /api/doc/str2docx: a Word file of [texts], answered as its address. */
    fun generateWord(texts: List<String>?, callback: ApiCallback<ScannerGenWordResult>?) {
        callback?.onError(NOT_AVAILABLE, "network not available")
    }

    /** Baidu AI general_basic text recognition of a base64 image in [languageType]. */
    fun recognizeText(imageBase64: String?, languageType: String?, callback: ApiCallback<ScannerBaiOcrResult>?) {
        callback?.onError(NOT_AVAILABLE, "network not available")
    }
}
