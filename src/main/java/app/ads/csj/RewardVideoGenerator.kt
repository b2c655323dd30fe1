/*
 * Loads one reward video ad for a position ID through the ByteDance ad SDK and relays its
 * lifecycle to an AdLoadListener. loadAdvertise first runs guard checks, then requests the ad. On
 * load, it attaches an interaction listener and only then reports success. The ad is shown
 * automatically once its video is cached. The interaction listener records whether a valid reward
 * arrived and reports that result when the ad closes.
 */
package app.ads.csj

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.ScreenUtils
import com.elravia.scanner.advertise.provider.AdResponseType
import app.ads.AdDislikeStore
import app.ads.AdLoadListener
import app.logger.Logger

/**
 * provider is passed back unchanged as the first argument of every listener callback this class
 * makes.
 */
class RewardVideoGenerator(private val provider: String? = null) {

    private val TAG = "CsjRewardVideoGenerator"

    fun loadAdvertise(
        activity: Activity?,
        adNameKey: String?,
        adPositionId: String?,
        listener: AdLoadListener? = null
    ) {
        // The guards use fixed failure codes: 0 for bad arguments, 1 for a dislike today and 2 for
        // a missing SDK manager. SDK load errors keep the SDK's own code.
        if (activity == null || adPositionId.isNullOrEmpty()) {
            listener?.onLoadFailed(provider, 0, "Illegal Argument!")
            return
        }

        // adNameKey may be null here; what the store does with a null key is up to AdDislikeStore.
        if (!AdDislikeStore.isNotDislikedToday(adNameKey)) {
            listener?.onLoadFailed(provider, 1, "The user has clicked dislike in current day!")
            return
        }

        val ttAdManager = CsjSdkManager.getAdManager()
        if (ttAdManager == null) {
            listener?.onLoadFailed(provider, 2, "get csj TTManager error! null")
            return
        }

        // Any Throwable from computing the size or requesting the ad is reported as code 0 instead
        // of propagating. The width is screen width minus two 20-unit margins, divided by density,
        // and is used for both sides of a square. For example, a 1080 px screen at density 3 with
        // toPx(20f) = 60 gives (1080 - 120) / 3 = 320.
        try {
            // 广告宽度
            var adWidth: Float =
                (AppUtils.getScreenWidth() - 2 * ScreenUtils.toPx(20f)) / ScreenUtils.getDensity()
            // A new native loader is created from the given activity on every call.
            val ttAdNative = ttAdManager.createAdNative(activity)
            ttAdNative.loadRewardVideoAd(
                AdSlot.Builder()
                    .setCodeId(adPositionId) // 广告位ID
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(adWidth, adWidth) // 期望模板广告view的size,单位dp
                    .setOrientation(2) // 必填参数，期望视频的播放方向
                    .build(), object : TTAdNative.RewardVideoAdListener {
                    override fun onError(code: Int, message: String?) {
                        Logger.error(TAG, "loadAdvertise[interaction] Error: $code, $message")
                        listener?.onLoadFailed(provider, code, message)
                    }

                    // The interaction listener is bound before onLoadSuccess, so it is already
                    // attached when the caller hears of success.
                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                        if (ad == null) {
                            Logger.error(TAG, "loadAdvertise[interaction] Error: No advertise")
                            listener?.onLoadFailed(provider, 0, "No advertise return!")
                            return
                        }
                        val adResponseType = resolveAdType(ad)
                        bindRewardAdListener(ad, listener)
                        listener?.onLoadSuccess(provider, adResponseType)
                    }

                    /**
                     * 视频广告素材加载到内存后的回调，调用showRewardVideoAd弹出广告
                     */
                    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                        // Showing is triggered here rather than by the caller, using the activity
                        // captured by loadAdvertise.
                        ad?.showRewardVideoAd(activity)
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onRewardVideoCached() {
                    }
                })
        } catch (e: Throwable) {
            listener?.onLoadFailed(provider, 0, "Cause Exception: ${e.message}")
        }
    }

    /**
     * Each ad gets its own anonymous listener, so the rewarded flag is never shared between ads.
     */
    private fun bindRewardAdListener(rewardVideoAd: TTRewardVideoAd?, listener: AdLoadListener?) {
        rewardVideoAd ?: return
        //设置广告互动监听回调
        rewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            // 是否已奖励观众
            private var rewarded = false

            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                extra: Bundle?
            ) {
                // The flag is only ever set to true, so one valid arrival stays recorded even if a
                // later arrival is invalid.
                if (isRewardValid) {
                    rewarded = true
                }
                Logger.error(
                    TAG,
                    "reward onRewardArrived isRewardValid:$isRewardValid, rewardType:$rewardType"
                )
            }

            // The reward result is reported before the close event. It is false if no valid
            // onRewardArrived came first.
            override fun onAdClose() {
                Logger.error(TAG, "reward onAdClose  $rewarded")
                listener?.onRewardVerified(provider, rewarded)
                listener?.onAdvertiseClosed(provider)
            }

            override fun onAdShow() {
                Logger.error(TAG, "reward onAdShow")
                listener?.onAdvertiseShown(provider)
            }

            // Video errors are neither logged nor forwarded to the listener.
            override fun onVideoError() {
            }

            override fun onVideoComplete() {
                Logger.error(TAG, "reward onVideoComplete")
                listener?.onVideoComplete(provider)
            }

            override fun onAdVideoBarClick() {

            }

            // Rewards are tracked through onRewardArrived, so this deprecated callback does
            // nothing.
            @Deprecated("Deprecated in Java")
            override fun onRewardVerify(
                isRewardValid: Boolean,
                rewardType: Int,
                rewardName: String?,
                rewardAmount: Int,
                tradeId: String?
            ) {
            }

            // A skip is only logged; the reward outcome is still reported on close.
            override fun onSkippedVideo() {
                Logger.error(TAG, "reward onSkippedVideo")
            }
        })
    }

    /**
     * Callers here only pass a non-null ad, so the result is AD_TYPE_VIDEO in practice.
     */
    private fun resolveAdType(ad: TTRewardVideoAd?): AdResponseType {
        ad ?: return AdResponseType.AD_TYPE_UNKNOWN
        return AdResponseType.AD_TYPE_VIDEO
    }

}
