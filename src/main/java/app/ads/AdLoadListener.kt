package app.ads

import com.elravia.scanner.advertise.provider.AdResponseType

/**
 * Told by an ad provider how one load went and what the ad did once shown (AbstractInsertAdvertise
 * listens for a slot).
 */
interface AdLoadListener {
    fun onLoadFailed(providerName: String?, errorCode: Int, errorMsg: String?)

    fun onLoadSuccess(providerName: String?, type: AdResponseType)

    fun onAdvertiseShown(providerName: String?)

    fun onAdvertiseClosed(providerName: String?)

    fun onAdvertiseClicked(providerName: String?)

    fun onRewardVerified(providerName: String?, rewardVerified: Boolean)

    fun onVideoComplete(providerName: String?) {}
}
