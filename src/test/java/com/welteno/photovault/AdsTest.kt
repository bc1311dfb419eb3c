/*
 * These Robolectric tests check that each ad gate lets the user go on when no ad is shown: the
 * theme choice counter, the interstitial callback for each network value, the ad pages'
 * navigation, the empty native row among notes and the app-open ad after returning from the
 * background. Static settings in Const are shared, and the tests that change them set them back.
 */
package com.welteno.photovault

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import com.welteno.photovault.activity.DashboardActivity
import com.welteno.photovault.activity.NotesListActivity
import com.welteno.photovault.activity.SplashActivity
import com.welteno.photovault.activity.ThemesActivity
import com.welteno.photovault.ads.AppManage
import com.welteno.photovault.ads.CheckVideoPage
import com.welteno.photovault.ads.Const
import com.welteno.photovault.ads.FirstPage
import com.welteno.photovault.ads.SecondAddPage
import com.welteno.photovault.ads.StartPage
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.HelperUtils
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.Sessionmanager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs everything posted to the main looper; the tests call it where the ad network's answer
     * should arrive.
     */
    private fun idle() = shadowOf(getMainLooper()).idle()

    /**
     * setup takes the activity through create, start and resume, so its views exist when it is
     * returned.
     */
    private fun <T : Activity> open(c: Class<T>) = Robolectric.buildActivity(c, Intent(app, c)).setup().get()

    private fun adDialogShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

    /** Taps [id] and gives the ad network its "no ad" answer; returns the page opened. */
    private fun tap(a: Activity, id: Int): String? {
        a.findViewById<View>(id)!!.performClick()
        idle()
        assertFalse(adDialogShowing())
        return next(a)
    }

    /**
     * Takes the next started intent: the class name for explicit intents, the action for implicit
     * ones, or null when none was started.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity?.let { it.component?.className ?: it.action }

    @Test
    fun everyFifthThemeChoiceWaitsForTheAdAndStillGoesOn() {
        val themes = open(ThemesActivity::class.java)
        AppManage.getResponseFromPref()
        // The stored ad settings are expected to set the interval to five choices.
        assertEquals(5, Const.interstitialAdCounterValue)
        val grid = themes.findViewById<RecyclerView>(R.id.rcTheme)!!
        val saved = { Sessionmanager(app).getInteger(Constants.selectedThemePosition) }
        for (pos in 1..5) {
            // Positions 1 to 4 save at once; the fifth is held back.
            grid.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.ivImage)!!.performClick()
            if (pos < 5) assertEquals(pos, saved())
        }
        // The fifth choice waits behind the loading dialog until the network answers.
        assertTrue(adDialogShowing())
        assertEquals(4, saved())
        idle()
        assertFalse(adDialogShowing())
        assertEquals(5, saved())
        // The counter starts over after the gated choice.
        assertEquals(0, AppManage.getCounter())
    }

    @Test
    fun gatedActionContinuesOnEveryNetworkChoice() {
        val page = open(FirstPage::class.java)
        for (network in 0..3) {
            Const.facebookGoogleAdsInter = network
            var went = 0
            // Whatever the network value, the callback must run exactly once and no loading dialog
            // may stay open.
            AppManage.getInstance(page).displayInterstitial(page, { went++ }, true)
            idle()
            assertEquals("network $network", 1, went)
            assertFalse(adDialogShowing())
        }
        // Puts the shared static back to 1 for later tests.
        Const.facebookGoogleAdsInter = 1
    }

    @Test
    fun adPagesNavigateWithNoAd() {
        val start = open(StartPage::class.java)
        idle()
        assertEquals(0, start.findViewById<ViewGroup>(R.id.ads)!!.childCount)
        assertEquals(CheckVideoPage::class.java.name, tap(start, R.id.btn_start))
        assertEquals(CheckVideoPage::class.java.name, tap(start, R.id.btn_close))
        start.onBackPressed()
        idle()
        assertEquals(SecondAddPage::class.java.name, next(start))

        val second = open(SecondAddPage::class.java)
        assertEquals(FirstPage::class.java.name, tap(second, R.id.btn_back))
        // Check video fires an implicit view intent and then opens StartPage, which the next call
        // reads.
        assertEquals(Intent.ACTION_VIEW, tap(second, R.id.btn_check_video))
        assertEquals(StartPage::class.java.name, next(second))

        val check = open(CheckVideoPage::class.java)
        assertEquals(StartPage::class.java.name, tap(check, R.id.btn_back))
        assertEquals(DashboardActivity::class.java.name, tap(check, R.id.btn_check_video))

        val first = open(FirstPage::class.java)
        assertEquals(SecondAddPage::class.java.name, tap(first, R.id.btn_start))
        first.onBackPressed()
        idle()
        // Back on the first page finishes it rather than opening another page.
        assertTrue(first.isFinishing)
    }

    @Test
    fun nativeAdRowStaysEmptyBetweenNotes() {
        val db = SqliteDatabase(app)
        for (n in 1..4) HelperUtils.writeFile(app, "Note$n", "text $n", db)
        val list = open(NotesListActivity::class.java)
        idle()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_viewNotes)!!
        // An exact measure and layout make the RecyclerView bind its rows: four notes plus one ad
        // row at position 3.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 4000)
        assertEquals(5, rows.adapter!!.itemCount)
        val ad = rows.findViewHolderForAdapterPosition(3)!!.itemView as ViewGroup
        // The ad row takes no space, while the note after it does.
        assertEquals(0, ad.childCount)
        assertEquals(0, ad.height)
        assertTrue(rows.findViewHolderForAdapterPosition(4)!!.itemView.height > 0)
    }

    @Test
    fun appOpenAdWithNoFillLetsTheAppGoOn() {
        // Starts the process lifecycle owner so that the pause/stop and start/resume below
        // register as the app leaving and returning.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        Const.IsAppOpen_On = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        splash.pause().stop()
        idle()
        splash.start().resume()
        idle()
        assertTrue(splash.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        // Turns the flag off again for other tests.
        Const.IsAppOpen_On = false
    }
}
