package com.elravia.scanner.advertise.config.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One provider chain of an ad slot: status 1 turns it on; the first, second and third provider
 * types are tried in turn; probability weighs it against the slot's other policies.
 */
class AdvertisePolicy(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("probability") var probability: Int = 0,
    @SerializedName("first") var first: String? = null,
    @SerializedName("second") var second: String? = null,
    @SerializedName("third") var third: String? = null
) : Serializable {

    fun isEnabled(): Boolean = status == 1

    fun firstProviderType(): String? = first

    fun secondProviderType(): String? = second

    fun thirdProviderType(): String? = third

    companion object {
        private const val serialVersionUID = 1L
    }
}
