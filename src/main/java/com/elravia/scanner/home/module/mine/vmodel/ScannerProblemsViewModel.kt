/*
 * Fetches Q&A content and publishes it as nullable LiveData, posting null on any error.
 */
package com.elravia.scanner.home.module.mine.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravia.scanner.module.remote.objects.ScannerQAResult
import api.ResultCallback
import api.ScannerApi

class ScannerProblemsViewModel : ViewModel() {

    private val qaResult = MutableLiveData<ScannerQAResult?>()

    fun getQaResult(): LiveData<ScannerQAResult?> {
        return qaResult
    }

    fun loadQaResult() {
        // There is no in-flight guard here, so each call starts a new request and the last
        // callback to arrive sets the value.
        ScannerApi.fetchQaResult(object : ResultCallback<ScannerQAResult> {

            override fun onSuccess(data: ScannerQAResult) {
                qaResult.postValue(data)
            }

            override fun onError(code: Int, message: String?) {
                qaResult.postValue(null)
            }

        })
    }
}
