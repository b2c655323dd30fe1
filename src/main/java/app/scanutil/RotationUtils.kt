package app.scanutil

import android.graphics.Matrix

/**
 * Page orientations are kept in degrees: 0, 90, 180 or 270, clockwise.
 */
object RotationUtils {

    fun toDegrees(orientation: Int): Int = ((orientation % 360) + 360) % 360

    fun nextOrientation(orientation: Int): Int = toDegrees(orientation + 90)

    fun previousOrientation(orientation: Int): Int = toDegrees(orientation + 270)

    /** A matrix that turns an image by [degrees] clockwise. */
    fun createRotationMatrix(degrees: Int): Matrix = Matrix().apply { postRotate(toDegrees(degrees).toFloat()) }
}
