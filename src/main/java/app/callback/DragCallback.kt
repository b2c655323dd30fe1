package app.callback

/**
 * canMove returns whether an item may move from fromPosition to toPosition.
 */
interface DragCallback {
    fun onIdle()
    fun canMove(fromPosition: Int, toPosition: Int): Boolean
}
