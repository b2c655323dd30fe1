/*
 * Records user agreement under a key containing VERSION, so a new VERSION makes isAgreed false
 * until markAgreed runs.
 */
package app.protocol

import app.storage2.SharedPrefsHelper

object ProtocolPrefs {
    const val VERSION = "1.0"

    fun isAgreed(): Boolean {
        val key = "protocol_for_user_$VERSION"
        return SharedPrefsHelper.getBoolean(key, false)
    }

    fun markAgreed() {
        val key = "protocol_for_user_$VERSION"
        SharedPrefsHelper.putBoolean(key, true)
    }
}
