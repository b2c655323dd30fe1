/*
 * Checks InfixEvaluator.evaluate against fixed expressions with a zero tolerance, so each result
 * must be exactly the expected double.
 */
package app.calc

import org.junit.Assert.assertEquals
import org.junit.Test

class InfixEvaluatorTest {
    @Test
    fun precedenceParenthesesAndLeftAssociativity() {
        assertEquals(14.0, InfixEvaluator.evaluate("2+3*4"), 0.0)
        assertEquals(9.0, InfixEvaluator.evaluate("(1+2)*3"), 0.0)
        assertEquals(9.0, InfixEvaluator.evaluate("((1+2)*3)"), 0.0)
        // Evaluated left to right as (8-3)-2 = 3; grouping from the right would give 7.
        assertEquals(3.0, InfixEvaluator.evaluate("8-3-2"), 0.0)
        assertEquals(3.5, InfixEvaluator.evaluate("7/2"), 0.0)
    }

    @Test
    fun unaryMinusAndExactDecimals() {
        assertEquals(-5.0, InfixEvaluator.evaluate("-(2+3)"), 0.0)
        assertEquals(-6.0, InfixEvaluator.evaluate("2*-3"), 0.0)
        // Plain double addition gives 0.30000000000000004 here, which a zero delta rejects.
        assertEquals(0.3, InfixEvaluator.evaluate("0.1+0.2"), 0.0)
    }
}
