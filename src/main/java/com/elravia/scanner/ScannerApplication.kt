package com.elravia.scanner

import com.elravia.scanner.home.helper.ScannerCacheDeleteHelper
import advertise.policy.AdvertiseManager
import app.config.AppConfig
import app.scanner.ucenter.UserSessionManager
import app.net.request.ApiConfig
import com.dordenia.common.app.KiiBaseApplication
import startup.StartupRunner

/**
 * The app's Application. The API base URL comes from the system property `scanner.api.base`,
 * read at start, so a run or a test can point the app at a server of its own; without it the
 * URL ApiConfig holds is kept.
 */
class ScannerApplication : KiiBaseApplication() {

    override fun onMainProcessStart() {
        // Every task's preInit; their init too once the privacy protocol has been agreed (on a
        // first launch the splash calls onPrivacyAgreed again after the dialog).
        StartupRunner.onPrivacyAgreed()
        // The user centre's config, then the login / logout listener (init only clears it).
        UserSessionManager.init()
        UserSessionManager.registerLogoutListener()
        AdvertiseManager.requestConfig()
        // Document folders that no stored document owns any more.
        ScannerCacheDeleteHelper.checkInvalidDocumentAndClear()
    }

    override fun onOtherProcessStart() {
    }

    override fun getApiBaseUrl(): String = System.getProperty(API_BASE_PROPERTY) ?: ApiConfig.getBaseUrl()

    override fun isDebugMode(): Boolean = AppConfig.debug

    // No per-host signing secret ships with the app, so RequestSigner signs with the empty key.
    override fun getExtraParams(): Map<String, String>? = null

    override fun getChannelValue(): String? = AppConfig.channel

    companion object {
        const val API_BASE_PROPERTY = "scanner.api.base"
    }
}
