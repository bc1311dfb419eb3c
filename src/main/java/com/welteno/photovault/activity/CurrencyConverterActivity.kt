/*
 * Shows a currency converter screen with two currency spinners, and its entry field also unlocks
 * the app. Typing text equal to the "password" value stored in sessionmanager ends the screen. The
 * ComeFrom extra picks the outcome: either it saves "currency_converter" as the lock type and
 * finishes, or it goes through goToNextScreen to the recorded current activity or to
 * DashboardActivity. The allowBack extra decides whether back leaves the screen or sends the task
 * to the background.
 */
package com.welteno.photovault.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.welteno.photovault.databinding.ActivityCurrencyConverterBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CurrencyConverterActivity : BaseActivity(), AdapterView.OnItemSelectedListener {
    lateinit var activityCurrencyConverterBinding: ActivityCurrencyConverterBinding
    /**
     * Currency codes shown, in the same order, by both spinners.
     */
    private var list_of_items = arrayOf(
        "USD", "EUR", "INR", "JPY", "GBP", "AUD", "CAD", "CHF", "CNY"
    )
    var isComeFrom = false
    private fun click() {
        activityCurrencyConverterBinding.ivBack.setOnClickListener { finish() }
        activityCurrencyConverterBinding.inputtype.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Runs on every edit, so unlocking happens as soon as the whole field matches the
            // stored password, with no confirm button.
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Entering the stored password unlocks the app
                if (charSequence.toString() == sessionmanager?.getString("password")) {
                    if (isComeFrom) {
                        sessionmanager?.saveString("locktype", "currency_converter")

                        finish()
                    } else goToNextScreen()
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun goToNextScreen() {
        // When an activity was recorded, as CreateNotesActivity.onPause does, this screen just
        // finishes. The record is cleared so that the next unlock opens the dashboard instead.
        if (mMyApp?.getCurrentActivity() != null) {
            finish()
            mMyApp?.setCurrentActivity(null)
        } else {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        }
    }

    private fun setData() {
        var spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, list_of_items)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        //Setting the ArrayAdapter data on the Spinner
        activityCurrencyConverterBinding.spinner1.adapter = spinnerAdapter
        // spinner2 gets its own adapter over the same array rather than sharing the first one.
        spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, list_of_items)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        //Setting the ArrayAdapter data on the Spinner
        activityCurrencyConverterBinding.spinner2.adapter = spinnerAdapter
    }

    override fun onBackPressed() {
        // Without the extra, or with allowBack true, back works normally; allowBack false moves
        // the whole task to the background instead of leaving this screen.
        if (intent.hasExtra("allowBack")) {
            if (intent.getBooleanExtra("allowBack", true)) {
                super.onBackPressed()
            } else {
                moveTaskToBack(true)
            }
        } else {
            super.onBackPressed() }
    }

    var screenname = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCurrencyConverterBinding =
            ActivityCurrencyConverterBinding.inflate(LayoutInflater.from(this))

        setContentView(activityCurrencyConverterBinding.root)
        FirebaseCrashlytics.getInstance().log("CurrencyConverterActivity")
        isComeFrom = intent.getBooleanExtra("ComeFrom", false)
        // The Handler posts to the main thread's looper, so mainlayout is hidden 5000 ms after
        // creation, even when ComeFrom makes it visible below.
        Handler().postDelayed({
            activityCurrencyConverterBinding.mainlayout.setVisibility(
                View.GONE
            )
        }, 5000)

        if (isComeFrom) {
            Common.visible(activityCurrencyConverterBinding.ivBack)
            Common.visible(activityCurrencyConverterBinding.mainlayout)
        }
        // The notification screen name is kept in screenname; in this code it is only logged.
        if (intent != null && intent.getStringExtra("from_notification") != null) {
            screenname = intent.getStringExtra("from_notification")!!
            Log.e("TAG", "onCreate:pin from notification" + screenname)
        } else {
            Log.e("TAG", "onCreate:pin fresh run")
        }
        click()
        setData()
    }

    /**
     * Spinner selections trigger no work in these callbacks.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
