/*
 * Shows which of three disguise screens (calculator, joke of the day, currency converter) is set
 * as the lock type, and lets the user open one or turn the active one back to PIN. The choice
 * lives in the session manager under "locktype". checkActivated reads that value and sets each
 * option's icon and marker view. It runs in onCreate and again in onResume, so the marks match
 * whatever locktype holds when the screen comes back to the front. Tapping the icon of the active
 * disguise writes "pin"; tapping any other icon or row starts that disguise's activity.
 */
package com.welteno.photovault.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityDisguiseScreenBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DisguiseScreenActivity : BaseActivity() {

    lateinit var binding: ActivityDisguiseScreenBinding

    private var dataset: String? = null

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisguiseScreenBinding.inflate(LayoutInflater.from(this))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("DisguiseScreenActivity")
        initClick()
        // Runs after setContentView because it writes into binding's views, which must already be
        // inflated.
        checkActivated()
    }

    fun getDataset(): String? {
        return dataset
    }

    private fun initClick() {

        binding.ivBack.setOnClickListener {
            finish()
        }



        binding.llCalculator.setOnClickListener {
            val calculatorActivity = Intent(this@DisguiseScreenActivity, CalculatorActivity::class.java)
            // The calculator and currency intents carry "ComeFrom" set to true, while the joke
            // intent sends no extra at all.
            calculatorActivity.putExtra("ComeFrom", true)
            startActivity(calculatorActivity)
        }

        binding.lljoke.setOnClickListener {
            val jokeofthedayActivity = Intent(this@DisguiseScreenActivity, JokeOfTheDayActivity::class.java)
            startActivity(jokeofthedayActivity)
        }

        binding.llcurrency.setOnClickListener {
            val currencyConvertorActivity = Intent(this@DisguiseScreenActivity, CurrencyConverterActivity::class.java)
            currencyConvertorActivity.putExtra("ComeFrom", true)
            startActivity(currencyConvertorActivity)
        }

        // Tapping the active disguise switches the lock back to PIN; otherwise opens the disguise screen
        binding.currency.setOnClickListener {
            // Example: with locktype "currency_converter", a tap saves "pin", hides currency1 and
            // sets ic_round. The other two options need no reset, because checkActivated already
            // left them unmarked.
            if (sessionmanager?.getString("locktype") == "currency_converter") {
                sessionmanager?.saveString("locktype", "pin")
                Common.gone(binding.currency1)
                binding.currency.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round))
            } else {
                val currencyConvertorActivity = Intent(this@DisguiseScreenActivity, CurrencyConverterActivity::class.java)
                currencyConvertorActivity.putExtra("ComeFrom", true)
                startActivity(currencyConvertorActivity)
            }
        }

        binding.joke.setOnClickListener {
            if (sessionmanager?.getString("locktype") == "joke_of_the_day") {
                sessionmanager?.saveString("locktype", "pin")
                Common.gone(binding.joke1)
                binding.joke.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round))
            } else {
                val jokeofthedayActivity = Intent(this@DisguiseScreenActivity, JokeOfTheDayActivity::class.java)
                startActivity(jokeofthedayActivity)
            }
        }

        binding.calculator.setOnClickListener {

            // Same toggle as the currency and joke icons. Only a stored "calculator" value reverts
            // to "pin"; any other value, including "pin" itself, opens the calculator.
            if (sessionmanager?.getString("locktype") == "calculator") {


                sessionmanager?.saveString("locktype", "pin")
                Common.gone(binding.calculator1)
                binding.calculator.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round))
            } else {
                val calculatorActivity = Intent(this@DisguiseScreenActivity, CalculatorActivity::class.java)
                calculatorActivity.putExtra("ComeFrom", true)
                startActivity(calculatorActivity)
            }
        }

    }

    /**
     * Each of the three checks stands on its own, but locktype holds one string, so at most one
     * option is marked. Any other value, such as "pin", or a null from a missing sessionmanager,
     * leaves all three round with their markers gone.
     */
    fun checkActivated() {
        if (sessionmanager?.getString("locktype") == "calculator") {
            Common.visible(binding.calculator1)
            binding.calculator.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_right_icon))
        } else {
            Common.gone(binding.calculator1)
            binding.calculator.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round))
        }

        if (sessionmanager?.getString("locktype") == "joke_of_the_day") {
            Common.visible(binding.joke1)
            binding.joke.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_right_icon))
        } else {
            Common.gone(binding.joke1)
            binding.joke.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round))
        }

        if (sessionmanager?.getString("locktype") == "currency_converter") {
            Common.visible(binding.currency1)
            binding.currency.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_right_icon))
        } else {
            Common.gone(binding.currency1)
            binding.currency.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round))
        }
    }

    override fun onPause() {
        super.onPause()
        mMyApp?.setCurrentActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads locktype on every return to the foreground, so the marks follow any change
        // saved while another screen was on top.
        checkActivated()
    }

}
