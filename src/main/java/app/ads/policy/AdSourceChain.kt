/*
 * Holds up to three ad providers, taken from a policy's first, second and third provider types,
 * plus a fallback built from the default type. It walks through them with an index that advance
 * raises and reset sets back to zero.
 */
package app.ads.policy

import com.elravia.scanner.advertise.config.objects.AdvertisePolicy

import app.ads.AdDislikeStore
import app.ads.AdProvider
import app.ext.getOrNullAt

class AdSourceChain(policy: AdvertisePolicy?, defaultProviderType: String? = null) {

    private val providers: MutableList<AdProvider> = ArrayList()
    private val fallback: AdProvider? = AdDislikeStore.providerFor(defaultProviderType)
    private var index = 0

    init {
        // The order of these adds sets the rotation order. Any null result is skipped, so the list
        // holds zero to three entries.
        AdDislikeStore.providerFor(policy?.firstProviderType())?.let { providers.add(it) }
        AdDislikeStore.providerFor(policy?.secondProviderType())?.let { providers.add(it) }
        AdDislikeStore.providerFor(policy?.thirdProviderType())?.let { providers.add(it) }
    }

    // 有策略来源时按 index 轮转取，否则用兜底来源
    fun currentProvider(): AdProvider? =
        if (providers.isEmpty()) fallback else providers.getOrNullAt(index % providers.size)

    fun advance() {
        index++
    }

    fun hasProvider(): Boolean = providers.isNotEmpty() || fallback != null

    fun reset() {
        index = 0
    }

    /**
     * This counts only the policy providers. With an empty list it is true at once, even when a
     * fallback exists.
     */
    fun isExhausted(): Boolean = index < 0 || index >= providers.size

}
