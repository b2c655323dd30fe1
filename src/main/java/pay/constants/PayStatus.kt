/*
 * Groups integer status constants; the values 1, 2 and 3 each have several names, and FOUR is 4.
 */
package pay.constants

object PayStatus {
    const val ONE_PRIMARY = 1
    const val ONE_SECONDARY = 1
    const val ONE_TERTIARY = 1

    const val TWO_PRIMARY = 2
    const val TWO_SECONDARY = 2
    const val TWO_TERTIARY = 2

    const val THREE_PRIMARY = 3
    const val THREE_SECONDARY = 3

    const val FOUR = 4
}
