package listener

/**
 * What each drawn AR frame found: whether the camera is tracking, and whether the screen centre
 * lies on a plane (only then can a point be added).
 */
interface IndicateListener {
    fun onIndicate(tracking: Boolean, planeHit: Boolean)
}
