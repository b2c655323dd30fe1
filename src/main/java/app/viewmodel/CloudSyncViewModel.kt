/*
 * Fetches cloud sync info with at most one request in flight and publishes the outcome to
 * observers through LiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.scanner.callback.ApiCallback
import com.elravia.scanner.module.cloudsync.serv.CloudSyncService
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncInfoResult

class CloudSyncViewModel : ViewModel() {

    private val result: MutableLiveData<CloudSyncInfoResult> = MutableLiveData()
    /**
     * Set while a request is running, so further calls to loadCloudSyncInfo return early until
     * either callback clears it.
     */
    private var loading: Boolean = false

    fun loadCloudSyncInfo() {
        if (loading) return
        loading = true
        CloudSyncService.getCloudInfo(object : ApiCallback<CloudSyncInfoResult> {
            override fun onSuccess(data: CloudSyncInfoResult) {
                loading = false
                result.value = data
            }
            override fun onError(code: Int, message: String?) {
                loading = false
                // A failure publishes null, so observers of this non-null-typed LiveData must
                // still handle null.
                result.value = null
            }
        })
    }

    fun getResult(): LiveData<CloudSyncInfoResult> {
        return result
    }
}
