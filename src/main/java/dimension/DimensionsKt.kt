package dimension

import com.dordenia.common.utils.ExportHelper

/**
 * Int and Double receivers are narrowed to Float before conversion, so large Doubles lose
 * precision.
 */
fun Double.dp2px(): Float { return ExportHelper.toPx(this.toFloat()) }

fun Double.sp2px(): Float { return ExportHelper.toSp(this.toFloat()) }

fun Int.dp2px(): Float { return ExportHelper.toPx(this.toFloat()) }

fun Int.sp2px(): Float { return ExportHelper.toSp(this.toFloat()) }

fun Float.dp2px(): Float { return ExportHelper.toPx(this) }

fun Float.sp2px(): Float { return ExportHelper.toSp(this) }
