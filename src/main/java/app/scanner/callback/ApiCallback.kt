/*
 * Passes one typed result to onSuccess; onError ignores failures unless overridden.
 */
package app.scanner.callback

interface ApiCallback<T> {

    fun onSuccess(data: T)

    fun onError(code: Int, message: String?) {
    }

}
