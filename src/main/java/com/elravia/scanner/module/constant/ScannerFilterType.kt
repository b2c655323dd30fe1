package com.elravia.scanner.module.constant

/**
 * The image filters, in the order the filter pickers list them; value is what a scan file stores.
 */
enum class ScannerFilterType(val value: Int) {
    ORIGIN(0), STRONG(1), BLACK_WHITE(2), BRIGHT(3), GREY(4);

    /** The name the filter pickers show. */
    val title: String
        get() = when (this) {
            ORIGIN -> "原图"
            STRONG -> "增强"
            BLACK_WHITE -> "黑白"
            BRIGHT -> "明亮"
            GREY -> "灰度"
        }
}
