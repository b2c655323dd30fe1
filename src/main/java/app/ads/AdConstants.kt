/*
 * Holds the integer IDs that mark which ad type is in use.
 */
package app.ads

object AdConstants {
    // 广告类型ID
    const val TYPE_NULL_ID = 0
    const val TYPE_CSJ_ID = 1
}
