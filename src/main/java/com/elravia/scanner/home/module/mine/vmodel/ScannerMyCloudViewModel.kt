/*
 * Loads cloud sync info one request at a time and publishes it through LiveData for a screen to
 * observe. A call made while a request is pending is dropped. Success posts the result and any
 * error posts null, so observers must treat null as a failed load.
 */
package com.elravia.scanner.home.module.mine.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravia.scanner.module.cloudsync.serv.CloudSyncService
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncInfoResult
import api.ResultCallback

class ScannerMyCloudViewModel : ViewModel() {

    private var loading = false
    private val cloudSyncInfo = MutableLiveData<CloudSyncInfoResult?>()

    fun getCloudSyncInfo(): LiveData<CloudSyncInfoResult?> {
        return cloudSyncInfo
    }


    fun loadCloudSyncInfo() {
        if (loading) {
            return
        }
        loading = true
        CloudSyncService.fetchSyncInfo(object : ResultCallback<CloudSyncInfoResult> {
            override fun onSuccess(data: CloudSyncInfoResult) {
                loading = false
                cloudSyncInfo.postValue(data)
            }

            override fun onError(code: Int, message: String?) {
                loading = false
                cloudSyncInfo.postValue(null)
            }

        })
    }
}
