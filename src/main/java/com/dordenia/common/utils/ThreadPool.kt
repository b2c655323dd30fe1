/*
 * Wraps one ExecutorService, picked once in init from a private Type, behind methods that accept
 * null input. The constructor is private, so callers reach it only through a shared instance that
 * is created lazily under synchronization as a fixed pool. A null task or collection makes a
 * method return null or do nothing. Only execute and executeAll also skip work silently after
 * shutdown; the submit and invoke methods hand tasks straight to the executor, which rejects them
 * once it is shut down.
 */
package com.dordenia.common.utils

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ThreadPool private constructor(type: Type, corePoolSize: Int) {

    companion object {
        /**
         * Example: with 4 available processors the pool gets 8 threads; shutting this shared
         * instance down affects every caller, and the lazy value is never rebuilt.
         */
        val instance: ThreadPool by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ThreadPool(Type.FixedThread, Runtime.getRuntime().availableProcessors() * 2)
        }
    }

    private val exec: ExecutorService

    private enum class Type {
        FixedThread,
        CachedThread,
        SingleThread
    }

    /**
     * 任务 Runnable
     */
    fun execute(command: Runnable?) {
        if (command == null) {
            return
        }
        // Drops the command silently after shutdown instead of letting the executor reject it.
        if (exec.isShutdown) {
            return
        }
        exec.execute(command)
    }

    /**
     * 多任务 Runnable
     */
    fun executeAll(commands: ArrayList<Runnable?>?) {
        if (commands == null) {
            return
        }
        if (exec.isShutdown) {
            return
        }
        // Null entries are skipped one by one, and the shutdown check runs only once, before the
        // loop.
        for (runnable in commands) {
            runnable?.also { exec.execute(it) }
        }
    }

    /**
     * 任务 Callable
     */
    fun <T> submitCallable(task: Callable<T>?): Future<T>? {
        if (task == null) {
            return null
        }
        return exec.submit(task)
    }

    fun submit(task: Runnable?): Future<*>? {
        if (task == null) {
            return null
        }
        return exec.submit(task)
    }

    /**
     * 任务 Runnable 带执行结果
     */
    fun <T> submitWithResult(task: Runnable?, result: T): Future<T>? {
        if (task == null) {
            return null
        }
        // The returned Future yields the given result once the Runnable finishes normally.
        return exec.submit(task, result)
    }

    /**
     * tasks执行，返回一个成功执行的结果，其它任务将取消
     * 无设置超时
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun <T> invokeAny(tasks: Collection<Callable<T>>?): T? {
        // Returns the result of one task that finished without throwing; a null collection gives
        // null, while an empty one makes invokeAny throw IllegalArgumentException.
        return tasks?.let { exec.invokeAny(it) }
    }

    /**
     * tasks执行，返回一个成功执行的结果，其它任务将取消
     * 设置超时
     */
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun <T> invokeAnyTimed(tasks: Collection<Callable<T>>?, timeout: Long, unit: TimeUnit): T? {
        return tasks?.let { exec.invokeAny(it, timeout, unit) }
    }

    /**
     * tasks 全部都执行，并返回对应的 Future
     * 无设置超时
     */
    @Throws(InterruptedException::class)
    fun <T> invokeAll(tasks: Collection<Callable<T>>?): List<Future<T>?>? {
        return tasks?.let{ exec.invokeAll(it) }
    }

    /**
     * tasks 全部都执行，并返回对应的 Future
     * 设置超时
     */
    @Throws(InterruptedException::class)
    fun <T> invokeAllTimed(tasks: Collection<Callable<T>>?, timeout: Long, unit: TimeUnit): List<Future<T>?>? {
        // Tasks that are not done when the timeout passes are cancelled, so their Futures report
        // cancellation.
        return tasks?.let{ exec.invokeAll(it, timeout, unit) }
    }

    /**
     * 是否关闭线程池
     */
    fun isShutdown(): Boolean {
        return exec.isShutdown
    }

    /**
     * 关闭后是否所有任务都已结束
     */
    fun isTerminated(): Boolean {
        return exec.isTerminated
    }

    /**
     * 关闭线程池
     */
    fun shutdown() {
        exec.shutdown()
    }

    /**
     * 关闭线程池，并尝试停止所有正在执行的任务
     */
    fun shutdownNow(): List<Runnable> {
        return exec.shutdownNow()
    }

    /**
     * 等待所有任务执行完毕，或直到超时
     */
    @Throws(InterruptedException::class)
    fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean {
        return exec.awaitTermination(timeout, unit)
    }

    init {
        // Only the FixedThread branch uses corePoolSize; the cached and single-thread executors
        // ignore it.
        exec = when (type) {
            Type.CachedThread -> {
                Executors.newCachedThreadPool()
            }
            Type.SingleThread -> {
                Executors.newSingleThreadExecutor()
            }
            Type.FixedThread -> {
                Executors.newFixedThreadPool(corePoolSize)
            }
        }
    }
}
