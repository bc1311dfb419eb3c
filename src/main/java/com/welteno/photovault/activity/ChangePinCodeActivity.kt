/*
 * Lets the user replace the stored PIN after proving they know the current one. onCreate inflates
 * the view binding and then wires the listeners in click(). The Done tap runs Validation(), which
 * only checks that the three fields are filled. It then runs saveData(), which compares the input
 * with the password held by sessionmanager and writes the new one back. Each of the three eye
 * buttons toggles masking on its own field only.
 */
package com.welteno.photovault.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.widget.Toast
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityChangePinCodeBinding
import com.welteno.photovault.utils.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ChangePinCodeActivity : BaseActivity() {
    var isChange = false
    lateinit var activityChangePinCodeBinding: ActivityChangePinCodeBinding
    /**
     * Checks the current, new and confirm fields in that order and stops at the first empty one,
     * focusing it and setting its error text; for example, with current filled but new empty, only
     * the new field is flagged and confirm is never checked.
     */
    private fun Validation(): Boolean {
        if (isEmptyEditText(activityChangePinCodeBinding.editCurrentPin)) {
            activityChangePinCodeBinding.editCurrentPin.requestFocus()
            activityChangePinCodeBinding.editCurrentPin.error = getString(R.string.entercurrentpin)
            return false
        } else if (isEmptyEditText(activityChangePinCodeBinding.editNewPin)) {
            activityChangePinCodeBinding.editNewPin.requestFocus()
            activityChangePinCodeBinding.editNewPin.error = getString(R.string.enternewpin)
            return false
        } else if (isEmptyEditText(activityChangePinCodeBinding.editConfrimPin)) {
            activityChangePinCodeBinding.editConfrimPin.requestFocus()
            activityChangePinCodeBinding.editConfrimPin.error = getString(R.string.enterconfirmpin)
            return false
        }

        return true

    }

    private fun click() {
        activityChangePinCodeBinding.ivBack.setOnClickListener { finish() }
        activityChangePinCodeBinding.tvDone.setOnClickListener {
            if (Validation()) {
                saveData()
            }
        }
        // Each eye button compares its own field's transformation with the shared
        // PasswordTransformationMethod instance: when masked, it reveals the text and shows the
        // visibility icon; any other state is treated as visible and gets masked again.
        activityChangePinCodeBinding.showPassBtn.setOnClickListener {

            if (activityChangePinCodeBinding.editCurrentPin.transformationMethod == PasswordTransformationMethod.getInstance()) {
                activityChangePinCodeBinding.showPassBtn.setImageResource(R.drawable.ic_visibility)
                //Show Password
                activityChangePinCodeBinding.editCurrentPin.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                activityChangePinCodeBinding.showPassBtn.setImageResource(R.drawable.ic_visibility_off)
                activityChangePinCodeBinding.editCurrentPin.transformationMethod = PasswordTransformationMethod.getInstance()
            }

        }
        activityChangePinCodeBinding.showPassBtn1.setOnClickListener {

            if (activityChangePinCodeBinding.editNewPin.transformationMethod == PasswordTransformationMethod.getInstance()) {
                activityChangePinCodeBinding.showPassBtn1.setImageResource(R.drawable.ic_visibility)
                //Show Password
                activityChangePinCodeBinding.editNewPin.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                activityChangePinCodeBinding.showPassBtn1.setImageResource(R.drawable.ic_visibility_off)
                activityChangePinCodeBinding.editNewPin.transformationMethod = PasswordTransformationMethod.getInstance()
            }

        }
        activityChangePinCodeBinding.showPassBtn2.setOnClickListener {

            if (activityChangePinCodeBinding.editConfrimPin.transformationMethod == PasswordTransformationMethod.getInstance()) {
                activityChangePinCodeBinding.showPassBtn2.setImageResource(R.drawable.ic_visibility)
                //Show Password
                activityChangePinCodeBinding.editConfrimPin.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                activityChangePinCodeBinding.showPassBtn2.setImageResource(R.drawable.ic_visibility_off)
                activityChangePinCodeBinding.editConfrimPin.transformationMethod = PasswordTransformationMethod.getInstance()
            }

        }
    }

    /**
     * Rules are checked in a fixed order, so only the first failing one is reported: the new PIN
     * needs at least six characters, the current entry must match the stored value, new and
     * confirm must agree, and the new one must differ from the current. All three comparisons
     * ignore case. For example, a five-character new PIN gets the length message even when the
     * current entry is wrong.
     */
    private fun saveData() {
        val curPass = activityChangePinCodeBinding.editCurrentPin.text.toString()
        val confirmPass = activityChangePinCodeBinding.editConfrimPin.text.toString()
        val newPass = activityChangePinCodeBinding.editNewPin.text.toString()

        val Password = sessionmanager?.getString("password")
        if (newPass.length >= 6) {
            if (curPass.equals(Password, true)) {
                if (newPass.equals(confirmPass, true)) {
                    if (curPass.equals(newPass, true)) {
                        Toast.makeText(this, getString(R.string.newoaldnotmatch), Toast.LENGTH_SHORT).show()
                    } else {
                        // The new value and the pin lock type are stored only after every check
                        // has passed, and then the activity closes.
                        sessionmanager?.saveString("password", newPass)
                        sessionmanager?.saveString("locktype","pin")
                        finish()
                    }


                } else {
                    Toast.makeText(this, getString(R.string.newoldnotmatch), Toast.LENGTH_SHORT).show()
                }

            } else {
                Toast.makeText(this, getString(R.string.changenotmatch), Toast.LENGTH_SHORT).show()
            }

        } else {
            Toast.makeText(this, getString(R.string.intercorrect_lenght), Toast.LENGTH_SHORT).show()
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before click(), since reading the lateinit field earlier
        // throws.
        activityChangePinCodeBinding = ActivityChangePinCodeBinding.inflate(LayoutInflater.from(this))
        setContentView(activityChangePinCodeBinding.root)

        FirebaseCrashlytics.getInstance().log("ChangePinCodeActivity")

        click()
    }
}
