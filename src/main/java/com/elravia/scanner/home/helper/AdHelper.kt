/*
 * Decides whether reward and interaction ads may appear, and requests them through
 * CsjInteractionAd on the activity at the top of ActivityStack. The two gating paths check the
 * network, VIP status and server switches in the same order, then the per-key state in
 * AdvertiseManager. A key is recorded with markShown only after its request succeeds.
 */
package com.elravia.scanner.home.helper

import androidx.fragment.app.FragmentActivity
import app.activity.ActivityStack
import app.ads.csj2.CsjInteractionAd
import app.env.CommonConfig
import app.scanner.ucenter.UserSessionManager
import advertise.placement.AdInsertListener
import advertise.policy.AdvertiseManager
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.NetworkUtils
import com.elravia.scanner.config.ServerConfig
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity

object AdHelper {
    /**
     * Requests the reward ad directly, without the network, VIP or server checks of
     * canShowRewardAd. It returns false when the top activity is not a FragmentActivity or when
     * the request fails.
     */
    fun showRewardAd(listener: AdInsertListener? = null): Boolean {
        val topActivity = ActivityStack.getTopActivity()
        if (topActivity is FragmentActivity) {
            val requester = CsjInteractionAd(topActivity)
            requester.setNameKey("reward")
            requester.setListener(listener)
            // The "reward" key is marked as shown only when requestAdvertise reports success, so a
            // failed request is not recorded.
            if (requester.requestAdvertise()) {
                AdvertiseManager.markShown("reward")
                return true
            }
        }
        return false
    }

    /**
     * Each check returns false at the first failure. A true result also needs a KiiBaseActivity at
     * the top of the stack.
     */
    fun canShowRewardAd(): Boolean {
        // 网络可用
        val isNetConnected = NetworkUtils.isNetworkConnected(CommonConfig.getAppContext())
        if (!isNetConnected) {
            return false
        }
        // 没有会员身份
        val hasVipUser = UserSessionManager.isVipActive()
        if (hasVipUser) {
            return false
        }
        // 开启了服务端配置
        val serverEnable = ServerConfig.isAdvertiseRewardEnabled()
        if (!serverEnable) {
            return false
        }
        if (!AdvertiseManager.isConfigExpired()) {
            return false
        }
        val canShow = AdvertiseManager.canShow("reward")
        val topActivity = ActivityStack.getTopActivity() ?: return false
        val isKiiBaseActivity = topActivity is KiiBaseActivity<*>
        val result = canShow && isKiiBaseActivity
        return result
    }

    /**
     * When codeStart is true (the default), the canShow result is ignored. For example,
     * codeStart=false with canShow=false returns false even when every other check passes.
     */
    fun showInteractionAd(
        codeStart: Boolean = true,
        listener: AdInsertListener? = null
    ): Boolean {
        // 网络可用
        val isNetConnected = NetworkUtils.isNetworkConnected(CommonConfig.getAppContext())
        if (!isNetConnected) {
            return false
        }
        // 没有会员身份
        val hasVipUser = UserSessionManager.isVipActive()
        if (hasVipUser) {
            return false
        }
        // 开启了服务端配置
        val serverEnable = ServerConfig.isAdvertiseInteraEnabled()
        if (!serverEnable) {
            return false
        }
        val canShow = AdvertiseManager.canShow("interaction_new")
        val topActivity = ActivityStack.getTopActivity() ?: return false
        // Ads never appear over ScannerVipChargeActivity, even when the other conditions hold.
        if ((codeStart || canShow) && topActivity is KiiBaseActivity<*> && topActivity !is ScannerVipChargeActivity) {
            // A missing policy counts as disabled, because null == true evaluates to false.
            if (AdvertiseManager.getPolicy("interaction_new")?.isEnabled() == true) {
                val requester = CsjInteractionAd(topActivity)
                requester.setNameKey("interaction_new")
                requester.setListener(listener)
                if (requester.requestAdvertise()) {
                    AdvertiseManager.markShown("interaction_new")
                    return true
                }
            }
        }
        return false
    }
}
