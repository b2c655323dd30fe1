/*
 * Formats millisecond timestamps and compares them as calendar days, minutes or hours. All
 * Calendar work uses the device's default time zone and locale. The day-difference methods first
 * move both instants to local midnight through startOfDay, then round the gap to whole days.
 * isOlderThanDays builds on daysBetweenMillis and compares the result with the current time.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    const val MILLIS_PER_DAY = 24L * 60L * 60L * 1000L
    const val MILLIS_PER_MINUTE = 60L * 1000L
    const val MILLIS_PER_HOUR = 60L * 60L * 1000L
    const val MILLIS_PER_SECOND = 1000L

    /**
     * 格式化毫秒时间戳
     */
    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String? {
        // An invalid pattern makes SimpleDateFormat throw, and runCatching turns that into a null
        // return.
        return runCatching {
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
        }.getOrNull()
    }

    /**
     * 判断两个毫秒时间戳是否在同一天
     */
    fun isSameDayMillis(date1: Long, date2: Long): Boolean {
        val cal1 = Calendar.getInstance().apply { timeInMillis = date1 }
        val cal2 = Calendar.getInstance().apply { timeInMillis = date2 }
        return isSameDay(cal1, cal2)
    }

    /**
     * 计算两个 Calendar 之间的自然日天数差
     */
    fun daysBetweenCalendars(start: Calendar, end: Calendar): Long {
        val startDate = startOfDay(start.timeInMillis)
        val endDate = startOfDay(end.timeInMillis)
        // Rounded division: across a 23-hour daylight-saving day, midnights two days apart
        // differ by 47 hours, giving 2.
        return Math.round((endDate.timeInMillis - startDate.timeInMillis).toDouble() / MILLIS_PER_DAY)
    }

    /**
     * 把时间戳归零到当天 00:00:00:000 并返回 Calendar
     */
    fun startOfDay(milliseconds: Long): Calendar {
        val calendar = Calendar.getInstance().apply { timeInMillis = milliseconds }
        // Changes the fields in place on a fresh Calendar in the default time zone, so the result
        // is local midnight of that day.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    /**
     * 判断两个 Calendar 是否为同一天
     */
    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        if (cal1 == null || cal2 == null) return false
        // Two null-safe Calendars match when year, month and day-of-month are equal, each read in
        // that Calendar's own time zone.
        return (cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.MONTH] == cal2[Calendar.MONTH] &&
                cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH])
    }

    /**
     * 计算两个毫秒时间戳之间的自然日天数差
     */
    fun daysBetweenMillis(startMillis: Long, endMillis: Long): Long {
        val startDate = startOfDay(startMillis)
        val endDate = startOfDay(endMillis)
        // Counts calendar days rather than elapsed time: 23:00 on one day to 01:00 the next is
        // only 2 hours, yet the result is 1.
        return Math.round((endDate.timeInMillis - startDate.timeInMillis).toDouble() / MILLIS_PER_DAY)
    }

    /**
     * 判断时间戳距今的自然日天数是否超过指定天数
     */
    @JvmStatic
    fun isOlderThanDays(fileMillis: Long, numDays: Int): Boolean {
        val days = daysBetweenMillis(fileMillis, System.currentTimeMillis())
        // Strictly greater: a timestamp 3 days back with numDays = 3 gives false. A future
        // timestamp gives a negative count, which is also false.
        return days > numDays
    }

    /**
     * 计算两个毫秒时间戳之间的分钟数差
     */
    fun minutesBetween(startMillis: Long, endMillis: Long): Long {
        // Long division truncates toward zero, so 119,999 ms gives 1, and an end before the start
        // gives a negative count.
        return (endMillis - startMillis) / MILLIS_PER_MINUTE
    }

    /**
     * 计算两个毫秒时间戳之间的小时数差
     */
    fun hoursBetween(startMillis: Long, endMillis: Long): Long {
        // Truncates the same way: 7,199,999 ms gives 1 hour.
        return (endMillis - startMillis) / MILLIS_PER_HOUR
    }
}
