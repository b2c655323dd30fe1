package usercenter.auth.ui

/**
 * Clicks on the one-tap login page: the privacy checkbox, the close view, and another login type
 * ("wechat" or "sms").
 */
interface AuthUiListener {
    fun onCheckedChange(checked: Boolean)
    fun onCloseClick()
    fun onTypeClick(loginType: String)
}
