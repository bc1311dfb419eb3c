/*
 * Lets the user either set a security question and answer or, when launched with the
 * IsForgotPassword extra, prove they know the stored pair before reaching the password reset
 * screen. onCreate picks the mode from the intent, then setData wires every listener and
 * preselects a radio button. The session manager holds the shared state: setup mode writes the
 * question index, the answer and the PIN lock type, and forgot mode reads them back to compare. A
 * dialog helper shows the stored question text on request.
 */
package com.welteno.photovault.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.RadioButton
import android.widget.Toast
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivitySecurityQuestionBinding
import com.welteno.photovault.databinding.DialogForgotDetailBinding
import com.welteno.photovault.utils.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SecurityQuestionActivity : BaseActivity() {
    lateinit var binding: ActivitySecurityQuestionBinding
    /**
     * Set only by the presence of the IsForgotPassword extra; the extra's value itself is not
     * read.
     */
    var isForGotPassword = false
    var arrayList: List<String> = ArrayList()
    /**
     * Stored question index and answer, loaded only in forgot mode and compared with the user's
     * input on submit.
     */
    var PreviousselectedQuestionNumber = 0
    var PreviousselectedQuestionAnswer:String = ""

     override fun onBackPressed() {
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityQuestionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        FirebaseCrashlytics.getInstance().log("SecurityQuestionActivity");

        if (intent.hasExtra("IsForgotPassword")) {
            isForGotPassword = true
        }
        setData()
    }

    fun openAllowDialog(question: String?, answer: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back presses and outside taps do nothing; only the close and allow
        // buttons dismiss it.
        dialog.setCancelable(false)

        val dialogForgotDetailBinding = DialogForgotDetailBinding.inflate(layoutInflater)
        dialog.setContentView(dialogForgotDetailBinding.root)

        dialogForgotDetailBinding.let {
            // A null argument shows as the text null, because toString on a null reference yields
            // that string.
            it.tvEmail.setText(question.toString())
            it.tvPassword.setText(answer.toString())
            it.imgClose.setOnClickListener {
                dialog.dismiss()
            }
            it.btnAllow.setOnClickListener {
                dialog.dismiss()
            }
        }

        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    fun setData() {
        binding.ivBack.setOnClickListener { finish() }


        // Stores the child position, not the view id, under SecurityQuestionNo; the submit path
        // works out the position again by itself.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val radio: View = binding.radioGroup.findViewById<View>(checkedId)!!
            val index = binding.radioGroup.indexOfChild(radio)
            sessionmanager?.saveInteger("SecurityQuestionNo", index)
            Log.d("TAG", "setData: ====>$checkedId  $index")
        }

        if (isForGotPassword) {
            // Falls back to 0 and an empty string when there is no session manager.
            PreviousselectedQuestionNumber = sessionmanager?.getInteger("SecurityQuestion") ?: 0
            PreviousselectedQuestionAnswer = sessionmanager?.getString("SecurityAnswer") ?: ""

            // Preselects the button at the stored index, so the user only has to type the answer.
            binding.radioGroup.check((binding.radioGroup.getChildAt(PreviousselectedQuestionNumber) as RadioButton).id)
            binding.tvForgot.visibility = View.VISIBLE
        } else {
            binding.radioGroup.check((binding.radioGroup.getChildAt(0) as RadioButton).id)
            binding.tvForgot.visibility = View.GONE
        }

        binding.tvForgot.setOnClickListener { view: View? ->

            // Only the stored question is shown: the answer stays hidden, as whoever opens this
            // screen from the PIN lock has not yet proved who they are.
            val questionreference = sessionmanager?.getInteger("SecurityQuestion") ?: 0
            // Maps stored indexes 0 to 5 onto the six question strings; any other value falls back
            // to the first question.
            var question = when (questionreference) {
                0 -> {
                    resources.getString(R.string.q1)
                }
                1 -> {
                    resources.getString(R.string.q2)
                }
                2 -> {
                    resources.getString(R.string.q3)
                }
                3 -> {
                    resources.getString(R.string.q4)
                }
                4 -> {
                    resources.getString(R.string.q5)
                }
                5 -> {
                    resources.getString(R.string.q6)
                }
                else -> {
                    resources.getString(R.string.q1)
                }
            }

            openAllowDialog(question, "")
        }

        binding.btnSecurityQuestion.setOnClickListener { view: View? ->
            if (binding.txtbxSecurityQuestion.text.toString().length==0) {
                binding.txtbxSecurityQuestion.requestFocus()
                binding.txtbxSecurityQuestion.error = getString(R.string.answer)
            } else {
                var selectedQuestion =0
                 // Scans all children and keeps the index of the checked one; if none is checked,
                 // index 0 is used.
                 for (i in 0 until binding.radioGroup.childCount) {
                    val radioButton = binding.radioGroup.getChildAt(i) as RadioButton
                    if (radioButton.isChecked) {
                        selectedQuestion = i
                     }
                }
                if (isForGotPassword) {
                        // Both the index and the exact, case-sensitive text must match. If 2 and
                        // Rex were stored, the check passes only with the third button checked and
                        // Rex typed, while rex fails.
                        if (PreviousselectedQuestionNumber==selectedQuestion && PreviousselectedQuestionAnswer==binding.txtbxSecurityQuestion.text.toString()) {
                            startActivity(Intent(this, ForGotPasswordScreenActivity::class.java))
                            finish()
                        }else{
                            val toast = Toast.makeText(this, "Your security answer is wrong", Toast.LENGTH_SHORT)
                            toast.show()
                        }
                } else {
                    Log.e("TAG", "setData: selectedQuestion$selectedQuestion")
                    // Saving the pair also sets the lock type to pin, and the user then goes
                    // straight to the dashboard.
                    sessionmanager?.saveString("locktype", "pin")
                    sessionmanager?.saveInteger("SecurityQuestion", selectedQuestion)
                    sessionmanager?.saveString("SecurityAnswer", binding.txtbxSecurityQuestion.text.toString())
                    startActivity(Intent(this, DashboardActivity::class.java))
                    finish()
                }
            }
        }
    }
}
