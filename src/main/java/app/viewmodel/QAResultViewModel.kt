/*
 * Fetches the QA list on demand and publishes the response, or null on failure, through LiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.elravia.scanner.module.remote.objects.ScannerQAResult

class QAResultViewModel : ViewModel() {

    private val result: MutableLiveData<ScannerQAResult> = MutableLiveData()

    fun getResult(): LiveData<ScannerQAResult> {
        return result
    }

    /**
     * There is no in-flight guard, so each call starts a new request and the response that arrives
     * last sets the value.
     */
    fun loadQAResult() {
        ScannerRemoteApi.getQaList(object : ApiCallback<ScannerQAResult> {
            override fun onSuccess(data: ScannerQAResult) {
                result.value = data
            }
            override fun onError(code: Int, message: String?) {
                result.value = null
            }
        })
    }
}
