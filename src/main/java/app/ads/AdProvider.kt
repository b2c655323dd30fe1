package app.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/**
 * One ad source (AdDislikeStore.providerFor names them): its slot ids, banner and full-screen
 * loads, and the release of a slot's ad.
 */
interface AdProvider {
    fun providerName(): String

    fun getSlotId(nameKey: String?): String?

    fun getRenderType(nameKey: String?): Int

    fun loadBannerAd(context: Context?, nameKey: String?, container: ViewGroup?, bannerWidthDp: Float, listener: AdLoadListener?)

    fun loadAd(activity: Activity?, nameKey: String?, listener: AdLoadListener?)

    fun dismissAd(nameKey: String?)
}
