/*
 * Keeps, for each ad position, the time the user last disliked an ad, stored in shared preferences
 * under DISLIKE_KEY_PREFIX plus the position key. markDisliked writes that timestamp and
 * isNotDislikedToday checks it against the current day.
 */
package app.ads

import app.ads.csj.CsjAdProvider
import app.storage2.SharedPrefsHelper
import app.util.DateUtils

object AdDislikeStore {
    const val DISLIKE_KEY_PREFIX = "sp_ad_dislike_"

    const val PROVIDER_NULL = "nul"

    const val PROVIDER_CSJ = "csj"

    /**
     * Only "csj" yields a provider; "nul", null and any other string all return null.
     */
    fun providerFor(providerType: String?): AdProvider? =
        if (providerType == PROVIDER_CSJ)
            CsjAdProvider()
        else if (providerType == PROVIDER_NULL) null
        else null

    // 今天没有点过"不喜欢"时返回 true
    fun isNotDislikedToday(adPositionNameKey: String?): Boolean{
        // A null or empty key returns false, the same answer as for a position disliked today.
        if (adPositionNameKey.isNullOrEmpty()) return false
        // A position never marked reads the default 0.
        val lastDislikeTime = SharedPrefsHelper.getLong(DISLIKE_KEY_PREFIX + adPositionNameKey, 0)
        return !DateUtils.isSameDayMillis(lastDislikeTime, System.currentTimeMillis())
    }

    fun markDisliked(adPositionNameKey: String?){
        if (adPositionNameKey.isNullOrEmpty()) return
        SharedPrefsHelper.putLong(DISLIKE_KEY_PREFIX + adPositionNameKey, System.currentTimeMillis())
    }
}
