package app.net.request

/**
 * Handle of a running request, returned to callers so they can stop it.
 */
interface ResultCallback {
    fun isCanceled(): Boolean

    fun cancel()
}
