package com.elravia.scanner.home.helper

import android.os.Looper
import advertise.policy.AdvertiseManager
import app.scanner.ucenter.UserSessionManager
import app.storage2.SharedPrefsHelper
import com.elravia.scanner.config.ServerConfig
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import device.DeviceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServerRule

@RunWith(RobolectricTestRunner::class)
class AdHelperTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()

        /** Where AdvertiseManager.markShown keeps the interstitial's last request. */
        const val LAST_SHOWN_KEY = "sp_ad_key_interaction_new"
        const val DISLIKE_KEY = "sp_ad_dislike_interaction_new"
    }

    /**
     * The server's ad policy for the interstitial is fetched (the app asks for it when it starts)
     * and the server switch for interstitials is on; the slot has not been requested or disliked.
     */
    @Before
    fun adsOn() {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (AdvertiseManager.getPolicy("interaction_new") != null) return@repeat
            Thread.sleep(50)
        }
        assertTrue(AdvertiseManager.getPolicy("interaction_new")!!.isEnabled())
        SharedPrefsHelper.putBoolean(ServerConfig.ENABLE_ADVERTISE_INTERA_KEY, true)
        SharedPrefsHelper.removeKey(LAST_SHOWN_KEY)
        SharedPrefsHelper.removeKey(DISLIKE_KEY)
        DeviceStore.saveDeviceId("guest-device")
    }

    private fun setVip(vip: Boolean) {
        val callback = UserSessionManager.UserInfoCallback(null, null, "guest-device")
        if (vip) callback.onSuccess(ScannerUserVIPInfo(1, System.currentTimeMillis() + 3_600_000L))
        else callback.onError(1000, "no info")
    }

    /** Opens the app's tab page, whose cold start asks AdHelper for the interstitial. */
    private fun coldStart(): Boolean {
        Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return SharedPrefsHelper.getLong(LAST_SHOWN_KEY, 0L) > 0L
    }

    @Test
    fun aVipUserIsShownNoAdAndOthersGetTheCsjRequest() {
        setVip(true)
        assertEquals(false, coldStart())

        // A user without VIP: the slot's policy picks CSJ and the request goes out (the SDK
        // stand-in has no ad to give).
        setVip(false)
        assertEquals(true, coldStart())
    }

    @Test
    fun aSlotDislikedTodayIsNotRequestedAgainThatDay() {
        setVip(false)
        // What the CSJ dislike callback stores (AdDislikeStore.markDisliked).
        app.ads.AdDislikeStore.markDisliked("interaction_new")
        assertEquals(false, coldStart())

        SharedPrefsHelper.putLong(DISLIKE_KEY, System.currentTimeMillis() - 2 * 24 * 3_600_000L)
        assertEquals(true, coldStart())
    }
}
