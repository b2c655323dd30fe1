/*
 * Loads the user's order records and publishes them through LiveData, and a loading flag that both
 * callbacks clear keeps only one request in flight.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.elravia.scanner.module.remote.objects.ScannerOrderRecord
import com.elravia.scanner.module.remote.objects.ScannerOrderRecordResult

class OrderListViewModel : ViewModel() {

    private val result: MutableLiveData<List<ScannerOrderRecord>> = MutableLiveData()
    private var loading: Boolean = false

    fun loadOrderRecords() {
        if (loading) return
        loading = true
        ScannerRemoteApi.getOrderRecords(object : ApiCallback<ScannerOrderRecordResult> {
            override fun onSuccess(data: ScannerOrderRecordResult) {
                loading = false
                // Only the records list is published, and the rest of the result object is
                // dropped.
                result.value = data.records
            }
            override fun onError(code: Int, message: String?) {
                loading = false
                // On error, observers get null rather than an empty list, so they can tell a
                // failure apart from having no orders.
                result.value = null
            }
        })
    }

    fun getResult(): LiveData<List<ScannerOrderRecord>> {
        return result
    }
}
