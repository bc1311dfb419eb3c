/*
 * Splits the calculator into a Presenter that takes key input (operator tags, sign change, clear,
 * backspace, equals, back) and a View that shows the expression, result or invalid-expression
 * message.
 */
package com.welteno.photovault.calculator.contract

interface CalculatorContract {
    interface Presenter {
        fun backspace()
        fun onCalculateResult()
        fun onClearExpression()
        fun onExpressionSignChange()
        fun onOperatorAdd(tag: String?)
        fun onBackPress()
    }

    interface View {
        fun showInvalidExpressionMessage()
        fun showResult(result: String?)
        fun updateCurrentExpression(currentExpression: String?)
    }
}
