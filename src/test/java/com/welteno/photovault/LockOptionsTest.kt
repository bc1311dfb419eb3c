/*
 * Robolectric tests cover the vault's lock screens: PIN unlock and reset through the security
 * question, PIN changes and their checks, the calculator, currency-converter and joke disguises,
 * the lock theme grid, night mode and the settings links. Every test starts from a session with
 * PIN 123456, lock type "pin", question index 2 and answer "Paris". Helpers start an activity, or
 * follow the last intent an activity started once the main looper is idle, and type on keypads by
 * mapping each character to a button id. Night mode, the ThemeSettings singleton and AppCompat's
 * list of live delegates are process-wide, so teardown resets all three.
 */
package com.welteno.photovault

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.welteno.photovault.activity.*
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.Sessionmanager
import com.welteno.photovault.utils.ThemeSettings
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LockOptionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = Sessionmanager(app)

    @Before fun setUp() {
        session.saveString("password", "123456")
        session.saveString("locktype", "pin")
        // Index 2 is the third question, which the forgot-PIN test expects to find preselected as
        // rq3 and shown as q3.
        session.saveInteger("SecurityQuestion", 2)
        session.saveString("SecurityAnswer", "Paris")
    }

    @After fun resetNightMode() { // process-wide state
        // Clears the ThemeSettings singleton by reflection, so the next test builds it again from
        // its own stored settings.
        ThemeSettings::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        forgetLiveScreens()
        // Following the system is AppCompat's default mode, so the next test starts as if night
        // mode had never been set.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** A night-mode change recreates every live screen; those of earlier tests must not take part. */
    private fun forgetLiveScreens() = (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
        .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()

    /**
     * A null intent lets Robolectric build a plain launch intent for the class.
     */
    private inline fun <reified A : Activity> start(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /**
     * Idles first so a posted startActivity has run, checks that the target class is A, then
     * starts A with that same intent so its extras carry over.
     */
    private inline fun <reified A : Activity> Activity.follow(): A {
        shadowOf(getMainLooper()).idle()
        val next = shadowOf(this).nextStartedActivity
        assertEquals(A::class.java.name, next.component!!.className)
        return start(next)
    }

    /**
     * Idling after each click runs whatever the click posted before the next check or key press.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id)!!.performClick(); shadowOf(getMainLooper()).idle() }
    private fun Activity.type(vararg fields: Pair<Int, String>) = fields.forEach { findViewById<TextView>(it.first)!!.setText(it.second) }
    /**
     * Null when nothing was started; each call consumes one started intent.
     */
    private fun Activity.nextName() = shadowOf(this).nextStartedActivity?.component?.className
    private val dashboard = DashboardActivity::class.java.name
    /**
     * Each character's position in "0123456789+×=%C" picks the button at that index: the digits
     * first, then plus, multiply, equals, percent and clear. For example '×' is index 11 and maps
     * to multiply_button, and 'C' is index 14 and maps to ac_button. With pinKeys only digits have
     * buttons.
     */
    private fun Activity.keys(keys: String, ids: List<Int> = calcKeys) = keys.forEach { click(ids["0123456789+×=%C".indexOf(it)]) }

    private val pinKeys = listOf(R.id.tvZero, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive,
        R.id.tvSix, R.id.tvSeven, R.id.tvEight, R.id.tvNine)
    private val calcKeys = listOf(R.id.zero_button, R.id.one_button, R.id.two_button, R.id.three_button, R.id.four_button,
        R.id.five_button, R.id.six_button, R.id.seven_button, R.id.eight_button, R.id.nine_button, R.id.plus_button,
        R.id.multiply_button, R.id.equals_button, R.id.percentage_button, R.id.ac_button)

    /**
     * Uses a fresh PIN screen for each attempt and returns true only if verifying started the
     * dashboard.
     */
    private fun unlocksWithPin(pin: String): Boolean {
        val lock = start<CreatePinActivity>()
        lock.keys(pin, pinKeys)
        lock.click(R.id.imgVerified)
        return lock.nextName() == dashboard
    }

    /**
     * Checks the title of the newest dialog and taps OK to close it, so the next dialog in a
     * sequence can be read.
     */
    private fun okDialog(title: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(title), dialog.findViewById<TextView>(R.id.txt_title)!!.text.toString())
        dialog.findViewById<View>(R.id.txt_ok)!!.performClick()
    }

    @Test
    fun forgotPinAnswersTheStoredQuestionAndSetsANewPin() {
        val question = start<CreatePinActivity>().apply { click(R.id.forgotpasscode) }.follow<SecurityQuestionActivity>()
        assertTrue(question.binding.rq3.isChecked)
        question.click(R.id.tv_forgot)                 // the reminder names the question, never the answer
        val reminder = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.q3), reminder.findViewById<TextView>(R.id.tvEmail)!!.text.toString())
        // The reminder leaves the answer field blank.
        assertEquals("", reminder.findViewById<TextView>(R.id.tvPassword)!!.text.toString())
        reminder.findViewById<View>(R.id.btn_Allow)!!.performClick()
        question.type(R.id.txtbx_security_question to "Rome")
        question.click(R.id.btn_security_question)
        assertEquals("Your security answer is wrong", ShadowToast.getTextOfLatestToast())
        // A wrong answer shows a toast and starts no screen.
        assertNull(question.nextName())
        question.type(R.id.txtbx_security_question to "Paris")
        question.click(R.id.btn_security_question)
        val reset = question.follow<ForGotPasswordScreenActivity>()
        reset.type(R.id.editNewPin to "654321", R.id.editConfrimPin to "654321")
        reset.click(R.id.tvDone)
        assertTrue(reset.isFinishing)
        // After the reset the new PIN opens the vault and the old one no longer does.
        assertTrue(unlocksWithPin("654321"))
        assertFalse(unlocksWithPin("123456"))
    }

    @Test
    fun changePinFromSettings() {
        val change = start<SettingActivity>().apply { click(R.id.pin) }.follow<ChangePinCodeActivity>()
        // The change screen accepts a seven-digit PIN here, while a five-digit one is refused in
        // the next test.
        change.type(R.id.editCurrentPin to "123456", R.id.editNewPin to "2468024", R.id.editConfrimPin to "2468024")
        change.click(R.id.tvDone)
        assertTrue(change.isFinishing)
        assertEquals("2468024", session.getString("password"))
        val pin = start<PasswordTypeActivity>().apply { click(R.id.llPinCode) }.follow<CreatePinActivity>()
        // Picking PIN as the lock type asks for the PIN twice, first to set it and then to confirm
        // it, and saves it only after the second entry.
        repeat(2) { pin.keys("135790", pinKeys); pin.click(R.id.imgVerified) }
        assertTrue(pin.isFinishing)
        assertEquals("135790", session.getString("password"))
    }

    @Test
    fun pinChecksRefuseWrongCurrentShortAndMismatchedPins() {
        val change = start<ChangePinCodeActivity>()
        fun attempt(current: String, new: String, confirm: String): CharSequence? {
            change.type(R.id.editCurrentPin to current, R.id.editNewPin to new, R.id.editConfrimPin to confirm)
            change.click(R.id.tvDone)
            return ShadowToast.getTextOfLatestToast()
        }
        // The checks run in this order, each with its own toast: wrong current PIN, too short, new
        // and confirm differ, then new equal to the old one.
        assertEquals(app.getString(R.string.changenotmatch), attempt("111111", "222222", "222222"))
        assertEquals(app.getString(R.string.intercorrect_lenght), attempt("123456", "22222", "22222"))
        assertEquals(app.getString(R.string.newoldnotmatch), attempt("123456", "222222", "333333"))
        assertEquals(app.getString(R.string.newoaldnotmatch), attempt("123456", "123456", "123456"))
        // An empty current PIN is marked as an error on the field rather than shown as a toast.
        change.type(R.id.editCurrentPin to "")
        change.click(R.id.tvDone)
        assertNotNull(change.activityChangePinCodeBinding.editCurrentPin.error)
        // The reset screen applies the same length and match rules.
        val reset = start<ForGotPasswordScreenActivity>()
        reset.type(R.id.editNewPin to "98765", R.id.editConfrimPin to "98765"); reset.click(R.id.tvDone)
        assertEquals(app.getString(R.string.intercorrect_lenght), ShadowToast.getTextOfLatestToast())
        reset.type(R.id.editNewPin to "987654", R.id.editConfrimPin to "987655"); reset.click(R.id.tvDone)
        assertEquals(app.getString(R.string.newoldnotmatch), ShadowToast.getTextOfLatestToast())
        assertFalse(reset.isFinishing || change.isFinishing)
        // None of the refused attempts changed the stored PIN.
        assertEquals("123456", session.getString("password"))
    }

    @Test
    fun disguisesAreSetFromSettingsAndTheTickedOneGoesBackToPin() {
        val disguise = start<SettingActivity>().apply { click(R.id.disguise) }.follow<DisguiseScreenActivity>()
        val calc = disguise.apply { click(R.id.calculator) }.follow<CalculatorActivity>()
        assertEquals(View.VISIBLE, calc.binding.mainlayout.visibility)
        // The calculator disguise takes effect only once the PIN is typed on it; that finishes the
        // screen and saves "calculator".
        calc.keys("123456")
        assertTrue(calc.isFinishing)
        assertEquals("calculator", session.getString("locktype"))
        // Tapping the disguise that is already ticked returns the lock type to "pin".
        disguise.click(R.id.calculator)
        assertEquals("pin", session.getString("locktype"))

        val currency = disguise.apply { click(R.id.llcurrency) }.follow<CurrencyConverterActivity>()
        // The currency disguise has no confirm button: typing the PIN into its input field is
        // enough to set it.
        currency.type(R.id.inputtype to "123456")
        assertTrue(currency.isFinishing)
        assertEquals("currency_converter", session.getString("locktype"))

        val joke = disguise.apply { click(R.id.lljoke) }.follow<JokeOfTheDayActivity>()
        // The joke disguise is confirmed by a long press on its heading.
        joke.findViewById<View>(R.id.txt_heading)!!.performLongClick()
        assertTrue(joke.isFinishing)
        assertEquals("joke_of_the_day", session.getString("locktype"))
    }

    @Test
    fun disguisesUnlockTheVault() {
        session.saveString("locktype", "calculator")
        // Advances the clock past the splash delay so the splash has started the lock screen for
        // the saved type.
        val splash = start<SplashActivity>().also { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2600)) }
        val calc = splash.follow<CalculatorActivity>()
        // Ordinary arithmetic still works, with multiplication first: 12+3×4 gives 24, and nothing
        // unlocks.
        calc.keys("12+3×4=")
        assertEquals("24", calc.binding.expressionResult.text.toString())
        assertNull(calc.nextName())
        // C clears the expression, then the PIN typed as digits opens the dashboard.
        calc.keys("C123456")
        assertEquals(dashboard, calc.nextName())

        val currency = start<CurrencyConverterActivity>()
        // A single wrong digit (123455) starts nothing.
        currency.type(R.id.inputtype to "123455")
        assertNull(currency.nextName())
        currency.type(R.id.inputtype to "123456")
        assertEquals(dashboard, currency.nextName())

        session.saveString("locktype", "joke_of_the_day")
        // With ComeFrom set, the screen shows a joke from the array, and the long press opens the
        // PIN screen rather than the dashboard.
        val joke = start<JokeOfTheDayActivity>(Intent().putExtra("ComeFrom", true))
        assertTrue(app.resources.getStringArray(R.array.jokList).contains(joke.activityJokeOfTheDaybinding.tvJok.text.toString()))
        joke.findViewById<View>(R.id.txt_heading)!!.performLongClick()
        assertEquals(CreatePinActivity::class.java.name, joke.nextName())
    }

    @Test
    fun calculatorCodeIsSetWithTheOtpFieldAndUnlocksWithPercent() {
        val setup = start<PasswordTypeActivity>().apply { click(R.id.llCalculatorCode) }.follow<CalculatorPasswordActivity>()
        // Setting a code shows a dialog at each step: set, confirm, then error when 1243 differs
        // from 1234, then success after clearing and typing 1234 again.
        okDialog(R.string.set_up_password)
        setup.keys("1234")
        okDialog(R.string.confirm_set_up_password)
        setup.keys("1243")
        okDialog(R.string.set_up_password_error)
        setup.keys("C1234")
        okDialog(R.string.set_up_password_success)
        assertTrue(setup.isFinishing)
        assertEquals("1234", session.password)

        val lock = start<CalculatorPasswordActivity>()
        // Once a code is stored, the view animator shows its second child, the calculator face.
        assertEquals(1, lock.binding!!.viewanimator.displayedChild)
        // Percent after an expression that was not evaluated is kept as input.
        lock.keys("1200+34%")                    // not the code yet: a real percentage
        assertEquals("1200+34%", lock.binding!!.expressionField.text.toString())
        // 1200+34= evaluates to 1234, the stored code, and the following % unlocks the vault.
        lock.keys("C1200+34=%")
        assertEquals(dashboard, lock.nextName())
        assertEquals("calculator", session.getString("locktype"))
    }

    @Test
    fun lockThemeChosenInTheGridShowsBehindThePinScreen() {
        val themes = start<SettingActivity>().apply { click(R.id.locktheme) }.follow<ThemesActivity>()
        val grid = themes.binding.rcTheme
        // Measuring and laying out the grid creates view holders, and 4000 px is tall enough that
        // position 3 is among them.
        grid.measure(0, 0); grid.layout(0, 0, 480, 4000)
        assertEquals(18, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.ivImage)!!.performClick()
        shadowOf(getMainLooper()).idle()
        // A tap stores both the drawable id and the grid position of the chosen theme.
        assertEquals(R.drawable.screen3, session.getInteger(Constants.selectedTheme))
        assertEquals(3, session.getInteger(Constants.selectedThemePosition))
        val background = start<CreatePinActivity>().activityPinBinding.mainlayout.background
        // Equal constant states show the PIN screen's background was loaded from the same drawable
        // resource.
        assertSame(app.getDrawable(R.drawable.screen3)!!.constantState, background.constantState)
    }

    @Test
    fun nightModeSwitchSurvivesARestart() {
        // Clears delegates from earlier tests so the mode change recreates only this test's
        // screens.
        forgetLiveScreens()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        settings.get().click(R.id.switchItem)
        // 500 ms lets the mode change and the recreation it triggers run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        settings.pause().stop().destroy()
        resetNightMode()                       // the process ends
        (app as MyApplication).onCreate()      // and starts again
        // MyApplication.onCreate reapplies the saved mode, so night mode survives the simulated
        // restart.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val themes = start<ThemesActivity>()
        // The switch on the themes screen changes the same setting and turns night mode off again.
        themes.click(R.id.switchItem)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun settingsRowsSendTheirIntents() {
        val settings = start<SettingActivity>()
        // Each click consumes the intent it started, so the rows are checked one at a time.
        fun sent(id: Int): Intent { settings.click(id); return shadowOf(settings).nextStartedActivity }
        assertEquals("mailto", sent(R.id.contect).data!!.scheme)
        sent(R.id.shareapp).let {
            assertEquals(Intent.ACTION_SEND, it.action)
            // The share text and the store link both end with the app's package id.
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))
        }
        assertTrue(sent(R.id.palystore).data.toString().endsWith("id=" + app.packageName))
        assertEquals(Intent.ACTION_VIEW, sent(R.id.policy).action)
        assertEquals(Intent.ACTION_VIEW, sent(R.id.terms).action)
    }
}
