/*
 * Both methods have empty default bodies, so implementers override only what they need.
 */
package app.cloudsync

/**
 * 同步任务回调
 */
interface TaskCallback {
    fun onStarted() {} // 任务开始执行
    fun onComplete(success: Boolean, message: String?) {} // 任务结束执行
}
