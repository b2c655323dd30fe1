package advertise.placement

/** Told what became of a slot's ad request (AbstractInsertAdvertise.setListener). */
interface AdInsertListener {
    fun onAdLoaded() {}

    fun onAdLoadFailed() {}

    fun onAdShown() {}

    fun onAdClosed() {}

    fun onAdClicked() {}

    fun onRewardVerified(rewardVerified: Boolean) {}
}
