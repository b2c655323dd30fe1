package startup

import android.app.Application
import app.env.CommonConfig

/**
 * 应用启动任务接口
 */
interface StartupTask {
    /**
     * 返回 Application 实例。
     */
    fun getApplication(): Application = CommonConfig.getApplication()

    /**
     * 预初始化逻辑
     */
    fun preInit() {}

    /**
     * 执行初始化逻辑。
     */
    fun init() {}

    /**
     * 接收 OAID 的回调。
     */
    fun onOaidReady(oaid: String?) {}
}
