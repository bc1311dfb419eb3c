/*
 * Shows a splash layout for 2500 ms and then routes to a lock or disguise screen picked by the
 * stored "locktype" value. onCreate sets up the logo and posts goTo on a main-thread handler, and
 * onDestroy clears that handler so a splash that is already gone cannot still route. goTo starts
 * one activity, passes screenname along as "from_notification" when it is non-empty, and finishes
 * the splash.
 */
package com.welteno.photovault.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.welteno.photovault.R
import com.welteno.photovault.utils.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SplashActivity : BaseActivity() {
    /**
     * Read only when an Intent is built, and added as the "from_notification" extra only if it is
     * non-null and non-empty.
     */
    var screenname: String? = null
    lateinit var imgLogo: ImageView
    val TAG = SplashActivity::class.simpleName
    private val handler = Handler(Looper.getMainLooper())

    private fun goCalLockScreen() {
        val intent = Intent(this, CalculatorActivity::class.java)
        if (!screenname.isNullOrEmpty()) {
            intent.putExtra("from_notification", screenname)
        }
        startActivity(intent)
    }

    private fun goPinLockScreen() {
        val intent = Intent(this, CreatePinActivity::class.java)
        if (!screenname.isNullOrEmpty()) {
            intent.putExtra("from_notification", screenname)
        }
        startActivity(intent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spalsh)
        FirebaseCrashlytics.getInstance().log("SplashActivity")
        imgLogo = findViewById<ImageView>(R.id.imgLogo)!!
        imgLogo.setLogo()
        getFcmToken()
        loadNextScreen()
    }

    private fun loadNextScreen() {
        // goTo runs 2500 ms after onCreate, on the main thread, so it can start activities and
        // call finish. Leaving the splash first cancels it (see onDestroy).
        handler.postDelayed({
            goTo()
        }, 2500)
    }

    fun goTo() {
        // A null sessionmanager also gives null here, so it is routed the same way as a first run.
        val lockType = sessionmanager?.getString("locktype")
        if (lockType.isNullOrEmpty()) {
            // The "isDefault" flag is stored before the welcome flow opens, and only in this
            // branch.
            sessionmanager?.saveBoolean("isDefault", true)
            startActivity(Intent(this , WelcomeScreen::class.java))
        } else {
            // Any non-empty value other than the three listed falls through to the PIN screen. For
            // example, "pin" or a misspelled "Calculator" both open CreatePinActivity.
            when (lockType) {
                "calculator" -> {
                    goCalLockScreen()
                }

                "currency_converter" -> {
                    val intent = Intent(this, CurrencyConverterActivity::class.java)
                    if (!screenname.isNullOrEmpty()) {
                        intent.putExtra("from_notification", screenname)
                    }
                    startActivity(intent)
                }

                "joke_of_the_day" -> {
                    val intent = Intent(this, JokeOfTheDayActivity::class.java)
                    // Only the joke screen gets "ComeFrom" = true.
                    intent.putExtra("ComeFrom", true)
                    if (!screenname.isNullOrEmpty()) {
                        intent.putExtra("from_notification", screenname)
                    }
                    startActivity(intent)
                }

                else -> {
                    goPinLockScreen()
                }
            }
        }
        // The splash finishes after every branch, so Back from the next screen does not return to
        // it.
        finish()
    }

    private fun getFcmToken() {
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed goTo.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
