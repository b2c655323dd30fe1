/*
 * Stand-in for the app's own statistics reporter (stats/events/DataReporter.kt, which reports to
 * the self-hosted statistics host through a chain that is not in the build yet): only the members
 * EventTracker and the pay chain (PayExecutor) call; the events go nowhere.
 */
package stats.events

object DataReporter {
    fun reportEvent(eventName: String?, extra: Map<String, String>? = null) {}
    fun reportSimpleEvent(orderNumber: String?, extra: Map<String, String>? = null) {}
    fun reportValueEvent(agreeNumber: String?, extra: Map<String, String>? = null) {}
    fun reportCountEvent(orderNumber: String?, extra: Map<String, String>? = null) {}
    fun reportParams(params: Map<String, String>) {}
}
