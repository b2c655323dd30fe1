/*
 * Builds numeric codes from the current millisecond time, a two-digit kind and a zero-padded
 * random suffix below 10000, using one time-seeded Random shared by both methods.
 */
package app.document.repository

import kotlin.random.Random

object CodeGenerator {

    // Millisecond timestamp, two-digit kind, four-digit random suffix
    const val CODE_FORMAT = "%d%02d%04d"
    val random = Random(System.currentTimeMillis())

    fun generateCodeOne(): String {
        val time = System.currentTimeMillis()
        val randomNumber = random.nextInt(10000)
        // For example, time 123 and random number 42 format as "123010042".
        return String.format(CODE_FORMAT, time, 1, randomNumber)
    }

    fun generateCodeTwo(): String {
        val time = System.currentTimeMillis()
        val randomNumber = random.nextInt(10000)
        return String.format(CODE_FORMAT, time, 2, randomNumber)
    }
}
