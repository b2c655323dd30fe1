package app.imagepick

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import com.dordenia.common.rx.MainScheduler
import com.dordenia.common.rx.IoScheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object PhoneNumberUtils {
    /**
     * Eleven digits: a leading 1, then a digit from 3 to 9, then nine more digits.
     */
    const val PHONE_PATTERN = "^1[3456789]\\d{9}$"

    fun maskPhone(phoneNumber: String?): String? {
        if (!isValidPhone(phoneNumber)) return null
        // Replaces indices 3 to 6, so 13812345678 becomes 138****5678.
        return phoneNumber?.trim()?.replaceRange(3, 7, "****")
    }

    fun isValidPhone(phoneNumber: String?): Boolean {
        if (phoneNumber.isNullOrEmpty()) return false
        return Pattern.compile(PHONE_PATTERN).matcher(phoneNumber.trim()).matches()
    }

    /**
     * Returns true when the text fits within maxCount * 2 units, where CJK ideographs count as two units
     * and every other character as one.
     */
    fun isWithinLength(checkString: String?, maxCount: Int): Boolean {
        if (checkString.isNullOrEmpty()) {
            // Null or empty text passes only when maxCount is zero or negative.
            return maxCount <= 0
        }
        var length = 0
        checkString.forEach { char ->
            length += if (isChineseChar(char)) 2 else 1
        }
        // For example, maxCount 5 allows 10 units: five ideographs or ten Latin letters.
        return length <= maxCount * 2
    }

    /**
     * Schedules an action to execute after a delay on the main thread.
     */
    fun scheduleDelayed(time: Long, timeUnit: TimeUnit, consumer: Consumer<Boolean>): Disposable? {
        return Observable.just(true)
            .delay(time, timeUnit)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(consumer)
    }

    fun isChineseChar(char: Char): Boolean {
        // Only the basic CJK Unified Ideographs block counts as two units. Other CJK characters
        // count as one.
        return char.code in 0x4E00..0x9FA5
    }
}
