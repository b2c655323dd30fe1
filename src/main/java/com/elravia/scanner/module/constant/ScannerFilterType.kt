package com.elravia.scanner.module.constant

/**
 * The image filters, in the order the filter pickers list them; value is what a scan file stores.
 */
enum class ScannerFilterType(val value: Int) {
    ORIGIN(0), STRONG(1), BLACK_WHITE(2), BRIGHT(3), GREY(4)
}
