/*
 * A calculator screen that also works as a PIN lock. When a code is stored, the keys drive a
 * calculator presenter, and the percentage key checks the typed expression or the shown result
 * against that code to unlock. When no code is stored, or the intent carries "is_change", the keys
 * type into an OTP view instead, and checkForPin runs a two-entry set-and-confirm flow that writes
 * the code to sessionmanager. Each key press reads the "is_change" flag and whether
 * sessionmanager.password is empty to choose between these two routes. The dialogs are kept in
 * fields so checkDialog can close any still open before the activity finishes.
 */
package com.welteno.photovault.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.welteno.photovault.R
import com.welteno.photovault.calculator.AlertViewDialog
import com.welteno.photovault.calculator.contract.CalculatorContract
import com.welteno.photovault.calculator.presenter.CalculatorPresenter
import com.welteno.photovault.databinding.ActivityCalcBinding
import com.welteno.photovault.utils.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.aabhasjindal.otptextview.OTPListener

/**
 * Serves as the View of the calculator contract, so the presenter passes its output back through
 * updateCurrentExpression and showResult.
 */
class CalculatorPasswordActivity : BaseActivity(), View.OnClickListener, CalculatorContract.View {

    private var number: String? = null
    var Selection: Int? = null
    private var mCalculatorPresenter: CalculatorPresenter? = null
    private var dot = true
    private var btnAcControl = true

    /**
     * First entry of a new code during set-up. While it is empty, the next completed OTP counts as
     * the first entry; after that, each completed OTP is compared with it.
     */
    var password: String = ""
    var passwordErrorDialog: AlertViewDialog? = null
    var setPasswordDialog: AlertViewDialog? = null
    var confirmPasswordDialog: AlertViewDialog? = null
    var setAppPasswordError: AlertViewDialog? = null
    var setPasswordSuccess: AlertViewDialog? = null
    /**
     * When true, a successful unlock or set-up saves the lock type and finishes, with no
     * navigation to another screen.
     */
    var isComeFrom = false
    var screenname: String = ""
    var binding: ActivityCalcBinding? = null
    var set_isnull = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalcBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        FirebaseCrashlytics.getInstance().log("CalculatorPasswordActivity")

        // The presenter gets this activity as its view, so expression and result updates come back
        // through the overrides below.
        mCalculatorPresenter = CalculatorPresenter(this)
        // Read only when the extra is present; without it, isComeFrom stays false and success goes
        // through goToNextScreen.
        if (intent.hasExtra("ComeFrom")) {
            isComeFrom = intent.getBooleanExtra("ComeFrom", false)
            Log.e("TAG", "onCreate: $isComeFrom")
        }
        initViewClickListener()
        Init()
    }

    private fun Init() {
        // Moves the cursor to the end after every change, including setText calls from the
        // presenter, so new input always appends.
        binding?.expressionField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding?.expressionField?.setSelection(s.toString().length)
            }
        })

        binding?.otpView?.otpListener = object : OTPListener {
            override fun onInteractionListener() {
            }

            // Without change mode, every completed code goes to the set-up flow. In change mode
            // the title text holds the step: while it reads the current-password string, the code
            // is checked against the stored one. After the title changes, completed codes go to
            // checkForPin as a new code.
            override fun onOTPComplete(otp: String) {
                if (!intent.getBooleanExtra("is_change", false)) {
                    checkForPin(otp)
                } else {
                    if (binding?.txtTitle?.text.toString() == getString(R.string.current_password)) {
                        // On a match, the OTP is cleared and the title becomes new password, so
                        // the next completion goes to the else branch below.
                        if (sessionmanager?.password == otp) {
                            binding?.otpView?.setOTP("")
                            binding?.txtTitle?.text = getString(R.string.new_password)
                            binding?.viewanimator?.displayedChild = 0


                        } else {

                            // On a wrong current code, the dialog's OK clicks AC, which in change
                            // mode empties the OTP view for another try.
                            passwordErrorDialog = AlertViewDialog(
                                this@CalculatorPasswordActivity, R.style.AppCompatAlertDialogStyle
                            )
                            passwordErrorDialog?.setCancelable(false)
                            passwordErrorDialog?.setTitle(getString(R.string.change_password_error))
                            passwordErrorDialog?.setAlertTxt(getString(R.string.change_password_error_hint))
                            passwordErrorDialog?.setSingleBtn(true)
                            passwordErrorDialog?.setPositiveBtnTxt(getString(R.string.ok))
                            passwordErrorDialog?.setPositiveBtnClickListener { view ->
                                passwordErrorDialog?.dismiss()
                                binding?.acButton?.performClick()
                            }
                            passwordErrorDialog?.show()
                        }
                    } else {
                        checkForPin(otp)
                    }

                }


            }


        }

        // Without a stored code there is no current one to ask for, so a change starts as set-up.
        if (intent.getBooleanExtra("is_change", false) && !sessionmanager?.password.isNullOrEmpty()) {
            binding?.txtTitle?.text = getString(R.string.current_password)
            binding?.viewanimator?.displayedChild = 0
        } else {

            // Reached when not in change mode, or in change mode with no stored code. An empty
            // code shows the set-up prompt and child 0, the same child used for code entry in
            // change mode. Otherwise child 1 is shown for calculator use.
            if (sessionmanager?.password!!.isEmpty()) {
                setPasswordDialog =
                    AlertViewDialog(this, R.style.AppCompatAlertDialogStyle).apply {
                        setCancelable(false)
                    }
                setPasswordDialog?.setTitle(getString(R.string.set_up_password))
                setPasswordDialog?.setAlertTxt(getString(R.string.set_up_password_hint))
                setPasswordDialog?.setSingleBtn(true)
                setPasswordDialog?.setPositiveBtnTxt(getString(R.string.ok))
                setPasswordDialog?.setPositiveBtnClickListener { view ->
                    setPasswordDialog?.dismiss()
                }
                setPasswordDialog?.show()
                binding?.viewanimator?.displayedChild = 0
            } else {
                binding?.viewanimator?.displayedChild = 1
            }

        }

    }

    /**
     * All keys share onClick, so what a key does depends only on its view id and the current mode.
     */
    private fun initViewClickListener() {

        binding?.acButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.commaButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.divideButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.eightButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.equalsButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.fiveButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.fourButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.minusButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.multiplyButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.nineButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.oneButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.percentageButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.plusButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.sevenButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.sixButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.threeButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.twoButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.valueSwitchButton?.setOnClickListener { v: View -> onClick(v) }
        binding?.zeroButton?.setOnClickListener { v: View -> onClick(v) }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * Digit and operator keys go through addOperator, which picks the OTP view or the presenter.
     * Sign-change and equals always call the presenter, whichever mode is active.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // In OTP mode this clears the code being typed; otherwise it clears the calculator
            // expression. The dialogs trigger it with performClick to reset entry.
            R.id.ac_button -> {

                if (intent.getBooleanExtra(
                        "is_change",
                        false
                    ) || sessionmanager?.password!!.isEmpty()
                ) {
                    binding?.otpView?.setOTP("")

                } else {
                    mCalculatorPresenter?.onClearExpression()
                }
            }

            // Same two routes as AC: clears the OTP in code-entry mode, otherwise clears the
            // calculator expression.
            R.id.imgBackspace -> {
                if (intent.getBooleanExtra(
                        "is_change",
                        false
                    ) || sessionmanager?.password!!.isEmpty()
                ) {
                    binding?.otpView?.setOTP("")
                } else {
                    mCalculatorPresenter?.onClearExpression()
                }

            }


            R.id.one_button -> {
                addOperator(getString(R.string.one))
            }
            R.id.two_button -> {
                addOperator(getString(R.string.two))
            }
            R.id.three_button -> {
                addOperator(getString(R.string.three))
            }
            R.id.four_button -> {
                addOperator(getString(R.string.four))
            }
            R.id.five_button -> {
                addOperator(getString(R.string.five))
            }
            R.id.six_button -> {
                addOperator(getString(R.string.six))
            }
            R.id.seven_button -> {
                addOperator(getString(R.string.seven))
            }
            R.id.eight_button -> {
                addOperator(getString(R.string.eight))
            }
            R.id.nine_button -> {
                addOperator(getString(R.string.nine))
            }
            R.id.zero_button -> {
                addOperator(getString(R.string.zero))
            }
            // While no password is set, the operator keys enter digits
            R.id.plus_button -> {
                // Mapping with no stored code: plus enters 3, minus 4, multiply 2, divide 1, comma
                // 3, and percentage (in checkResult) enters 2.
                addOperator(if (sessionmanager?.password!!.isEmpty()) getString(R.string.three) else getString(R.string.plus))
            }
            R.id.minus_button -> {
                addOperator(if (sessionmanager?.password!!.isEmpty()) getString(R.string.four) else getString(R.string.minus))
            }
            R.id.multiply_button -> {
                addOperator(if (sessionmanager?.password!!.isEmpty()) getString(R.string.two) else getString(R.string.multiply_expression))
            }
            R.id.divide_button -> {
                addOperator(if (sessionmanager?.password!!.isEmpty()) getString(R.string.one) else getString(R.string.divide_operator))
            }
            R.id.comma_button -> {
                addOperator(if (sessionmanager?.password!!.isEmpty()) getString(R.string.three) else getString(R.string.comma_expression))
            }
            // Percentage is the unlock key: checkResult decides whether this press unlocks or just
            // adds a percent sign.
            R.id.percentage_button -> {
                Log.e("TAG", "onClick: percentage click " + binding?.expressionResult?.text)
                checkResult()
            }
            R.id.value_switch_button -> {
                mCalculatorPresenter?.onExpressionSignChange()
            }
            R.id.equals_button -> {
                mCalculatorPresenter?.onCalculateResult()
            }
        }
    }


    override fun updateCurrentExpression(expression: String?) {
        binding?.expressionField?.setText(expression)
    }

    /**
     * A result equal to the literal "Error" is dropped, so the last valid result stays on screen,
     * and checkResult can still compare against it.
     */
    override fun showResult(result: String?) {
        if (!result.equals("Error")) binding?.expressionResult?.text = result
    }

    override fun showInvalidExpressionMessage() {}


    /**
     * Compares the expression field first, then the result view, with the stored code. Example
     * with stored code 1234: typing 1234 then % unlocks through the first branch. If the field
     * holds 1200+34 and the result view shows 1234, the second branch unlocks. Any other text gets
     * a percent sign appended.
     */
    fun checkResult() {

        var expression = binding?.expressionField?.text.toString()
        var onlyResult = binding?.expressionResult?.text.toString()


        // An empty field can never match, so the key simply acts as input.
        if (expression.isEmpty()) {

            addOperator(if (sessionmanager?.password!!.isEmpty()) getString(R.string.two) else getString(R.string.percentage))
        } else if (expression.isNotEmpty()) {


            if (expression == sessionmanager?.password) {
                // When isComeFrom is set, the lock type is recorded and the activity closes,
                // returning to whatever opened it.
                if (isComeFrom) {
                    sessionmanager?.saveString("locktype", "calculator")
                    checkDialog()
                    finish()
                } else {
                    goToNextScreen()
                }
            } else if (onlyResult == sessionmanager?.password) {
                Log.e("TAG", "checkResult: ")
                if (isComeFrom) {
                    sessionmanager?.saveString("locktype", "calculator")
                    checkDialog()
                    finish()
                } else {
                    goToNextScreenAfterResult()
                }
            } else {
                // No match: the press becomes an ordinary percent operator, so a wrong code looks
                // like normal calculator use.
                addOperator(if (sessionmanager?.password?.isEmpty() == true) getString(R.string.two) else getString(R.string.percentage))
            }
        }
    }

    /**
     * In OTP mode the text is appended to the current code, for example OTP "12" plus "3" becomes
     * setOTP("123"). Otherwise the text goes to the presenter as expression input.
     */
    private fun addOperator(text: String) {

        if (intent.getBooleanExtra("is_change", false) || sessionmanager?.password!!.isEmpty()) {
            binding?.otpView!!.setOTP(binding?.otpView?.otp + text)

        } else {
            mCalculatorPresenter?.onOperatorAdd(text)
        }
    }

    private fun backspace() {
        binding!!.expressionField.text = binding!!.expressionField.text.dropLast(1) as Editable?
    }


    /**
     * Closes any open dialog and records "calculator" as the lock type before leaving the screen.
     */
    private fun goToNextScreen() {
        checkDialog()
        sessionmanager?.saveString("locktype", "calculator")
        // A non-null current activity means this lock sits over an existing screen. Finishing
        // returns to it, and clearing the field stops the next unlock from assuming the same.
        // Otherwise the dashboard is opened.
        if (mMyApp?.getCurrentActivity() != null) {
            finish()
            mMyApp?.setCurrentActivity(null)
        } else {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        }

    }

    /**
     * Runs the same steps as goToNextScreen; checkResult calls it when the shown result, not the
     * expression, matched the code.
     */
    private fun goToNextScreenAfterResult() {
        checkDialog()
        sessionmanager?.saveString("locktype", "calculator")
        if (mMyApp?.getCurrentActivity() != null) {
            finish()
            mMyApp?.setCurrentActivity(null)
        } else {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        }

    }

    /**
     * Uses the password field to track the step. First entry: a confirm dialog shows the pin, and
     * OK stores it in password, sets the title to reconfirm and clicks AC to clear the OTP. Later
     * entries are compared with that first one: a mismatch shows an error, and a match saves the
     * code.
     */
    fun checkForPin(pin: String) {
        if (password.isEmpty()) {
            confirmPasswordDialog =
                AlertViewDialog(this, R.style.AppCompatAlertDialogStyle).apply {
                    setCancelable(false)
                }
            confirmPasswordDialog?.setTitle(getString(R.string.confirm_set_up_password))
            confirmPasswordDialog?.setAlertTxt(getString(R.string.confirm_set_up_password_hint) + pin)
            confirmPasswordDialog?.setPositiveBtnTxt(getString(R.string.ok))
            confirmPasswordDialog?.setPositiveBtnClickListener { view ->
                confirmPasswordDialog?.dismiss()
                binding?.txtTitle?.text = getString(R.string.reconfirm_password)
                password = pin
                binding?.acButton?.performClick()

            }
            confirmPasswordDialog?.show()
        } else if (password != pin) {
            setAppPasswordError = AlertViewDialog(
                this, R.style.AppCompatAlertDialogStyle
            ).apply {
                setCancelable(false)
            }
            setAppPasswordError?.setTitle(getString(R.string.set_up_password_error))
            setAppPasswordError?.setAlertTxt(getString(R.string.set_up_password_error_hint))
            setAppPasswordError?.setSingleBtn(true)
            setAppPasswordError?.setPositiveBtnTxt(getString(R.string.ok))
            setAppPasswordError?.setPositiveBtnClickListener { view ->
                setAppPasswordError?.dismiss()
            }

            setAppPasswordError?.setNegativeBtnClickListener {
                setAppPasswordError?.dismiss()

            }

            setAppPasswordError?.show()
        } else {
            // The code is saved to the session before the success dialog is shown, so it is stored
            // even before OK is tapped.
            sessionmanager?.password = pin
            setPasswordSuccess =
                AlertViewDialog(this, R.style.AppCompatAlertDialogStyle).apply {
                    setCancelable(false)
                }
            setPasswordSuccess?.setTitle(getString(R.string.set_up_password_success))
            setPasswordSuccess?.setAlertTxt(getString(R.string.set_up_password_success_hint))
            setPasswordSuccess?.setSingleBtn(true)
            setPasswordSuccess?.setPositiveBtnTxt(getString(R.string.ok))
            setPasswordSuccess?.setPositiveBtnClickListener { view ->
                setPasswordSuccess?.dismiss()
                // In change mode, finishing is enough. In first set-up, isComeFrom decides between
                // finishing in place and the normal unlock navigation.
                if (intent.getBooleanExtra("is_change", false)) {
                    checkDialog()
                    finish()
                } else {
                    if (isComeFrom) {
                        sessionmanager?.saveString("locktype", "calculator")
                        checkDialog()
                        finish()
                    } else {
                        goToNextScreen()
                    }

                }

            }
            setPasswordSuccess?.show()
        }
    }

    /**
     * Dismisses whichever dialogs exist and are showing; fields never created stay null and are
     * skipped. It is called before each finish, so no dialog is left over a finishing activity.
     */
    fun checkDialog() {
        if (passwordErrorDialog != null && passwordErrorDialog!!.isShowing) {
            passwordErrorDialog?.dismiss()
        }
        if (setPasswordDialog != null && setPasswordDialog!!.isShowing) {
            setPasswordDialog?.dismiss()
        }

        if (confirmPasswordDialog != null && confirmPasswordDialog!!.isShowing) {
            confirmPasswordDialog?.dismiss()
        }

        if (setAppPasswordError != null && setAppPasswordError!!.isShowing) {
            setAppPasswordError?.dismiss()
        }

        if (setPasswordSuccess != null && setPasswordSuccess!!.isShowing) {
            setPasswordSuccess?.dismiss()
        }
    }
}
