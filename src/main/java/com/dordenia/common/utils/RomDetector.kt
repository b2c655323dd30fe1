/*
 * Detects the vendor ROM by reading vendor-specific system properties through the getprop command,
 * falling back to Build brand or manufacturer fields. Each property value is looked up in
 * SharedPrefsHelper first, and only on a miss is getprop run and its result stored there. A
 * property that yields no output is stored as the "NULL" marker, which hasProperty treats as
 * absent. isFlyme and isSamsung check only Build fields.
 */
package com.dordenia.common.utils

import android.os.Build
import app.storage2.SharedPrefsHelper
import java.io.BufferedReader
import java.io.InputStreamReader

object RomDetector {

    private const val OPPO_VERSION_PROP_KEY = "ro.build.version.opporom"
    private const val MIUI_VERSION_PROP_KEY = "ro.miui.ui.version.name"
    private const val EMUI_VERSION_PROP_KEY = "ro.build.version.emui"
    private const val SMARTISAN_VERSION_PROP_KEY = "ro.smartisan.version"
    private const val VIVO_VERSION_PROP_KEY = "ro.vivo.os.version"

    /**
     * Marker stored and returned for a property that produced no value, so the miss is cached as
     * well.
     */
    private const val EMPTY_VERSION_PROP_VALUE = "NULL"
    private fun getSystemProperty(propertyName: String): String {
        val sphelper = SharedPrefsHelper
        var propertyValue = sphelper.getString(propertyName, null)
        if (propertyValue == null) {
            // On a cache miss, store the read value, or the marker when nothing was read.
            val value = getPropOrDefault(propertyName)
            propertyValue = EMPTY_VERSION_PROP_VALUE
            sphelper.putString(propertyName, value ?: propertyValue)
            if (value != null) {
                propertyValue = value
            }
        }
        return propertyValue
    }

    private fun getPropOrDefault(propertyName: String, defaultValue: String? = null): String? {
        var result = defaultValue
        var process: Process? = null
        var bufferedReader: BufferedReader? = null
        try {
            process = Runtime.getRuntime().exec("getprop $propertyName")
            bufferedReader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            // Only the first output line is used; an empty line leaves result at defaultValue,
            // which is null for getSystemProperty.
            bufferedReader.readLine()?.let { line ->
                if (line.isNotEmpty()) {
                    result = line
                }
            }
        } catch (e: Exception) {
            // keep the default value
        } finally {
            bufferedReader?.closeQuietly()
            // The process is destroyed in finally, even when exec or reading throws.
            process?.apply {
                runSafety {
                    destroy()
                }
            }
        }
        return result
    }

    private fun hasProperty(propertyKey: String): Boolean {
        // For example, when the MIUI key reads nothing, "NULL" is cached, this returns false and
        // isMiui falls back to Build.BRAND.
        return getSystemProperty(propertyKey) != EMPTY_VERSION_PROP_VALUE
    }

    fun isMiui(): Boolean {
        return hasProperty(MIUI_VERSION_PROP_KEY) || Build.BRAND.equals(
            "xiaomi",
            ignoreCase = true
        )
    }

    fun isFlyme(): Boolean {
        return Build.DISPLAY.contains("flyme", true) || Build.MANUFACTURER.contains("flyme", true)
    }

    fun isVivo(): Boolean {
        return hasProperty(VIVO_VERSION_PROP_KEY) || Build.BRAND.equals("vivo", true)
    }

    fun isOppo(): Boolean {
        return hasProperty(OPPO_VERSION_PROP_KEY) || Build.BRAND.equals("oppo", true)
    }

    fun isSmartisan(): Boolean {
        return hasProperty(SMARTISAN_VERSION_PROP_KEY) || Build.BRAND.equals(
            "smartisan",
            true
        )
    }

    fun isHuawei(): Boolean {
        return hasProperty(EMUI_VERSION_PROP_KEY) || Build.BRAND.let { brand ->
            brand.equals("honor", true) || brand.equals("huawei", true)
        }
    }

    fun isSamsung(): Boolean {
        return Build.MANUFACTURER?.contains("samsung", true) ?: false
    }

}
