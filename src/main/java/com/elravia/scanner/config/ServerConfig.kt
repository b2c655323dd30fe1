/*
 * Copies a server configuration JSON into shared preferences and reads it back through typed
 * getters that each carry a fallback value. applyConfig splits the payload into an "ads" section
 * and an "extra" section, writes each through its own apply method, and then passes the whole
 * object to ConfigUpdater. Writers and readers share state only through the preference keys
 * declared here, so a getter returns its fallback until a payload holding that field has been
 * applied. readSwitch turns the server's integer flags into booleans before they are stored.
 */
package com.elravia.scanner.config

import com.dordenia.common.utils.JsonUtils
import app.coupon.CouponStorage
import org.json.JSONObject
import app.storage2.SharedPrefsHelper

/**
 * Holds no mutable fields of its own; every value lives in SharedPrefsHelper, so it persists
 * across restarts and is shared by all callers.
 */
object ServerConfig {

    /** 广告轮播间距 */
    const val SP_PAGE_AD_CAROUSEL_DISTANCE_KEY = "sp_page_ad_carousel_distance_key"

    /** 功能开关 - 开屏广告 */
    const val ENABLE_ADVERTISE_SPLASH_KEY = "enable_advertise_splash_key"

    /** 功能开关 - 开屏广告2 */
    const val ENABLE_ADVERTISE_SPLASH_KEY2 = "enable_advertise_splash_key2"

    /** 功能开关 - 插屏广告 */
    const val ENABLE_ADVERTISE_INTERA_KEY = "enable_advertise_intera_key"

    /** 功能开关 - 激励广告 */
    const val ENABLE_ADVERTISE_REWARD_KEY = "enable_advertise_reward_key"

    /** 功能开关 - 自定义广告统计 */
    const val ENABLE_AD_SELF_STAT_KEY = "enable_ad_self_stat_key"

    /** 功能开关 - 从后台恢复后是否展示插屏广告 */
    const val ENABLE_AD_INTERA_RESUME_KEY = "enable_ad_intera_resume_key"

    /** 功能开关 - 启动后多久才能展示广告，单位：s */
    const val ENABLE_AD_SHOW_AFTER_START_KEY = "enable_ad_show_after_start_key"

    /** VIP - 好评开关 */
    const val EXTRA_VIP_RATING_ENABLE_KEY = "extra_vip_rating_enable_key"

    /** 提现种类 */
    const val EXTRA_WITH_DRAW_KINDS_KEY = "extra_with_draw_kinds_key"

    /** 金币兑换比率 */
    const val EXTRA_COIN_RATE_KEY = "extra_coin_rate_key"

    /** 联系我们 - 微信号 */
    const val EXTRA_CONTACT_WECHAT_NUMBER_KEY = "extra_contact_wechat_number_key"

    /** 联系我们 - 企业微信客服地址 */
    const val EXTRA_CONTACT_QYKF_URL_KEY = "extra_contact_qykf_url_key"

    /** 联系我们 - 服务时间 */
    const val EXTRA_CONTACT_SERVER_TIME_KEY = "extra_contact_server_time_key"

    /** 升级 - 升级检测间隔，单位 一天 */
    const val EXTRA_UPGRADE_CHECK_INTERVAL_KEY = "upgrade_check_interval_key"

    /** 分享 - 分享获取次数 */
    const val EXTRA_SHARE_TRAIL_COUNT_KEY = "extra_share_trail_count_key"

    /** 支付 - 支付宝渠道 */
    const val EXTRA_ALIPAY_CHANNEL_KEY = "extra_alipay_channel_key"

    /** 支付 - 微信渠道 */
    const val EXTRA_WEIPAY_CHANNEL_KEY = "extra_weipay_channel_key"

    /** 开关 - 是否允许图片上传 */
    const val EXTRA_IMAGE_UPLOAD_ENABLE_KEY = "extra_image_upload_enable_key"

    /** 开关 - 是否允许无登录支付 */
    const val EXTRA_PAY_WITHOUT_LOGIN_ENABLE_KEY = "extra_pay_without_login_enable_key"

    /** 开关 - 是否禁用首页工具排序 */
    const val EXTRA_DISABLE_HOME_TOOL_SORT_KEY = "extra_disable_home_tools_sort_key"

    /** 开关 - 开屏VIP开关 */
    const val EXTRA_SPLASH_VIP_START_KEY = "extra_splash_vip_start_key"

    /** 开关 - 开屏VIP开关2 */
    const val EXTRA_SPLASH_VIP_CHARGE_KEY = "extra_splash_vip_charge_key"

    /** 开关 - VIP商品按日价展示 */
    const val EXTRA_DAILY_PRICE_MODE_KEY = "extra_daily_price_mode_key"

    /** 开关 - 是否开启防沉迷功能 */
    const val EXTRA_CHECK_AGE_FUNC_ENABLE_KEY = "extra_check_age_func_enable_key"

    /**
     * The order is fixed: ads, then extra, then ConfigUpdater. A section that JsonUtils yields as
     * null makes its apply method return without writing anything.
     */
    fun applyConfig(json: JSONObject?) {
        applyAds(JsonUtils.getJsonObject(json, "ads"))
        applyExtra(JsonUtils.getJsonObject(json, "extra"))
        ConfigUpdater.update(json)
    }

    fun applyAds(json: JSONObject?) {
        if (json == null) return
        // runCatching swallows any exception. Keys written before the failing line keep their new
        // values and later ones are skipped, so one bad field can leave a partly updated set.
        runCatching {
            // The fallback of 10 matches the one getPageAdCarouselDistance uses when nothing is
            // stored.
            setPageAdCarouselDistance(JsonUtils.getInt(json, "page_ad_carousel_distance", 10))
            // With the default readSwitch, a missing key or any value other than 1 stores false.
            SharedPrefsHelper.putBoolean(ENABLE_ADVERTISE_SPLASH_KEY, readSwitch(json, "switch_screen"))
            SharedPrefsHelper.putBoolean(ENABLE_ADVERTISE_SPLASH_KEY2, readSwitch(json, "switch_screen_2"))
            SharedPrefsHelper.putBoolean(ENABLE_ADVERTISE_INTERA_KEY, readSwitch(json, "switch_new_chaping_ad"))
            SharedPrefsHelper.putBoolean(ENABLE_ADVERTISE_REWARD_KEY, readSwitch(json, "switch_reward_ad"))
            SharedPrefsHelper.putBoolean(ENABLE_AD_INTERA_RESUME_KEY, readSwitch(json, "switch_intera_sresume"))
            // Stored in seconds. getAdShowAfterStartMillis multiplies by 1000, so the fallback of
            // 7200 becomes 7,200,000 ms.
            SharedPrefsHelper.putInt(ENABLE_AD_SHOW_AFTER_START_KEY, JsonUtils.getInt(json, "show_ads_after_start", 7200))
        }
    }

    fun applyExtra(json: JSONObject?) {
        if (json == null) return
        runCatching {
            // Counted in days, as the key's doc says; 0 is written when the field is absent.
            SharedPrefsHelper.putInt(EXTRA_UPGRADE_CHECK_INTERVAL_KEY, JsonUtils.getInt(json, "hidden_upgrade_days", 0))

            // Becomes null when the array is missing. It is handed to saveCoupons either way.
            val couponJson = JsonUtils.getJsonArray(json, "coupons")?.toString()
            CouponStorage.saveCoupons(couponJson)

            // Written as JsonUtils returns it, so a missing field can replace an earlier stored
            // number.
            SharedPrefsHelper.putString(EXTRA_CONTACT_WECHAT_NUMBER_KEY, JsonUtils.getString(json, "contact_wechat_number"))
            SharedPrefsHelper.putString(EXTRA_CONTACT_QYKF_URL_KEY, JsonUtils.getString(json, "contact_qykf_url"))
            SharedPrefsHelper.putString(EXTRA_CONTACT_SERVER_TIME_KEY, JsonUtils.getString(json, "contact_server_time"))

            val withDrawKinds = JsonUtils.toIntArray(JsonUtils.getJsonArray(json, "withdraws"))
            // Only a non-empty list overwrites. A missing or empty array keeps the previously
            // stored withdraw kinds.
            if (withDrawKinds != null && withDrawKinds.isNotEmpty()) {
                SharedPrefsHelper.putIntArray(EXTRA_WITH_DRAW_KINDS_KEY, withDrawKinds)
            }
            SharedPrefsHelper.putInt(EXTRA_COIN_RATE_KEY, JsonUtils.getInt(json, "coin_rate", 100))

            // defValue true means only an explicit 0 disables this. A missing key (-1) or a value
            // of 2 both store true.
            SharedPrefsHelper.putBoolean(EXTRA_VIP_RATING_ENABLE_KEY, readSwitch(json, "vip_comment_switch", true))
            // Stored as a raw integer. isAlipayEnabled treats any nonzero channel as enabled, so
            // the fallback of 1 keeps it on.
            SharedPrefsHelper.putInt(EXTRA_ALIPAY_CHANNEL_KEY, JsonUtils.getInt(json, "switch_alipay", 1))
            SharedPrefsHelper.putInt(EXTRA_WEIPAY_CHANNEL_KEY, JsonUtils.getInt(json, "switch_wepay", 1))

            SharedPrefsHelper.putInt(EXTRA_SHARE_TRAIL_COUNT_KEY, JsonUtils.getInt(json, "share_trial_count", 10))
            SharedPrefsHelper.putBoolean(EXTRA_IMAGE_UPLOAD_ENABLE_KEY, readSwitch(json, "switch_upload_image", true))
            SharedPrefsHelper.putBoolean(EXTRA_PAY_WITHOUT_LOGIN_ENABLE_KEY,
                readSwitch(json, "switch_unlogin_pay", true))
            SharedPrefsHelper.putBoolean(EXTRA_DISABLE_HOME_TOOL_SORT_KEY, readSwitch(json, "switch_disable_home_tools_sort"))
            SharedPrefsHelper.putBoolean(EXTRA_CHECK_AGE_FUNC_ENABLE_KEY, readSwitch(json, "switch_enable_check_age_func", true))
            SharedPrefsHelper.putBoolean(EXTRA_DAILY_PRICE_MODE_KEY, readSwitch(json, "switch_daily_price"))
            // These two are kept as integers rather than being passed through readSwitch. Both
            // fall back to 1 when absent.
            SharedPrefsHelper.putInt(EXTRA_SPLASH_VIP_START_KEY, JsonUtils.getInt(json, "switch_splash_start_pay_1", 1))
            SharedPrefsHelper.putInt(EXTRA_SPLASH_VIP_CHARGE_KEY, JsonUtils.getInt(json, "switch_splash_start_pay_2", 1))
        }
    }

    /**
     * defValue == false: 仅值为 1 时为 true
     * defValue == true: 仅值为 0 时为 false（缺省时为 true）
     */
    fun readSwitch(json: JSONObject, key: String, defValue: Boolean = false): Boolean {
        // -1 marks a missing key; it is neither 0 nor 1, so it always resolves to defValue.
        // Examples: 1 gives true and 0 gives false in both modes, while 5 gives true when defValue
        // is true and false otherwise.
        val value = JsonUtils.getInt(json, key, -1)
        return if (defValue) {
            value != 0
        } else {
            value == 1
        }
    }

    /**
     * Fallback true, the same default readSwitch uses when writing this key.
     */
    fun isVipRatingEnabled() = SharedPrefsHelper.getBoolean(EXTRA_VIP_RATING_ENABLE_KEY, true)

    fun setPageAdCarouselDistance(distance: Int) = SharedPrefsHelper.putInt(SP_PAGE_AD_CAROUSEL_DISTANCE_KEY, distance)

    /**
     * Derived from the stored channel number, not from a separate boolean flag.
     */
    fun isAlipayEnabled() = getAlipayChannel() != 0

    fun isWeipayEnabled() = getWeipayChannel() != 0

    /**
     * Reads true until a payload sets switch_unlogin_pay to 0.
     */
    fun isPayWithoutLoginEnabled() = SharedPrefsHelper.getBoolean(EXTRA_PAY_WITHOUT_LOGIN_ENABLE_KEY, true)

    /**
     * Returns a built-in address when no URL has been stored.
     */
    fun getContactQykfUrl() = SharedPrefsHelper.getString(EXTRA_CONTACT_QYKF_URL_KEY, "https://kf.example/contact")

    /**
     * This flag and the other ad flags read false until an ads section has set them.
     */
    fun isAdInteraResumeEnabled() = SharedPrefsHelper.getBoolean(ENABLE_AD_INTERA_RESUME_KEY, false)

    fun isAdvertiseInteraEnabled() = SharedPrefsHelper.getBoolean(ENABLE_ADVERTISE_INTERA_KEY, false)

    fun isHomeToolsSortDisabled() = SharedPrefsHelper.getBoolean(EXTRA_DISABLE_HOME_TOOL_SORT_KEY, false)

    fun isImageUploadEnabled() = SharedPrefsHelper.getBoolean(EXTRA_IMAGE_UPLOAD_ENABLE_KEY, true)

    /**
     * Null until an extra section has been applied.
     */
    fun getContactWechatNumber() = SharedPrefsHelper.getString(EXTRA_CONTACT_WECHAT_NUMBER_KEY, null)

    fun isAdvertiseRewardEnabled() = SharedPrefsHelper.getBoolean(ENABLE_ADVERTISE_REWARD_KEY, false)

    /**
     * The interval that applyAds writes through setPageAdCarouselDistance.
     */
    fun getPageAdCarouselDistance() = SharedPrefsHelper.getInt(SP_PAGE_AD_CAROUSEL_DISTANCE_KEY, 10)

    /**
     * Off only after the server has explicitly sent 0.
     */
    fun isCheckAgeFuncEnabled() = SharedPrefsHelper.getBoolean(EXTRA_CHECK_AGE_FUNC_ENABLE_KEY, true)

    fun isAdvertiseSplashEnabled() = SharedPrefsHelper.getBoolean(ENABLE_ADVERTISE_SPLASH_KEY, false)

    fun isAdvertiseSplash2Enabled() = SharedPrefsHelper.getBoolean(ENABLE_ADVERTISE_SPLASH_KEY2, false)

    /**
     * 启动后多久才能展示广告，单位：ms
     */
    fun getAdShowAfterStartMillis() = SharedPrefsHelper.getInt(ENABLE_AD_SHOW_AFTER_START_KEY, 7200) * 1000L

    /**
     * Recomputed on each access, building a new List from the stored array. It is null when
     * getIntArray yields null.
     */
    val withDrawKinds: List<Int>?
        get() = SharedPrefsHelper.getIntArray(EXTRA_WITH_DRAW_KINDS_KEY)?.toList()

    /**
     * The fallback of 100 matches the value applyExtra writes when coin_rate is missing.
     */
    fun getCoinRate() = SharedPrefsHelper.getInt(EXTRA_COIN_RATE_KEY, 100)

    /**
     * 0 both before any payload and after a payload without hidden_upgrade_days.
     */
    fun getUpgradeCheckInterval() = SharedPrefsHelper.getInt(EXTRA_UPGRADE_CHECK_INTERVAL_KEY, 0)

    fun getShareTrailCount() = SharedPrefsHelper.getInt(EXTRA_SHARE_TRAIL_COUNT_KEY, 10)

    /**
     * Returns 2 before any extra section is applied. After one is applied without the field, it
     * returns the 1 that applyExtra wrote.
     */
    fun getSplashVipCharge() = SharedPrefsHelper.getInt(EXTRA_SPLASH_VIP_CHARGE_KEY, 2)

    fun getSplashVipStart() = SharedPrefsHelper.getInt(EXTRA_SPLASH_VIP_START_KEY, 1)

    /**
     * Falls back to true when the key is unset.
     */
    fun isAdSelfStatEnabled() = SharedPrefsHelper.getBoolean(ENABLE_AD_SELF_STAT_KEY, true)

    fun isDailyPriceMode() = SharedPrefsHelper.getBoolean(EXTRA_DAILY_PRICE_MODE_KEY, false)

    /**
     * Nonzero means enabled, as used by isAlipayEnabled. getWeipayChannel below follows the same
     * rule.
     */
    fun getAlipayChannel() = SharedPrefsHelper.getInt(EXTRA_ALIPAY_CHANNEL_KEY, 1)

    fun getWeipayChannel() = SharedPrefsHelper.getInt(EXTRA_WEIPAY_CHANNEL_KEY, 1)

    /**
     * Null until an extra section has been applied. applyExtra writes it alongside the other
     * contact fields.
     */
    fun getContactServerTime() = SharedPrefsHelper.getString(EXTRA_CONTACT_SERVER_TIME_KEY, null)

}
