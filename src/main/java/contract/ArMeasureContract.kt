package contract

/**
 * What the AR measure GL renderer asks of its screen. Called from the GL thread.
 */
interface ArMeasureContract {
    fun releaseRenderer()
    fun setPlaneVisible(visible: Boolean)
    fun setIndicator(enabled: Boolean, text: String?)
    fun setHint(hint: String?, addEnable: Boolean)
}
