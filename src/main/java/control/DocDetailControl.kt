package control

import androidx.fragment.app.Fragment

/**
 * What the generic document detail screen (DocumentDetailActivity) offers to its page fragments.
 */
interface DocDetailControl {

    /**
     * Leaves the page: back to the page list, or closes the screen when the list is not shown.
     */
    fun exitDetail()

    /**
     * Whether the fragment is the one on screen, so shared ViewModel results are handled once.
     */
    fun isCurrentFragment(fragment: Fragment): Boolean

    /**
     * The whole document was deleted: the screen closes.
     */
    fun onDocumentDeleted()
}
