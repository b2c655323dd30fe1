/*
 * Each public method builds its request body (a map, a form, JSON or multipart parts), runs the
 * call on the io scheduler and hands the answer to a typed observer that turns it into onSuccess
 * or onError. Checks on missing input call onError(-1, …) at once on the caller's thread, and no
 * request is sent. Baidu AI calls run in two steps: getAccessToken fetches the token from the
 * app's server, and only inside its onSuccess is the Baidu request built and subscribed.
 * checkLogin is placed after observeOn, so UserCenter sees an HTTP failure on the main thread
 * before the observer does. detectFace alone blocks and returns its result directly.
 */
package app.scanner.callback

import app.error.convert.HttpExceptionMapper
import app.net.gson.GsonHolder
import app.net.request.BaseObserver
import app.net.request.OkHttpClientFactory
import app.scanner.api.RemoteServices
import app.usercenter.UserCenter
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.dordenia.common.utils.Md5Utils
import com.elravia.scanner.module.remote.objects.ScannerVideoGuideResult
import com.elravia.scanner.module.remote.objects.ScannerAccessToken
import com.elravia.scanner.module.remote.objects.ScannerBaiOcrResult
import com.elravia.scanner.module.remote.objects.ScannerBaiTransResult
import com.elravia.scanner.module.remote.objects.ScannerCorrectResult
import com.elravia.scanner.module.remote.objects.ScannerFaceDetectResult
import com.elravia.scanner.module.remote.objects.ScannerFileUploadToken
import com.elravia.scanner.module.remote.objects.ScannerGardeRioResult
import com.elravia.scanner.module.remote.objects.ScannerGenWordResult
import com.elravia.scanner.module.remote.objects.ScannerImageRepairResult
import com.elravia.scanner.module.remote.objects.ScannerOrderRecordResult
import com.elravia.scanner.module.remote.objects.ScannerQAResult
import com.elravia.scanner.module.remote.objects.ScannerRecognizedCurrencyResult
import com.elravia.scanner.module.remote.objects.ScannerRecognizedLandmarkResult
import com.elravia.scanner.module.remote.objects.ScannerRecognizedResult
import com.elravia.scanner.module.remote.objects.ScannerRecognizedWineResult
import com.elravia.scanner.module.remote.objects.ScannerRemoveWaterMarkResult
import com.elravia.scanner.module.remote.objects.ScannerScanCountResult
import com.elravia.scanner.module.remote.objects.ScannerUploadFileResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import java.io.File

/**
 * The app's calls to its own server and to Baidu (RemoteServices), each answered through the
 * observer of its result type (app.scanner.callback), or RemoteObserver where none exists. Every
 * callback runs on the main thread; a null callback makes the request fire-and-forget. Calls made
 * for the logged-in account send its id and hand login failures to UserCenter first.
 */
object ScannerRemoteApi {

    // Baidu fanyi credentials of the app (http://api.fanyi.baidu.com), set per build like the other keys.
    private const val FANYI_APP_ID = "YOUR_BAIDU_FANYI_APP_ID"
    /**
     * Only hashed into the translate sign together with the app id, text and salt; the map sent to
     * the service does not carry it.
     */
    private const val FANYI_SECRET = "YOUR_BAIDU_FANYI_SECRET"

    /**
     * Media type of the JSON bodies built by repairImage, detectFace, generateWord and
     * countObjects.
     */
    private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

    /**
     * Sends the account token; loginRequired is true, so an HTTP failure goes to
     * UserCenter.handleLoginError before the callback's onError.
     */
    fun getOrderRecords(callback: ApiCallback<ScannerOrderRecordResult>?) {
        RemoteServices.scannerService.getOrderRecords(UserCenter.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RemoteObserver(callback, true))
    }

    /**
     * Sends no account token, and QAResultCallback takes the answer instead of RemoteObserver.
     */
    fun getQaList(callback: ApiCallback<ScannerQAResult>?) {
        RemoteServices.scannerService.getQa()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QAResultCallback(callback))
    }

    /**
     * No token and loginRequired false: a failure reaches only the callback, not UserCenter.
     */
    fun getVideoGuides(callback: ApiCallback<ScannerVideoGuideResult>?) {
        RemoteServices.scannerService.getVideoGuides()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RemoteObserver(callback, false))
    }

    /**
     * The Baidu AI token, handed out by the app's server.
     */
    fun getAccessToken(callback: ApiCallback<ScannerAccessToken>?) {
        // Every Baidu AI call in this object starts here; with loginRequired true, a failed token
        // fetch also goes to UserCenter, and the Baidu request is then never sent.
        RemoteServices.scannerService.getBaiduToken(UserCenter.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RemoteObserver(callback, true))
    }

    fun getUploadToken(md5: String?, mimeType: String?, extension: String?,
                       callback: ApiCallback<ScannerFileUploadToken>?) {
        // Any null or empty argument stops here; a callback of null hears nothing.
        if (md5.isNullOrEmpty() || mimeType.isNullOrEmpty() || extension.isNullOrEmpty()) {
            callback?.onError(-1, "params is error")
            return
        }
        // Keys are the server's field names; all three values are non-null after the check above.
        val map = mutableMapOf("content_md5" to md5, "content_type" to mimeType, "extension" to extension)
        // checkLogin lets UserCenter see an HTTP failure before FileUploadTokenObserver does,
        // without swallowing the error.
        RemoteServices.scannerService.getUploadToken(UserCenter.getToken(), map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .checkLogin()
            .subscribe(FileUploadTokenObserver(callback))
    }

    /**
     * Puts the file to the URL the upload token names; onSuccess gets the storage's answer text.
     */
    fun uploadFile(file: File, mimeType: String?, token: ScannerFileUploadToken, callback: ApiCallback<String>?) {
        val url = token.url
        // A token without a url, or a file that is gone, ends with -1 and no network call.
        if (url.isNullOrEmpty() || !file.exists()) {
            callback?.onError(-1, "params is error")
            return
        }
        // fromCallable defers the blocking execute() until subscription, so it runs on the io
        // thread chosen below.
        Observable.fromCallable {
            val request = Request.Builder()
                .url(url)
                .put(file.asRequestBody(mimeType?.toMediaTypeOrNull()))
                .build()
            // use closes the response on success and when the exception below is thrown.
            OkHttpClientFactory.getBaseClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // A non-2xx answer becomes an error built from the HTTP status and message, so
                    // StringObserver receives it as a failure rather than a value.
                    throw BaseHttpException(response.code, response.message, response.code, null)
                }
                // A missing body gives "", so the success value is never null.
                response.body?.string() ?: ""
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StringObserver(callback))
    }

    /**
     * url: where the image was uploaded (the upload token's url).
     */
    fun removeWatermark(url: String?, callback: ApiCallback<ScannerRemoveWaterMarkResult>?) {
        // Only null or empty is rejected; the url is not parsed here.
        if (url.isNullOrEmpty()) {
            callback?.onError(-1, "params is error")
            return
        }
        // The body is the single field "url".
        RemoteServices.scannerService.removeWatermark(UserCenter.getToken(), mapOf("url" to url))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .checkLogin()
            .subscribe(RemoveWaterMarkResultCallback(callback))
    }

    /**
     * Baidu OCR remove_handwriting (paper clean): the Baidu token from the app's server, then the
     * page image, base64 encoded, as the form field "image". onSuccess gets the cleaned image.
     */
    fun removeHandwriting(imageBase64: String, callback: ApiCallback<ScannerGardeRioResult>?) {
        // The token callback runs on the main thread, so the Baidu request below is built there
        // and moved to io by subscribeOn.
        getAccessToken(object : ApiCallback<ScannerAccessToken> {
            override fun onSuccess(data: ScannerAccessToken) {
                val token = data.token
                // A token answer without a token ends with -1 instead of sending a request Baidu
                // would reject.
                if (token.isNullOrEmpty()) {
                    callback?.onError(-1, "access token is empty")
                    return
                }
                // FormBody URL-encodes the base64 text, so its '+', '/' and '=' reach Baidu
                // intact.
                val body = FormBody.Builder().add("image", imageBase64).build()
                // No checkLogin here: a Baidu failure goes to the callback only and never to
                // UserCenter.
                RemoteServices.baiduService.removeHandwriting(token, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GardeRioResultCallback(callback))
            }

            // The token failure's code and message are passed on unchanged.
            override fun onError(code: Int, message: String?) {
                callback?.onError(code, message)
            }
        })
    }

    /**
     * base64: the photo to repair, base64 encoded.
     */
    fun repairImage(base64: String, callback: ApiCallback<ScannerImageRepairResult>?) {
        // Sent as the JSON object {"image": base64}.
        val body = GsonHolder.gson.toJson(mapOf("image" to base64)).toRequestBody(JSON)
        RemoteServices.scannerService.repairOldPhoto(UserCenter.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .checkLogin()
            .subscribe(ImageRepairObserver(callback))
    }

    /**
     * imagePath: the image file of the homework page, sent as the multipart part "image".
     */
    fun correctImage(imagePath: String, callback: ApiCallback<ScannerCorrectResult>?) {
        val file = File(imagePath)
        // Existence is checked on the caller's thread; the file is read later, when the request
        // body is written.
        if (!file.exists()) {
            callback?.onError(-1, "file not exists")
            return
        }
        val part = MultipartBody.Part.createFormData("image", file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull()))
        RemoteServices.scannerService.recognizeOralCalculation(UserCenter.getToken(), part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .checkLogin()
            .subscribe(CorrectResultCallback(callback))
    }

    /**
     * Blocking: call it off the main thread. Null when the token or image is missing or the request
     * fails.
     */
    fun detectFace(accessToken: String?, imageBase64: String?): ScannerFaceDetectResult? {
        // Missing input returns null at once, the same value as a failed request.
        if (accessToken.isNullOrEmpty() || imageBase64.isNullOrEmpty()) return null
        // max_face_num goes as the string "10" and face_field asks for age.
        val body = GsonHolder.gson.toJson(mapOf(
            "image" to imageBase64, "image_type" to "BASE64", "face_field" to "age",
            "max_face_num" to "10"
        )).toRequestBody(JSON)
        // execute() blocks the calling thread; runCatching turns any thrown exception, network
        // errors included, into null.
        return runCatching {
            val response = RemoteServices.baiduService.detectFace(accessToken, body).execute()
            // A non-2xx answer also gives null, so callers cannot tell it from a network failure.
            if (response.isSuccessful) response.body() else null
        }.getOrNull()
    }

    /**
     * Sends no account token, and failures do not reach UserCenter.
     */
    fun submitInvoice(orderNo: String?, title: String, taxNo: String, email: String,
                      callback: ApiCallback<JSONObject>?) {
        val map = mutableMapOf("title" to title, "tax_no" to taxNo, "email" to email)
        // order_no is only sent when given.
        orderNo?.let { map["order_no"] = it }
        // loginRequired false: errors go only to the callback.
        RemoteServices.scannerService.submitInvoice(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RemoteObserver(callback, false))
    }

    /**
     * The server writes the lines into a DOCX and answers with its download url.
     */
    fun generateWord(texts: List<String>, callback: ApiCallback<ScannerGenWordResult>?) {
        // Sent as {"texts": [...]}, keeping the order of the list.
        val body = GsonHolder.gson.toJson(mapOf("texts" to texts)).toRequestBody(JSON)
        RemoteServices.scannerService.convertToWord(UserCenter.getToken(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .checkLogin()
            .subscribe(GenWordObserver(callback))
    }

    /**
     * Baidu fanyi: sign = md5(appid + q + salt + secret). Baidu answers errors with HTTP 200 and an
     * error_code, which is reported through onError.
     */
    fun translateText(text: String, from: String?, to: String?, callback: ApiCallback<ScannerBaiTransResult>?) {
        // The salt is the current time in milliseconds, so two calls in the same millisecond sign
        // with the same salt.
        val salt = System.currentTimeMillis().toString()
        // from defaults to "auto" and to to "zh"; a null md5 result sends an empty sign.
        val map = mapOf(
            "q" to text, "from" to (from ?: "auto"), "to" to (to ?: "zh"),
            "appid" to FANYI_APP_ID, "salt" to salt,
            "sign" to (Md5Utils.md5Text(FANYI_APP_ID + text + salt + FANYI_SECRET) ?: "")
        )
        // No Baidu token: the translate service checks appid and sign instead.
        RemoteServices.baiduService.translateText(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ScannerBaiTransResult>() {
                override fun onNext(t: ScannerBaiTransResult) {
                    val errorCode = t.errorCode
                    // A null, empty or "52000" error code counts as success; "54001" calls
                    // onError(54001, errorMsg), and a code that is not a number gives -1.
                    if (!errorCode.isNullOrEmpty() && errorCode != "52000") {
                        callback?.onError(errorCode.toIntOrNull() ?: -1, t.errorMsg)
                    } else {
                        callback?.onSuccess(t)
                    }
                }

                // Transport and HTTP failures, as opposed to the error codes in a 200 answer.
                override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
                    callback?.onError(e.errorCode, e.errorMessage)
                }
            })
    }

    /**
     * Baidu general_basic OCR of a base64 image. languageType is Baidu's language_type (CHN_ENG,
     * ENG, JAP …); null leaves the service's default. The Baidu token is fetched from the app's
     * server first; a missing token is reported through onError.
     */
    fun recognizeText(imageBase64: String, languageType: String?, callback: ApiCallback<ScannerBaiOcrResult>?) {
        // Same two steps as removeHandwriting; only the form and the observer differ.
        getAccessToken(object : ApiCallback<ScannerAccessToken> {
            override fun onSuccess(data: ScannerAccessToken) {
                val token = data.token
                if (token.isNullOrEmpty()) {
                    callback?.onError(-1, "no access token")
                    return
                }
                val form = FormBody.Builder().add("image", imageBase64)
                // language_type is left out when empty, so Baidu uses its default rather than an
                // empty value.
                if (!languageType.isNullOrEmpty()) {
                    form.add("language_type", languageType)
                }
                RemoteServices.baiduService.recognizeText(token, form.build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BaiOcrResultCallback(callback))
            }

            override fun onError(code: Int, message: String?) {
                callback?.onError(code, message)
            }
        })
    }

    /**
     * Uploads a file to the app's server as the multipart parts "type" and "file".
     */
    fun uploadImage(file: File, type: String, callback: ApiCallback<ScannerUploadFileResult>?) {
        // Checked before any part is built; the file is read when the body is written.
        if (!file.exists()) {
            callback?.onError(-1, "file not exists")
            return
        }
        // "type" is a plain form field without a file name.
        val typePart = MultipartBody.Part.createFormData("type", type)
        val filePart = MultipartBody.Part.createFormData("file", file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull()))
        // The token goes first, then the two parts in the order the service method takes them.
        RemoteServices.scannerService.uploadFile(UserCenter.getToken(), typePart, filePart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .checkLogin()
            .subscribe(UploadFileObserver(callback))
    }

    /**
     * Counts the objects of one category in a base64 image (the server's ai-count).
     */
    fun countObjects(imageBase64: String, category: String?, callback: ApiCallback<ScannerScanCountResult>?) {
        // category is only added when given; the map is sent as a JSON object.
        val map = mutableMapOf("image" to imageBase64)
        category?.let { map["category"] = it }
        // The JSON body carries the base64 image and, when set, the category.
        RemoteServices.scannerService.getScanCount(UserCenter.getToken(), GsonHolder.gson.toJson(map).toRequestBody(JSON))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .checkLogin()
            .subscribe(ScanCountResultCallback(callback))
    }

    /** What Baidu's image classification is asked to name. */
    enum class RecognizeKind { GENERAL, DISH, INGREDIENT, ANIMAL, PLANT, LOGO }

    /**
     * Baidu image classification of a base64 image (form field "image"), with the Baidu token from
     * the app's server.
     */
    fun recognizeImage(kind: RecognizeKind, imageBase64: String, callback: ApiCallback<ScannerRecognizedResult>?) {
        // withBaiduToken runs the block only with a non-empty token; token failures reach
        // callback.onError.
        withBaiduToken(callback) { token ->
            val body = FormBody.Builder().add("image", imageBase64).build()
            val service = RemoteServices.baiduService
            // Each kind picks both the service method and the observer that reads its answer;
            // ANIMAL and PLANT share one observer class, DISH and INGREDIENT another.
            val (call, observer) = when (kind) {
                RecognizeKind.GENERAL -> service.recognizeGeneral(token, body) to RecognizedObserver(callback)
                RecognizeKind.DISH -> service.recognizeDish(token, body) to RecognizedResultCallback(callback)
                RecognizeKind.INGREDIENT -> service.recognizeIngredient(token, body) to RecognizedResultCallback(callback)
                RecognizeKind.ANIMAL -> service.recognizeAnimal(token, body) to RecognizedResultCallbackTwo(callback)
                RecognizeKind.PLANT -> service.recognizePlant(token, body) to RecognizedResultCallbackTwo(callback)
                RecognizeKind.LOGO -> service.recognizeLogo(token, body) to RecognizedResultCallbackThree(callback)
            }
            // The pair is built first and subscribed here, so all six kinds share one threading
            // chain.
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    fun recognizeWine(imageBase64: String, callback: ApiCallback<ScannerRecognizedWineResult>?) {
        // The wine answer goes through its own observer class.
        withBaiduToken(callback) { token ->
            RemoteServices.baiduService.recognizeWine(token, FormBody.Builder().add("image", imageBase64).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecognizedWineResultCallback(callback))
        }
    }

    fun recognizeLandmark(imageBase64: String, callback: ApiCallback<ScannerRecognizedLandmarkResult>?) {
        // loginRequired false: a Baidu failure reaches only the callback.
        withBaiduToken(callback) { token ->
            RemoteServices.baiduService.recognizeLandmark(token, FormBody.Builder().add("image", imageBase64).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RemoteObserver(callback, false))
        }
    }

    fun recognizeCurrency(imageBase64: String, callback: ApiCallback<ScannerRecognizedCurrencyResult>?) {
        // Same path as recognizeLandmark, with the currency service and result type.
        withBaiduToken(callback) { token ->
            RemoteServices.baiduService.recognizeCurrency(token, FormBody.Builder().add("image", imageBase64).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RemoteObserver(callback, false))
        }
    }

    /**
     * Takes ApiCallback<*> because only onError, which does not depend on the result type, is
     * called on it.
     */
    private fun withBaiduToken(callback: ApiCallback<*>?, request: (String) -> Unit) {
        getAccessToken(object : ApiCallback<ScannerAccessToken> {
            override fun onSuccess(data: ScannerAccessToken) {
                val token = data.token
                // An empty token ends with -1 and the request block is never run.
                if (token.isNullOrEmpty()) callback?.onError(-1, "no access token") else request(token)
            }

            override fun onError(code: Int, message: String?) {
                // The token fetch's code and message go to the caller unchanged.
                callback?.onError(code, message)
            }
        })
    }

    /**
     * A failed call made for the account hands its error to UserCenter first (an HTTP 401 logs
     * the account out), then goes on to the call's observer.
     */
    private fun <T : Any> Observable<T>.checkLogin(): Observable<T> = doOnError { e ->
        if (e is HttpException) {
            // Only retrofit's HttpException is converted and handed over; other errors, such as
            // IOException, skip UserCenter and go straight to the observer.
            UserCenter.handleLoginError(HttpExceptionMapper.convert(e), HttpExceptionType.EX_STD_HTTP_TYPE)
        }
    }

    /**
     * Hands results to the ApiCallback as they are; loginRequired decides whether UserCenter sees
     * HTTP failures first.
     */
    private class RemoteObserver<T : Any>(
        private val callback: ApiCallback<T>?,
        private val loginRequired: Boolean
    ) : BaseObserver<T>() {

        override fun onHttpError(e: BaseHttpException, type: HttpExceptionType) {
            // The account calls (order records, Baidu token) set this; public lookups such as
            // guides, invoices and Baidu results do not.
            if (loginRequired) {
                UserCenter.handleLoginError(e, type)
            }
            // Runs after UserCenter, whatever it did with the error.
            callback?.onError(e.errorCode, e.errorMessage)
        }

        override fun onNext(result: T) {
            // A null callback drops the result.
            callback?.onSuccess(result)
        }
    }
}
