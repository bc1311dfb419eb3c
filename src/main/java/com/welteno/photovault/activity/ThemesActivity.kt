/*
 * Lets the user choose day or night mode and pick a lock-screen background from a three-column
 * grid of drawables. onCreate sets the switch from ThemeSettings, registers the listeners, builds
 * the adapter and highlights the saved position. A new night mode is stored at once but only
 * applied through refreshTheme when the switch animation ends. A picked background is saved to the
 * session as both its drawable id and its grid position, and ThemeSettings is saved again in
 * onDestroy.
 */
package com.welteno.photovault.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welteno.photovault.R
import com.welteno.photovault.adapter.ThemeAdapter
import com.welteno.photovault.databinding.ActivityThemesBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.SpacingItemDecoration
import com.welteno.photovault.utils.ThemeSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vimalcvs.switchdn.DayNightSwitchAnimListener

class ThemesActivity : BaseActivity() {
    lateinit var binding: ActivityThemesBinding
    var themeAdapter: ThemeAdapter? = null
    /**
     * The order sets the grid positions. The saved position indexes this array, so reordering or
     * removing entries makes stored positions point at different images. Index 0 is the "none"
     * entry.
     */
    val themes = arrayOf(
        R.drawable.none,
        R.drawable.screen1,
        R.drawable.screen2,
        R.drawable.screen3,
        R.drawable.screen4,
        R.drawable.screen5,
        R.drawable.screen6,
        R.drawable.screen7,
        R.drawable.screen8,
        R.drawable.screen9,
        R.drawable.screen10,
        R.drawable.screen11,
        R.drawable.screen12,
        R.drawable.screen13,
        R.drawable.screen14,
        R.drawable.screen15,
        R.drawable.image16,
        R.drawable.image17
    )

    fun initClick() {
        binding.ivBack.setOnClickListener { finish() }
        // This only records the value. The visible theme is refreshed in onAnimEnd below.
        binding.switchItem.setListener { isNight ->
            ThemeSettings.getInstance(this)?.setNightMode(isNight)

        }
        binding.switchItem.setAnimListener(object : DayNightSwitchAnimListener{
            override fun onAnimStart() {
           }

            override fun onAnimEnd() {
                ThemeSettings.getInstance(this@ThemesActivity)?.refreshTheme()
            }

            override fun onAnimValueChanged(value: Float) {
              }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemesBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("ThemesActivity")
         // The switch shows the stored mode before initClick registers its listeners. If
         // getInstance returns null, it keeps its default state.
         ThemeSettings.getInstance(this)?.let { binding.switchItem.setIsNight(it.getNightMode()) }
        initClick()
        setAdapter()
        // Falls back to position 0, the "none" entry, when sessionmanager or the stored value is
        // null.
        themeAdapter?.toggleSelection(sessionmanager?.getInteger(Constants.selectedThemePosition) ?: 0)
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // ThemeSettings is saved after super.onDestroy, so a night-mode change made on this screen
        // is kept when it closes.
        ThemeSettings.getInstance(this)?.save(this)
    }

    fun setAdapter(){
        // The callback receives the tapped position. It stores themes[position] as the drawable id
        // and the position itself, which onCreate uses to restore the highlight.
        themeAdapter = ThemeAdapter(this , themes){
            sessionmanager?.saveInteger(Constants.selectedTheme, themes[it])
            sessionmanager?.saveInteger(Constants.selectedThemePosition, it)
            Toast.makeText(this , "Theme selected successfully and it will show on lock screen", Toast.LENGTH_SHORT).show()
        }
        binding.rcTheme.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        // The first argument matches the three spans of the GridLayoutManager, and the 10 dp
        // spacing is converted to pixels for the current screen density.
        binding.rcTheme.addItemDecoration(SpacingItemDecoration(3, Common.dpToPx(this, 10), true))
        binding.rcTheme.adapter = themeAdapter
    }
}
