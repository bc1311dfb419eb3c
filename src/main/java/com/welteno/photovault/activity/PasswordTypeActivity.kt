/*
 * Lets the user pick which kind of lock to set up, opening either the PIN setup screen or the
 * calculator setup screen in change mode. This screen stays on the back stack, so returning from
 * either setup lands here again, while the back arrow closes it.
 */
package com.welteno.photovault.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.welteno.photovault.databinding.ActivityPasswordTypeBinding
import com.welteno.photovault.utils.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PasswordTypeActivity : BaseActivity() {
    lateinit var activityPasswordTypeBinding: ActivityPasswordTypeBinding
    var set_isnull = false
    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityPasswordTypeBinding = ActivityPasswordTypeBinding.inflate(LayoutInflater.from(this));
        setContentView(activityPasswordTypeBinding.root)
        FirebaseCrashlytics.getInstance().log("PasswordTypeActivity")

        activityPasswordTypeBinding.ivBack.setOnClickListener {
            finish()

        }

        activityPasswordTypeBinding.llPinCode.setOnClickListener{
            val intent = Intent(this@PasswordTypeActivity, CreatePinActivity::class.java)
            // The two setup screens use different extra keys, isChange here and is_change below.
            // Each key must match the one its target screen reads.
            intent.putExtra("isChange", true)
            startActivity(intent)
        }

        activityPasswordTypeBinding.llCalculatorCode.setOnClickListener{
            val intent = Intent(this@PasswordTypeActivity, CalculatorPasswordActivity::class.java)
            intent.putExtra("is_change", true)
            startActivity(intent)
        }


    }


}
