package advertise.placement

import app.stat.EventTracker

/**
 * The ad slot's request, load, show and click counts, reported as "<bizTag>ad_<step>" events with
 * the provider as the sub event.
 */
object AdEventReporter {
    fun trackRequest(bizTag: String, providerName: String?) = track(bizTag, "request", providerName)

    fun trackLoadSuccess(bizTag: String, providerName: String?) = track(bizTag, "load_success", providerName)

    fun trackLoadFailed(bizTag: String, providerName: String?) = track(bizTag, "load_failed", providerName)

    fun trackShown(bizTag: String, providerName: String?) = track(bizTag, "show", providerName)

    fun trackClicked(bizTag: String, providerName: String?) = track(bizTag, "click", providerName)

    private fun track(bizTag: String, step: String, providerName: String?) {
        EventTracker.trackEvent("${bizTag}ad_$step", providerName)
    }
}
