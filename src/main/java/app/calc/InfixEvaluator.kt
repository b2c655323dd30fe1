/*
 * Evaluates arithmetic expressions over +, -, *, / and parentheses using BigDecimal-backed
 * arithmetic. The companion entry first rewrites unary minus signs to '~'. A fresh evaluator then
 * runs a shunting-yard pass that fills postfixStack with the help of opStack. evaluate reverses
 * that stack and folds it with an operand stack. Intermediate results travel as strings made by
 * Double.toString, so each step is rounded back to a double.
 */
package app.calc

import java.util.Collections
import java.util.Stack

class InfixEvaluator {
    /**
     * toPostfix fills this in output order; evaluate reverses it so that pop yields the first
     * postfix token.
     */
    private val postfixStack = Stack<String>()
    // Operator stack; ',' marks its bottom
    private val opStack = Stack<Char>()
    // Operator priorities indexed by (char - '('): ( ) * + , - . /
    private val priorities = intArrayOf(0, 3, 2, 1, -1, 1, 0, 2)

    fun evaluate(expression: String): Double {
        val operandStack = Stack<String>()
        toPostfix(expression)
        Collections.reverse(postfixStack)
        // Example: "2*3+4" yields tokens 2 3 * 4 +. '*' pops 3 and then 2 and pushes "6.0", and
        // '+' then gives 10.0.
        while (!postfixStack.empty()) {
            val token = postfixStack.pop()
            if (!isOperator(token[0])) {
                // '~' marks a unary minus
                operandStack.push(token.replace("~", "-"))
            } else {
                // The right operand sits on top, so it is popped first; this order matters for '-'
                // and '/'.
                val secondValue = operandStack.pop()
                val firstValue = operandStack.pop()
                operandStack.push(applyOperator(firstValue.replace("~", "-"), secondValue.replace("~", "-"), token[0]))
            }
        }
        return operandStack.pop().toDouble()
    }

    private fun toPostfix(expression: String) {
        opStack.push(',')
        var operandLength = 0
        val charArray = expression.toCharArray()
        val length = charArray.size
        var operandStart = 0
        for (i in 0 until length) {
            val c = charArray[i]
            if (isOperator(c)) {
                if (operandLength > 0) {
                    postfixStack.push(String(charArray, operandStart, operandLength))
                }

                var chTop = opStack.peek()

                // A closing parenthesis flushes operators down to the matching '(' and then
                // discards it.
                if (c == ')') {
                    while (opStack.peek() != '(') {
                        postfixStack.push(opStack.pop().toString())
                    }
                    opStack.pop()
                } else {
                    // Pops each stacked operator of equal or higher priority before pushing c, so
                    // equal priorities associate left, e.g. 8-3-2 is (8-3)-2. '(' is pushed
                    // without popping, and the ',' sentinel stops the loop.
                    while (c != '(' && chTop != ',' && hasHigherOrEqualPrecedence(c, chTop)) {
                        postfixStack.push(opStack.pop().toString())
                        chTop = opStack.peek()
                    }
                    opStack.push(c)
                }
                operandLength = 0
                operandStart = i + 1
            } else {
                operandLength++
            }
        }
        // Flushes the operand after the last operator, since operands are otherwise emitted only
        // when an operator is reached.
        if (operandLength > 1 || (operandLength == 1 && !isOperator(charArray[operandStart]))) {
            postfixStack.push(String(charArray, operandStart, operandLength))
        }
        // Remaining operators go to the output down to the ',' sentinel, which itself stays on
        // opStack.
        while (opStack.peek() != ',') {
            postfixStack.push(opStack.pop().toString())
        }
    }

    private fun hasHigherOrEqualPrecedence(cur: Char, peek: Char): Boolean {
        return priorities[peek.toInt() - 40] >= priorities[cur.toInt() - 40]
    }

    private fun isOperator(c: Char): Boolean {
        return c == '+' || c == '-' || c == '*' || c == '/' || c == '(' || c == ')'
    }

    private fun applyOperator(firstValue: String, secondValue: String, currentOp: Char): String {
        return if (currentOp == '+') {
            PreciseMath.add2(firstValue, secondValue).toString()
        } else if (currentOp == '-') {
            PreciseMath.subtract2(firstValue, secondValue).toString()
        } else if (currentOp == '*') {
            PreciseMath.multiply2(firstValue, secondValue).toString()
        } else if (currentOp == '/') {
            PreciseMath.divide2(firstValue, secondValue).toString()
        } else ""
    }

    companion object Evaluator {
        fun evaluate(expression: String): Double {
            return InfixEvaluator().evaluate(normalizeNegatives(expression))
        }

        // Marks unary minus signs with '~' so they are not taken for operators
        private fun normalizeNegatives(expression: String): String {
            val exps = expression.toCharArray()
            for (i in exps.indices) {
                if (exps[i] == '-') {
                    if (i == 0) {
                        exps[i] = '~'
                    } else {
                        // A '-' after an operator, '(' or an exponent letter is a sign. So "3*-2"
                        // becomes "3*~2", and "1E-5" stays one token "1E~5", which evaluate turns
                        // back into "1E-5".
                        if (exps[i - 1] == '+' || exps[i - 1] == '-' || exps[i - 1] == '*' || exps[i - 1] == '/' || exps[i - 1] == '(' || exps[i-1] == 'E' || exps[i-1] == 'e') {
                            exps[i] = '~'
                        }
                    }
                }
            }
            // A leading minus before '(' becomes a subtraction from a prepended 0, so "-(2+3)"
            // evaluates as 0-(2+3) = -5. An empty expression throws here.
            return if (exps[0] == '~' && exps.size > 1 && exps[1] == '(') {
                exps[0] = '-'
                "0" + String(exps)
            } else String(exps)
        }
    }
}
