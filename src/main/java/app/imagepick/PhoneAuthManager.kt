/*
 * Holds one PhoneNumberAuthHelper created by init and forwards login calls to it; until init
 * succeeds, calls made through helper?. do nothing and isEnvAvailable returns false. The stored
 * secret is kept apart from init's argument and is only read back through storedSecret.
 */
package app.imagepick

import android.content.Context
import app.env.CommonConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import usercenter.auth.ui.BaseAuthStyle

/**
 * Wraps the PhoneNumberAuthHelper used for phone number login.
 */
object PhoneAuthManager {
    private var helper: PhoneNumberAuthHelper? = null
    private var secret: String? = null

    fun init(context: Context, secret: String?) {
        // runCatching swallows any failure, leaving helper null so a later init call tries again.
        if (helper == null) {
            runCatching {
                val instance = PhoneNumberAuthHelper.getInstance(context, null)
                instance?.reporter?.setLoggerEnable(CommonConfig.isDebug())
                instance?.setAuthSDKInfo(secret)
                helper = instance
            }
        }
    }

    fun storeSecret(secret: String?) {
        this.secret = secret
    }

    fun storedSecret(): String? = secret

    fun setListener(listener: TokenResultListener?) {
        helper?.setAuthListener(listener)
    }

    fun requestToken(context: Context) {
        helper?.getLoginToken(context, 5000)
    }

    fun hideLoading() {
        helper?.hideLoginLoading()
    }

    fun quitPage() {
        helper?.quitLoginPage()
    }

    fun clearListener() {
        setListener(null)
    }

    fun applyUiConfig(uiConfig: BaseAuthStyle?) {
        uiConfig?.configureHelper(helper)
    }

    fun isEnvAvailable(): Boolean = helper?.checkEnvAvailable() == true
}
