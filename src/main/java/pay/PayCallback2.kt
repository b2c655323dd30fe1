/*
 * Receives payment outcomes; only onCancel has a default empty body.
 */
package pay

interface PayCallback2 {

    fun onSuccess()

    fun onCancel() {}

    fun onError(errorCode: Int, errorMsg: String?)

    fun onComplete()
}
