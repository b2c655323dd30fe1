/*
 * Keeps the user's profile and VIP state in two LiveData holders and keeps them current. VIP info
 * is first taken from a cache keyed by the token, or by the device id when there is no token.
 * refreshUserInfo then fetches fresh info, and UserInfoCallback publishes it and caches it again.
 * Login, logout, reset and profile events from UserCenter feed the same holders. init detaches
 * those listeners and registerLogoutListener attaches them, so registration must come after init
 * for the listeners to stay attached.
 */
package app.scanner.ucenter

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.imagepick.AccountManager
import app.scanner.callback.ApiCallback
import device.DeviceStore
import app.stat.EventTracker
import app.storage2.CacheStorage
import app.usercenter.UserCenter
import app.vip.VipRepository
import com.dordenia.common.http.token.objects.AccountToken
import com.dordenia.common.profile.objects.AccountProfile
import com.elravia.scanner.R
import com.elravia.scanner.module.ucenter.objects.ScannerDeviceIDInfo
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import kotlin.math.abs
import privacy.AgreementLinks
import sync.SyncController
import usercenter2.BindCallback
import usercenter2.ProfileListener2
import usercenter2.UserErrorListener
import usercenter2.UserLoginListener

object UserSessionManager {

    const val EXTRA_SHOW_RPU = "extra_show_rpu"

    const val LOGIN_SUCCESS_ACTION = "login_success"

    private var refreshing = false

    private val profileLiveData = MutableLiveData<AccountProfile>()

    /**
     * Filled from the cache when the object is first used, so isVip can answer before any network
     * reply. The second element is the from tag of the refresh, null here.
     */
    private val vipLiveData = MutableLiveData<Pair<ScannerUserVIPInfo?, String?>>(
        getVipInfo() to null
    )

    private fun getVipInfo(): ScannerUserVIPInfo? {
        val token = UserCenter.getToken()
        // The token wins over the device id: token "abc" gives the key "abc_vip_information". With
        // both empty, nothing is read.
        val vipKey = buildVipKey(if (token.isNullOrEmpty()) DeviceStore.deviceId() else token)
        if (vipKey.isNullOrEmpty()) {
            return null
        }
        return CacheStorage.get(vipKey) as ScannerUserVIPInfo?
    }

    fun saveVipInfo(sign: String?, info: ScannerUserVIPInfo?) {
        // A null or empty sign gives no key, so nothing is written.
        val vipKey = buildVipKey(sign)
        if (vipKey.isNullOrEmpty()) {
            return
        }
        CacheStorage.put(vipKey, info)
    }

    private fun buildVipKey(sign: String?): String? {
        if (sign.isNullOrEmpty()) {
            return null
        }
        return "${sign}_vip_information"
    }

    fun isVip(): Boolean {
        // Reads only the published value. After logout or reset clear it, this is false even
        // though the cached copy stays.
        return vipLiveData.value?.first?.isVip() ?: false
    }

    fun isVipActive(): Boolean {
        return vipLiveData.value?.first?.isVipActive() ?: false
    }

    fun getVipLiveData(): LiveData<Pair<ScannerUserVIPInfo?, String?>> {
        return vipLiveData
    }

    fun getProfileLiveData(): LiveData<AccountProfile> {
        return profileLiveData
    }

    fun refreshVipInfo() {
        // When logged in, the refresh runs from VipRefreshCallback after the profile update.
        // Otherwise a missing device id is fetched first, then a forced refresh runs.
        // An expired token is refreshed first, and this runs again once the refresh has answered.
        if (AccountManager.refreshExpiredToken { refreshVipInfo() }) return
        if (UserCenter.isLoggedIn()) {
            UserCenter.fetchProfile(
                VipRefreshCallback()
            )
        } else {
            if (DeviceStore.deviceId().isNullOrEmpty()) {
                VipRepository.fetchDeviceInfo(
                    DeviceInfoRetryCallback()
                )
            } else {
                refreshUserInfo(true)
            }
        }
    }

    fun init() {
        UserCenter.initConfig(
            "YOUR_WECHAT_APP_ID",
            "YOUR_DECRYPT_KEY"
        )
        UserCenter.setBindCallback(bindCallback)
        // Removing both listeners means they fire only after a later registerLogoutListener call.
        UserCenter.removeUserListener(userListener)
        UserCenter.removeProfileListener(profileListener)
    }

    fun registerLogoutListener() {
        UserCenter.addUserListener(userListener)
        // Profile changes (bind phone, nickname, avatar) reach the mine tab through the same
        // LiveData as login.
        UserCenter.addProfileListener(profileListener)
    }

    fun fetchDeviceInfo() {
        // Runs only when no device id is stored. On success, DeviceInfoFetchCallback forces a user
        // info refresh.
        if (DeviceStore.deviceId().isNullOrEmpty()) {
            VipRepository.fetchDeviceInfo(
                DeviceInfoFetchCallback()
            )
        }
    }

    fun refreshUserInfo(force: Boolean = false, from: String? = null) {
        // Drops the call while a request is in flight. Only UserInfoCallback clears refreshing.
        if (refreshing) {
            return
        }
        // An unforced call needs more than 6000 ms since the last request started. A request at 0
        // ms blocks an unforced call at 4000 ms but not one at 7000 ms.
        if (!force) {
            if (!isRefreshExpired()) {
                return
            }
        }
        refreshing = true
        lastRefreshTime = System.currentTimeMillis()
        // Token and device id are captured now and passed to the callback, so the reply is cached
        // under the identity that made the request.
        val token = UserCenter.getToken()
        val deviceId = DeviceStore.deviceId()
        VipRepository.fetchUserInfo(
            token,
            deviceId,
            UserInfoCallback(from, token, deviceId)
        )
    }

    //region ...
    private val bindCallback = object : BindCallback {
        override fun onPrivacyPolicyClick() {
            AgreementLinks.openPrivacyPolicy()
        }

        override fun onUserAgreementClick() {
            AgreementLinks.openUserAgreement()
        }

        override fun getLayoutId(): Int {
            return R.layout.dialog_dark_login_agreement
        }

        override fun getUserUrl(): String {
            return AgreementLinks.getUserUrl()
        }

        override fun getPrivacyUrl(): String {
            return AgreementLinks.getPrivacyUrl()
        }
    }

    private val userListener = object : UserLoginListener {
        override fun onUserLogin(
            accountProfile: AccountProfile,
            token: AccountToken,
            needBind: Bundle?
        ) {
            EventTracker.reportRegisterOnce(accountProfile.getUserId())
            profileStore.value = accountProfile
            // The from tag reaches observers as the pair's second element, so they can tell a
            // login result from other refreshes.
            refreshUserInfo(true, LOGIN_SUCCESS_ACTION)
            SyncController.startSync()
        }

        override fun onUserLogout() {
            EventTracker.trackEvent("mine_logout")
            profileStore.value = null
            // Only the holder is cleared. The cached VIP entry under the old key stays.
            vipStore.value = null
            SyncController.notifyDataChanged()
        }

        override fun onUserReset() {
            profileStore.value = null
            vipStore.value = null
            SyncController.notifyDataChanged()
        }
    }

    private val profileListener = object : ProfileListener2 {

        // All four profile events republish the profile, null included.
        override fun onProfileUpdate(accountProfile: AccountProfile?) {
            profileStore.value = accountProfile
        }

        override fun onProfileSet(accountProfile: AccountProfile?) {
            profileStore.value = accountProfile
        }

        override fun onProfileRefresh(accountProfile: AccountProfile?) {
            profileStore.value = accountProfile
        }

        override fun onProfileReset(accountProfile: AccountProfile?) {
            profileStore.value = accountProfile
        }
    }

    var lastRefreshTime = 0L

    /**
     * profileStore and vipStore are aliases for the same holders, used by the listeners and the
     * nested callbacks.
     */
    private val profileStore get() = profileLiveData

    private val vipStore get() = vipLiveData

    val currentVip get() = vipLiveData.value?.first

    /**
     * Because of abs, a clock set back by more than 6 s also counts as expired.
     */
    private fun isRefreshExpired() = abs(System.currentTimeMillis() - lastRefreshTime) > 6 * 1000

    //endregion

    class UserInfoCallback(
        private val from: String?,
        private val sign: String?,
        private val deviceId: String?
    ) : ApiCallback<ScannerUserVIPInfo> {

        override fun onSuccess(data: ScannerUserVIPInfo) {
            refreshing = false
            // Assigning value uses LiveData's setValue, which must run on the main thread.
            vipStore.value = data to from
            // Caches under the token if there was one at request time, otherwise under the device
            // id. This matches the key that getVipInfo derives.
            saveVipInfo(if (sign.isNullOrEmpty()) deviceId else sign, data)
        }

        override fun onError(code: Int, msg: String?) {
            // Every error clears refreshing so a later call can retry. Only codes 1000 and 1002
            // clear the VIP state; other codes keep the last value.
            refreshing = false
            if (code == 1000 || code == 1002) {
                vipStore.value = null
            }
        }
    }

    class VipRefreshCallback : UserErrorListener {

        override fun onProfileUpdated(accountProfile: AccountProfile) {
            // Publishes the fresh profile, then forces a VIP fetch. The fetch skips the 6 s limit
            // but not the in-flight check.
            profileStore.value = accountProfile
            refreshUserInfo(true)
        }
    }

    class DeviceInfoFetchCallback : ApiCallback<ScannerDeviceIDInfo> {

        override fun onSuccess(data: ScannerDeviceIDInfo) {
            refreshUserInfo(true)
        }
    }

    class DeviceInfoRetryCallback : ApiCallback<ScannerDeviceIDInfo> {
        /**
         * Acts the same as DeviceInfoFetchCallback; refreshVipInfo uses this one.
         */
        override fun onSuccess(data: ScannerDeviceIDInfo) {
            refreshUserInfo(true)
        }
    }
}
