/*
 * Opens the user, VIP and privacy agreement pages in the in-app web view activity, each with a
 * localized title string, and exposes their addresses through getters. Every open call passes the
 * application context rather than an activity.
 */
package privacy

import app.common.resource.ResourceUtils
import app.env.CommonConfig
import com.elravia.scanner.R
import com.elravia.scanner.module.webview.ScannerWebViewActivity

/**
 * 协议链接工具类，统一管理所有协议链接
 */
object AgreementLinks {
    /**
     * These are compile-time constants, so the public fields, the getters and the open calls all
     * use the same address for each page.
     */
    const val userUrl = "https://cdn.scanner-docs.example/scanner/xieyi/user2.html"
    const val vipUrl = "https://cdn.scanner-docs.example/scanner/xieyi/vip2.html"
    const val privacyUrl = "https://cdn.scanner-docs.example/scanner/xieyi/privacy2.html"

    /**
     * 打开用户协议
     */
    fun openUserAgreement() {
        ScannerWebViewActivity.open(
            CommonConfig.getAppContext(),
            userUrl,
            ResourceUtils.getString(R.string.str_privacy_tip_user_agreement)
        )
    }

    /**
     * 打开VIP协议
     */
    fun openVipAgreement() {
        ScannerWebViewActivity.open(
            CommonConfig.getAppContext(),
            vipUrl,
            ResourceUtils.getString(R.string.str_privacy_tip_vip_agreement)
        )
    }

    /**
     * 打开隐私政策
     */
    fun openPrivacyPolicy() {
        ScannerWebViewActivity.open(
            CommonConfig.getAppContext(),
            privacyUrl,
            ResourceUtils.getString(R.string.str_privacy_tip_privacy_policy)
        )
    }

    /**
     * 获取用户协议链接
     */
    fun getUserUrl(): String = userUrl

    /**
     * 获取VIP协议链接
     */
    fun getVipUrl(): String = vipUrl

    /**
     * 获取隐私政策链接
     */
    fun getPrivacyUrl(): String = privacyUrl
}
