package app.scanutil

/**
 * Page orientations are kept in degrees: 0, 90, 180 or 270, clockwise.
 */
object RotationUtils {

    fun toDegrees(orientation: Int): Int = ((orientation % 360) + 360) % 360

    fun nextOrientation(orientation: Int): Int = toDegrees(orientation + 90)

    fun previousOrientation(orientation: Int): Int = toDegrees(orientation + 270)
}
