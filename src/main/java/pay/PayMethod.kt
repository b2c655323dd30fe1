/*
 * Integer method codes combined with a channel in PayRequest2 dispatch.
 */
package pay

object PayMethod {
    const val METHOD_NONE = 0
    const val METHOD_1 = 1
    const val METHOD_2 = 2
}
