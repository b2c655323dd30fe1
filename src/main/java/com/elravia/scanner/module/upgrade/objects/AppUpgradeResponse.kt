package com.elravia.scanner.module.upgrade.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer of the upgrade check (UpdateChecker): the newest build offered to this app's package
 * and channel (sent in the common headers), what it brings and where its APK lies.
 */
class AppUpgradeResponse(
    @SerializedName("version_code") var versionCode: Int = 0,
    @SerializedName("version_name") var versionName: String? = null,
    @SerializedName("upgrade_content") var upgradeContent: String? = null,
    @SerializedName("download_url") var downloadUrl: String? = null,
    @SerializedName("force_upgrade") var forceUpgrade: Int = 0
) : Serializable {

    /**
     * 1: the user may not keep the installed version.
     */
    fun isForceUpgrade(): Boolean {
        return forceUpgrade == 1
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
