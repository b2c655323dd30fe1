/*
 * Decides whether to show an upgrade prompt using a server-set interval in days, an in-memory
 * record of the last "later" click and a timestamp persisted in SharedPreferences. It also stores
 * a new-version flag. markUpdateLater and saveUpdateLaterTime update separate records, so callers
 * that want both checks to apply must call both.
 */
package app.update.prompt

import app.storage2.SharedPrefsHelper
import com.elravia.scanner.config.ServerConfig

/**
 * 更新提醒管理类
 * 功能：管理应用升级功能中用户点击"稍后升级"后的业务逻辑
 * 记录用户点击稍后升级的时间，用于限制检查更新的频率
 * 1. 记录用户点击稍后升级的时间信息
 * 2. 存储和读取升级检测标志位
 * 3. 判断是否应该检测新版本更新
 * 4. 提供升级相关的本地存储工具方法
 */
object UpdateReminder {

    // SharedPreferences存储键名
    private const val HAS_NEW_UPDATE_FLAG_KEY = "sp_app_has_new_update_flag_key"      // 用于在本地存储查找新版本标志位的键
    private const val CLICK_UP_LATER_TIME_KEY = "sp_app_click_up_later_time_key"      // 用于在SharedPreferences中存储用户点击"稍后更新"时间戳的键
    private var lastUpdateLaterTime = 0L                                              // 最近一次点击"稍后升级"的时间戳（毫秒）
    var hasReminded = false                                                          // 标记用户是否已经点击过"稍后升级"按钮


    /**
     * 标记用户选择稍后升级，并更新相关状态
     */
    fun markUpdateLater() {
        hasReminded = true
        lastUpdateLaterTime = System.currentTimeMillis()
    }

    /**
     * 判断是否达到升级检查的时间间隔
     * @return Boolean 是否达到升级检查的时间间隔
     */
    private fun isIntervalElapsed(): Boolean {
        val days = ServerConfig.getUpgradeCheckInterval()
        val lastTime = SharedPrefsHelper.getLong(CLICK_UP_LATER_TIME_KEY)
        // The comparison is strict: a gap of exactly the interval does not count as elapsed. With
        // an Int day count, 24L keeps the product in Long; 30 days is 2,592,000,000 ms, beyond the
        // Int range.
        return System.currentTimeMillis() - lastTime > days * 24L * 60 * 60 * 1000
    }

    /**
     * 判断是否需要显示升级
     * @return Boolean 是否需要显示升级
     */
    fun shouldShowUpdate(): Boolean {
        if (ServerConfig.getUpgradeCheckInterval() <= 0) return true //间隔小于等于0 表示不限制检查频率

        // Math.abs means a clock moved backwards by more than a day also counts as elapsed.
        val needCheckUpgrade = Math.abs(System.currentTimeMillis() - lastUpdateLaterTime) > 24 * 60 * 60 * 1000L
        // Within a day of markUpdateLater in this process, the persisted interval is not
        // consulted.
        if (hasReminded && !needCheckUpgrade) return false

        return isIntervalElapsed()
    }

    /**
     * 设置新版本检测标志位
     * @param hasNewVersion 是否有新版本
     */
    fun setNewVersionFlag(hasNewVersion: Boolean) {
        SharedPrefsHelper.putBoolean(HAS_NEW_UPDATE_FLAG_KEY, hasNewVersion)
    }

    /**
     * 保存用户点击"稍后更新"的时间戳到SharedPreferences
     */
    fun saveUpdateLaterTime() {
        SharedPrefsHelper.putLong(CLICK_UP_LATER_TIME_KEY, System.currentTimeMillis())
    }

    /**
     * 获取是否有新版本标志位
     * 从SharedPreferences读取HAS_NEW_UPDATE_FLAG_KEY的值，默认为false
     * @return Boolean 是否检测到有新版本可用
     */
    fun hasNewVersionFlag(): Boolean {
        return SharedPrefsHelper.getBoolean(HAS_NEW_UPDATE_FLAG_KEY, false)
    }

}
