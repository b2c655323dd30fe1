package doctype

/**
 * The shape of a card a card mode captures: its width to height ratio (the reference frame on the
 * preview and the default crop), whether the shot is turned to landscape, and whether the frame
 * shows a middle line (two halves on one page).
 */
class CardTypeInfo(
    val aspectRatio: Float,
    private val rotate: Boolean = false,
    val isMiddleLineVisible: Boolean = false,
) {
    fun needsRotate(): Boolean = rotate

    /** The reference frame drawn on the preview: its width to height ratio. */
    val referParams: Float get() = aspectRatio
}
