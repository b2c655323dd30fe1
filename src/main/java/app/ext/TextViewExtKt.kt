/*
 * Sets one compound drawable by resource id on a single side of a TextView and clears the other
 * three sides.
 */
package app.ext

import android.widget.TextView

/**
 * TextView drawableTop
 */
fun TextView.setDrawableTop(id: Int = 0) {
    // Resource id 0 means no drawable, so calling this with the default id removes every compound
    // drawable.
    setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0)
}

/**
 * TextView drawableLeft
 */
fun TextView.setDrawableLeft(id: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}

/**
 * TextView drawableRight
 */
fun TextView.setDrawableRight(id: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
}

/**
 * TextView drawableBottom
 */
fun TextView.setDrawableBottom(id: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, id)
}
