package com.elravia.scanner.module.basetool.helpers

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ext.runOnBackground
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.remote.objects.ScannerBaiOcrResult

/**
 * 图片转文字：识别一张图，结果以 (tag, 文字) 发出。The tag is the caller's and comes back unchanged,
 * so several requests can be told apart. The text is null when there was no image or nothing was
 * recognised; the recognised lines are joined by line breaks.
 */
class ScannerImageToTextHelper {

    private val scanResultData = MutableLiveData<Pair<Int, String?>>()

    fun getScanResultData(): LiveData<Pair<Int, String?>> = scanResultData

    fun scanToText(bitmap: Bitmap?, tag: Int) {
        if (bitmap == null) {
            scanResultData.postValue(Pair(tag, null))
            return
        }
        runOnBackground {
            val imageBase64 = ScannerImgBitmapHelper.encodeBitmapToBase64(bitmap)
            if (imageBase64.isNullOrEmpty()) {
                scanResultData.postValue(Pair(tag, null))
            } else {
                ScannerRemoteApi.recognizeText(imageBase64, null, object : ApiCallback<ScannerBaiOcrResult> {
                    override fun onSuccess(data: ScannerBaiOcrResult) {
                        val text = data.wordsResult?.mapNotNull { it.words }?.joinToString("\n")
                        scanResultData.postValue(Pair(tag, text?.takeIf { it.isNotEmpty() }))
                    }

                    override fun onError(code: Int, message: String?) {
                        scanResultData.postValue(Pair(tag, null))
                    }
                })
            }
        }
    }
}
