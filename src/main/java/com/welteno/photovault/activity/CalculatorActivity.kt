/*
 * Presents a working calculator that doubles as the vault's lock screen. Key taps go through
 * onClick to CalculatorPresenter, which calls back updateCurrentExpression and showResult to
 * refresh the two text fields. A TextWatcher compares the whole expression text with the stored
 * password after every change. On a match the activity saves "calculator" as the lock type and
 * then either finishes or moves on to the next screen. The intent extras ComeFrom and allowBack
 * decide which exit is taken and how Back behaves.
 */
package com.welteno.photovault.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.welteno.photovault.R
import com.welteno.photovault.calculator.contract.CalculatorContract
import com.welteno.photovault.calculator.presenter.CalculatorPresenter
import com.welteno.photovault.databinding.ActivityCalculatorBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CalculatorActivity : BaseActivity(), CalculatorContract.View, View.OnClickListener {
    /**
     * Created in onCreate before any listener is set, so the null-safe calls in onClick always
     * reach it once the UI is live.
     */
    private var mCalculatorPresenter: CalculatorPresenter? = null

    /**
     * Read from the ComeFrom extra and false when that extra is absent. When true, a password
     * match only saves the lock type and finishes, without opening the dashboard.
     */
    var isComeFrom = false

    var screenname: String = ""

    lateinit var binding: ActivityCalculatorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCalculatorBinding.inflate(LayoutInflater.from(this@CalculatorActivity))
        setContentView(binding.root)

        FirebaseCrashlytics.getInstance().log("CalculatorActivity")

        mCalculatorPresenter = CalculatorPresenter(this)

        Handler(Looper.getMainLooper()).postDelayed({ binding.mainlayout.setVisibility(View.GONE) }, 5000)

        intent?.let {
            if(it.hasExtra("ComeFrom"))
                isComeFrom = it.getBooleanExtra("ComeFrom",false)
        }

        if(isComeFrom)
            Common.visible(binding.mainlayout)

        initViewClickListener()
        init()
    }

    private fun init() {
        binding.expressionField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Typing the stored password into the calculator unlocks the vault
                val value = s.toString()
                // The full field text must equal the password exactly. A partial entry or extra
                // characters never match, and a missing session manager gives null, which a String
                // never equals.
                if (value == sessionmanager?.getString("password")) {

                    if(isComeFrom) {

                        sessionmanager?.saveString(
                            "locktype",
                            "calculator"
                        )
                        finish()
                    }else{
                        goToNextScreen()
                    }
                }
            }

            // Keeps the cursor at the end after every edit, including text replaced wholesale by
            // updateCurrentExpression, so new input is appended.
            override fun afterTextChanged(s: Editable) {
                binding.expressionField.setSelection(s.toString().length)
            }
        })
    }

    /**
     * Digits, comma, operators and percent are passed to the presenter as the text of their string
     * resources. The sign, equals and clear keys call dedicated presenter methods instead.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.one_button -> addOperator(getString(R.string.one))
            R.id.two_button -> addOperator(getString(R.string.two))
            R.id.three_button -> addOperator(getString(R.string.three))
            R.id.four_button -> addOperator(getString(R.string.four))
            R.id.five_button -> addOperator(getString(R.string.five))
            R.id.six_button -> addOperator(getString(R.string.six))
            R.id.seven_button -> addOperator(getString(R.string.seven))
            R.id.eight_button -> addOperator(getString(R.string.eight))
            R.id.nine_button -> addOperator(getString(R.string.nine))
            R.id.zero_button -> addOperator(getString(R.string.zero))
            R.id.comma_button -> addOperator(getString(R.string.comma_expression))
            R.id.plus_button -> addOperator(getString(R.string.plus))
            R.id.minus_button -> addOperator(getString(R.string.minus))
            R.id.multiply_button -> addOperator(getString(R.string.multiply_expression))
            R.id.divide_button -> addOperator(getString(R.string.divide_operator))
            R.id.percentage_button -> addOperator(getString(R.string.percentage))
            R.id.value_switch_button -> mCalculatorPresenter?.onExpressionSignChange()
            R.id.equals_button -> mCalculatorPresenter?.onCalculateResult()
            // Both ids clear the whole expression through the presenter rather than removing one
            // character.
            R.id.ac_button, R.id.imgBackspace -> mCalculatorPresenter?.onClearExpression()
        }
    }

    override fun showInvalidExpressionMessage() {

    }

    /**
     * A result equal to "Error" is skipped, so the previous result stays shown. A null result
     * passes the check, because null.equals("Error") is false in Kotlin, and clears the text.
     */
    override fun showResult(result: String?) {
        if (!result.equals("Error")) {
            binding.expressionResult.text = result
        }
    }

    /**
     * Setting the text fires the TextWatcher, so an expression built by the presenter can also
     * unlock.
     */
    override fun updateCurrentExpression(expressionString: String?) {
        binding.expressionField.setText(expressionString)
    }

    private fun addOperator(operator: String) {
        mCalculatorPresenter?.onOperatorAdd(operator)
    }

    private fun initViewClickListener() {
        binding.oneButton.setOnClickListener { onClick(it) }
        binding.twoButton.setOnClickListener { onClick(it) }
        binding.threeButton.setOnClickListener { onClick(it) }
        binding.fourButton.setOnClickListener { onClick(it) }
        binding.fiveButton.setOnClickListener { onClick(it) }
        binding.sixButton.setOnClickListener { onClick(it) }
        binding.sevenButton.setOnClickListener { onClick(it) }
        binding.eightButton.setOnClickListener { onClick(it) }
        binding.nineButton.setOnClickListener { onClick(it) }
        binding.zeroButton.setOnClickListener { onClick(it) }
        binding.commaButton.setOnClickListener { onClick(it) }
        binding.plusButton.setOnClickListener { onClick(it) }
        binding.minusButton.setOnClickListener { onClick(it) }
        binding.multiplyButton.setOnClickListener { onClick(it) }
        binding.divideButton.setOnClickListener { onClick(it) }
        binding.percentageButton.setOnClickListener { onClick(it) }
        binding.valueSwitchButton.setOnClickListener { onClick(it) }
        binding.equalsButton.setOnClickListener { onClick(it) }
        binding.acButton.setOnClickListener { onClick(it) }
    }

    /**
     * Saves the lock type before either branch, so it is stored whether the activity only closes
     * or the dashboard is opened.
     */
    private fun goToNextScreen() {
        sessionmanager?.saveString("locktype", "calculator")

        // A recorded current activity means the calculator was laid over an existing screen.
        // Finishing reveals that screen, and the record is cleared afterwards.
        if(mMyApp?.getCurrentActivity() != null) {
            finish()
            mMyApp?.setCurrentActivity(null)
        }else{
            val dashboardIntent = Intent(this@CalculatorActivity, DashboardActivity::class.java)
            startActivity(dashboardIntent)
            finish()
        }
    }

    /**
     * The default is normal Back handling. Only an allowBack extra set to false sends the whole
     * task to the background instead of closing this screen.
     */
    override fun onBackPressed() {
        if(intent.hasExtra("allowBack")){
            if(intent.getBooleanExtra("allowBack", true)){
                super.onBackPressed()
            }else{
                moveTaskToBack(true)
            }
        }else{
            super.onBackPressed()
        }
    }
}
