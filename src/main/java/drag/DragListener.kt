package drag

/**
 * Hears a drag reorder of a list: each step of the move as two adapter positions, then the end of
 * the drag.
 */
interface DragListener {

    /**
     * @return true when the item was moved from fromPosition to toPosition
     */
    fun onMove(fromPosition: Int, toPosition: Int): Boolean

    fun onIdle()
}
