package com.elravia.scanner.home.tablet

import app.stat.ToolEventIds

/**
 * The four tabs of the main page, in the order the tab bar shows them. Each carries the event
 * recorded when it is shown.
 */
enum class ScannerHomeTabTypes(private val event: String) {
    TAB_TYPE_HOME(ToolEventIds.tabIndex),
    TAB_TYPE_TOOL(ToolEventIds.tabGj),
    TAB_TYPE_FILE(ToolEventIds.tabWd),
    TAB_TYPE_MINE(ToolEventIds.tabMine);

    fun eventName(): String? = event
}
