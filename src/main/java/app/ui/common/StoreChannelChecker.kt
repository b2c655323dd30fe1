/*
 * Reports whether the app's install channel, read through AppUtils, is outside two fixed channel
 * names. It also keeps a flag that disableCheck and enableCheck toggle.
 */
package app.ui.common

import app.env.CommonConfig
import com.dordenia.common.utils.AppUtils

/**
 * 渠道检测
 * 判断当前应用的下载渠道是否为华为或荣耀渠道
 */
object StoreChannelChecker {

    private var checkDisabled = false //是否禁用渠道检测

    // 当前应用渠道既不是华为也不是荣耀时返回true
    fun isAllowedChannel(): Boolean {
        val channelInfo = AppUtils.getChannel(CommonConfig.getAppContext())
        // Any channel string other than these two yields true.
        return channelInfo != "sc_huawei" && channelInfo != "sc_honor"
    }

    // 渠道检测始终启用
    fun isStoreCheckEnabled(): Boolean {
        return true
    }
    /**
     * 添加禁用检测标志位
     */
    fun disableCheck() {
        checkDisabled = true
    }
    /**
     * 添加启用检测标志位
     */
    fun enableCheck() {
        checkDisabled = false
    }
}
