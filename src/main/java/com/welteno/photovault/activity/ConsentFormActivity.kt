/*
 * Shows the consent screen and, once the user accepts, records that it was seen and routes onward
 * by the stored lock type; quitting just closes the screen.
 */
package com.welteno.photovault.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.welteno.photovault.databinding.ActivityConsentFormBinding
import com.welteno.photovault.utils.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ConsentFormActivity : BaseActivity() {
    lateinit var binding: ActivityConsentFormBinding

    private fun initView() {


        binding.btnAcceptContinue.setOnClickListener {

            // The flag is saved before routing. A null or empty locktype means no lock was set up,
            // so isDefault is stored and WelcomeScreen opens; any other value goes to
            // CreatePinActivity. This screen is not finished in either case, so it stays beneath
            // the next one.
            sessionmanager?.saveBoolean("isConstenScreenDisplayed", true)

            val data = sessionmanager?.getString("locktype")
            if (data.isNullOrEmpty()) {
                sessionmanager!!.saveBoolean("isDefault", true)
                val i = Intent(this@ConsentFormActivity, WelcomeScreen::class.java)
                startActivity(i)
            } else {
                startActivity(Intent(this, CreatePinActivity::class.java))
            }
        }


        binding.btnQuite.setOnClickListener {
            finish()
        }
        // Opens the privacy policy page in whatever app handles an ACTION_VIEW web intent.
        binding.txtProvacyPolicy.setOnClickListener {

            val i = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://developers.google.com/assistant/console/policies/privacy-policy-guide")
            )
            startActivity(i)
        }


    }


    override fun onBackPressed() {

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConsentFormBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        FirebaseCrashlytics.getInstance().log("ConsentFormActivity")

        initView()
    }
}
