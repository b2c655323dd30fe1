package control

import androidx.fragment.app.Fragment

/**
 * Callback from a detail fragment to the activity that hosts it.
 */
interface DetailControl {

    /**
     * The fragment has nothing more to go back to; the host leaves the detail.
     */
    fun goBack()

    /**
     * Whether [fragment] is the page the host shows now. Results posted by a view model shared
     * across the activity are only handled by that page.
     */
    fun isCurrentFragment(fragment: Fragment): Boolean

    /**
     * The document was deleted; the host closes the detail.
     */
    fun closeDetail()
}
