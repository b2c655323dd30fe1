package listener

/**
 * 测量事件监听：what ArMeasureController reports to the screen.
 */
interface MeasureListener {
    /** Shows or hides the measured result. */
    fun updateDisplay(show: Boolean)

    /** Shows the closed area as text, e.g. "2500.00cm²". */
    fun updateArea(show: Boolean, area: String)

    /** A message for the user; addEnable tells whether points can be added now. */
    fun showMessage(message: String, addEnable: Boolean)
}
