/*
 * Sends log messages at five levels to two places: each logging method queues a LogRecord for a
 * LogWriterThread, and in debug builds it also echoes to Android's Logcat. The queue and writer
 * thread are created, and the thread started, when the object first initializes. Queuing is
 * skipped whenever writer.isStopped() returns true. stop() quits the writer, and exportLogs passes
 * file export to LogFiles.
 */
package app.logger

import app.env.CommonConfig
import java.io.File
import java.util.concurrent.LinkedBlockingQueue

object Logger {

    /**
     * Single-letter level codes stored in each LogRecord.
     */
    const val errorLevel = "E"
    const val infoLevel = "I"
    const val warnLevel = "W"

    const val verboseLevel = "V"
    const val debugLevel = "D"

    /**
     * The queue is unbounded and shared with the writer thread, so put never waits for space.
     */
    private val logQueue = LinkedBlockingQueue<LogInfo>()

    /**
     * The writer is started as soon as Logger initializes, so the first log call already has a
     * consumer.
     */
    private val writer = LogWriterThread(logQueue).apply { start() }

    @JvmStatic
    fun warnDefault(msg: String?) {
        write(warnLevel, CommonConfig.defaultTag, msg)
        if (CommonConfig.isDebug() && !msg.isNullOrEmpty()) {
            android.util.Log.w(CommonConfig.defaultTag, msg)
        }
    }

    /**
     * With recordInFile false, the queue is skipped entirely. The Logcat echo lives in each public
     * method, so the file record and the Logcat output are decided independently.
     */
    private fun write(level:String, tag:String, msg:String?, throwable: Throwable? = null, recordInFile:Boolean = true){
        if (!writer.isStopped() && recordInFile) {
            val logRecord = LogRecord(level, tag, msg, throwable)
            logQueue.put(logRecord)
        }

    }

    @JvmStatic
    fun warn(tag: String, msg: String?) {
        write(warnLevel, tag, msg)
        if (CommonConfig.isDebug() && !msg.isNullOrEmpty()) {
            // The Logcat tag joins the caller tag and the default tag; for example, tag Ad with
            // default App gives Ad-App.
            android.util.Log.w("$tag-${CommonConfig.defaultTag}", msg)
        }
    }

    @JvmStatic
    fun error(tag: String, msg: String?) {
        write(errorLevel, tag, msg)
        if (CommonConfig.isDebug() && !msg.isNullOrEmpty()) {
            android.util.Log.e("$tag-${CommonConfig.defaultTag}", msg)
        }
    }

    @JvmStatic
    fun errorDefault(msg: String?) {
        write(errorLevel, CommonConfig.defaultTag, msg)
        if (CommonConfig.isDebug() && !msg.isNullOrEmpty()) {
            android.util.Log.e(CommonConfig.defaultTag, msg)
        }
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        write(infoLevel, tag, msg)
        if (CommonConfig.isDebug() && !msg.isNullOrEmpty()) {
            android.util.Log.i("$tag-${CommonConfig.defaultTag}", msg)
        }
    }

    @JvmStatic
    fun infoDefault(msg: String?) {
        write(infoLevel, CommonConfig.defaultTag, msg)
        if (CommonConfig.isDebug() && !msg.isNullOrEmpty()) {
            android.util.Log.i(CommonConfig.defaultTag, msg)
        }
    }

    @JvmStatic
    fun error(tag: String, msg: String?, throwable: Throwable?) {
        write(errorLevel, tag, msg, throwable)
        // Unlike the plain variants, the throwable overloads echo to Logcat in debug even when msg
        // is null or empty, so the stack trace still appears.
        if (CommonConfig.isDebug()) {
            android.util.Log.e("$tag-${CommonConfig.defaultTag}", msg, throwable)
        }
    }

    @JvmStatic
    fun errorDefault(msg: String?, throwable: Throwable?) {
        write(errorLevel, CommonConfig.defaultTag, msg, throwable)
        if (CommonConfig.isDebug()) {
            android.util.Log.e(CommonConfig.defaultTag, msg, throwable)
        }
    }

    @JvmStatic
    fun debug(tag: String, msg: String?) {
        write(debugLevel, tag, msg)
        if (CommonConfig.isDebug() && !msg.isNullOrEmpty()) {
            android.util.Log.d("$tag-${CommonConfig.defaultTag}", msg)
        }
    }

    @JvmStatic
    fun debugDefault(msg: String?) {
        write(debugLevel, CommonConfig.defaultTag, msg)
        if (CommonConfig.isDebug() && !msg.isNullOrEmpty()) {
            android.util.Log.d(CommonConfig.defaultTag, msg)
        }
    }

    @JvmStatic
    fun verbose(tag: String, msg: String?) {
        write(verboseLevel, tag, msg)
        if (CommonConfig.isDebug() && !msg.isNullOrEmpty()) {
            android.util.Log.v("$tag-${CommonConfig.defaultTag}", msg)
        }
    }

    @JvmStatic
    fun verboseDefault(msg: String?) {
        write(verboseLevel, CommonConfig.defaultTag, msg)
        if (CommonConfig.isDebug() && !msg.isNullOrEmpty()) {
            android.util.Log.v(CommonConfig.defaultTag, msg)
        }
    }

    /**
     * 记录页面生命周期
     */
    @JvmStatic
    fun logLifecycle(activityName: String?, action: String?) {
        // This bypasses write and has no Logcat echo. The message wraps the activity name in
        // brackets after a row of asterisks.
        if (!writer.isStopped()) {
            val logRecord = LogRecord(infoLevel, "ACT-LIFECYCLE", "***************[${activityName}]==>$action", null)
            logQueue.put(logRecord)
        }
    }

    @JvmStatic
    fun exportLogs(directory: File?): File? {
        return LogFiles.exportLogs(directory)
    }

    @JvmStatic
    fun stop() {
        // Quits the writer thread; write and logLifecycle check writer.isStopped() before queuing.
        writer.quit()
    }
}
