/*
 * Answers whether the device has usable connectivity, and whether it is on Wi-Fi or mobile data,
 * by asking ConnectivityManager about the active network. Each check has two paths. From Android M
 * onward it reads the NetworkCapabilities of activeNetwork and tests transports. Before M it falls
 * back to the deprecated NetworkInfo. A null context, a missing service, no active network or any
 * thrown error all give false.
 */
package com.dordenia.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtils {

    /**
     * 网络是否联通，不判断具体网络
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        try {
            val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            // The nullable cast lets a missing service return false; a service of another type
            // throws and is caught below.
            val connectivityManager = (systemService as ConnectivityManager?) ?: return false
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    val network: Network? = connectivityManager.activeNetwork
                    // When there is no active network, the result ends up false, either through
                    // null capabilities or through the catch below.
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    capabilities?.let {
                        // Only these three transports count; an active network carrying only some
                        // other transport reports false.
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    } ?: false
                }
                else -> {
                    // Pre-M path: any connected active network counts, whatever its type.
                    connectivityManager.activeNetworkInfo?.isConnected ?: false
                }
            }
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * 是否是有效的移动网络
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isMobileNetworkConnected(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        try {
            val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager = (systemService as ConnectivityManager?) ?: return false
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    val network: Network? = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    // Only the transport is tested here, while the pre-M branch below also
                    // requires isConnected.
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                }
                else -> {
                    // No active network info means no connection of any kind.
                    val netInfo = connectivityManager.activeNetworkInfo ?: return false
                    netInfo.isConnected && netInfo.type == ConnectivityManager.TYPE_MOBILE
                }
            }
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * 是否是有效的WIFI网络
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isWifiConnected(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        try {
            val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager = (systemService as ConnectivityManager?) ?: return false
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    val network: Network? = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                }
                else -> {
                    // Same shape as the mobile check, with TYPE_WIFI in place of TYPE_MOBILE.
                    val netInfo = connectivityManager.activeNetworkInfo ?: return false
                    netInfo.isConnected && netInfo.type == ConnectivityManager.TYPE_WIFI
                }
            }
        } catch (e: Throwable) {
            return false
        }
    }
}
