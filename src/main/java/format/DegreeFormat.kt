package format

import java.text.DecimalFormat

/**
 * Angles as shown on the measuring screens: one decimal place, "0.0" for 12.04 gives "12.0".
 */
object DegreeFormat {

    fun format(degrees: Float): String = DecimalFormat("0.0").format(degrees.toDouble())
}
