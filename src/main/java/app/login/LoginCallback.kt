package app.login

/**
 * handleLoginType returns true when the auth page may close. STATE_RETRY makes LoginLauncher open
 * the full login screen.
 */
interface LoginCallback {

    /**
     * 登录结果回调
     * @param state 登录结果状态
     * @param msg 提示信息
     */
    fun onLoginComplete(state: Int, msg: String? = null)

    /**
     * 处理登录类型, 包括微信登录和短信登录
     */
    fun handleLoginType(loginType: String?): Boolean = false

    /**
     * 登录状态常量, 用于标识登录结果
     */
    companion object {
        /** 登录成功 */
        const val STATE_SUCCESS = 0

        /** 登录失败 */
        const val STATE_FAILED = 1

        /** 用户取消 */
        const val STATE_CANCELLED = 2

        /** 登录异常，建议重试登录 */
        const val STATE_RETRY = 3
    }
}
