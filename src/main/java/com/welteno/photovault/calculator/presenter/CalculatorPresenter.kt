/*
 * The only state is expression, the raw typed text; onOperatorAdd checks each key against the last
 * character and appends it, replaces an operator with it or drops it, then pushes the text to the
 * view. onCalculateResult maps every character to plain ASCII with normal, hands that to Parser, a
 * recursive-descent evaluator over BigDecimal, and makes the formatted result the new expression,
 * so the next key carries on from it.
 */
package com.welteno.photovault.calculator.presenter

import com.welteno.photovault.calculator.contract.CalculatorContract
import java.math.BigDecimal
import java.math.MathContext

/**
 * Builds the expression from the key strings exactly as they are typed (digits are never
 * normalised, so a typed code such as "0123" stays as it is) and works it out on "=".
 * Keys: digits, "+", "-" or "−", "×" or "*", "÷" or "/", "%" (a postfix hundredth: 50% = 0.5,
 * 200×10% = 20), and "." or "," for the decimal mark. × and ÷ bind tighter than + and −, so
 * 12+3×4 = 24. A minus at the start or after × or ÷ is a sign.
 */
class CalculatorPresenter(private val view: CalculatorContract.View) {

    private val expression = StringBuilder()

    fun onOperatorAdd(tag: String?) {
        if (tag.isNullOrEmpty()) return
        val last = expression.lastOrNull()
        when {
            tag[0].isDigit() -> expression.append(tag)
            isDecimal(tag[0]) -> {
                // The number being typed is the trailing run of digits and marks: in 12+3.4 it is
                // 3.4, so a second mark is dropped.
                val number = expression.takeLastWhile { it.isDigit() || isDecimal(it) }
                if (number.any { isDecimal(it) } || last == '%') return
                // A mark with no digits before it gets a 0 first: 5+ then . gives 5+0.
                if (number.isEmpty()) expression.append('0')
                expression.append(tag)
            }
            tag == "%" -> if (last != null && (last.isDigit() || last == '%')) expression.append(tag) else return
            isOperator(tag[0]) -> {
                val minus = normal(tag[0]) == '-'
                when {
                    last == null -> if (minus) expression.append(tag) else return
                    // A minus after × or ÷ stays as a sign: 3× then − gives 3×−, and typing +
                    // after that drops both to give 3+.
                    isOperator(last) -> if (minus && normal(last) in "*/") expression.append(tag) else {
                        // Replaces the operator just typed (and a sign after × or ÷); a lone
                        // leading sign stays.
                        val prev = expression.getOrNull(expression.length - 2) ?: return
                        expression.setLength(expression.length - if (isOperator(prev)) 2 else 1)
                        expression.append(tag)
                    }
                    else -> expression.append(tag)
                }
            }
            else -> return
        }
        // Every early return above leaves the view as it was.
        view.updateCurrentExpression(expression.toString())
    }

    fun onCalculateResult() {
        if (expression.isEmpty()) return
        val result = try {
            format(Parser(expression.map { normal(it) }.joinToString("")).parse())
        } catch (e: Exception) {
            null
        }
        if (result == null) {
            view.showResult("Error")
            return
        }
        view.showResult(result)
        // 12+3×4 becomes 24 here; a negative result such as -5 starts with a minus, which the
        // parser reads as a sign.
        expression.setLength(0)
        expression.append(result)
        view.updateCurrentExpression(result)
    }

    fun onClearExpression() {
        expression.setLength(0)
        view.updateCurrentExpression("")
        view.showResult("")
    }

    /** Puts a minus sign before the last number, or takes it away if it has one. */
    fun onExpressionSignChange() {
        var start = expression.length
        // Walks back over digits, marks and %; in 12+3.5 start stops at the 3.
        while (start > 0 && (expression[start - 1].isDigit() || isDecimal(expression[start - 1]) || expression[start - 1] == '%')) start--
        if (start == expression.length) return
        val before = expression.getOrNull(start - 1)
        // A minus counts as the number's sign only at the start or after an operator: in 5−3 it is
        // a subtraction, so the key gives 5−-3, which works out to 8.
        val signed = before != null && normal(before) == '-' && (start == 1 || isOperator(expression[start - 2]))
        if (signed) expression.deleteCharAt(start - 1) else expression.insert(start, '-')
        view.updateCurrentExpression(expression.toString())
    }

    private fun isDecimal(c: Char) = c == '.' || c == ','
    private fun isOperator(c: Char) = normal(c) in "+-*/"

    private fun normal(c: Char): Char = when (c) {
        '−', '–' -> '-'
        '×' -> '*'
        '÷' -> '/'
        ',' -> '.'
        else -> c
    }

    private fun format(value: BigDecimal): String {
        // DECIMAL64 keeps 16 significant digits, so 1÷3 gives 0.3333333333333333; trailing zeros
        // go, and toPlainString keeps 100 as 100 rather than 1E+2.
        val plain = value.round(MathContext.DECIMAL64).stripTrailingZeros().toPlainString()
        return if (plain == "-0") "0" else plain
    }

    /** expression := term (('+'|'-') term)*, term := factor (('*'|'/') factor)*, factor := '-' factor | number '%'* */
    private class Parser(private val s: String) {
        private var pos = 0

        fun parse(): BigDecimal {
            val value = expression()
            // Catches text left after a complete expression, such as 50%3, where parsing stops
            // after 50%.
            require(pos == s.length) { "Unexpected '${s[pos]}'" }
            return value
        }

        private fun expression(): BigDecimal {
            var value = term()
            while (pos < s.length && (s[pos] == '+' || s[pos] == '-')) {
                val op = s[pos++]
                val right = term()
                value = if (op == '+') value.add(right) else value.subtract(right)
            }
            return value
        }

        private fun term(): BigDecimal {
            var value = factor()
            while (pos < s.length && (s[pos] == '*' || s[pos] == '/')) {
                val op = s[pos++]
                val right = factor()
                // With a MathContext a non-terminating quotient is rounded instead of throwing; a
                // zero divisor still throws.
                value = if (op == '*') value.multiply(right) else value.divide(right, MathContext.DECIMAL64)
            }
            return value
        }

        private fun factor(): BigDecimal {
            // Signs nest: --5 reads as 5.
            if (pos < s.length && s[pos] == '-') {
                pos++
                return factor().negate()
            }
            val start = pos
            while (pos < s.length && (s[pos].isDigit() || s[pos] == '.')) pos++
            require(pos > start) { "Number expected" }
            var value = BigDecimal(s.substring(start, pos))
            while (pos < s.length && s[pos] == '%') {
                pos++
                value = value.movePointLeft(2)
            }
            return value
        }
    }
}
