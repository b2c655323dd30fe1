/*
 * Converts nullable strings to numbers and returns the caller's default, which is zero unless
 * given, when the string is null or not a valid number, so callers never see a parse exception.
 */
package com.dordenia.common.utils

object NumberParser {
    @JvmStatic
    fun parseInt(value: String?, defaultValue: Int = 0): Int = value?.toIntOrNull() ?: defaultValue

    @JvmStatic
    fun parseLong(value: String?, defaultValue: Long = 0L): Long = value?.toLongOrNull() ?: defaultValue

    @JvmStatic
    fun parseDouble(value: String?, defaultValue: Double = 0.0): Double = value?.toDoubleOrNull() ?: defaultValue

    /**
     * Example: "3.7" gives 3 through parseIntFromDouble, while parseInt rejects "3.7" and returns
     * the default.
     */
    @JvmStatic
    fun parseFloat(value: String?, defaultValue: Float = 0.0F): Float = value?.toFloatOrNull() ?: defaultValue

    // Parses as a double and truncates it to an int
    @JvmStatic
    fun parseIntFromDouble(value: String?, defaultValue: Int = 0): Int = value?.toDoubleOrNull()?.toInt() ?: defaultValue
}
