package com.elravia.scanner.module.basetool.helpers

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.request.BaseObserver
import app.scanner.api.RemoteServices
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.dordenia.common.http.exception.BaseHttpException
import com.dordenia.common.http.exception.HttpExceptionType
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.remote.objects.ScannerAccessToken
import com.elravia.scanner.module.remote.objects.ScannerBaiOcrResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/**
 * Reads the text of one picture with Baidu's general OCR (the token comes from the app's server).
 * Each result is posted as (tag, text): the tag the caller gave, and the recognised lines joined by
 * line breaks, or null when nothing was read. A result that arrives after cancel() is dropped.
 */
class ScannerImageToTextHelper {

    private val resultData = MutableLiveData<Pair<Int, String?>>()

    /**
     * Counts the requests, so that cancel() and a newer request make older answers stale.
     */
    @Volatile
    private var requestSerial = 0

    fun result(): LiveData<Pair<Int, String?>> = resultData

    fun recognize(bitmap: Bitmap?, tag: Int) {
        val serial = ++requestSerial
        val imageBase64 = ScannerImgBitmapHelper.encodeBitmapToBase64(bitmap)
        if (imageBase64.isNullOrEmpty()) {
            post(serial, tag, null)
            return
        }
        ScannerRemoteApi.getAccessToken(object : ApiCallback<ScannerAccessToken> {
            override fun onSuccess(data: ScannerAccessToken) {
                val token = data.token
                if (token.isNullOrEmpty()) {
                    post(serial, tag, null)
                } else {
                    requestText(serial, tag, token, imageBase64)
                }
            }

            override fun onError(code: Int, message: String?) {
                post(serial, tag, null)
            }
        })
    }

    fun cancel() {
        requestSerial++
    }

    private fun requestText(serial: Int, tag: Int, token: String, imageBase64: String) {
        // general_basic takes a form body: image=<url-encoded base64>
        val body = ("image=" + URLEncoder.encode(imageBase64, "UTF-8"))
            .toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
        RemoteServices.baiduService.recognizeText(token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ScannerBaiOcrResult>() {
                override fun onNext(t: ScannerBaiOcrResult) {
                    val text = t.wordsResult?.mapNotNull { it.words }?.joinToString("\n")
                    post(serial, tag, text?.takeIf { it.isNotEmpty() })
                }

                override fun onHttpError(exception: BaseHttpException, type: HttpExceptionType) {
                    post(serial, tag, null)
                }
            })
    }

    private fun post(serial: Int, tag: Int, text: String?) {
        if (serial == requestSerial) {
            resultData.postValue(tag to text)
        }
    }
}
