/*
 * Robolectric tests of the birthday screens: BirthdateListActivity lists entries,
 * BirthDateFormActivity adds one, and EditBirthdateActivity updates or deletes one. Each entry is
 * kept as JSON under Constants.birthDateList. Each entry also gets calendar events at 07:00 in the
 * current year, one for every day from reminder days before the birthday up to the birthday
 * itself, each with one reminder. LocalCalendarProvider stands behind the com.android.calendar
 * authority, so the tests query Events and Reminders through the content resolver. They check that
 * the ids stored with an entry match the events present.
 */
package com.welteno.photovault

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper.getMainLooper
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welteno.calendarstub.LocalCalendarProvider
import com.welteno.photovault.activity.BirthDateFormActivity
import com.welteno.photovault.activity.BirthdateListActivity
import com.welteno.photovault.activity.EditBirthdateActivity
import com.welteno.photovault.model.BirthdateModel
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.Sessionmanager
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BirthdayTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Events fall in the current year whatever the birth year, so every expected date is built
     * with it.
     */
    private val year = Calendar.getInstance()[Calendar.YEAR]
    /**
     * Formats DTSTART in the default time zone, in the same form days() produces.
     */
    private val fmt = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH)

    /**
     * Runs before every test: the provider backs the calendar URIs, and the permissions let the
     * activities write to them.
     */
    @Before fun calendar() {
        Robolectric.setupContentProvider(LocalCalendarProvider::class.java, "com.android.calendar")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }

    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
    /**
     * Expected start times: each dd/MM gets the current year and 07:00, matching what events()
     * returns.
     */
    private fun days(vararg d: String) = d.map { "$it/$year 07:00" }
    /**
     * Every event as an (id, start time) pair ordered by DTSTART; the sequence ends at the first
     * null, once the cursor is used up.
     */
    private fun events(): List<Pair<Long, String>> =
        app.contentResolver.query(Events.CONTENT_URI, arrayOf("_id", Events.DTSTART), null, null, Events.DTSTART)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) to fmt.format(Date(c.getLong(1))) else null }.toList()
        }
    private fun reminderCount() = app.contentResolver.query(Reminders.CONTENT_URI, null, null, null, null)!!.use { it.count }
    private fun stored(): List<BirthdateModel> =
        Gson().fromJson(Sessionmanager(app).getString(Constants.birthDateList), object : TypeToken<ArrayList<BirthdateModel>>() {}.type) ?: emptyList()
    private fun set(a: Activity, id: Int, v: String) = a.findViewById<EditText>(id)!!.setText(v)
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id)!!.performClick().also { idle() }

    /**
     * Opens the date picker from the birthdate field and confirms the given date; m is 0-based,
     * like Calendar.MARCH.
     */
    private fun pick(a: Activity, y: Int, m: Int, d: Int) {
        click(a, R.id.edit_birthdate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(y, m, d); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle()
    }

    /**
     * Runs the add flow with birthdate 15 March 1990 and returns the form, which is finishing when
     * the entry was saved.
     */
    private fun add(list: Activity, name: String, reminder: String): Activity {
        click(list, R.id.tvAddImage)
        val f = Robolectric.buildActivity(BirthDateFormActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        set(f, R.id.edit_Name, name)
        pick(f, 1990, Calendar.MARCH, 15)
        set(f, R.id.edit_riminder, reminder)
        click(f, R.id.tvDone)
        return f
    }

    /**
     * Bound rows in adapter order; children without a tvNotes view are dropped.
     */
    private fun rows(a: Activity): List<View> {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerview)!!
        return (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { rv.getChildAdapterPosition(it) }
            .filter { it.findViewById<View>(R.id.tvNotes) != null }
    }

    private fun openIntent(list: Activity, row: View): Intent =
        row.findViewById<View>(R.id.clMain)!!.performClick().let { shadowOf(list).nextStartedActivity }
    private fun editor(i: Intent) = Robolectric.buildActivity(EditBirthdateActivity::class.java, i).setup().get()

    @Test
    fun addStoresTheEntryWithOneReminderEventADayAndListsIt() {
        val list = Robolectric.buildActivity(BirthdateListActivity::class.java).setup()
        // Reminder 2 gives the two days before the birthday plus the day itself: 13, 14 and 15
        // March.
        assertTrue(add(list.get(), "Asha", "2").isFinishing)
        assertEquals(days("13/03", "14/03", "15/03"), events().map { it.second })
        assertEquals(3, reminderCount())
        val e = stored().single()
        // The birthdate is stored as MM-dd-yyyy and the reminder as typed.
        assertEquals(listOf("Asha", "03-15-1990", "2"), listOf(e.name, e.birthdate, e.reminder))
        // Stored ids follow the events' start-time order.
        assertEquals(events().map { it.first }, e.calenderEventID)
        list.pause().resume()
        idle()
        assertEquals(listOf("Asha"), rows(list.get()).map { text(it, R.id.tvNotes) })
    }

    @Test
    fun editReplacesTheEventsWithOrWithoutANewDateAndDeleteRemovesThem() {
        val list = Robolectric.buildActivity(BirthdateListActivity::class.java).setup()
        add(list.get(), "Asha", "2")
        val first = events().map { it.first }
        list.pause().resume()
        idle()
        // This one intent opens the editor three times below, and each editor works on the entry
        // as currently stored.
        val open = openIntent(list.get(), rows(list.get()).single())

        val ed = editor(open)
        // The editor shows the birthdate in its stored MM-dd-yyyy form.
        assertEquals("03-15-1990", text(ed.window.decorView, R.id.edit_birthdate))
        set(ed, R.id.edit_Name, "Asha K")
        set(ed, R.id.edit_riminder, "1")
        click(ed, R.id.tvUpdate)
        assertTrue(ed.isFinishing)
        // Reminder 1 leaves two events, and none of the three first ids survive: the old events
        // are removed and new ones written even though the date did not change.
        assertEquals(days("14/03", "15/03"), events().map { it.second })
        assertTrue(events().none { it.first in first })
        assertEquals("Asha K", stored().single().name)
        assertEquals(events().map { it.first }, stored().single().calenderEventID)

        val ed2 = editor(open)
        // Only the date changes; the reminder of 1 saved by the first edit gives 19 and 20 April
        // of the current year.
        pick(ed2, 1985, Calendar.APRIL, 20)
        click(ed2, R.id.tvUpdate)
        assertEquals(days("19/04", "20/04"), events().map { it.second })
        assertEquals("04-20-1985", stored().single().birthdate)

        val ed3 = editor(open)
        click(ed3, R.id.ivDelete)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(ed3.isFinishing)
        assertEquals(emptyList<BirthdateModel>(), stored())
        // Deleting the entry also removes its events and their reminders.
        assertEquals(0, events().size + reminderCount())
    }

    @Test
    fun formRefusesAMissingNameDateOrReminderAndDaysOutsideOneToThirty() {
        val f = Robolectric.buildActivity(BirthDateFormActivity::class.java).setup().get()
        set(f, R.id.edit_riminder, "2")
        click(f, R.id.tvDone)
        // With a reminder set but no name, the error lands on the name field.
        assertNotNull(f.findViewById<EditText>(R.id.edit_Name)!!.error)
        set(f, R.id.edit_Name, "Asha")
        click(f, R.id.tvDone)
        // A missing date is reported by toast rather than as a field error.
        assertEquals(app.getString(R.string.enterbirthdate), ShadowToast.getTextOfLatestToast())
        pick(f, 1990, Calendar.MARCH, 15)
        // 0 and 31 fall outside 1 to 30; 1.5 is refused as not digits only.
        for ((days, message) in listOf("0" to "Set maximum 30 days as reminder", "31" to "Set maximum 30 days as reminder", "1.5" to "Enter only digits")) {
            set(f, R.id.edit_riminder, days)
            click(f, R.id.tvDone)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        set(f, R.id.edit_riminder, "")
        click(f, R.id.tvDone)
        assertNotNull(f.findViewById<EditText>(R.id.edit_riminder)!!.error)
        assertFalse(f.isFinishing)
        // None of the refused attempts stored an entry or wrote an event.
        assertEquals(0, stored().size + events().size)
        set(f, R.id.edit_riminder, "30")
        click(f, R.id.tvDone)
        // The upper bound 30 is accepted and gives 31 events: thirty days before plus the
        // birthday.
        assertEquals(31, stored().single().calenderEventID.size)
    }

    @Test
    fun fiveEntriesAreAllListedAndEachOpensItsOwn() {
        // Birthdates 01-01-1990 to 05-01-1990 in MM-dd-yyyy, written straight to the store with no
        // calendar events.
        val five = (1..5).map { BirthdateModel("P$it", "0$it-01-1990", "1") }
        Sessionmanager(app).saveString(Constants.birthDateList, Gson().toJson(five))
        val list = Robolectric.buildActivity(BirthdateListActivity::class.java).setup().get()
        idle()
        val rows = rows(list)
        assertEquals(five.map { it.name }, rows.map { text(it, R.id.tvNotes) })
        // Each row opens an editor whose name field shows that row's entry.
        assertEquals(five.map { it.name }, rows.map { text(editor(openIntent(list, it)).window.decorView, R.id.edit_Name) })
    }

    @Test
    fun minusDateSetsOneEventADayAcrossMonthAndYearEndsAndSkipsAnUnreadableDate() {
        val a = Robolectric.buildActivity(BirthDateFormActivity::class.java).setup().get()
        var done = 0
        // 1 March 2024 with reminder 2 crosses the leap day: 28 and 29 February plus 1 March, all
        // at 07:00.
        a.listAllCalenderData("01/03/2024", "2") { done++ }
        // One day back from 1 January 2025 crosses the year end to 31 December 2024.
        a.minusDate("01/01/2025 07:00", 1) { done++ }
        // The test expects this yyyy-MM-dd string to add no event but still call back, so done
        // reaches 3.
        a.minusDate("2025-01-01 07:00", 3) { done++ }
        assertEquals(3, done)
        assertEquals(listOf("28/02/2024", "29/02/2024", "01/03/2024", "31/12/2024", "01/01/2025").map { "$it 07:00" }, events().map { it.second })
        // The activity collects the ids from every call in one list, in the order written, which
        // here is also date order.
        assertEquals(events().map { it.first }, a.calenderEventIdList)
    }

    @Test
    fun rowMenuDeleteRemovesThatEntryAndOnlyItsEvents() {
        val list = Robolectric.buildActivity(BirthdateListActivity::class.java).setup()
        // All three entries get events on the same two days, 14 and 15 March.
        for (name in listOf("Asha", "Ben", "Cara")) add(list.get(), name, "1")
        list.pause().resume()
        idle()
        rows(list.get())[2].findViewById<View>(R.id.imgMore)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_delete)!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("Asha", "Ben"), stored().map { it.name })
        // The remaining events are exactly those stored with Asha and Ben; the query's ids are
        // sorted because rows with equal start times carry no entry order.
        assertEquals(stored().flatMap { it.calenderEventID }, events().map { it.first }.sorted())
        click(list.get(), R.id.tvAselect)
        assertEquals(listOf("Asha", "Ben"), rows(list.get()).map { text(it, R.id.tvNotes) })
    }
}
