/*
 * Declares Retrofit endpoint interfaces for two backends and exposes one lazily built instance of
 * each. ScannerService paths are relative, so they resolve against whatever base URL
 * ApiServices.createPrimaryService sets up. Its methods carry data as a form map, a raw
 * RequestBody or multipart parts. BaiduAiService methods other than postToUrl hardcode absolute
 * URLs, which Retrofit uses in place of the base URL, and most pass a token as the access_token
 * query parameter. Every method except detectFace returns ApiObservable, so callers subscribe to
 * it rather than execute it.
 */
package app.scanner.api

import app.net.request.ApiServices
import com.elravia.scanner.module.remote.objects.ScannerAccessToken
import com.elravia.scanner.module.remote.objects.ScannerBaiOcrResult
import com.elravia.scanner.module.remote.objects.ScannerBaiTransResult
import com.elravia.scanner.module.remote.objects.ScannerBannerResult
import com.elravia.scanner.module.remote.objects.ScannerCorrectResult
import com.elravia.scanner.module.remote.objects.ScannerDocConvertQuery
import com.elravia.scanner.module.remote.objects.ScannerDocConvertResult
import com.elravia.scanner.module.remote.objects.ScannerFaceDetectResult
import com.elravia.scanner.module.remote.objects.ScannerFileUploadToken
import com.elravia.scanner.module.remote.objects.ScannerGenWordResult
import com.elravia.scanner.module.remote.objects.ScannerImageRepairResult
import com.elravia.scanner.module.remote.objects.ScannerOrderRecordResult
import com.elravia.scanner.module.remote.objects.ScannerGardeRioResult
import com.elravia.scanner.module.remote.objects.ScannerQAResult
import com.elravia.scanner.module.remote.objects.ScannerRecognizedCurrencyResult
import com.elravia.scanner.module.remote.objects.ScannerRecognizedLandmarkResult
import com.elravia.scanner.module.remote.objects.ScannerRecognizedResult
import com.elravia.scanner.module.remote.objects.ScannerRecognizedWineResult
import com.elravia.scanner.module.remote.objects.ScannerRemoveWaterMarkResult
import com.elravia.scanner.module.remote.objects.ScannerScanCountResult
import com.elravia.scanner.module.remote.objects.ScannerSelfOcrResult
import com.elravia.scanner.module.remote.objects.ScannerUploadFileResult
import com.elravia.scanner.module.remote.objects.ScannerVideoGuideResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import auth.RequiresAccount as LoginRequired
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.Observable as ApiObservable

/**
 * Being a Kotlin object, it holds the two service properties in one shared instance, so every
 * caller reaches the same proxies.
 */
object RemoteServices {

    /**
     * Every method here is a POST. accountId appears on exactly the methods marked LoginRequired
     * and is appended to the URL as a query parameter. When accountId is null, Retrofit leaves the
     * parameter out entirely rather than sending an empty value.
     */
    interface ScannerService {

        /**
         * With FormUrlEncoded, each FieldMap entry is encoded into the body, so mapOf("a" to "1",
         * "b" to "2") is sent as a=1&b=2. accountId stays in the URL and is not part of the body.
         */
        @FormUrlEncoded
        @LoginRequired
        @POST("/api/upload/token")
        fun getUploadToken(@Query("accountId") accountId: String?, @FieldMap params: Map<String, String>): ApiObservable<ScannerFileUploadToken>

        @LoginRequired
        @POST("/api/baidu/token")
        fun getBaiduToken(@Query("accountId") accountId: String?): ApiObservable<ScannerAccessToken>

        /**
         * Multipart needs every body argument to be a Part. Both are MultipartBody.Part, so the
         * annotations carry no name and each part supplies its own form-data header. They are
         * written in parameter order, with type first.
         */
        @LoginRequired
        @POST("/api/upload/file")
        @Multipart
        fun uploadFile(@Query("accountId") accountId: String?, @Part type: MultipartBody.Part, @Part part: MultipartBody.Part): ApiObservable<ScannerUploadFileResult>

        /**
         * A RequestBody parameter is passed through without any converter, so the content type is
         * whatever media type the caller attached.
         */
        @LoginRequired
        @POST("/api/ocr")
        fun runOcr(@Query("accountId") accountId: String?, @Body body: RequestBody): ApiObservable<ScannerSelfOcrResult>

        /**
         * This method and the next two take no parameters. Retrofit still sends a POST, with an
         * empty body.
         */
        @POST("/api/qa")
        fun getQa(): ApiObservable<ScannerQAResult>

        @POST("/api/video-guides")
        fun getVideoGuides(): ApiObservable<ScannerVideoGuideResult>

        @POST("/api/operations/banners")
        fun getBanners(): ApiObservable<ScannerBannerResult>

        @LoginRequired
        @POST("/api/vip/order/records")
        fun getOrderRecords(@Query("accountId") accountId: String?): ApiObservable<ScannerOrderRecordResult>

        @LoginRequired
        @POST("/api/ai-count")
        fun getScanCount(@Query("accountId") accountId: String?, @Body body: RequestBody): ApiObservable<ScannerScanCountResult>

        /**
         * Carries no accountId query, so params is the only data this request sends.
         */
        @POST("/api/vip/order/invoice/submit")
        @FormUrlEncoded
        fun submitInvoice(@FieldMap params: Map<String, String>): ApiObservable<JSONObject>

        @LoginRequired
        @POST("/api/oral-calculation")
        @Multipart
        fun recognizeOralCalculation(@Query("accountId") accountId: String?, @Part part: MultipartBody.Part): ApiObservable<ScannerCorrectResult>

        /**
         * The body is sent as the caller built it, the same as in runOcr and convertToWord.
         */
        @POST("/api/old-photo-fix")
        @LoginRequired
        fun repairOldPhoto(@Query("accountId") accountId: String?, @Body body: RequestBody): ApiObservable<ScannerImageRepairResult>

        @POST("/api/doc/str2docx")
        @LoginRequired
        fun convertToWord(@Query("accountId") accountId: String?, @Body body: RequestBody): ApiObservable<ScannerGenWordResult>

        @POST("/api/image/watermark-remove")
        @LoginRequired
        @FormUrlEncoded
        fun removeWatermark(@Query("accountId") accountId: String?, @FieldMap params: Map<String, String>): ApiObservable<ScannerRemoveWaterMarkResult>

        @POST("/api/doc/convert/task/submit")
        @LoginRequired
        @FormUrlEncoded
        fun submitDocConvertTask(@Query("accountId") accountId: String?, @FieldMap params: Map<String, String>): ApiObservable<ScannerDocConvertResult>

        /**
         * Takes no accountId, unlike submitDocConvertTask, so the query is identified only by what
         * params holds.
         */
        @POST("/api/doc/convert/task/query")
        @FormUrlEncoded
        fun queryDocConvertTask(@FieldMap params: Map<String, String>): ApiObservable<ScannerDocConvertQuery>

    }

    /**
     * Built on first access and reused afterwards. Kotlin's default lazy is synchronized, so
     * threads that race on first use still share one instance.
     */
    val scannerService: ScannerService by lazy {
        ApiServices.createPrimaryService(ScannerService::class.java)
    }

    /**
     * Absolute URLs in the annotations below replace the host and path of the base URL this
     * service is created with. postToUrl instead takes its target at call time.
     */
    interface BaiduAiService {

        // Sends the body to the given absolute URL
        @POST
        fun postToUrl(@Url url: String, @QueryMap params: Map<String, String>, @Body body: RequestBody): ApiObservable<String>

        /**
         * The token goes into the URL as access_token and the body passes through unconverted.
         * Every image endpoint below follows this pattern and differs only in path and result
         * type.
         */
        @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic")
        fun recognizeText(@Query("access_token") token: String, @Body body: RequestBody): ApiObservable<ScannerBaiOcrResult>

        /**
         * Returns a Call instead of ApiObservable, so nothing is sent until the caller runs
         * execute() or enqueue(). A Call can run only once; clone() it to retry.
         */
        @POST("https://aip.baidubce.com/rest/2.0/face/v3/detect")
        fun detectFace(@Query("access_token") token: String, @Body body: RequestBody): Call<ScannerFaceDetectResult>

        /**
         * Dish, ingredient, general, animal, plant and logo recognition all share
         * ScannerRecognizedResult as their result type.
         */
        @POST("https://aip.baidubce.com/rest/2.0/image-classify/v2/dish")
        fun recognizeDish(@Query("access_token") token: String, @Body body: RequestBody): ApiObservable<ScannerRecognizedResult>

        @POST("https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient")
        fun recognizeIngredient(@Query("access_token") token: String, @Body body: RequestBody): ApiObservable<ScannerRecognizedResult>

        @POST("https://aip.baidubce.com/rest/2.0/image-classify/v1/landmark")
        fun recognizeLandmark(@Query("access_token") token: String, @Body body: RequestBody): ApiObservable<ScannerRecognizedLandmarkResult>

        @POST("https://aip.baidubce.com/rest/2.0/image-classify/v1/currency")
        fun recognizeCurrency(@Query("access_token") token: String, @Body body: RequestBody): ApiObservable<ScannerRecognizedCurrencyResult>

        @POST("https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general")
        fun recognizeGeneral(@Query("access_token") token: String, @Body body: RequestBody): ApiObservable<ScannerRecognizedResult>

        @POST("https://aip.baidubce.com/rest/2.0/image-classify/v1/animal")
        fun recognizeAnimal(@Query("access_token") token: String, @Body body: RequestBody): ApiObservable<ScannerRecognizedResult>

        @POST("https://aip.baidubce.com/rest/2.0/image-classify/v1/plant")
        fun recognizePlant(@Query("access_token") token: String, @Body body: RequestBody): ApiObservable<ScannerRecognizedResult>

        @POST("https://aip.baidubce.com/rest/2.0/image-classify/v2/logo")
        fun recognizeLogo(@Query("access_token") token: String, @Body body: RequestBody): ApiObservable<ScannerRecognizedResult>

        @POST("https://aip.baidubce.com/rest/2.0/image-classify/v1/redwine")
        fun recognizeWine(@Query("access_token") token: String, @Body body: RequestBody): ApiObservable<ScannerRecognizedWineResult>

        /**
         * Same token-plus-body shape as the recognizers, decoded into ScannerGardeRioResult.
         */
        @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/remove_handwriting")
        fun removeHandwriting(@Query("access_token") token: String, @Body body: RequestBody): ApiObservable<ScannerGardeRioResult>

        /**
         * Sends no access_token query. The form-encoded params are the only data in the request.
         */
        @POST("https://fanyi-api.baidu.com/api/trans/vip/translate")
        @FormUrlEncoded
        fun translateText(@FieldMap params: Map<String, String>): ApiObservable<ScannerBaiTransResult>

    }

    /**
     * Created once, lazily, like scannerService, but through createTertiaryService. The absolute
     * URLs in the annotations take precedence over the base URL that service sets.
     */
    val baiduService: BaiduAiService by lazy {
        ApiServices.createTertiaryService(BaiduAiService::class.java)
    }

}
