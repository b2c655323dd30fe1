/*
 * Holds a process-wide, mutable Alipay app id that starts as null.
 */
package pay.alipay

object AlipayConfig {
    var appId: String? = null
}
