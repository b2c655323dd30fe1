/*
 * Holds the state of the VIP charge screen: the product list loaded through VipRepository, a
 * repeating countdown, and lookups for cached coupons and the user's VIP info. Observers read
 * products and countdown through the LiveData getters. Values are set with postValue, so the
 * repository and timer callbacks may update them from any thread.
 */
package com.elravia.scanner.module.uservip.vmodel

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elravia.scanner.module.coupon.objects.ScannerCouponEntity
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import com.elravia.scanner.module.ucenter.objects.ScannerVIPProduct
import com.elravia.scanner.module.ucenter.objects.ScannerVIPProducts

import app.coupon.CouponStorage

import config.CountdownTime

import app.scanner.callback.ApiCallback

import app.vip.VipRepository

import app.scanner.ucenter.UserSessionManager

class ScannerVipChargeViewModel : ViewModel() {

    private val products = MutableLiveData<List<ScannerVIPProduct>?>()

    fun getProducts(): LiveData<List<ScannerVIPProduct>?> {
        return products
    }

    // 倒计时相关
    private val countdown = MutableLiveData<Long>()
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read once when the view model is created, so coupons cached later are not seen by
     * findCoupon.
     */
    private val coupons : List<ScannerCouponEntity>? = CouponStorage.getAvailableCoupons()

    /**
     * 根据 couponId 查找对应的优惠券
     * @param code 优惠券 ID
     * @return 找到的 ScannerCouponEntity，找不到返回 null
     */
    fun findCoupon(code: String?): ScannerCouponEntity? {
        if (code.isNullOrEmpty() || coupons.isNullOrEmpty()) return null
        // Compares the string form of couponId with code, so a numeric id 12 matches "12".
        return coupons.find { "${it.couponId}" == code }
    }

    fun loadProducts() {
        VipRepository.fetchVipProducts(object : ApiCallback<ScannerVIPProducts> {
            override fun onSuccess(data: ScannerVIPProducts) {
                products.postValue(data.productList)
            }

            override fun onError(code: Int, message: String?) {
                // Posts null only when nothing has loaded yet, so a failed reload keeps an earlier
                // list on screen.
                if (products.value == null) {
                    products.postValue(null)
                }
            }
        })
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun getCountdown(): LiveData<Long> {
        return countdown
    }

    // 获取会员信息
    fun getVipInfo(): ScannerUserVIPInfo? = UserSessionManager.getVipLiveData().value?.first

    private var intervalMillis = 1000L

    fun startCountdown(intervalMillis: Long = 1000L) {
        // Cancels any running timer first so two timers never post to countdown at once.
        countDownTimer?.cancel()
        this.intervalMillis = intervalMillis
        countDownTimer = object : CountDownTimer(CountdownTime.remainingMillis(), this.intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                countdown.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                // Restarts with a fresh remaining time from CountdownTime, so the countdown keeps
                // looping until onCleared cancels it.
                startCountdown(this@ScannerVipChargeViewModel.intervalMillis)
            }
        }
        countDownTimer?.start()
    }
}
