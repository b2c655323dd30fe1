package app.ads.csj2

import android.app.Activity

import advertise.placement.AbstractInsertAdvertise

class CsjInteractionAd(activity: Activity) : AbstractInsertAdvertise(activity) {

    private var slotName = "interaction_new"

    fun setNameKey(nameKey: String) {
        this.slotName = nameKey
    }

    override fun getSlotId(): String? = "csj"

    /**
     * Only "reward" maps to "reward_". Any other slot name, including the default
     * "interaction_new", maps to "bp_".
     */
    override fun getProviderTag(): String {
        return when (slotName) {
            "reward" -> "reward_"
            "interaction_new" -> "bp_"
            else -> "bp_"
        }
    }


    override fun getAdSlotName(): String {
        return slotName
    }


}
