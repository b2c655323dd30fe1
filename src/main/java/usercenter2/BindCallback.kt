package usercenter2

/**
 * What the app hands the user centre: the agreement links and layout of the login screens, and
 * the app-level values UserCenterManager asks for (foreground / background, an access token, the
 * logo and name shown on the one-tap login page). The latter default to none.
 */
interface BindCallback {
    fun onPrivacyPolicyClick()
    fun onUserAgreementClick()
    fun getLayoutId(): Int
    fun getUserUrl(): String
    fun getPrivacyUrl(): String

    fun onBackground() {}
    fun onForeground() {}
    fun accessToken(): String? = null
    fun iconResId(): Int = 0
    fun userName(): String? = null
}
