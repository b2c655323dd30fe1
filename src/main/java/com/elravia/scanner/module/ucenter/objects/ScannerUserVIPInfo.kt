package com.elravia.scanner.module.ucenter.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The VIP state the app's server returns for an account or a guest device (/api/user/info).
 * UserSessionManager keeps it in CacheStorage, so it is Serializable. vipType 0 means no
 * membership, 3 a permanent one; expireTime is the end of a dated membership in milliseconds.
 */
class ScannerUserVIPInfo(
    @SerializedName("vip_type") var vipType: Int = 0,
    @SerializedName("expire_time") var expireTime: Long = 0L
) : Serializable {

    /** The account holds (or held) a membership. */
    fun isValid(): Boolean = vipType > 0

    fun isForever(): Boolean = vipType == VIP_TYPE_FOREVER

    /** A dated membership whose end has passed; a permanent one never expires. */
    fun isExpired(): Boolean = isValid() && !isForever() && System.currentTimeMillis() >= expireTime

    fun isVip(): Boolean = isValid()

    /** A membership that is in force now. */
    fun isVipActive(): Boolean = isValid() && !isExpired()

    companion object {
        private const val serialVersionUID = 1L
        const val VIP_TYPE_FOREVER = 3
    }
}
