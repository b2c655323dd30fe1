package usercenter2

import com.dordenia.common.profile.objects.AccountProfile

/**
 * Told when the cached profile of the account changes: a phone change (update), a new avatar or
 * nickname (set), a WeChat bind (refresh) or unbind (reset).
 */
interface ProfileListener2 {
    fun onProfileUpdate(accountProfile: AccountProfile?) {}
    fun onProfileSet(accountProfile: AccountProfile?) {}
    fun onProfileRefresh(accountProfile: AccountProfile?) {}
    fun onProfileReset(accountProfile: AccountProfile?) {}
}
