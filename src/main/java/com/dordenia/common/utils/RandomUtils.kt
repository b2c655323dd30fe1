/*
 * Random letter-and-digit strings, all drawn from one shared SecureRandom.
 */
package com.dordenia.common.utils

import java.security.SecureRandom

object RandomUtils {

    private const val CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    private val random = SecureRandom()

    /**
     * length letters and digits, for file names and request nonces.
     */
    @JvmStatic
    fun randomString(length: Int = 16): String {
        val builder = StringBuilder(length)
        // Each of the length characters is picked uniformly from the 62; a negative length throws
        // in the StringBuilder above.
        repeat(length) {
            builder.append(CHARACTERS[random.nextInt(CHARACTERS.length)])
        }
        return builder.toString()
    }
}
