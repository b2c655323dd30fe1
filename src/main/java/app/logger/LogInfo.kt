package app.logger

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One entry of the log file. text() is the line written: the time the entry was made, then its
 * description.
 */
abstract class LogInfo {

    private val time = System.currentTimeMillis()

    abstract fun describe(): String

    fun text(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(time)) + " " + describe()
    }
}
