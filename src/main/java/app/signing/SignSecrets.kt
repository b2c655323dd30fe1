/*
 * Holds signing secrets keyed by host for RequestSigner.computeSignature: putSecrets merges
 * entries in, and getSecret looks one up, falling back to DEFAULT_VALUE.
 */
package app.signing

object SignSecrets {
    @JvmField
    val secrets: MutableMap<String, String> = LinkedHashMap()
    fun putSecrets(secretMap: Map<String, String>?) {
        if (secretMap.isNullOrEmpty()) {
            return
        }
        for (entry in secretMap) {
            // Entries with an empty key or value are dropped, and a repeated host replaces its
            // earlier secret.
            if (entry.key.isNotEmpty() && entry.value.isNotEmpty()) {
                secrets[entry.key] = entry.value
            }
        }
    }

    fun getSecret(host: String?): String {
        var result = DEFAULT_VALUE
        if (!host.isNullOrEmpty()) {
            val secret = secrets[host]
            if (secret != null) {
                result = secret
            }
        }
        return result
    }

    const val DEFAULT_VALUE = ""
}
