/*
 * Loads one banner express ad per name key into a caller's container and keeps it in a map until
 * it is replaced, disliked or destroyed. Arguments, today's dislike and the SDK manager are
 * checked before any request is made, and each failure goes to the listener with its own code. On
 * load, the previous ad under the key is destroyed, the new view replaces the container's children
 * and is rendered, and success is reported.
 */
package app.ads.csj

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ads.AdDislikeStore
import app.ads.AdLoadListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.elravia.scanner.advertise.provider.AdResponseType

/**
 * Loads a banner (express) ad into its container, one per name key; the user's "not interested"
 * is stored for the day (AdDislikeStore) and the banner removed.
 */
class CsjExpressGenerator(private val provider: String? = null) {
    /**
     * Holds one live ad per name key, and destroyAd is the only place an entry is removed.
     */
    private val ads = mutableMapOf<String, TTNativeExpressAd>()

    fun loadBannerAd(context: Context?, nameKey: String?, slotId: String?, container: ViewGroup?, bannerWidthDp: Float, listener: AdLoadListener?) {
        // Code 0 is used both here and for an empty result. Code 1 means a dislike today, and code
        // 2 means a missing SDK manager.
        if (context == null || nameKey.isNullOrEmpty() || slotId.isNullOrEmpty() || container == null) {
            listener?.onLoadFailed(provider, 0, "Illegal Argument!")
            return
        }
        if (!AdDislikeStore.isNotDislikedToday(nameKey)) {
            listener?.onLoadFailed(provider, 1, "The user has clicked dislike in current day!")
            return
        }
        val adManager = CsjSdkManager.getAdManager()
        if (adManager == null) {
            listener?.onLoadFailed(provider, 2, "get csj TTManager error! null")
            return
        }
        // Asks for a single ad at the given width in dp, with height 0.
        val slot = AdSlot.Builder().setCodeId(slotId).setAdCount(1)
            .setExpressViewAcceptedSize(bannerWidthDp, 0f).build()
        adManager.createAdNative(context).loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                listener?.onLoadFailed(provider, code, message)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                val ad = ads?.firstOrNull()
                if (ad == null) {
                    listener?.onLoadFailed(provider, 0, "No advertise return!")
                    return
                }
                // The old ad under this key is destroyed before the new one is stored, so a reload
                // leaves just one ad in the map.
                destroyAd(nameKey)
                this@CsjExpressGenerator.ads[nameKey] = ad
                // The dislike callback needs an Activity, so from any other context the banner
                // shows with no dislike handling.
                if (context is Activity) {
                    ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
                        override fun onShow() {}

                        // Any reason the user picks counts. The key is marked, so later loads fail
                        // with code 1 while isNotDislikedToday reports it.
                        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                            AdDislikeStore.markDisliked(nameKey)
                            container.removeAllViews()
                            destroyAd(nameKey)
                        }

                        override fun onCancel() {}
                    })
                }
                // Old views are cleared before the new view is added. Success is reported right
                // after render is called, with the type unknown.
                container.removeAllViews()
                container.addView(ad.expressAdView)
                ad.render()
                listener?.onLoadSuccess(provider, AdResponseType.AD_TYPE_UNKNOWN)
            }
        })
    }

    /**
     * Does nothing when no ad is stored under the key.
     */
    fun destroyAd(nameKey: String?) {
        ads.remove(nameKey)?.destroy()
    }
}
