package com.elravia.scanner.module.ucenter.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One VIP plan of /api/vip/plans as the charge screen shows it: productId is the plan id an order
 * is created for; productType 3 is the permanent plan; price and originalPrice are in yuan;
 * dailyPrice is the server's per-day price text, periodUnit the unit the price is for.
 */
class ScannerVIPProduct(
    @SerializedName("plan_id") var productId: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("type") var productType: Int = 0,
    @SerializedName("price") var price: Float = 0f,
    @SerializedName("origin_price") var originalPrice: Float = 0f,
    @SerializedName("daily_price") var dailyPrice: String? = null,
    @SerializedName("period_unit") var periodUnit: String? = null,
    @SerializedName("recommend") var isRecommended: Boolean = false
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
