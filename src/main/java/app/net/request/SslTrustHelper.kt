/*
 * Builds the platform's default TLS pieces for an HTTP client: trustManager() gives the system's
 * X509 trust manager, a caller passes it into sslSocketFactory() so the socket factory and the
 * client share one manager, and hostnameVerifier() returns the platform's default host check.
 */
package app.net.request

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The app's SSL setup for its own HTTP clients: the platform's trusted certificates and host name
 * check.
 */
object SslTrustHelper {

    fun trustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's trusted certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory returns no X509 manager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    fun sslSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        // Null key managers and a null SecureRandom leave those to the TLS defaults.
        context.init(null, arrayOf(trustManager), null)
        return context.socketFactory
    }

    fun hostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}
