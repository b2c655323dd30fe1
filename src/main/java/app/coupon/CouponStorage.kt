/*
 * Keeps the coupon list in the cache store. saveCoupons parses a JSON array into entities and
 * caches it. Every lookup reads back through loadCoupons, so each one sees what the last
 * successful save stored. A null or empty input clears the cached entry.
 */
package app.coupon

import app.net.gson.GsonHolder
import app.scanner.ucenter.UserSessionManager
import app.storage2.CacheStorage
import com.elravia.scanner.module.coupon.objects.ScannerCouponEntity
import com.google.gson.reflect.TypeToken

/**
 * class describe：优惠券信息本地存储
 *
 */
object CouponStorage {

    const val MAX_COUPONS = 3
    const val STORAGE_KEY = "record_coupon_storage_key"

    fun saveCoupons(jsonStr: String?) {
        if (jsonStr.isNullOrEmpty()) {
            CacheStorage.put(STORAGE_KEY, null)
        } else {
            // A parse failure is swallowed here, so the list that was cached before stays in
            // place.
            runCatching {
                val listType = object : TypeToken<List<ScannerCouponEntity>>() {}.type
                val couponList =
                    GsonHolder.createGson().fromJson<List<ScannerCouponEntity>>(jsonStr, listType)
                CacheStorage.put(STORAGE_KEY, couponList)
            }
        }
    }

    fun loadCoupons(): List<ScannerCouponEntity>? {
        return runCatching {
            // as? gives null when the cached value is not a List, and runCatching turns any
            // exception into null.
            CacheStorage.get(STORAGE_KEY) as? List<ScannerCouponEntity>
        }.getOrNull()
    }

    /**
     * 获取“激活”状态的优惠券，如果没有激活的则返回null
     */
    fun findSelectedCoupon(): ScannerCouponEntity? {
        val coupons = loadCoupons()
        if (coupons.isNullOrEmpty()) {
            return null
        }

        return coupons.find { it.isSelected }
    }

    /**
     * 获取用户当前可用的优惠券：优先取激活的或默认的
     */
    fun findBestCoupon(): ScannerCouponEntity? {
        val coupons = loadCoupons()
        if (coupons.isNullOrEmpty()) {
            return null
        }

        // Takes the first coupon in list order that is selected or default. For example, [plain,
        // default, selected] yields the default one, and [plain, plain] falls back to the second.
        return coupons.find { it.isSelected || it.isDefault } ?: run {
            //  如果没有选中或默认的则取最后一张
            coupons.lastOrNull()
        }
    }

    /**
     * 获取所有可用的优惠券
     * 注意：如果用户是会员则不会再返回激活的优惠券
     */
    fun getAvailableCoupons(): List<ScannerCouponEntity>? {
        val coupons = loadCoupons()
        if (coupons.isNullOrEmpty()) {
            return null
        }

        // 会员时过滤掉激活的优惠券
        if (UserSessionManager.isVip()) {
            // For a VIP this can be an empty list rather than null when every coupon is selected.
            return coupons.filter { !it.isSelected }
        }
        return coupons
    }
}
