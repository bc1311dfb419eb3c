/*
 * Robolectric tests cover text notes, which are stored as "<title>.txt" in the app's files
 * directory. The tests create notes from the list, check validation and duplicate titles, edit
 * across a lifecycle round trip and rename, delete from the editor or trash from the list's menu,
 * and open text shared from another app. Helpers fill the title and body, press Done and then
 * advance the main looper, and they read list rows from the recycler's laid-out children. Backup
 * records and trash entries are checked through SqliteDatabase.
 */
package com.welteno.photovault

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welteno.photovault.activity.CreateNotesActivity
import com.welteno.photovault.activity.NotesListActivity
import com.welteno.photovault.ads.AppManage
import com.welteno.photovault.ads.Const
import com.welteno.photovault.utils.HelperUtils
import com.welteno.photovault.utils.SqliteDatabase
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Advances the clock 50 ms so both immediate and briefly delayed posts run.
     */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
    private fun note(title: String) = File(app.filesDir, "$title.txt")
    private fun editor(intent: Intent) = Robolectric.buildActivity(CreateNotesActivity::class.java, intent).setup().get()
    private fun list() = Robolectric.buildActivity(NotesListActivity::class.java).setup().get().also { idle() }
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    /**
     * A null argument leaves that field as it is, so a save can change only the title or only the
     * body.
     */
    private fun save(a: Activity, title: String?, body: String?) {
        title?.let { a.findViewById<EditText>(R.id.et_title)!!.setText(it) }
        body?.let { a.findViewById<EditText>(R.id.et_note)!!.setText(it) }
        a.findViewById<View>(R.id.tvDone)!!.performClick()
        idle()
    }

    private fun rows(a: Activity): List<View> {
        val rv = a.findViewById<RecyclerView>(R.id.recycler_viewNotes)!!
        // Only children that have a title view count as note rows.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.txtNotes) != null }
    }

    /**
     * single fails if no row or more than one row has that title.
     */
    private fun row(a: Activity, title: String) = rows(a).single { text(it, R.id.txtNotes) == title }

    private fun <T : View> View.find(c: Class<T>): T? =
        if (c.isInstance(this)) c.cast(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(c) } }

    @Test
    fun writeSavesTheFileRecordsItForBackupAndListsIt() {
        val list = list()
        list.findViewById<View>(R.id.tvAddImage)!!.performClick()
        val add = shadowOf(list).nextStartedActivity
        val ed = editor(add)
        save(ed, "", "milk")
        save(ed, "Groceries", "")
        // An empty title and an empty body are each refused with the same toast, and nothing is
        // written.
        assertEquals(app.getString(R.string.notes_validation), ShadowToast.getTextOfLatestToast())
        assertFalse(ed.isFinishing || note("Groceries").exists())
        save(ed, "Groceries", "milk")
        assertTrue(ed.isFinishing)
        assertEquals("milk", note("Groceries").readText())
        // The saved note is recorded by absolute path as pending backup.
        assertTrue(SqliteDatabase(app).getRestBackupFileList().contains(note("Groceries").absolutePath))
        // Saving again under an existing title keeps the first file and writes the new one as
        // "Groceries (1)".
        save(editor(add), "Groceries", "eggs")
        assertEquals("milk", note("Groceries").readText())
        assertEquals("eggs", note("Groceries (1)").readText())
        val l = list()
        assertEquals("eggs", text(row(l, "Groceries (1)"), R.id.tv_filetext))
        note("Groceries (1)").writeText("œufs, crème ☕")
        note("Groceries").delete() // gone while its row is still listed: it rebinds with no text
        l.findViewById<RecyclerView>(R.id.recycler_viewNotes)!!.adapter!!.notifyDataSetChanged()
        idle()
        // Rows read the file contents when they are bound, so the edited text, accents and all,
        // appears after the refresh.
        assertEquals("œufs, crème ☕", text(row(l, "Groceries (1)"), R.id.tv_filetext))
        assertEquals("", text(row(l, "Groceries"), R.id.tv_filetext))
    }

    @Test
    fun editChangesTheTextAndARenameLeavesOneFile() {
        HelperUtils.writeFile(app, "Groceries", "milk", SqliteDatabase(app))
        val list = list()
        AppManage.getInstance(list)
        // The counter is set one below its threshold so this tap reaches the interstitial path;
        // with no ad loaded, the note still opens.
        AppManage.setCounter(Const.interstitialAdCounterValue - 1) // this tap asks for an interstitial: none comes
        row(list, "Groceries").findViewById<View>(R.id.mainlayout)!!.performClick()
        idle()
        val open = shadowOf(list).nextStartedActivity
        val ed = editor(open)
        assertEquals("milk", text(ed.window.decorView, R.id.et_note))
        save(ed, null, "milk and eggs")
        assertEquals("milk and eggs", note("Groceries").readText())
        val back = Robolectric.buildActivity(CreateNotesActivity::class.java, open).setup()
        back.get().findViewById<EditText>(R.id.et_note)!!.setText("milk, eggs and tea")
        // Text typed before the app is left and resumed is still saved by Done.
        back.pause().stop().restart().resume() // leaves the app and comes back before Done
        save(back.get(), null, null)
        assertTrue(back.get().isFinishing)
        assertEquals("milk, eggs and tea", note("Groceries").readText())
        // A new title renames the file rather than copying it, so Shopping.txt is the only note
        // left.
        save(editor(open), "Shopping", null)
        assertEquals("milk, eggs and tea", note("Shopping").readText())
        assertEquals(listOf(note("Shopping")), HelperUtils.getFiles(app))
    }

    @Test
    fun deleteFromTheEditorRemovesTheFileAndFromTheListMenuTrashesIt() {
        val db = SqliteDatabase(app)
        HelperUtils.writeFile(app, "Old", "x", db)
        HelperUtils.writeFile(app, "Keep", "y", db)
        val ed = editor(CreateNotesActivity.getStartIntent(app, "Old", "")!!)
        ed.findViewById<View>(R.id.ivDelete)!!.performClick()
        // Confirming the dialog deletes the file from disk.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(ed.isFinishing)
        assertFalse(note("Old").exists())

        val list = list()
        row(list, "Keep").findViewById<View>(R.id.imgMore)!!.performClick()
        idle()
        val menu = shadowOf(app).latestPopupWindow.contentView.find(ListView::class.java)!!
        menu.performItemClick(null, 1, 1) // Edit, Delete
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Trashing from the list hides the row but keeps the file, which is recorded in trash with
        // type "Notes".
        assertTrue(rows(list).isEmpty())
        assertTrue(note("Keep").exists())
        assertEquals(listOf(note("Keep").absolutePath to "Notes"), db.trashData.map { it.filePath to it.fileType })
    }

    @Test
    fun textSharedFromAnotherAppOpensAsANewNote() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared words").setPackage(app.packageName)
        // The editor is registered to receive plain text sent from other apps, and its body starts
        // with the shared text.
        assertTrue(app.packageManager.queryIntentActivities(send, 0).any { it.activityInfo.name == CreateNotesActivity::class.java.name })
        val ed = editor(send)
        assertEquals("Shared words", text(ed.window.decorView, R.id.et_note))
        save(ed, "From the web", null)
        assertEquals("Shared words", note("From the web").readText())
    }
}
