/*
 * Base class for one ad slot. requestAdvertise checks the network, the per-day dislike record and
 * an in-flight flag. It then asks an AdSourceChain, built on first use, for its current provider
 * and starts a load with this object as the callback. The provider's callbacks report events
 * through AdEventReporter, clear the in-flight flag on load success or failure, and forward to the
 * optional AdInsertListener. Subclasses supply the slot name and slot id, and cancel or any new
 * request dismisses the previously active provider.
 */
package advertise.placement

import android.app.Activity
import app.ads.AdDislikeStore
import app.ads.AdLoadListener
import app.ads.AdProvider
import app.ads.policy.AdPolicyFactory
import app.ads.policy.AdSourceChain
import app.logger.Logger
import app.stat.EventTracker
import com.dordenia.common.utils.NetworkUtils
import com.elravia.scanner.advertise.provider.AdResponseType
import com.elravia.scanner.config.ServerConfig

abstract class AbstractInsertAdvertise constructor(private val activity: Activity)
    : AdLoadListener {

    protected val tag: String = "AdvertiseInsertProc"

    /**
     * Every callback reaches the listener through ?., so events that arrive while no listener is
     * set are dropped.
     */
    private var listener: AdInsertListener? = null

    private var loader: AdSourceChain? = null
    private var activeProvider: AdProvider? = null
    /**
     * Set just before a load starts and cleared only by onLoadFailed or onLoadSuccess; while it is
     * true, requestAdvertise returns false.
     */
    private var requesting: Boolean = false

    override fun onLoadFailed(providerName: String?, errorCode: Int, errorMsg: String?) {
        Logger.error(tag, "loadAdvertiseFailed [${getAdSlotName()}] code=${errorCode}, msg=${errorMsg}")
        AdEventReporter.trackLoadFailed(getProviderTag(), providerName)
        // Cleared before the listener is notified, so a retry made from inside onAdLoadFailed is
        // not rejected as still in flight.
        requesting = false
        listener?.onAdLoadFailed()
    }

    override fun onLoadSuccess(providerName: String?, type: AdResponseType) {
        Logger.error(tag, "loadAdvertiseSuccess [${getAdSlotName()}], type=${type}")
        AdEventReporter.trackLoadSuccess(getProviderTag(), providerName)
        requesting = false
        listener?.onAdLoaded()
    }

    override fun onAdvertiseShown(providerName: String?) {
        AdEventReporter.trackShown(getProviderTag(), providerName)
        // Extra self-reported events are logged only for the INTERACTION_NEW and REWARD slots, and
        // only while the server flag is on.
        if (ServerConfig.isAdSelfStatEnabled()) {
            val slotName = getAdSlotName()
            if (slotName == AdSlotKeys.INTERACTION_NEW) {
                EventTracker.logEvent("ads_cp_show")
            } else if (slotName == AdSlotKeys.REWARD) {
                EventTracker.logEvent("ads_jl_show")
            }
        }
        listener?.onAdShown()
    }

    override fun onAdvertiseClosed(providerName: String?) {
        listener?.onAdClosed()
    }

    override fun onAdvertiseClicked(providerName: String?) {
        AdEventReporter.trackClicked(getProviderTag(), providerName)
        if (ServerConfig.isAdSelfStatEnabled()) {
            if (getAdSlotName() == AdSlotKeys.INTERACTION_NEW) {
                EventTracker.logEvent("ads_cp_click")
            } else if (getAdSlotName() == AdSlotKeys.REWARD) {
                EventTracker.logEvent("ads_jl_click")
            }
        }
        listener?.onAdClicked()
    }

    override fun onRewardVerified(providerName: String?, rewardVerified: Boolean) {
        listener?.onRewardVerified(rewardVerified)
    }

    fun setListener(listener: AdInsertListener?) {
        this.listener = listener
    }

    /**
     * 调用 release() 释放当前广告资源
     */
    fun cancel() {
        releaseProvider()
    }

    protected abstract fun getAdSlotName(): String
    protected abstract fun getSlotId(): String?

    /** 用于事件上报的 bizTag, 子类可覆写 */
    protected open fun getProviderTag(): String = "bp"

    /**
     * Returns true only when a load was started. False covers no network, a slot disliked today, a
     * request already in flight, or no provider from the chain, and only that last case also calls
     * onAdLoadFailed.
     */
    fun requestAdvertise() : Boolean {
        val isConnected = NetworkUtils.isNetworkConnected(activity)
        if (!isConnected) return false

        if (!AdDislikeStore.isNotDislikedToday(getAdSlotName())) return false

        if (requesting) return false

        // Dismisses any ad left from the previous request before a new provider becomes active.
        releaseProvider()
        ensureLoader()

        val policyLoader = loader
        val provider = policyLoader?.currentProvider()
        if (provider == null) {
            listener?.onAdLoadFailed()
            return false
        }

        requesting = true
        activeProvider = provider
        Logger.error(tag, "requestAdvertise [${getAdSlotName()}] provider=${provider.providerName()}")
        AdEventReporter.trackRequest(getProviderTag(), provider.providerName())
        provider.loadAd(activity, getAdSlotName(), this)
        return true
    }

    /**
     * Builds the chain once per instance from the slot name and id read at that first call; later
     * requests reuse it.
     */
    @Synchronized
    private fun ensureLoader() {
        if (loader == null) {
            loader = AdPolicyFactory.create(getAdSlotName(), getSlotId())
        }
    }

    protected fun getActiveProviderName(): String? {
        return activeProvider?.providerName()
    }

    private fun releaseProvider() {
        activeProvider?.let {
            it.dismissAd(getAdSlotName())
            activeProvider = null
        }
    }
}
