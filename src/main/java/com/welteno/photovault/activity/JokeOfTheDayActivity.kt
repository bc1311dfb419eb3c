/*
 * Shows a random joke from the jokList string array, and a refresh button animates its icon before
 * picking a new one. A long press on the heading does more than show jokes. If locktype is not yet
 * "joke_of_the_day", it stores that value and closes. Otherwise, when the "ComeFrom" extra is
 * true, it opens CreatePinActivity and forwards the notification screen name. Intent extras set
 * the back arrow, the delayed hiding of mainlayout, and whether back finishes the screen or only
 * moves the task to the background.
 */
package com.welteno.photovault.activity

import android.content.Intent
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.annotation.RequiresApi

import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityJokeOfTheDayBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.random.Random

class JokeOfTheDayActivity : BaseActivity()
{
    lateinit var activityJokeOfTheDaybinding: ActivityJokeOfTheDayBinding
    /**
     * Read from the "ComeFrom" extra in onCreate. It hides the back arrow and mainlayout at once
     * and decides where a long press on the heading leads.
     */
    var isComeFrom = false
    /**
     * Stays empty unless a "from_notification" extra is present. Its value is passed on to
     * CreatePinActivity.
     */
    var screenname: String = ""
    /**
     * Empty until setJok loads the resource array. getRandomJok does nothing while it is empty.
     */
    var jok = arrayOf<String>()

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityJokeOfTheDaybinding = ActivityJokeOfTheDayBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContentView(activityJokeOfTheDaybinding.getRoot())
        FirebaseCrashlytics.getInstance().log("JokeOfTheDayActivity")
        // Hides mainlayout 5000 ms after creation in every case. With ComeFrom true it is already
        // hidden a few lines below.
        Handler(Looper.getMainLooper()).postDelayed({ activityJokeOfTheDaybinding.mainlayout.visibility = View.GONE }, 5000L)
        isComeFrom = getIntent().getBooleanExtra("ComeFrom", false)
        if (isComeFrom) {
            Common.gone(activityJokeOfTheDaybinding.ivBack)
            Common.gone(activityJokeOfTheDaybinding.mainlayout)
        }
        if (getIntent() != null && getIntent().getStringExtra("from_notification") != null) {
            screenname = getIntent().getStringExtra("from_notification")!!
            Log.e("TAG", "onCreate:pin from notification" + screenname)
        } else {
            Log.e("TAG", "onCreate:pin fresh run")
        }

        click()
        setJok()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun click() {

        activityJokeOfTheDaybinding.ivBack.setOnClickListener { finish() }
        activityJokeOfTheDaybinding.txtHeading.setOnLongClickListener {
            logClickHeading()
            true
        }

        activityJokeOfTheDaybinding.ivrefresh.setOnClickListener {

            // The cast assumes the refresh image holds an AnimatedVectorDrawable. Any other
            // drawable throws ClassCastException on the first tap.
            val drawableRight = activityJokeOfTheDaybinding.imgRefresh.drawable as AnimatedVectorDrawable
            // Clearing first stops callbacks piling up. Otherwise three taps would leave three
            // callbacks, and each finished animation would change the joke three times.
            drawableRight.clearAnimationCallbacks()
            drawableRight.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable) {
                    super.onAnimationStart(drawable)
                }

                // The joke changes only once the animation ends, not when the button is tapped.
                override fun onAnimationEnd(drawable: Drawable) {
                    super.onAnimationEnd(drawable)
                    getRandomJok()
                }
            })
            drawableRight.start()
        }
    }

    public fun getRandomJok()
    {
        // Random.nextInt(n) returns 0 to n-1 and throws for 0, hence the empty check. With 12
        // jokes the index is 0–11, and the same joke can appear twice in a row.
        if (jok.isNotEmpty()) {
            activityJokeOfTheDaybinding.tvJok.text = jok[Random.nextInt(jok.size)]
        }
    }

    private fun logClickHeading() {
        // The first long press stores the lock type and closes. Once it is set, ComeFrom decides
        // between opening CreatePinActivity, after clearing mMyApp's current activity, and simply
        // finishing.
        if (sessionmanager?.getString("locktype") != "joke_of_the_day") {
            sessionmanager?.saveString("locktype", "joke_of_the_day")
            finish()
        } else {
            if (isComeFrom) {
                mMyApp?.setCurrentActivity(null)
                val i = Intent(this, CreatePinActivity::class.java)
                i.putExtra("from_notification", screenname)
                startActivity(i)
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {

        // With "allowBack" false, back keeps the activity alive and sends the whole task to the
        // background. With the extra missing or true, back behaves normally.
        if (getIntent().hasExtra("allowBack")) {
            val isAllowBack = getIntent().getBooleanExtra("allowBack", true)
            if (isAllowBack) {
                super.onBackPressed()
            } else {
                moveTaskToBack(true)
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume()
    {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }

    private fun setJok() {
        // Called from onCreate after click(), so a joke is shown as soon as the screen opens.
        jok = resources.getStringArray(R.array.jokList)
        getRandomJok()
    }

}
