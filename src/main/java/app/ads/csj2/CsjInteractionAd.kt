/*
 * An insert ad whose slot name starts as AdSlotKeys.INTERACTION_NEW and can be swapped through
 * setNameKey. The slot name chooses the provider tag prefix, while the slot id stays fixed.
 */
package app.ads.csj2

import android.app.Activity

import advertise.placement.AbstractInsertAdvertise
import advertise.placement.AdSlotKeys

class CsjInteractionAd(activity: Activity) : AbstractInsertAdvertise(activity) {

    private var slotName = AdSlotKeys.INTERACTION_NEW

    fun setNameKey(nameKey: String) {
        this.slotName = nameKey
    }

    override fun getSlotId(): String? = "csj"

    override fun getProviderTag(): String {
        // Only REWARD gives "reward_". INTERACTION_NEW and any other key both fall to "bp_".
        return when (slotName) {
            AdSlotKeys.REWARD -> "reward_"
            AdSlotKeys.INTERACTION_NEW -> "bp_"
            else -> "bp_"
        }
    }


    override fun getAdSlotName(): String {
        return slotName
    }


}
