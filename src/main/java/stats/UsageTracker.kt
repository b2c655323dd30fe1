package stats

import app.scanner.trial.TrialManager
import app.storage2.SharedPrefsHelper

/**
 * Free use of the document tools: which document types may be converted without VIP, and how many
 * conversions of each type were made.
 */
object UsageTracker {

    private const val USAGE_COUNT_KEY = "scanner_usage_count_"

    /**
     * A type is free unless it is one of the restricted function codes; a null type is not free.
     */
    fun isFreeUseAllowed(type: Int?): Boolean {
        return type != null && TrialManager.isAllowedCode(type)
    }

    fun getUsageCount(type: Int): Int {
        return SharedPrefsHelper.getInt(USAGE_COUNT_KEY + type, 0)
    }

    // Counts one finished conversion of this document type.
    fun track(type: Int) {
        SharedPrefsHelper.putInt(USAGE_COUNT_KEY + type, getUsageCount(type) + 1)
    }
}
