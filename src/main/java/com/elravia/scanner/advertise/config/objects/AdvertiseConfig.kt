package com.elravia.scanner.advertise.config.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One ad slot: its key (AdSlotKeys), the minimum gap in milliseconds between two shows
 * (priority), the provider policies to pick from by probability, and the self-hosted ad.
 */
class AdvertiseConfig(
    @SerializedName("ad_key") var adKey: String? = null,
    @SerializedName("priority") var priority: Int? = null,
    @SerializedName("policies") var policies: List<AdvertisePolicy>? = null,
    @SerializedName("self_config") var selfConfig: AdvertiseSelf? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
