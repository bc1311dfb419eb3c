package com.welteno.photovault

import com.welteno.photovault.calculator.contract.CalculatorContract
import com.welteno.photovault.calculator.presenter.CalculatorPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorPresenterTest {
    private var expression = ""
    private var result = ""
    private val presenter = CalculatorPresenter(object : CalculatorContract.View {
        override fun showInvalidExpressionMessage() {}
        override fun showResult(result: String?) { this@CalculatorPresenterTest.result = result!! }
        override fun updateCurrentExpression(currentExpression: String?) { expression = currentExpression!! }
    })

    /** Presses the keys as the calculator screens pass them: "=" calculates, "±" changes the sign, "C" clears. */
    private fun press(keys: String) = keys.forEach {
        when (it) {
            '=' -> presenter.onCalculateResult()
            '±' -> presenter.onExpressionSignChange()
            'C' -> presenter.onClearExpression()
            else -> presenter.onOperatorAdd(it.toString())
        }
    }

    private fun calc(keys: String): String { press("C$keys="); return result }

    @Test
    fun calculatesWithPrecedencePercentSignAndChaining() {
        assertEquals("24", calc("12+3×4"))
        assertEquals("24", expression) // "=" puts the result into the expression
        press("-4=")
        assertEquals("20", result)
        assertEquals("3.5", calc("7÷2"))
        assertEquals("0.5", calc("50%"))
        assertEquals("20", calc("200×10%"))
        assertEquals("-2", calc("5±+3"))
        press("C5±±")
        assertEquals("5", expression)
        assertEquals("-6", calc("2×-3"))
        press("C0123")
        assertEquals("0123", expression) // a typed code stays as typed
    }

    @Test
    fun badExpressionShowsErrorAndKeepsIt() {
        press("C12+=")
        assertEquals("Error", result)
        assertEquals("12+", expression)
        assertEquals("Error", calc("5÷0"))
        press("C+×")               // no operator may start an expression
        assertEquals("", expression)
        press("3+×1.2.5")          // a second operator replaces the first; one decimal mark per number
        assertEquals("3×1.25", expression)
    }
}
