/*
 * One-tap variant that hides the top bar and adds a custom layout with close, WeChat and SMS
 * buttons, which report to the shared listener. configureAuthHelper registers the layout, and
 * bindViews wires the buttons once the SDK creates the view.
 */
package usercenter.auth.ui

import android.view.View
import listener.DebouncedClickListener
import com.zalnevan.uc.R
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

class OneKeyAuthStyle : BaseAuthStyle() {

    override fun applyBuilder(builder: AuthUIConfig.Builder) {
        builder
            .setNavHidden(true)
            .setNavReturnHidden(true)
            .setPrivacyOffsetY_B(12)
            .setLogoOffsetY(18)
            .setNumFieldOffsetY(84)
            .setSloganOffsetY(130)
            .setLogBtnOffsetY(168)
    }

    /**
     * Runs inside configureHelper after earlier registrations are cleared, so the layout is
     * registered again on each call.
     */
    override fun configureAuthHelper(authHelper: PhoneNumberAuthHelper) {
        authHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.jbuser_onekey_custom_view, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View?) {
                        bindViews()
                    }
                }).build()
        )
    }

    /**
     * An extension on the delegate, so findViewById searches the inflated custom layout. Each
     * click is debounced and sends the listener either a close event or the type string "wechat"
     * or "sms".
     */
    private fun AbstractPnsViewDelegate.bindViews() {
        findViewById(R.id.jbuser_onekey_close_view).setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                mUIListener?.onCloseClick()
            }
        })
        findViewById(R.id.jbuser_onekey_type_wechat_view).setOnClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(view: View?) {
                mUIListener?.onTypeClick("wechat")
            }
        })
        findViewById(R.id.jbuser_onekey_type_phone_view).setOnClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(view: View?) {
                mUIListener?.onTypeClick("sms")
            }
        })
    }
}
