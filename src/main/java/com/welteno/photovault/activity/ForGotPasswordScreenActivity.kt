/*
 * Lets the user set a new PIN by typing it twice and saving it under the "password" key of
 * sessionmanager. onCreate inflates the binding and then calls initView, which wires the back,
 * Done and two show/hide buttons. Tapping Done runs Validation, which only checks that both fields
 * are filled. If that passes, saveData checks the length and the match before it saves and closes
 * the screen.
 */
package com.welteno.photovault.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast

import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityForGotPasswordScreenBinding
import com.welteno.photovault.utils.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ForGotPasswordScreenActivity : BaseActivity()
{
    /**
     * Assigned in onCreate before initView runs. Every listener reads the fields through it, so
     * any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityForGotPasswordScreenBinding
    /**
     * Fields are checked in order, new PIN first. The first empty one gets focus and an error, and
     * returning false keeps saveData from running. Length and matching are left to saveData.
     */
    private fun Validation(): Boolean {
        if (binding.editNewPin.text.toString().isEmpty()) {
            binding.editNewPin.requestFocus()
            binding.editNewPin.error = getString(R.string.enterconfirmpin)
            return false
        } else if (binding.editConfrimPin.text.toString().isEmpty()) {
            binding.editConfrimPin.requestFocus()
            binding.editConfrimPin.error = getString(R.string.enterconfirmpin)
            return false
        }
        return true
    }

    private fun initView()
    {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvDone.setOnClickListener {
            if (Validation()) {
                saveData()
            }
        }
        binding.showPassBtn1.setOnClickListener {
            // Compares the field's current transformation with the shared
            // PasswordTransformationMethod instance. If the field is masked, it is unmasked and
            // the visibility icon is shown. Any other state leads to masking, so the first tap's
            // effect depends on how the layout set up the field.
            if (binding.editNewPin.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                binding.showPassBtn1.setImageResource(R.drawable.ic_visibility)
                //Show Password
                binding.editNewPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            } else {
                binding.showPassBtn1.setImageResource(R.drawable.ic_visibility_off)
                //Hide Password
                binding.editNewPin.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
        }

        // Same toggle for the confirm field, with its own state and its own icon.
        binding.showPassBtn2.setOnClickListener {
            if (binding.editConfrimPin.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                binding.showPassBtn2.setImageResource(R.drawable.ic_visibility)
                //Show Password
                binding.editConfrimPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            } else {
                binding.showPassBtn2.setImageResource(R.drawable.ic_visibility_off)
                //Hide Password
                binding.editConfrimPin.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
        }

    }

    private fun saveData() {
        val pinstring = binding.editNewPin.text.toString()
        val confirmpin = binding.editConfrimPin.text.toString()
        // Length is checked before the match, so "12345" typed in both fields still gets the
        // length toast.
        if (pinstring.length >= 6) {
                // The comparison ignores case, so "abc123" and "ABC123" count as a match and the
                // new-PIN text is what gets stored.
                if (pinstring.equals(confirmpin, ignoreCase = true))
                {
                    // With a null sessionmanager the safe call skips the save, but the success
                    // toast and finish still run.
                    sessionmanager?.saveString("password", pinstring)
                    Toast.makeText(
                        this@ForGotPasswordScreenActivity,
                        "Forgot password successfully",
                        Toast.LENGTH_SHORT
                    ).show()

                    // The keyboard is hidden before finish so it does not stay up over the screen
                    // that resumes.
                    hideKeybord(binding.tvDone)

                    finish()
                }
                else
                {
                    Toast.makeText(
                        this@ForGotPasswordScreenActivity,
                        getString(R.string.newoldnotmatch),
                        Toast.LENGTH_SHORT
                    ).show()
                }

        } else {
            Toast.makeText(
                this@ForGotPasswordScreenActivity,
                getString(R.string.intercorrect_lenght),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Inflation has to come before setContentView and initView, because both use binding.
        binding = ActivityForGotPasswordScreenBinding.inflate(LayoutInflater.from(this))
        // Resizes the window when the soft keyboard opens instead of letting it cover the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(binding.getRoot())
        FirebaseCrashlytics.getInstance().log("ForGotPasswordScreenActivity")
        initView()

    }
}
