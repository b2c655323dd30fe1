/*
 * Performs add, subtract, multiply, divide and rounding through BigDecimal and converts each
 * result back to Double. String overloads parse the text directly. Double overloads go through
 * Double.toString, so 0.1 enters as exactly 0.1 rather than as its binary expansion.
 */
package app.calc

import java.math.BigDecimal

object PreciseMath {
    private const val DEFAULT_SCALE = 16

    /**
     * Operands must be valid BigDecimal text; a null or malformed string throws before any
     * arithmetic.
     */
    fun add2(v1: String?, v2: String?): Double {
        return BigDecimal(v1).add(BigDecimal(v2)).toDouble()
    }

    fun add3(v1: Double, v2: Double): Double {
        return BigDecimal(v1.toString()).add(BigDecimal(v2.toString())).toDouble()
    }

    fun subtract2(v1: String?, v2: String?): Double {
        return BigDecimal(v1).subtract(BigDecimal(v2)).toDouble()
    }

    fun subtract3(v1: Double, v2: Double): Double {
        return BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()
    }

    fun multiply2(v1: String?, v2: String?): Double {
        return BigDecimal(v1).multiply(BigDecimal(v2)).toDouble()
    }

    fun multiply3(v1: Double, v2: Double): Double {
        return BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).toDouble()
    }

    fun divide2(v1: String?, v2: String?): Double {
        // Division keeps 16 decimal places rounded half up, so 1 / 3 gives 0.3333333333333333; a
        // zero divisor throws ArithmeticException.
        return BigDecimal(v1).divide(BigDecimal(v2), DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    fun divide3(v1: Double, v2: Double, scale: Int): Double {
        if (scale < 0) {
            throw IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero")
        }
        return BigDecimal(v1.toString()).divide(BigDecimal(v2.toString()), scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    fun divide4(v1: Double, v2: Double): Double {
        return divide3(v1, v2, DEFAULT_SCALE)
    }

    // Rounds to the given scale by dividing by one
    fun divide6(v: Double, scale: Int): Double {
        if (scale < 0) {
            throw IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero")
        }
        // Example: 2.345 with scale 2 rounds half up to 2.35.
        return BigDecimal(v.toString()).divide(BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    // Rounds to the given scale by dividing by one
    fun round(v: String?, scale: Int): Double {
        if (scale < 0) {
            throw IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero")
        }
        // Same as divide6, but it parses the text directly, so no Double conversion happens before
        // rounding.
        return BigDecimal(v).divide(BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }
}
