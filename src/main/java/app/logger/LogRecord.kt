package app.logger

import android.util.Log

/**
 * A log call: "E/tag: msg", followed by the stack trace of the throwable when there is one.
 */
class LogRecord(
    private val level: String,
    private val tag: String,
    private val msg: String?,
    private val throwable: Throwable?
) : LogInfo() {

    override fun describe(): String {
        val line = "$level/$tag: $msg"
        return if (throwable == null) line else line + "\n" + Log.getStackTraceString(throwable)
    }
}
