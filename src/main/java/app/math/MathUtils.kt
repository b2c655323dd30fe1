/*
 * Rounds a Float to the nearest Int, ties going up.
 */
package app.math

import kotlin.math.roundToInt

object MathUtils {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
