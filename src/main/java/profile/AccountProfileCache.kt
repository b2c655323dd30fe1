package profile

import app.storage2.CacheStorage
import com.dordenia.common.profile.objects.AccountProfile

/**
 * The account profiles kept per account id in CacheStorage, so a login survives a restart.
 */
object AccountProfileCache {

    fun cacheProfile(accountId: String?, profile: AccountProfile?) {
        if (accountId.isNullOrEmpty()) return
        CacheStorage.put(profileKey(accountId), profile)
    }

    fun getProfile(accountId: String?): AccountProfile? {
        if (accountId.isNullOrEmpty()) return null
        return CacheStorage[profileKey(accountId)] as? AccountProfile
    }

    fun removeProfile(accountId: String?) {
        cacheProfile(accountId, null)
    }

    private fun profileKey(accountId: String) = "common_account_profile_$accountId"
}
