/*
 * Sets up process-wide state when the app starts, and shows a lock screen each time the app comes
 * back to the foreground. onCreate stores the singleton, starts Branch, creates the
 * Sessionmanager, applies the theme, opens the ad preferences in Const, builds an AppOpenManager
 * and registers itself for process lifecycle events. On each process start, the stored "locktype"
 * picks which activity to launch over the app, but only while an activity has been recorded
 * through setCurrentActivity. The isChangeIcon flag makes one stop/start round trip skip the lock:
 * stop drops the recorded activity, start clears the flag.
 */
package com.welteno.photovault

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.welteno.photovault.activity.CalculatorActivity
import com.welteno.photovault.activity.CreatePinActivity
import com.welteno.photovault.activity.CurrencyConverterActivity
import com.welteno.photovault.activity.JokeOfTheDayActivity
import com.welteno.photovault.ads.AppOpenManager
import com.welteno.photovault.ads.Const
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.Sessionmanager
import com.welteno.photovault.utils.ThemeSettings

import io.branch.referral.Branch

const val LOG_TAG = "MyApplication"

class MyApplication : Application(), LifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Assigned in onCreate; reading instance before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mInstance: MyApplication

        val instance: MyApplication
            get() = mInstance
    }

    /**
     * Reached only through the getter and setter below; onMoveToForeground launches a lock screen
     * only while this is non-null, and onMoveToBackground nulls it when isChangeIcon is set.
     */
    private var mCurrentActivity: Activity? = null

    fun getCurrentActivity(): Activity? {
        return mCurrentActivity
    }

    fun setCurrentActivity(mCurrentActivity: Activity?) {
        this.mCurrentActivity = mCurrentActivity
    }

    /**
     * Created in onCreate; while it is null the lifecycle handlers read the flag as false and the
     * locktype as null, so a start with a recorded activity opens CreatePinActivity.
     */
    var sessionmanager: Sessionmanager? = null


    override fun onCreate() {
        super.onCreate()


        // Lifts every StrictMode thread-policy check for the main thread, so disk or network work
        // done on it is neither reported nor penalised.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // Set before the setup below so anything that reads MyApplication.instance during it sees
        // an initialised value.
        mInstance = this


        /* ** Branch logging for debugging */
        Branch.enableLogging()

        /* ** Branch object initialization */
        Branch.getAutoInstance(this)

        sessionmanager = Sessionmanager(this)

        ThemeSettings.getInstance(this)?.refreshTheme()

        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP after
        // the last one stops, not once per activity, so the lock screen opens once per return to
        // the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        this.registerActivityLifecycleCallbacks(this)

        // The editor is taken from the preferences opened just here, so these two lines must stay
        // in this order; both are kept in Const, not in this class.
        Const.myAdsKeyPref = getSharedPreferences(Const.myPrefName, Context.MODE_PRIVATE)
        Const.myAdsKeyEditor = Const.myAdsKeyPref.edit()

       // Uses the ad unit id saved under "AppOpen" if there is one, else the literal default.
       var appOpen = Const.myAdsKeyPref.getString("AppOpen", "ca-app-pub-3940256099942544/3419835294")

       AppOpenManager(mInstance, appOpen)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {

        // Dropping the recorded activity means later starts launch no lock screen until
        // setCurrentActivity is called again.
        if(sessionmanager?.getBoolean(Constants.isChangeIcon) == true){
            if (getCurrentActivity() != null) {
                setCurrentActivity(null);
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Consumes the one-shot isChangeIcon flag: the first start after it was set only resets it
        // and shows no lock screen.
        if(sessionmanager?.getBoolean(Constants.isChangeIcon) == true){
            sessionmanager?.saveBoolean(Constants.isChangeIcon, false)
        }else{
        if (mCurrentActivity!=null){
            // Example: "pin", any unlisted value and a missing value all open CreatePinActivity;
            // every screen launched here gets allowBack=false.
            val type = sessionmanager?.getString("locktype")
            Log.e("TAG", "onMoveToForeground: "+type )
            if (type != null) {
                when(type){
                    "calculator" -> {
                        val intent = Intent(this, CalculatorActivity::class.java)
                        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called from
                        // the Application context, not from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("allowBack", false)
                        startActivity(intent)
                    }
                    "currency_converter" -> {
                        val intent = Intent(this, CurrencyConverterActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("allowBack", false)
                        startActivity(intent)
                    }
                    "pin" -> {
                        val intent = Intent(this, CreatePinActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("allowBack", false)
                        startActivity(intent)
                    }
                    "joke_of_the_day" -> {
                        val intent = Intent(this, JokeOfTheDayActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Only this target also receives ComeFrom=true.
                        intent.putExtra("ComeFrom", true)
                        intent.putExtra("allowBack", false)
                        startActivity(intent)
                    }
                    else -> {
                        val intent = Intent(this, CreatePinActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("allowBack", false)
                        startActivity(intent)
                    }
                }
            }else{
                val intent = Intent(this, CreatePinActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("allowBack", false)
                startActivity(intent)
            }
        }
        }

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
