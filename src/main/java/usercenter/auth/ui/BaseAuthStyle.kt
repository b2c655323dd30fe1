/*
 * Sets up the look of the phone-number one-tap login dialog and passes it to a
 * PhoneNumberAuthHelper. configureHelper is the entry point. It first clears layouts registered
 * earlier and lets a subclass add its own through configureAuthHelper. It then hooks the privacy
 * checkbox click and fills one AuthUIConfig.Builder, first through the subclass's applyBuilder and
 * then through applyCommonStyle. Subclasses may override the dialog size, and user actions go to
 * the optional listener.
 */
package usercenter.auth.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import app.common.resource.ResourceUtils
import app.env.CommonConfig
import com.zalnevan.uc.R
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.JsonUtils
import com.dordenia.common.utils.ScreenUtils
import usercenter2.UserCenterManager
import kotlin.math.min

abstract class BaseAuthStyle {

    /**
     * Read once when the style is constructed, so CommonConfig must already hold the app context.
     */
    private val context: Context = CommonConfig.getAppContext()
    /**
     * Every call uses ?., so events are dropped while this is null; it is read when the event
     * fires, so setting it after configureHelper still works.
     */
    protected var mUIListener: AuthUiListener? = null

    fun setListener(listener: AuthUiListener?) {
        this.mUIListener = listener
    }

    /**
     * Width in dp is 80% of the screen width in pixels divided by density, capped at 280; 1080 px
     * at density 3 gives 288, so 280 is returned.
     */
    protected open fun getDialogWidth(): Int {
        val screenWidth = ScreenUtils.getScreenWidth() * 0.8f / ScreenUtils.getDensity()
        return min(280, screenWidth.toInt())
    }

    protected open fun getDialogHeight(): Int {
        // Integer division, so a width of 280 gives 280*460/290 = 444.
        return getDialogWidth() * 460 / 290
    }

    fun configureHelper(helper: PhoneNumberAuthHelper?) {
        if (helper == null) return
        // Clearing first stops repeated calls on the same helper from stacking layouts from
        // earlier calls.
        removeRegisterConfigs(helper)
        configureAuthHelper(helper)
        helper.setUIClickListener { code, _, jsonObj ->
            // 700003 reports a click on the privacy checkbox
            if ("700003" == code) {
                val isChecked = JsonUtils.getBoolean(JsonUtils.parseObject(jsonObj), "isChecked")
                mUIListener?.onCheckedChange(isChecked)
            }
        }
        val builder = AuthUIConfig.Builder()
        // applyCommonStyle runs second, so for any setter both methods call, the common value
        // wins.
        applyBuilder(builder)
        applyCommonStyle(builder)
        helper.setAuthUIConfig(builder.create())
    }

    private fun removeRegisterConfigs(helper: PhoneNumberAuthHelper?) {
        helper?.removeAuthRegisterXmlConfig()
        helper?.removeAuthRegisterViewConfig()
    }

    protected abstract fun applyBuilder(builder: AuthUIConfig.Builder)

    protected open fun applyCommonStyle(builder: AuthUIConfig.Builder) {
        val width = getDialogWidth()
        val height = getDialogHeight()
        builder
            .setLightColor(true)
            .setDialogBottom(false)
            .setPackageName(AppUtils.getAppPackageName(context))
        builder
            .setNavText("用户登录")
            .setNavTextColor(Color.parseColor("#333333"))
            .setNavTextSizeDp(18)
            .setNavColor(Color.TRANSPARENT)
            .setNavReturnImgDrawable(ResourceUtils.getDrawable(R.mipmap.jbuser_icon_close))
            .setWebNavColor(Color.WHITE)
            .setWebNavTextColor(Color.parseColor("#333333"))
            .setWebNavTextSizeDp(18)
            .setWebViewStatusBarColor(Color.TRANSPARENT)
            .setWebNavReturnImgDrawable(ResourceUtils.getDrawable(R.mipmap.jbuser_nav_ic_back))
        // The login button is 30 dp narrower than the dialog, and the privacy checkbox starts
        // unchecked.
        builder
            .setAppPrivacyOne(getPrivacyName(), UserCenterManager.getUserName())
            .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#43A0FD"))
            .setPrivacyTextSizeDp(12)
            .setPrivacyState(false)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setCheckboxHidden(false)
            .setSwitchAccHidden(true)
            .setLogoWidth(48)
            .setLogoHeight(48)
            .setLogoImgDrawable(UserCenterManager.getIcon())
            .setNumberSizeDp(24)
            .setSloganTextSizeDp(12)
            .setSloganTextColor(Color.parseColor("#999999"))
            .setLogBtnWidth(width - 30)
            .setLogBtnMarginLeftAndRight(16)
            .setLogBtnHeight(44)
            .setLogBtnTextSizeDp(18)
            .setDialogWidth(width)
            .setDialogHeight(height)
            .setScreenOrientation(getScreenOrientation())
            .setAuthPageActIn("jbuser_anim_alpha_fade_in", "jbuser_anim_alpha_fade_out")
            .setAuthPageActOut("jbuser_anim_alpha_fade_in", "jbuser_anim_alpha_fade_out")
    }

    /**
     * The protocol-name resource is used as a format string with the app name as its argument; if
     * it is null or empty, the app name wrapped in 《…用户协议》 is used instead.
     */
    protected fun getPrivacyName(): String {
        var privacyNameTemp = ResourceUtils.getString(R.string.jbuser_login_protocol_name)
        if (privacyNameTemp.isNullOrEmpty()) {
            privacyNameTemp = "《${AppUtils.getAppName(context)}用户协议》"
        } else {
            privacyNameTemp = String.format(privacyNameTemp, AppUtils.getAppName(context))
        }
        return privacyNameTemp
    }

    /**
     * Empty hook, called after old configs are cleared and before the UI config is built.
     */
    protected open fun configureAuthHelper(authHelper: PhoneNumberAuthHelper) {

    }

    protected fun getScreenOrientation(): Int {
        // Only API 26 exactly gets SCREEN_ORIENTATION_BEHIND; every other level is locked to
        // sensor portrait.
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }
}
