package signing

/**
 * Marks a call of the app's server whose parameters are signed (RequestSigner: sign, nonce and
 * timestamp over the sorted fields).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Signed
