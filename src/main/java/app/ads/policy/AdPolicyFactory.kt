/*
 * Builds an AdSourceChain for an ad slot key. When AdvertiseManager has an enabled policy for the
 * key, the chain is built from that policy. Otherwise a chain holding only the default provider
 * type is returned. With neither, the result is null.
 */
package app.ads.policy

import advertise.policy.AdvertiseManager
import com.elravia.scanner.advertise.config.objects.AdvertisePolicy

object AdPolicyFactory {

    /**
     * @param advertiseNameKey 广告位 key
     * @param defaultProviderType 策略为空或未启用时的兜底 providerType
     */
    fun create(advertiseNameKey: String?, defaultProviderType: String? = null): AdSourceChain? {
        // A null or empty key returns null before AdvertiseManager is asked.
        if (advertiseNameKey.isNullOrEmpty()) return null
        val policy: AdvertisePolicy? = AdvertiseManager.getPolicy(advertiseNameKey)
        return if (policy != null && policy.isEnabled()) {
            AdSourceChain(policy, defaultProviderType)
        } else if (!defaultProviderType.isNullOrEmpty()) {
            // 策略为空或未启用，但给了默认 providerType，用它兜底出一条单源链
            AdSourceChain(null, defaultProviderType)
        } else {
            null
        }
    }
}
