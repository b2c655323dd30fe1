/*
 * Loads one full-screen video ad for a slot id and shows it once the SDK reports the video cached.
 * loadAd checks, in order, the arguments, the per-day dislike record and the SDK ad manager, then
 * builds an AdSlot and starts the load with an SDK callback. On a loaded ad it attaches a
 * CsjInteractionListener that forwards show, close and video-complete events to the same
 * AdLoadListener, tagged with this generator's provider name, and then reports success as a video
 * ad.
 */
package app.ads.csj

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.ScreenUtils
import com.elravia.scanner.advertise.provider.AdResponseType
import app.ads.AdDislikeStore
import app.ads.AdLoadListener
import app.logger.Logger

class CsjInteractionGenerator(private val provider: String? = null) {
        companion object {
            private const val TAG = "CsjInteractionGenerator"

        }

        /**
         * Each failure path calls onLoadFailed once and returns. Codes: 0 for bad arguments, no ad or
         * an exception, 1 for a slot dismissed today, 2 for no ad manager; SDK errors pass their
         * own code through.
         */
        fun loadAd(activity: Activity?, nameKey: String?, slotId: String?, listener: AdLoadListener? = null) {
            // nameKey is not checked here. It goes to the dislike store as given.
            if (activity == null || slotId.isNullOrEmpty()) {
                listener?.onLoadFailed(provider, 0, "Illegal Argument!")
                return
            }

            // Double negative: the load fails with code 1 when the store reports that the key was
            // disliked today.
            if (!AdDislikeStore.isNotDislikedToday(nameKey)) {
                listener?.onLoadFailed(provider, 1, "The user has clicked dislike in current day!")
                return
            }

            val adNative = CsjSdkManager.getAdManager()
            if (adNative == null) {
                listener?.onLoadFailed(provider, 2, "get csj TTManager error! null")
                return
            }

            // Any Throwable raised while building the slot or starting the load is reported as
            // code 0 with its message instead of propagating to the caller.
            try{
                // Screen width minus a 20dp margin on each side, converted back to dp
                val expressWidthDp = (AppUtils.getScreenWidth() - ScreenUtils.toPx(20f) * 2) / ScreenUtils.getDensity()

                // The same width is passed for both sides, so the requested express size is
                // square. For example, a 1080 px screen at density 3, with 60 px per margin, gives
                // (1080 − 120) / 3 = 320 dp by 320 dp.
                val slot: AdSlot = AdSlot.Builder()
                    .setCodeId(slotId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressWidthDp, expressWidthDp)
                    .setOrientation(2)
                    .build()
                // A new ad-native object is created from the activity on every call rather than
                // being kept.
                adNative.createAdNative(activity).loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener{
                    override fun onError(code: Int, msg: String?) {
                        Logger.error(TAG, "loadAdvertise[interaction] Error: $code, $msg")
                        listener?.onLoadFailed(provider, code, msg)
                    }

                    // The interaction listener is attached before success is reported, so it is
                    // already in place when the cached callback shows the ad.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                        if (ad == null) {
                            Logger.error(TAG, "loadAdvertise[interaction] Error: No advertise")
                            listener?.onLoadFailed(provider, 0, "No advertise return!")
                        } else {
                            val adType = resolveAdType(ad)
                            bindInteractionListener(ad, listener)
                            listener?.onLoadSuccess(provider, adType)
                        }
                    }

                    // This no-argument overload does nothing; showing happens only in the overload
                    // that receives the ad.
                    @Deprecated("Deprecated in Java")
                    override fun onFullScreenVideoCached() {}

                    // The ad is shown here rather than on load, so it plays only after its video
                    // is cached. It uses the activity captured when loadAd was called, and a null
                    // ad is ignored.
                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        ad?.showFullScreenVideoAd(activity)
                    }

                })
            } catch (e: Throwable) {
                listener?.onLoadFailed(provider, 0, "Cause Exception: ${e.message}")
            }
        }

        private fun bindInteractionListener(ad: TTFullScreenVideoAd?, listener: AdLoadListener?) {
            ad?.setFullScreenVideoAdInteractionListener(CsjInteractionListener(listener, this))
        }

        /**
         * loadAd passes only non-null ads, so from there the result is always AD_TYPE_VIDEO.
         */
        private fun resolveAdType(ad: TTFullScreenVideoAd?): AdResponseType {
            if(ad == null) {
                return AdResponseType.AD_TYPE_UNKNOWN
            }
            return AdResponseType.AD_TYPE_VIDEO
        }

        /**
         * Keeps the generator only to read its provider name on each event. Video-bar clicks and
         * skips are not forwarded.
         */
        internal class CsjInteractionListener(
            private val listener: AdLoadListener?,
            private val generator: CsjInteractionGenerator?
        ) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                listener?.onAdvertiseShown(generator?.provider)
            }

            override fun onAdVideoBarClick() {}

            override fun onAdClose() {
                listener?.onAdvertiseClosed(generator?.provider)
            }

            override fun onVideoComplete() {
                listener?.onVideoComplete(generator?.provider)
            }

            override fun onSkippedVideo() {}
        }
    }
