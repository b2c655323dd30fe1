package app.support

import android.content.pm.PackageManager
import app.env.CommonConfig

/**
 * Whether the device can run the AR tools: an AR runtime (Google ARCore or Huawei AR Engine) is
 * installed. Checked once, then kept for the process.
 */
object ArAbilityChecker {

    private val AR_RUNTIME_PACKAGES = listOf("com.google.ar.core", "com.huawei.arengine.service")

    private var arSupport: Boolean? = null

    fun isArSupportCached(): Boolean = arSupport ?: checkArSupport().also { arSupport = it }

    private fun checkArSupport(): Boolean {
        val packageManager = CommonConfig.getAppContext().packageManager
        return AR_RUNTIME_PACKAGES.any {
            try {
                packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
