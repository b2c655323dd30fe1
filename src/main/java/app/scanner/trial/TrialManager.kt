/*
 * Counts trial uses in shared preferences and decides, from the app channel and a server limit,
 * whether another use is allowed. It also returns an app name and checks codes against a fixed
 * list.
 */
package app.scanner.trial

import app.env.CommonConfig
import app.storage2.SharedPrefsHelper
import com.dordenia.common.utils.AppUtils
import com.elravia.scanner.config.ServerConfig

object TrialManager {

    const val TRIAL_COUNT_KEY = "scanner_trail_count_key"

    /**
     * The count starts at 0 when the key has never been written.
     */
    fun getTrialCount(): Int {
        return SharedPrefsHelper.getInt(TRIAL_COUNT_KEY, 0)
    }

    fun isTrialAvailable(): Boolean {
        val curChanel = AppUtils.getChannel(CommonConfig.getAppContext())
        // Both checks must hold: the channel must be one of the two listed values, and the count
        // must be below the server limit. With a limit of 3, counts 0 to 2 pass, and the third
        // increment turns this false.
        return (curChanel == "sc_huawei" || curChanel == "sc_honor") && getTrialCount() < ServerConfig.getShareTrailCount()
    }

    fun incrementTrialCount() {
        SharedPrefsHelper.putInt(TRIAL_COUNT_KEY, getTrialCount() + 1)
    }

    /**
     * 返回应用名称，获取不到时返回默认名称
     */
    fun getAccountName(): String {
        return AppUtils.getAppName(CommonConfig.getAppContext()) ?: "扫描专家"
    }

    /**
     * 判断func是否不在下列受限值中
     * @param func 待判断的值
     */
    fun isAllowedCode(func: Int): Boolean {
        return func !in arrayOf(4, 3, 36, 20, 9, 27, 19, 32)
    }
}
