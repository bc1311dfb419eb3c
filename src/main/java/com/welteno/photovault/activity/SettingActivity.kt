/*
 * Runs the settings screen. onCreate inflates the binding, shows a one-time tip bubble over the
 * disguise row, seeds a stored counter for this screen, and sets the day/night switch from
 * ThemeSettings. It then calls clickList to wire the rows, most of which open other activities or
 * external intents. Night mode is written to ThemeSettings when the switch toggles, the theme is
 * refreshed when the switch animation ends, and ThemeSettings is saved in onDestroy. onResume
 * marks this screen in Constants.preloadScreeName and reloads settingCounter from the session
 * store.
 */
package com.welteno.photovault.activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivitySettingBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.ThemeSettings
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vimalcvs.switchdn.DayNightSwitchAnimListener

class SettingActivity : BaseActivity() {

    /**
     * Assigned first in onCreate; getDigguiseBubble and clickList both read it, so calling either
     * before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var activitySettingBinding: ActivitySettingBinding
    private val TAG ="Settingactivity"
    /**
     * Starts at 4 and is overwritten by getCounter() in onResume, and in setAdSharedPreferenceData
     * when a value is already stored.
     */
    var settingCounter: Int = 4;
    var spyDialog: Dialog? = null

    companion object {
        var isSettingIronAdLoad:Boolean = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and before getDigguiseBubble, which anchors
        // its bubble on binding.disguise.
        activitySettingBinding = ActivitySettingBinding.inflate(LayoutInflater.from(this))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(activitySettingBinding.root)

        FirebaseCrashlytics.getInstance().log("SettingActivity")
        // The returned BubbleShowCase is not kept; the call is made only to show the bubble.
        getDigguiseBubble()
        setAdSharedPreferenceData()

        var mThemeSettings = ThemeSettings.getInstance(this)
        // getInstance is nullable here; on null the switch keeps its layout default and no night
        // mode is read.
        if (mThemeSettings != null){
            val isNightMode: Boolean = mThemeSettings.getNightMode()
            activitySettingBinding.switchItem.setIsNight(isNightMode)
        }
        clickList()
    }
    private  fun clickList(){

        try {
            // Reads this app's own version name; if the lookup throws, the label keeps its layout
            // text.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            activitySettingBinding.txtVersionName.text = versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        activitySettingBinding.ivBack.setOnClickListener {
            finish()
        }
        activitySettingBinding.disguise.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this, DisguiseScreenActivity::class.java))
        })
        activitySettingBinding.pin.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this, ChangePinCodeActivity::class.java))
        })
        activitySettingBinding.locktheme.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this, ThemesActivity::class.java))
        })
        activitySettingBinding.contect.setOnClickListener(View.OnClickListener {
            // Any exception, such as no app handling the mailto URI, is swallowed, so the tap does
            // nothing.
            try {
                val emailIntent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("mailto:support@photovault.example")
                    )
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "your_subject")
                emailIntent.putExtra(Intent.EXTRA_EMAIL, "support@photovault.example")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "your_text")
                startActivity(emailIntent)
            } catch (e: java.lang.Exception) {
            }
        })
        activitySettingBinding.shareapp.setOnClickListener(View.OnClickListener {
            try {
                // Plain-text share whose body is the store page URL built from this app's
                // packageName.
                val i = Intent()
                i.action = Intent.ACTION_SEND
                i.putExtra(Intent.EXTRA_SUBJECT, "Keep Vault");
                i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
                i.type = "text/plain"
                startActivity(i)
            } catch (e: java.lang.Exception) {
            }
        })
        activitySettingBinding.palystore.setOnClickListener(View.OnClickListener {
            try {
                // Same store URL as the share text, opened for viewing; a failure to start it is
                // swallowed.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                    )
                )
            } catch (e: java.lang.Exception) {
            }
        })
        // The version row's listener is empty, so tapping it has no effect.
        activitySettingBinding.version.setOnClickListener(View.OnClickListener {
        })

        activitySettingBinding.policy.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.vendor.example/Privacypolicy.txt")
                )
            )
        })
        activitySettingBinding.terms.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://vendor.example/TermsAndCondition")
                )
            )
        })

        activitySettingBinding.switchItem.setListener {
            // `it` is the switch's new night state. It is only stored here; the visible theme
            // changes later, in onAnimEnd.
            ThemeSettings.getInstance(this)?.setNightMode(it)
        }
        // The theme is only applied once the switch animation has finished
        activitySettingBinding.switchItem.setAnimListener(object : DayNightSwitchAnimListener {
            override fun onAnimStart() {

            }

            override fun onAnimEnd() {
                ThemeSettings.getInstance(this@SettingActivity)?.refreshTheme()
            }

            override fun onAnimValueChanged(value: Float) {

            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Records this screen as the current one before the counter is reloaded.
        Constants.preloadScreeName = Constants.settingScreen
           preLoadingAd()
    }

    private fun preLoadingAd() {
        // Reloaded on every resume, so a value stored while the screen was paused is picked up.
        settingCounter = getCounter()
        Log.e("TAG", "onResume:resume setting counter" + settingCounter)
    }
    /**
     * Writes under Constants.settingScreen, the same key that getCounter and
     * setAdSharedPreferenceData read.
     */
    private fun saveCounter(counter: Int) {
        sessionmanager?.saveInteger(Constants.settingScreen,counter)

    }

    private fun setAdSharedPreferenceData() {
        // -1 means no counter has been stored for this screen yet
        if (sessionmanager?.getIntegerCounterValue(Constants.settingScreen) == -1) {
            // On first run this seeds 3 but leaves the field at 4 until onResume reads the stored
            // value back through getCounter.
            saveCounter(3)
        } else {
            settingCounter = getCounter()
        }
    }
    fun getCounter() :Int{
        // Falls back to 0 when sessionmanager is null. In that case the -1 check in
        // setAdSharedPreferenceData compares null to -1 and fails, so the else branch sets
        // settingCounter to 0.
        return sessionmanager?.getIntegerCounterValue(Constants.settingScreen) ?: 0
    }

     /**
      * Builds and shows a tip bubble anchored on the disguise row. All four listener callbacks
      * dismiss it. showOnce keys it by the "disguis" id so the library can skip repeats, and `!!`
      * throws if the close drawable cannot be loaded.
      */
     fun getDigguiseBubble(): BubbleShowCase {
         return BubbleShowCaseBuilder(this)
             .title("Disguise")
             .description("Make strong your privacy by choose different disguise")
             .backgroundColor(Color.parseColor("#3EA1FF"))
             .textColor(Color.WHITE)
             .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_close_)!!)
             .listener(object : BubbleShowCaseListener {
                 override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                     bubbleShowCase.dismiss()
                 }

                 override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                     bubbleShowCase.dismiss()
                 }

                 override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                     bubbleShowCase.dismiss()
                 }

                 override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                     bubbleShowCase.dismiss()
                 }
             })
             .showOnce("disguis")
             .targetView(activitySettingBinding.disguise)
             .show()
     }
 override fun onDestroy() {
     super.onDestroy()
     // Persists ThemeSettings, including any night-mode change made on this screen, when the
     // activity is destroyed.
     ThemeSettings.getInstance(this)?.save(this)
    }

}
