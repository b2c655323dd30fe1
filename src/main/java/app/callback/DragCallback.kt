package app.callback

/**
 * canMove returns whether an item may move from position pre to position after.
 */
interface DragCallback {
    fun onIdle()
    fun canMove(pre: Int, after: Int): Boolean
}
