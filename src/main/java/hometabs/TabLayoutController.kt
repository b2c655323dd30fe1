/*
 * Wraps a home tab layout and relays its selection callbacks to one optional listener. Selection
 * and change events are first logged through EventTracker with the tab's event name, then
 * forwarded. Reselection is forwarded without logging. Events that arrive before setListener, or
 * after it is given null, are still logged but reach no listener.
 */
package hometabs

import app.stat.EventTracker
import com.elravia.scanner.home.tablet.ScannerHomeTabLayout
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes

class TabLayoutController(private val homeTabLayout: ScannerHomeTabLayout) {

    private var listener: TabSelectListener? = null

    init {
        homeTabLayout.setOnSelectListener(object : TabSelectListener {
            override fun onTabSelected(tab: ScannerHomeTabTypes?) {
                // A null tab sends a null event name to the tracker.
                EventTracker.trackEvent(tab?.eventName())
                listener?.onTabSelected(tab)
            }

            override fun onTabChanged(tab: ScannerHomeTabTypes?) {
                EventTracker.trackEvent(tab?.eventName())
                listener?.onTabChanged(tab)
            }

            override fun onTabReselected(tab: ScannerHomeTabTypes?) {
                listener?.onTabReselected(tab)
            }
        })
    }

    fun setListener(listener: TabSelectListener?) {
        this.listener = listener
    }

    fun selectTab(tab: ScannerHomeTabTypes) {
        homeTabLayout.setCurrentHomeTab(tab)
    }

    /**
     * All three methods have empty default bodies, so an implementer overrides only the events it
     * needs.
     */
    interface TabSelectListener {
        fun onTabSelected(tab: ScannerHomeTabTypes?) {}
        fun onTabChanged(tab: ScannerHomeTabTypes?) {}
        fun onTabReselected(tab: ScannerHomeTabTypes?) {}
    }
}
