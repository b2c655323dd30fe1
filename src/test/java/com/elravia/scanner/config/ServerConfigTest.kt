/*
 * Feeds one JSON config to ServerConfig.applyConfig and checks that each getter returns the value
 * derived from it. One switch is set per getter, and a coupons list lands in CouponStorage.
 */
package com.elravia.scanner.config

import app.coupon.CouponStorage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerConfigTest {

    @Test
    fun appliedSwitchesAreWhatTheGettersRead() {
        // The "ads" section holds the ad switches and the start delay. The "extra" section holds
        // the payment and age switches, the share trial count and the coupon list.
        ServerConfig.applyConfig(JSONObject("""
            {"ads": {"switch_screen": 1, "switch_screen_2": 0, "switch_reward_ad": 1,
                     "show_ads_after_start": 60},
             "extra": {"share_trial_count": 3, "switch_alipay": 0, "switch_splash_start_pay_1": 0,
                       "switch_enable_check_age_func": 0,
                       "coupons": [{"coupon_id": 7, "name": "red packet", "amount": "5",
                                    "final_price": "23", "is_selected": true}]}}
        """.trimIndent()))

        assertTrue(ServerConfig.isAdvertiseSplashEnabled())
        assertFalse(ServerConfig.isAdvertiseSplash2Enabled())
        assertTrue(ServerConfig.isAdvertiseRewardEnabled())
        // show_ads_after_start is given in seconds: 60 becomes 60,000 ms.
        assertEquals(60_000L, ServerConfig.getAdShowAfterStartMillis())
        assertEquals(3, ServerConfig.getShareTrailCount())
        assertFalse(ServerConfig.isAlipayEnabled())
        // Only the Alipay switch is given here, and it is off. The WeChat Pay getter still reads
        // true.
        assertTrue(ServerConfig.isWeipayEnabled())
        // switch_splash_start_pay_1 is 0, so getSplashVipStart returns 0.
        assertEquals(0, ServerConfig.getSplashVipStart())
        assertFalse(ServerConfig.isCheckAgeFuncEnabled())
        // The coupon marked is_selected, with coupon_id 7, is the one findSelectedCoupon returns.
        assertEquals(7, CouponStorage.findSelectedCoupon()?.couponId)
    }
}
