package com.elravia.scanner.module.ucenter.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer of /api/vip/plans. Its fields come with the VIP purchase screens that read them.
 */
class ScannerVIPProducts(
    @SerializedName("products") var productList: List<ScannerVIPProduct>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
