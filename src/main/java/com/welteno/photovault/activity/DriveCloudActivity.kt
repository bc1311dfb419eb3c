/*
 * Works as the hub for Drive: it shows the signed-in account's email and opens the backup or
 * restore screen from its two rows. Logout signs out with the client from buildGoogleSignInClient
 * and closes this screen once sign-out completes.
 */
package com.welteno.photovault.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.welteno.photovault.databinding.ActivityDriveCloudBinding
import com.welteno.photovault.utils.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DriveCloudActivity : BaseActivity() {
    lateinit var binding: ActivityDriveCloudBinding
    private val TAG: String = "DriveActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDriveCloudBinding.inflate(LayoutInflater.from(this))
        this.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        setContentView(binding.root)

        FirebaseCrashlytics.getInstance().log("DriveCloudActivity")


        // With no signed-in account the email view keeps whatever text the layout gives it.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account != null) {
            binding.tvLoginEmail.text = account.email
        }

        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.llDriveBackup.setOnClickListener {

            val intent = Intent(this, DriveBackupActivity::class.java)
            startActivity(intent)
        }
        binding.llDriveRestore.setOnClickListener {

            val intent = Intent(this, DriveRestoreActivity::class.java)
            startActivity(intent)
        }

        binding.tvLogout.setOnClickListener {

            val signInClient = buildGoogleSignInClient()
            // finish runs when the sign-out task completes, whether it succeeded or failed.
            // Because the listener is bound to this activity, it is removed if the activity stops
            // first.
            signInClient.signOut().addOnCompleteListener(this) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
