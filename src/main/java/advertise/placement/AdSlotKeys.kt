/*
 * String keys that name each ad slot, used by the registry and the placement code.
 */
package advertise.placement

object AdSlotKeys {

    const val REWARD = "reward"
    const val KAIPING_2 = "kaiping_2"
    const val INTERACTION_NEW = "interaction_new"
    const val KAIPING =  "kaiping"
}
