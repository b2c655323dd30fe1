package com.elravia.scanner.advertise.config.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The ad-slot policies the ad host returns (api/ads-location-policies). AdvertiseManager keeps it
 * in CacheStorage, so it (and what it holds) is Serializable.
 */
class AdvertiseResult(
    @SerializedName("configs") var configs: List<AdvertiseConfig>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
