package dimension

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to pixels, e.g. intToDp(6) is 18f on a 3x screen.
 */
fun intToDp(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics)

/**
 * sp to pixels, for text sizes; follows the user's font scale.
 */
fun intToPx(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics)
