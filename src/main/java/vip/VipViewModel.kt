/*
 * Holds the state of a VIP purchase screen: the product list loaded through VipRepository, a
 * repeating countdown, the current VIP info and a coupon lookup. Products and remaining time are
 * exposed as read-only LiveData, while the mutable holders stay private. The countdown restarts
 * itself each time it finishes and keeps going until onCleared cancels it.
 */
package vip

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coupon.CouponStorage
import app.scanner.callback.ApiCallback
import app.scanner.ucenter.UserSessionManager
import app.vip.VipRepository
import com.elravia.scanner.home.helper.CountdownSource
import com.elravia.scanner.module.coupon.objects.ScannerCouponEntity
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import com.elravia.scanner.module.ucenter.objects.ScannerVIPProduct
import com.elravia.scanner.module.ucenter.objects.ScannerVIPProducts

class VipViewModel : ViewModel() {

    private val vipProducts = MutableLiveData<List<ScannerVIPProduct>>()

    private val remainingTime = MutableLiveData<Long>()

    private var countDownTimer: CountDownTimer? = null

    /**
     * Read once when the ViewModel is created; coupons added to CouponStorage later are not seen
     * by findCoupon.
     */
    private val coupons: List<ScannerCouponEntity>? = CouponStorage.getAvailableCoupons()

    private var countDownInterval = 1000L

    override fun onCleared() {
        // Without cancelling, onFinish would keep restarting the timer and writing remainingTime
        // after the ViewModel is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun loadVipProducts() {
        VipRepository.fetchVipProducts(object : ApiCallback<ScannerVIPProducts> {
            override fun onError(code: Int, message: String?) {
                // Notify observers with null only if nothing was loaded before
                if (vipProducts.value == null) {
                    vipProducts.value = null
                }
            }

            override fun onSuccess(data: ScannerVIPProducts) {
                vipProducts.value = data.products
            }
        })
    }

    fun startCountdown(countDownInterval: Long = 1000L) {
        // Cancelling first keeps only one timer running when this is called again, including the
        // call made from onFinish.
        countDownTimer?.cancel()
        this.countDownInterval = countDownInterval
        // Fetched again on every start, so each restart uses the current total. Example: a total
        // of 5000 with interval 1000 posts values near 5000, 4000, 3000, 2000 and 1000, then
        // starts over.
        val totalTime = CountdownSource.getTotalMillis()

        val timer = object : CountDownTimer(totalTime, this@VipViewModel.countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime.value = millisUntilFinished
            }

            override fun onFinish() {
                // Start over with the last used interval
                startCountdown(this@VipViewModel.countDownInterval)
            }
        }

        countDownTimer = timer
        timer.start()
    }

    @Suppress("unused")
    fun getRemainingTime(): LiveData<Long> {
        return remainingTime
    }

    fun getVipUserInfo(): ScannerUserVIPInfo? {
        // Read from UserSessionManager on every call rather than kept in this ViewModel.
        return UserSessionManager.getCurrentVip()
    }

    @Suppress("unused")
    fun getVipProducts(): LiveData<List<ScannerVIPProduct>> {
        return vipProducts
    }

    fun findCoupon(productId: String?): ScannerCouponEntity? {
        if (productId == null || productId.isEmpty()) {
            return null
        }
        if (coupons == null || coupons.isEmpty()) {
            return null
        }

        // Compares each coupon id's string form with productId, so id 42 matches "42"; the first
        // match wins.
        return coupons.find { it.id.toString() == productId }
    }
}
