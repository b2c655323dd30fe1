/*
 * Maps slot keys to primary and fallback slot ids. Both lookups return null for a null or empty
 * name and for a key that is not in the map.
 */
package advertise.placement

object AdSlotRegistry {

    const val appId: String = "YOUR_APP_ID"

    private val primarySlotIds = hashMapOf(
        AdSlotKeys.KAIPING to "",
        AdSlotKeys.KAIPING_2 to "",
        AdSlotKeys.INTERACTION_NEW to "YOUR_INTERACTION_SLOT_ID",
        AdSlotKeys.REWARD to ""
    )

    private val fallbackSlotIds = hashMapOf(
        AdSlotKeys.KAIPING to "",
        AdSlotKeys.KAIPING_2 to "",
        AdSlotKeys.INTERACTION_NEW to "",
        AdSlotKeys.REWARD to ""
    )

    fun getPrimarySlotId(slotName: String?): String? {
        return if(slotName.isNullOrEmpty()) null else primarySlotIds[slotName]
    }

    fun getFallbackSlotId(slotName: String?): String? {
        return if(slotName.isNullOrEmpty()) null else fallbackSlotIds[slotName]
    }


}
