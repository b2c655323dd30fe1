/*
 * Compact variant that keeps the top bar and its return button and uses a shorter dialog; a width
 * of 280 gives a height of 280*400/290 = 386.
 */
package usercenter.auth.ui

import com.mobile.auth.gatewayauth.AuthUIConfig

class CompactAuthStyle : BaseAuthStyle() {
    override fun applyBuilder(builder: AuthUIConfig.Builder) {
        builder
            .setNavHidden(false)
            .setNavReturnHidden(false)
            .setLogoOffsetY(18)
            .setNumFieldOffsetY(84)
            .setSloganOffsetY(134)
            .setLogBtnOffsetY(174)
            .setPrivacyOffsetY_B(24)
    }

    override fun getDialogHeight(): Int {
        return getDialogWidth() * 400 / 290
    }
}
