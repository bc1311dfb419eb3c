/*
 * Runs a six-digit PIN keypad that either checks an entered PIN against the one stored under
 * "password" in sessionmanager or, when none is stored or isChange is set, takes a new PIN twice
 * and saves it. onCreate loads the stored PIN into passcode, applies theme colors, reads intent
 * extras and wires every button through setonClick. The done handler then chooses its path from
 * passcode, isChange and newPasscode. After a match or a save it routes to DashboardActivity or
 * SecurityQuestionActivity depending on whether a security answer is stored. It also shows a
 * recovery e-mail dialog while the "emailalert" flag allows it, and re-requests storage or media
 * and camera permissions when a request comes back denied.
 */
package com.welteno.photovault.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityEnterPinBinding
import com.welteno.photovault.databinding.DialogPinRecoveryAlertBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.ThemeSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File

class CreatePinActivity : BaseActivity() {
    /**
     * Inflated in onCreate; every listener reads it, so setonClick must only run after the inflate
     * call.
     */
    lateinit var activityPinBinding: ActivityEnterPinBinding
    /**
     * PIN loaded from sessionmanager; null or empty sends the done handler into the create flow,
     * and null alone lets the text watcher toggle the done button.
     */
    var passcode: String? = null
    /**
     * First entry of a new PIN, held between the entry tap and the confirmation tap of the done
     * button.
     */
    var newPasscode: String? = null
    /**
     * Set from the "isChange" extra; when true, onCreate clears passcode so a new PIN is created.
     */
    var isChange = false
    var isComeFrom = false
    var set_isnull = false
    /**
     * Maximum digits the keypad accepts and the upper bound of the new-PIN length check, so with
     * the lower bound of 6 a new PIN must be exactly six digits.
     */
    var limit = 6
    /**
     * Assigned in onCreate to the SpyCam directory.
     */
    private lateinit var baseStorageFolder: File
    /**
     * Filled from the "from_notification" extra when it is present.
     */
    var screenname = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityPinBinding = ActivityEnterPinBinding.inflate(LayoutInflater.from(this))
        setContentView(activityPinBinding.root)
        FirebaseCrashlytics.getInstance().log("CreatePinActivity")
        // Read before setonClick, because initDoneButtonClick uses this value once at setup to
        // show or hide the forgot link.
        passcode = sessionmanager?.getString("password")
        // Theme position 0 with night mode off gets white text on the keypad labels; any other
        // position uses the stored selectedTheme value as a background resource id.
        if (sessionmanager?.getInteger(Constants.selectedThemePosition) == 0) {
            if (ThemeSettings.getInstance(this)?.nightMode == false) {
                activityPinBinding.enterpasscode.setTextColor(ContextCompat.getColor(this,R.color.white))
                activityPinBinding.forgotpasscode.setTextColor(ContextCompat.getColor(this,R.color.white))
                activityPinBinding.txtPasscodeText.setTextColor(ContextCompat.getColor(this,R.color.white))

                activityPinBinding.txtAnswer.setTextColor(ContextCompat.getColor(this,R.color.white))
            }
        } else {
            sessionmanager?.getInteger(Constants.selectedTheme)?.let {
                activityPinBinding.mainlayout.setBackgroundResource(it)
            }
        }
        // The hasExtra guard keeps the default false when the extra is absent.
        if (intent.hasExtra("isChange")) {
            isChange = intent.getBooleanExtra("isChange", false)
        }
        if (intent != null && intent.getStringExtra("from_notification") != null) {
            screenname = intent.getStringExtra("from_notification")!!
            Log.e("TAG", "onCreate:pin from notification$screenname")
        } else {
            Log.e("TAG", "onCreate:pin fresh run")
        }
        // Runs before the isChange reset below, so the forgot link visibility reflects the stored
        // PIN even in change mode.
        setonClick()
        // The label asks for the existing PIN when one is stored and for a new one otherwise.
        if (!passcode.isNullOrEmpty()) {
            activityPinBinding.txtPasscodeText.text = resources.getString(R.string.showpasscode)
            Common.visible(activityPinBinding.txtPasscodeText)
        } else {
            activityPinBinding.txtPasscodeText.text = resources.getString(R.string.creatpasscode)
            Common.visible(activityPinBinding.txtPasscodeText)
        }
        if (isChange) {
            // Clearing passcode after setup makes the done handler take the create branch and lets
            // the text watcher control the done button.
            passcode = null
            activityPinBinding.txtPasscodeText.text =
                resources.getString(R.string.creatpasscode)
            Common.visible(activityPinBinding.txtPasscodeText)
        }

        // Private "SpyCam" folder in the app's files directory
        val albumDir: File = this.getFileStreamPath("SpyCam")

        // Create the directory if it doesn't exist
        if (!albumDir.exists()) {
            albumDir.mkdirs()
        }
        // Kept as the base folder for this activity.
        baseStorageFolder = albumDir

    // A missing "emailalert" key reads as true, so the dialog opens until openAllowDialog writes
    // false.
    val sharedPref = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    val emailalert = sharedPref.getBoolean("emailalert", true)
        if (emailalert)
        {
           openAllowDialog()
        }

    }

    /**
     * Each digit key appends its digit only while the entry is shorter than limit, so with limit 6
     * a seventh tap is ignored; zero is wired here, 1 to 9 by the row helpers.
     */
    private fun initButtonClickListener() {
        activityPinBinding.tvZero.setOnClickListener {
            var text = activityPinBinding.txtAnswer.text.toString()
            if (text.length < limit) {
                text = text + "0"
                activityPinBinding.txtAnswer.setText(text)
            }
        }
        initFirstRowCLick()
        initSecondRowClick()
        initThirdRowClick()
    }

    private fun initCancelButtonClick() {
        // Clears the whole entry rather than removing the last digit.
        activityPinBinding.imgBackspace.setOnClickListener {
            activityPinBinding.txtAnswer.setText("")
        }
    }

    private fun initDoneButtonClick() {
        // Evaluated once at setup from passcode as it is then; later changes to passcode do not
        // update the link.
        if (passcode.isNullOrEmpty()) {
            activityPinBinding.forgotpasscode.visibility = View.GONE
        } else {
            activityPinBinding.forgotpasscode.visibility = View.VISIBLE
        }
        activityPinBinding.imgVerified.setOnClickListener {
            val enterPassword = activityPinBinding.txtAnswer.text.toString()
            // Outside change mode the stored PIN is read again on every tap, so this branch follows
            // the saved value; change mode keeps the null set in onCreate and creates a new PIN.
            if (!isChange) passcode = sessionmanager?.getString("password")
            // Verify branch, taken when a non-empty stored PIN is present.
            if (passcode != null && passcode!!.isNotEmpty()) {
                // An empty entry is ignored with no message and the field is left as is.
                if (enterPassword.equals("", ignoreCase = true)) {
                    return@setOnClickListener
                } else {
                    // Compares the entry with the stored PIN, e.g. stored "123456" and entered
                    // "123456" match; ignoreCase has no effect on digits.
                    if (enterPassword.equals(passcode, ignoreCase = true)) {
                        if (isChange) {
                            finish()
                        } else {
                            val securityAnswer =
                                sessionmanager?.getString("SecurityAnswer")
                            if (securityAnswer != null && securityAnswer.isNotEmpty()) {
                                // When mMyApp reports a current activity, the lock screen just
                                // closes and that marker is cleared; otherwise DashboardActivity
                                // is started.
                                if (mMyApp?.getCurrentActivity() != null) {
                                    finish()
                                    mMyApp?.setCurrentActivity(null)
                                } else {
                                    startActivity(
                                        Intent(
                                            this@CreatePinActivity,
                                            DashboardActivity::class.java
                                        )
                                    )
                                    finish()
                                }
                            } else {
                                // With no stored security answer the user is sent to set one; the
                                // finish below closes the lock screen on both routes.
                                startActivity(
                                    Intent(
                                        this@CreatePinActivity,
                                        SecurityQuestionActivity::class.java
                                    )
                                )
                            }
                            finish()
                        }
                    } else {
                        // A wrong PIN clears the entry and shows a toast; there is no attempt
                        // counter.
                        activityPinBinding.txtAnswer.setText("")
                        Toast.makeText(
                            this@CreatePinActivity,
                            getString(R.string.intercorrect),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            } else { //password not set=>create passcode field
                // newPasscode null means the first entry of a new PIN; non-null means this tap
                // confirms it.
                if (newPasscode == null) {
                    // Accepts only entries of 6 to limit characters, e.g. "12345" shows the length
                    // toast and leaves newPasscode null.
                    if (enterPassword.length >= 6 && enterPassword.length <= limit) {
                        if (isChange) {
                            // In change mode a new PIN equal to the current stored one is refused
                            // with a toast; this comparison is case-sensitive.
                            if (sessionmanager?.getString("password")
                                    .equals(enterPassword, ignoreCase = false)
                            ) {
                                Toast.makeText(
                                    this@CreatePinActivity,
                                    getString(R.string.current_pin),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            } else {
                                // Holds the first entry and switches the label to the confirmation
                                // prompt.
                                newPasscode = enterPassword
                                activityPinBinding.txtPasscodeText.text =
                                    getString(R.string.passcodeconfirm)
                            }
                        } else {
                            // Same as in change mode: the first entry is held and the confirmation
                            // prompt shown.
                            newPasscode = enterPassword
                            activityPinBinding.txtPasscodeText.text =
                                getString(R.string.passcodeconfirm)
                        }
                    } else {
                        Toast.makeText(
                            this@CreatePinActivity,
                            getString(R.string.intercorrect_lenght),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } else {
                    // On a mismatch newPasscode is kept, so the next entry is checked again as the
                    // confirmation rather than starting over.
                    if (newPasscode.equals(
                            enterPassword,
                            ignoreCase = true
                        )
                    ) { //confirm password
                        // The PIN is saved only after the confirmation entry matches the first
                        // entry.
                        sessionmanager?.saveString("password", newPasscode)
                        if (isChange) {
                            // Change mode also records "pin" as the lock type before closing.
                            sessionmanager?.saveString("locktype", "pin")
                            sessionmanager?.removePassword()
                            finish()
                        } else {
                            val securityAnswer =
                                sessionmanager?.getString("SecurityAnswer")
                            // Same routing rule as the verify branch: a stored security answer
                            // leads to the dashboard.
                            val intent = if (securityAnswer != null && securityAnswer.isNotEmpty()) {
                                Intent(this, DashboardActivity::class.java)
                            } else {
                                Intent(this, SecurityQuestionActivity::class.java)
                            }
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        Toast.makeText(
                            this@CreatePinActivity,
                            getString(R.string.notmatch),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                // The create branch clears the entry after every tap, whether accepted, rejected
                // or too short.
                activityPinBinding.txtAnswer.setText("")
            }
        }
    }

    /**
     * Only an explicit "allowBack" extra set to false blocks back; the task then goes to the
     * background with this screen still on top.
     */
    override fun onBackPressed() {
        if (intent.hasExtra("allowBack")) {
            val allowBack = intent.getBooleanExtra("allowBack", true)
            if (allowBack) {
                super.onBackPressed()
            } else {
                moveTaskToBack(true)
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Keys 1 to 3 use the same append-while-shorter-than-limit rule as the zero key.
     */
    private fun initFirstRowCLick() {
        activityPinBinding.tvOne.setOnClickListener {
            var text = activityPinBinding.txtAnswer.text.toString()
            if (text.length < limit) {
                text = text + "1"
                activityPinBinding.txtAnswer.setText(text)
            }
        }
        activityPinBinding.tvTwo.setOnClickListener {
            var text = activityPinBinding.txtAnswer.text.toString()
            if (text.length < limit) {
                text = text + "2"
                activityPinBinding.txtAnswer.setText(text)
            }
        }
        activityPinBinding.tvThree.setOnClickListener {
            var text = activityPinBinding.txtAnswer.text.toString()
            if (text.length < limit) {
                text = text + "3"
                activityPinBinding.txtAnswer.setText(text)
            }
        }
    }

    /**
     * Keys 4 to 6, same append rule.
     */
    private fun initSecondRowClick() {
        activityPinBinding.tvFour.setOnClickListener {
            var text = activityPinBinding.txtAnswer.text.toString()
            if (text.length < limit) {
                text = text + "4"
                activityPinBinding.txtAnswer.setText(text)
            }
        }
        activityPinBinding.tvFive.setOnClickListener {
            var text = activityPinBinding.txtAnswer.text.toString()
            if (text.length < limit) {
                text = text + "5"
                activityPinBinding.txtAnswer.setText(text)
            }
        }
        activityPinBinding.tvSix.setOnClickListener  {
            var text = activityPinBinding.txtAnswer.text.toString()
            if (text.length < limit) {
                text = text + "6"
                activityPinBinding.txtAnswer.setText(text)
            }
        }
    }

    /**
     * Keys 7 to 9, same append rule.
     */
    private fun initThirdRowClick() {
        activityPinBinding.tvSeven.setOnClickListener {
            var text = activityPinBinding.txtAnswer.text.toString()
            if (text.length < limit) {
                text = text + "7"
                activityPinBinding.txtAnswer.setText(text)
            }
        }
        activityPinBinding.tvEight.setOnClickListener {
            var text = activityPinBinding.txtAnswer.text.toString()
            if (text.length < limit) {
                text = text + "8"
                activityPinBinding.txtAnswer.setText(text)
            }
        }
        activityPinBinding.tvNine.setOnClickListener {
            var text = activityPinBinding.txtAnswer.text.toString()
            if (text.length < limit) {
                text = text + "9"
                activityPinBinding.txtAnswer.setText(text)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Expects at least three results in the order requested by checkPermissionAgain: storage
        // read or media images, storage write or media video, then camera.
        if (requestCode == PERMISSION_REQUEST_CODE) if (grantResults.isNotEmpty()) {
            val READ_STATE = grantResults[0] == PackageManager.PERMISSION_GRANTED
            val WRITE_STATE = grantResults[1] == PackageManager.PERMISSION_GRANTED
            val CAMERA_STATE = grantResults[2] == PackageManager.PERMISSION_GRANTED
            // Any single denial sends the flow back to checkPermissionAgain.
            if (!READ_STATE || !WRITE_STATE || !CAMERA_STATE) { //not granted
                Log.e("TAG", "Permission Denied, You cannot access Read State Permission Data.")
                checkPermissionAgain()
            }
        }
    }

    /**
     * Below API 33 it checks legacy storage and camera, from 33 on media images, media video and
     * camera; the dialog appears only when the system says a rationale should be shown for any of
     * them, otherwise nothing happens.
     */
    fun checkPermissionAgain() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) || shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            ) {
                // OK re-requests all three permissions under the same request code, which leads
                // back to onRequestPermissionsResult.
                showMessageOKCancel(
                    "You need to allow access to the permissions",
                ) { dialog, which ->
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ),
                        PERMISSION_REQUEST_CODE
                    )
                }
                return
            }
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) || shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_MEDIA_VIDEO
                ) || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            ) {
                showMessageOKCancel(
                    "You need to allow access to the permissions",
                ) { dialog, which ->
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.CAMERA
                        ),
                        PERMISSION_REQUEST_CODE
                    )
                }
                return
            }
        }
    }

    /**
     * Cancel finishes the activity, so declining the permission prompt closes the PIN screen; OK
     * runs the given listener.
     */
    private fun showMessageOKCancel(
        message: String,
        okListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(this@CreatePinActivity)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton(
                "Cancel"
            ) { dialog: DialogInterface?, which: Int -> finish() }
            .create()
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    @SuppressLint("SetTextI18n")
    fun setonClick() {
        initButtonClickListener()
        initDoneButtonClick()
        initCancelButtonClick()
        initButtonAnsClick()
    }

    private fun initButtonAnsClick() {
        activityPinBinding.txtAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Only in create mode does the length toggle the done button: "123" disables it and
            // "1234" to "123456" enable it; in verify mode its state is left alone.
            override fun afterTextChanged(s: Editable) {
                if (passcode == null) {
                    activityPinBinding.imgVerified.isEnabled =
                        s.length >= 4 && s.length <= limit
                }
            }
        })
        // Opens SecurityQuestionActivity in forgot mode without finishing, so this screen stays
        // underneath.
        activityPinBinding.forgotpasscode.setOnClickListener {
            val intents =
                Intent(this@CreatePinActivity, SecurityQuestionActivity::class.java)
            intents.putExtra("IsForgotPassword", true)
            startActivity(intents)
        }
    }

    /* Shows the PIN recovery alert that asks for a recovery e-mail (only once) */
    fun openAllowDialog() {
        // A dialog with no title that back or outside taps cannot close; the first stage shows
        // title, description and Allow, with the e-mail field and Submit hidden.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding = DialogPinRecoveryAlertBinding.inflate(layoutInflater)
        binding.edtEmail.visibility = View.GONE
        binding.btnSubmit.visibility = View.GONE

        binding.tvTitle.visibility = View.VISIBLE
        binding.tvDesc.visibility = View.VISIBLE
        binding.btnAllow.visibility = View.VISIBLE

        // The flag is written false as soon as the dialog is built, before any answer, so closing
        // it with the X still stops it from reopening.
        val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("emailalert", false).apply()


        dialog.setContentView(binding.root)
        // Closing dismisses without saving an e-mail.
        binding.imgClose.setOnClickListener { dialog.dismiss() }

        // A non-empty e-mail is stored under "email" in MyPrefs and the dialog closes; an empty
        // one shows a toast and keeps it open, and there is no format check.
        binding.btnSubmit.setOnClickListener {

            val email=binding.edtEmail.text.toString()
            if (email.isNotEmpty()) {

                val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                sharedPreferences.edit().putString("email", email).apply()
               dialog.dismiss()

            }
            else
            {
                Toast.makeText(
                    this, "please enter email",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        // Allow moves to the second stage by swapping which views are visible, revealing the
        // e-mail field and Submit.
        binding.btnAllow.setOnClickListener {
            binding.edtEmail.visibility=View.VISIBLE
            binding.btnSubmit.visibility=View.VISIBLE

            binding.tvTitle.visibility=View.GONE
            binding.tvDesc.visibility=View.GONE
            binding.btnAllow.visibility=View.GONE
        }

        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


}
