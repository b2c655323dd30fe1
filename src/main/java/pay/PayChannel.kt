/*
 * Integer channel codes that PayRequest2 uses to pick provider handlers.
 */
package pay

object PayChannel {
    const val CHANNEL_NONE = 0
    const val CHANNEL_1 = 1
    const val CHANNEL_2 = 2 //ipaynow
}
