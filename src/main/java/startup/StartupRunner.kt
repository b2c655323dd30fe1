/*
 * Runs app startup tasks in fixed list order, wrapping each call in runCatching so that one
 * failing task does not stop the rest. Eager tasks run init on every initialization call. Deferred
 * tasks run init only once, guarded by the initialized flag. onPrivacyAgreed pre-initializes every
 * task but runs init only when consent is stored, and notifyOaid forwards the identifier to the
 * deferred tasks only.
 */
package startup

import app.protocol.ProtocolPrefs
import app.startup.AccountInitializer
import app.startup.BaiduStatInitializer
import app.startup.CoreInitializer
import app.startup.DeferredStartupTask
import app.startup.OaidStarter
import app.startup.UmengInitializer
import app.startup.WeChatInitializer

/**
 * 应用启动任务执行器
 * 统一管理初始化顺序与触发时机。
 */
object StartupRunner {
    private var initialized = false

    private val eagerTasks: List<StartupTask> = listOf(
        OaidStarter()
    )

    private val deferredTasks: List<StartupTask> = listOf(
        WeChatInitializer(),
        DeferredStartupTask(),
        BaiduStatInitializer(),
        UmengInitializer(),
        CoreInitializer(),
        AccountInitializer()
    )

    /**
     * 执行全部任务的初始化。
     */
    fun initialize() {
        initializeAll()
    }

    /**
     * 初始化任务；延迟任务只执行一次
     */
    private fun initializeAll() {
        eagerTasks.forEach { task ->
            runCatching {
                task.init()
            }
        }
        // For example, a second call to initialize reruns the OaidStarter init but skips all six
        // deferred tasks.
        if (!initialized) {
            deferredTasks.forEach { task ->
                runCatching {
                    task.init()
                }
            }
        }
        // This is set even when a deferred task threw, since runCatching discards the failure, so
        // a failed task is not run again.
        initialized = true
    }

    /**
     * 通知延迟任务 OAID 已就绪
     */
    fun notifyOaid(oaid: String?) {
        deferredTasks.forEach { task ->
            runCatching {
                task.onOaidReady(oaid)
            }
        }
    }

    /**
     * 预初始化所有任务
     */
    private fun preInitAll() {
        eagerTasks.forEach { task ->
            runCatching { task.preInit() }
        }
        deferredTasks.forEach { task ->
            runCatching { task.preInit() }
        }
    }

    /**
     * 先预初始化所有任务，已同意协议时再执行初始化
     */
    fun onPrivacyAgreed() {
        preInitAll()
        if (ProtocolPrefs.isAgreed()) {
            initializeAll()
        }
    }
}
