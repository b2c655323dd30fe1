package dimension

import com.dordenia.common.utils.ScreenUtils

/**
 * Int and Double receivers are narrowed to Float before conversion, so large Doubles lose
 * precision.
 */
fun Double.dp2px(): Float { return ScreenUtils.toPx(this.toFloat()) }

fun Double.sp2px(): Float { return ScreenUtils.toSp(this.toFloat()) }

fun Int.dp2px(): Float { return ScreenUtils.toPx(this.toFloat()) }

fun Int.sp2px(): Float { return ScreenUtils.toSp(this.toFloat()) }

fun Float.dp2px(): Float { return ScreenUtils.toPx(this) }

fun Float.sp2px(): Float { return ScreenUtils.toSp(this) }

/**
 * dp to px, for sizes given in code: intToDp(16) is 48f at density 3.
 */
fun intToDp(dp: Int): Float = dp.dp2px()

fun doubleToDp(dp: Double): Float = dp.dp2px()

/**
 * sp to px, for text sizes.
 */
fun intToPx(sp: Int): Float = sp.sp2px()
