/*
 * Robolectric tests of the bank entry screens: BankListActivity lists the entries,
 * BankDetailActivity adds one, and CreateBankActivity shows, updates or deletes one. Entries are
 * kept as a JSON array under Constants.bankList in Sessionmanager's prefs. Each test reads that
 * store through stored() and seeds it through store(). Screens are chained as the app chains them:
 * a click records a started intent on the shadow, and the test builds the next activity from that
 * intent. Every click is followed by idle(), so work posted to the main looper has run before the
 * asserts.
 */
package com.welteno.photovault

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welteno.photovault.activity.BankDetailActivity
import com.welteno.photovault.activity.BankListActivity
import com.welteno.photovault.activity.CreateBankActivity
import com.welteno.photovault.model.BankModel
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.Sessionmanager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BankTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Edit text IDs in the order of BankModel's constructor arguments; fill and shown depend on
     * this order matching values().
     */
    private val fields = intArrayOf(R.id.edit_Name, R.id.edit_AcNo, R.id.edit_Code, R.id.edit_BankName, R.id.edit_Branch, R.id.edit_Remarks)
    private val asha = BankModel("Asha", "12345", "ABCD0001", "City Bank", "Main St", "salary")
    /**
     * Same order as fields, so zipping the two pairs each ID with its value.
     */
    private fun values(m: BankModel) = listOf(m.name, m.acno, m.code, m.bankname, m.brancname, m.remarks)
    /**
     * Runs what falls due on the main looper within 50 ms, so posted work and dialogs settle
     * before anything is asserted.
     */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
    /**
     * The list as persisted; a null parse result counts as no entries.
     */
    private fun stored(): List<BankModel> =
        Gson().fromJson(Sessionmanager(app).getString(Constants.bankList), object : TypeToken<ArrayList<BankModel>>() {}.type) ?: emptyList()
    /**
     * Seeds the store without going through the add form; the vararg array serialises as a JSON
     * array.
     */
    private fun store(vararg m: BankModel) = Sessionmanager(app).saveString(Constants.bankList, Gson().toJson(m))
    private fun field(a: Activity, id: Int) = a.findViewById<EditText>(id)!!
    private fun fill(a: Activity, m: BankModel) = fields.zip(values(m)).forEach { (id, v) -> field(a, id).setText(v) }
    /**
     * Reads the six fields back into a BankModel, so a whole screen can be compared with one
     * equals.
     */
    private fun shown(a: Activity) = fields.map { field(a, it).text.toString() }.let { v -> BankModel(v[0], v[1], v[2], v[3], v[4], v[5]) }
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id)!!.performClick().also { idle() }
    /**
     * setup() takes the activity through create, start and resume, so its fields are filled before
     * the test reads them.
     */
    private fun editor(i: Intent) = Robolectric.buildActivity(CreateBankActivity::class.java, i).setup().get()

    /**
     * Bound rows in adapter order; children without a tvBankName view are dropped, and only rows
     * laid out on screen are seen.
     */
    private fun rows(a: Activity): List<View> {
        val rv = a.findViewById<RecyclerView>(R.id.recycler_viewNotes)!!
        return (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { rv.getChildAdapterPosition(it) }
            .filter { it.findViewById<View>(R.id.tvBankName) != null }
    }

    /**
     * Clicking the row's clMain starts the editor; the intent the list recorded, with its extras,
     * builds that editor.
     */
    private fun open(list: Activity, row: View) = editor(row.findViewById<View>(R.id.clMain)!!.performClick().let { shadowOf(list).nextStartedActivity })

    @Test
    fun addListViewUpdateAndDeleteAnEntry() {
        val list = Robolectric.buildActivity(BankListActivity::class.java).setup()
        // The add button only records an intent; the form is built from it on the next line.
        click(list.get(), R.id.tvAddImage)
        val form = Robolectric.buildActivity(BankDetailActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        fill(form, asha)
        click(form, R.id.tvDone)
        assertTrue(form.isFinishing)
        assertEquals(listOf(asha), stored())

        // The list is paused and resumed before its rows are read, as when returning from the
        // form.
        list.pause().resume()
        idle()
        val row = rows(list.get()).single()
        assertEquals("City Bank", row.findViewById<TextView>(R.id.tvBankName)!!.text.toString())
        val view = open(list.get(), row)
        assertEquals(asha, shown(view))
        field(view, R.id.edit_Branch).setText("Park Rd")
        click(view, R.id.tvUpdate)
        assertTrue(view.isFinishing)
        assertEquals(listOf(asha.copy(brancname = "Park Rd")), stored())

        // The same row view is clicked again without a refresh; it still opens the only entry.
        val again = open(list.get(), row)
        click(again, R.id.ivDelete)
        // Delete asks for confirmation, and the positive button of the latest alert gives it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(again.isFinishing)
        assertEquals(emptyList<BankModel>(), stored())
    }

    @Test
    fun everyFieldIsRequiredWhenAddingAndWhenUpdating() {
        val form = Robolectric.buildActivity(BankDetailActivity::class.java).setup().get()
        // Each pass refills all six fields and blanks one, so exactly one field is missing per
        // click.
        for (id in fields) {
            fill(form, asha)
            field(form, id).setText("")
            click(form, R.id.tvDone)
            assertNotNull(field(form, id).error)
        }
        // No attempt saved anything or closed the form.
        assertFalse(form.isFinishing)
        assertEquals(emptyList<BankModel>(), stored())

        store(asha)
        val view = editor(Intent().putExtra("position", 0))
        // Spaces alone count as an empty field.
        field(view, R.id.edit_Code).setText("  ")
        click(view, R.id.tvUpdate)
        assertNotNull(field(view, R.id.edit_Code).error)
        assertFalse(view.isFinishing)
        assertEquals(listOf(asha), stored())
    }

    @Test
    fun fiveEntriesAreAllListedAndEachOpensItsOwn() {
        // Distinct names and bank names let each row and each opened editor be matched to its own
        // entry.
        val five = (1..5).map { asha.copy(name = "N$it", bankname = "Bank $it") }
        store(*five.toTypedArray())
        val list = Robolectric.buildActivity(BankListActivity::class.java).setup().get()
        idle()
        val rows = rows(list)
        assertEquals(five.map { it.bankname }, rows.map { it.findViewById<TextView>(R.id.tvBankName)!!.text.toString() })
        // Each row opens an editor showing that row's entry, in list order.
        assertEquals(five, rows.map { shown(open(list, it)) })
    }

    @Test
    fun rowMenuDeleteRemovesThatEntryFromTheListAndTheStore() {
        val three = (1..3).map { asha.copy(name = "N$it", bankname = "Bank $it") }
        store(*three.toTypedArray())
        val list = Robolectric.buildActivity(BankListActivity::class.java).setup().get()
        idle()
        // The third row's menu offers delete, which asks for confirmation as well.
        rows(list)[2].findViewById<View>(R.id.imgMore)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_delete)!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The last entry is gone, and the first two keep their order.
        assertEquals(three.take(2), stored())
        click(list, R.id.tvAselect)
        assertEquals(listOf("Bank 1", "Bank 2"), rows(list).map { it.findViewById<TextView>(R.id.tvBankName)!!.text.toString() })
    }
}
