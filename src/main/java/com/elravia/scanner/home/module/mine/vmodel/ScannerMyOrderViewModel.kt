/*
 * Fetches order records and exposes them as nullable LiveData for the order list.
 */
package com.elravia.scanner.home.module.mine.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravia.scanner.module.remote.objects.ScannerOrderRecord
import com.elravia.scanner.module.remote.objects.ScannerOrderRecordResult
import api.ResultCallback
import api.ScannerApi

class ScannerMyOrderViewModel : ViewModel() {

    private var loading = false
    private val orders = MutableLiveData<List<ScannerOrderRecord>?>()

    fun getOrders(): LiveData<List<ScannerOrderRecord>?> {
        return orders
    }

    fun loadOrders() {
        // This guards against overlapping fetches, and both callbacks clear the flag so a later
        // call can retry.
        if (loading) {
            return
        }
        loading = true
        ScannerApi.fetchOrders(object : ResultCallback<ScannerOrderRecordResult> {

            override fun onSuccess(data: ScannerOrderRecordResult) {
                loading = false
                orders.postValue(data.records)
            }

            override fun onError(code: Int, message: String?) {
                loading = false
                // On error, observers receive null in place of any previously posted list.
                orders.postValue(null)
            }

        })
    }
}
