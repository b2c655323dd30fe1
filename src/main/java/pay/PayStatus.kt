/*
 * Integer status constants zero through seven; zero is named STATUS_NONE.
 */
package pay

object PayStatus {
    const val STATUS_NONE = 0
    const val STATUS_1 = 1
    const val STATUS_2 = 2
    const val STATUS_3 = 3
    const val STATUS_4 = 4
    const val STATUS_5 = 5
    const val STATUS_6 = 6
    const val STATUS_7 = 7
}
