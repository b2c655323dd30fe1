/*
 * Holds one compile-time constant flag, enabled, which is set to true.
 */
package app.flags

object Flags {
    const val enabled = true
}
