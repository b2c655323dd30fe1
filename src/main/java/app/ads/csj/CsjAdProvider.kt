/*
 * Routes ad requests for the "csj" provider to generator objects that are created on first use and
 * then reused. Banner loads go to the express generator. loadAd picks the interaction or the
 * reward generator by comparing the name key with two slot-key constants. Slot ids come from the
 * registry's primary id for the key. When a listener is given, a rejected request is reported
 * through onLoadFailed with code 0 for missing input or a missing generator and code 3 for a type
 * mismatch.
 */
package app.ads.csj

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ads.AdLoadListener
import app.ads.AdProvider
import advertise.placement.AdSlotKeys
import advertise.placement.AdSlotRegistry

class CsjAdProvider : AdProvider {
    /**
     * Stays null until the first request of its kind, then the same instance serves every later
     * request on this provider.
     */
    private var expressGenerator: CsjExpressGenerator? = null
    private var interactionGenerator: CsjInteractionGenerator? = null
    private var rewardGenerator: RewardVideoGenerator? = null

    override fun providerName(): String {
        return "csj"
    }

    override fun getSlotId(nameKey: String?): String? {
        return AdSlotRegistry.getPrimarySlotId(nameKey)
    }

    /**
     * Always 0, so the render-type guard in loadBannerAd never rejects and banners always reach
     * the express generator.
     */
    override fun getRenderType(nameKey: String?): Int {
        return 0
    }

    override fun loadBannerAd(context: Context?, nameKey: String?, container: ViewGroup?, bannerWidthDp: Float, listener: AdLoadListener?) {
        // An empty name key is rejected here as well as a null one, so no generator is created for
        // it.
        if (context == null || nameKey.isNullOrEmpty() || container == null) {
            listener?.onLoadFailed(providerName(), 0, "context is null or name key is empty")
            return
        }
        if (getRenderType(nameKey) != 0) {
            listener?.onLoadFailed(providerName(), 3, "Render type error")
            return
        }
        if (getRenderType(nameKey) == 0) {
            // The context is passed along but not used by the ensure method; the generator is
            // built only from the provider name.
            ensureExpressGenerator(context)
            val generator = expressGenerator
            if (generator == null) {
                listener?.onLoadFailed(providerName(), 0, "Render generator create failed")
                return
            }
            // The slot id is looked up per call and may be null; this method does not check it and
            // leaves that to the generator.
            generator.loadBannerAd(context, nameKey, getSlotId(nameKey), container, bannerWidthDp, listener)
        } else {
            listener?.onLoadFailed(providerName(), 3, "render type not match")
        }
    }

    override fun loadAd(activity: Activity?, nameKey: String?, listener: AdLoadListener?) {
        if (activity == null || nameKey.isNullOrEmpty()) {
            listener?.onLoadFailed(providerName(), 0, "context is null or name key is empty")
            return
        }
        // Only exact matches with the two slot-key constants are served; any other key fails with
        // code 3.
        if (isInteractionType(nameKey)) {
            ensureInteractionGenerator(activity)
            val generator = interactionGenerator
            if (generator == null) {
                listener?.onLoadFailed(providerName(), 0, "Render generator create failed")
                return
            }
            generator.loadAd(activity, nameKey, getSlotId(nameKey), listener)
        } else if (isRewardType(nameKey)) {
            ensureRewardGenerator(activity)
            val generator = rewardGenerator
            if (generator == null) {
                listener?.onLoadFailed(providerName(), 0, "Render generator create failed")
                return
            }
            generator.loadAdvertise(activity, nameKey, getSlotId(nameKey), listener)

        } else {
            listener?.onLoadFailed(providerName(), 3, "Render type error，非插屏广告")
            return
        }


    }

    /**
     * Only the express generator receives destroyAd. The interaction and reward generators are not
     * told.
     */
    override fun dismissAd(nameKey: String?) {
        expressGenerator?.destroyAd(nameKey)
    }

    /**
     * Synchronized on this provider, so two threads that arrive together on first use run the null
     * check and the creation as one step and create only one generator.
     */
    @Synchronized
    private fun ensureExpressGenerator(context: Context?) {
        if (expressGenerator == null) {
            expressGenerator = CsjExpressGenerator(providerName())
        }
    }

    @Synchronized
    private fun ensureInteractionGenerator(context: Context?) {
        if (interactionGenerator == null) {
            interactionGenerator = CsjInteractionGenerator(providerName())
        }
    }


    @Synchronized
    private fun ensureRewardGenerator(context: Context?) {
        if (rewardGenerator == null) {
            rewardGenerator = RewardVideoGenerator(providerName())
        }
    }

    private fun isInteractionType(nameKey: String?): Boolean {
        return nameKey == AdSlotKeys.INTERACTION_NEW
    }

    private fun isRewardType(nameKey: String?): Boolean {
        return nameKey == AdSlotKeys.REWARD
    }
}
