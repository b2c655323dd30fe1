/*
 * Stand-in for the app's own statistics reporter (stats/events/DataReporter.kt, which reports to
 * the self-hosted statistics host through a chain that is not in the build yet): only the members
 * EventTracker calls; the events go nowhere.
 */
package stats.events

object DataReporter {
    fun reportEvent(eventName: String?) {}
    fun reportParams(params: Map<String, String>) {}
}
