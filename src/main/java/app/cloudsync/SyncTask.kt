/*
 * Base class for sync tasks: it tracks the running state and forwards start and end to an optional
 * TaskCallback through markStarted and finish.
 */
package app.cloudsync

/**
 * 同步任务定义
 */
abstract class SyncTask {

    private var callback: TaskCallback? = null // 任务回调

    private var completed = false // 任务完成标志
    private var success = false // 任务成功标志
    private var running = false // 任务执行标志

    /**
     * Set this before execute, or onStarted is missed.
     */
    fun setCallback(callback: TaskCallback?) {
        this.callback = callback
    }

    fun isRunning(): Boolean {
        return running
    }

    abstract fun execute() // 启动任务

    protected fun markStarted() {
        running = true
        callback?.onStarted()
    }

    protected fun finish(success: Boolean, message: String? = null) {
        // Running is cleared before the callback, so isRunning reads false inside onComplete.
        running = false
        completed = true
        this.success = success
        callback?.onComplete(success, message)
    }
}
