/*
 * Edits and saves one text note. It can create a new note, open an existing note by the title in
 * EXTRA_NOTE_TITLE, or start from text shared through an ACTION_SEND text/plain intent. onCreate
 * fills the title and note fields and keeps the loaded values in title and note. saveFile compares
 * the edited text with those values to decide whether anything must be written. A changed or empty
 * title is made unique through newFileName before HelperUtils.writeFile stores the note, and the
 * file under the old title is then removed.
 */
package com.welteno.photovault.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityCreateNotesBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.HelperUtils
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.changeDrawableColor
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CreateNotesActivity : BaseActivity() {
    /**
     * Title and text as last loaded or saved; saveFile uses them to skip unchanged saves and to
     * find the file to delete after a rename.
     */
    var title: String? = null
    var note: String? = null
    var modified_date: String? = ""

    lateinit var sqlDb: SqliteDatabase
    lateinit var activityCreateNotesBinding: ActivityCreateNotesBinding
    /**
     * Returns name unchanged when no file exists under it; otherwise tries "name (1)", "name (2)"
     * and so on, taking the first that is free or that equals the title being edited. For example,
     * with "Groceries" and "Groceries (1)" both taken, the result is "Groceries (2)". An empty
     * name falls back to the note string resource first.
     */
    private fun newFileName(name: String): String {
        var name = name
        if (TextUtils.isEmpty(name)) {
            name = getString(R.string.note)
        }
        if (HelperUtils.fileExists(this, name)) {
            var suffix = 1
            while (true) {
                if (!HelperUtils.fileExists(this, "$name ($suffix)") || title == "$name ($suffix)") {
                    name = "$name ($suffix)"
                    break
                }
                suffix++
            }
        }
        return name
    }

    private fun saveFile() {
        var title =
            activityCreateNotesBinding.etTitle.text.toString().trim { it <= ' ' }.replace("/", " ")
        val note = activityCreateNotesBinding.etNote.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(note)) {
            return
        }
        // Nothing is written when both fields still match what was loaded or last saved.
        if (title == this.title && note == this.note) {
            return
        }
        // An unchanged, non-empty title keeps its name, so the write replaces the same note; any
        // other title is made unique and shown back in the field.
        if (this.title != title || TextUtils.isEmpty(title)) {
            title = newFileName(title)
            activityCreateNotesBinding.etTitle.setText(title)
        }
        HelperUtils.writeFile(this, title, note, sqlDb)
        // Deletion comes after the write, so the old note is removed only once the text is stored
        // under the new title.
        if (!TextUtils.isEmpty(this.title) && title != this.title) {
            deleteFile(this.title + HelperUtils.TEXT_FILE_EXTENSION)
        }
        this.title = title
        finish()
    }

    /**
     * Hands the given text to the system share chooser as plain text.
     */
    fun ShareText(readFile: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(Intent.EXTRA_TEXT, readFile)
        startActivity(Intent.createChooser(shareIntent, "Share Using"))
    }

    fun deleteItem(title: String) {
        val dialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle(getString(R.string.confirm_delete))
            .setMessage(getString(R.string.confirm_delete_text))
            .setPositiveButton(
                getString(R.string.yes)
            ) { dialog, whichButton ->
                if (HelperUtils.fileExists(this, title)) {
                    // The file is deleted only when HelperUtils.fileExists reports it, so a note
                    // that was never saved just closes.
                    deleteFile(title + HelperUtils.TEXT_FILE_EXTENSION)
                }
                // onBackPressed runs so CreateNotesCounter rises as on a normal back press, then
                // the activity finishes.
                onBackPressed()
                finish()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, whichButton -> }
            .setIcon(
                changeDrawableColor(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_delete
                    ), ContextCompat.getColor(this, R.color.black)
                )
            ).show()
        // The buttons are only reachable from the dialog returned by show(), so their colours are
        // set after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(Color.BLACK) //for setting positive(yes) button text color
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }

    /**
     * Every back press, including the one from a confirmed delete, adds one to the shared
     * CreateNotesCounter.
     */
    override fun onBackPressed() {
        CreateNotesCounter++
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCreateNotesBinding = ActivityCreateNotesBinding.inflate(LayoutInflater.from(this))

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(activityCreateNotesBinding.root)

        FirebaseCrashlytics.getInstance().log("CreateNotesActivity")
        sqlDb = SqliteDatabase(this)
        val action = intent.action
        val type = intent.type
        // Shared plain text fills only the note body, with title set to ""; Done still needs a
        // typed title before saveFile runs.
        if (Intent.ACTION_SEND == action && type != null) {
            if ("text/plain" == type) {
                val mSharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
                activityCreateNotesBinding.etNote.setText(mSharedText)
                note = mSharedText
                title = ""
            }
        } else {
            title = intent.getStringExtra(EXTRA_NOTE_TITLE)
            // In editing mode the body is read back by title, and the date comes from the
            // MODIFIED_DATE extra.
            if (title != null && !TextUtils.isEmpty(title)) {
                activityCreateNotesBinding.txtHeading.setText(getString(R.string.edit_note))
                activityCreateNotesBinding.tvDone.text = getString(R.string.update)
                activityCreateNotesBinding.etTitle.setText(title)
                note = HelperUtils.readFile(this, title!!)
                activityCreateNotesBinding.etNote.setText(note)

                supportActionBar?.title = title

                modified_date = intent.getStringExtra(MODIFIED_DATE)
                activityCreateNotesBinding.tvDate.text = modified_date
            } else {
                // For a new note, empty stored values mean any typed text counts as a change in
                // saveFile.
                title = ""
                note = ""
                activityCreateNotesBinding.etTitle.requestFocus()
                activityCreateNotesBinding.txtHeading.setText(getString(R.string.new_note))
            }
        }
        intialization()
    }

    fun intialization() {
        // Delete is offered whenever title is non-null, including "" for a new or shared note.
        activityCreateNotesBinding.ivDelete.setOnClickListener { if (title != null) deleteItem(title!!) }
        activityCreateNotesBinding.ivBack.setOnClickListener { finish() }
        activityCreateNotesBinding.tvDone.setOnClickListener {
            // Done requires both title and body to be non-empty; only then does saveFile run, and
            // it finishes the activity when it writes.
            if (TextUtils.isEmpty(activityCreateNotesBinding.etTitle.text) || TextUtils.isEmpty(
                    activityCreateNotesBinding.etNote.text
                )
            ) Toast.makeText(this, getString(R.string.notes_validation), Toast.LENGTH_SHORT)
                .show()
            else saveFile()
        }
    }

    override fun onPause() {
        super.onPause()
        // Records this activity with mMyApp on pause; CurrencyConverterActivity.goToNextScreen
        // checks that record to choose between finishing and opening DashboardActivity.
        mMyApp?.setCurrentActivity(this)
    }

    override fun onRestart() {
        super.onRestart()
        // The stored text, which the save check compares with the editor's text
        note = HelperUtils.readFile(this, title ?: "")
        currentFocus?.clearFocus()
    }

    companion object {
        var isCreateIronAdLoad = true
        /**
         * Shared across instances and starts at 4; each back press here increases it.
         */
        var CreateNotesCounter = 4
        val EXTRA_NOTE_TITLE = "EXTRA_NOTE_TITLE"
        val MODIFIED_DATE = "MODIFIED_DATE"
        /**
         * A null title is allowed, and onCreate treats it as a new note.
         */
        fun getStartIntent(context: Context?, title: String?, modifieddate: String): Intent? {
            val intent = Intent(context, CreateNotesActivity::class.java)
            intent.putExtra(EXTRA_NOTE_TITLE, title)
            intent.putExtra(MODIFIED_DATE, modifieddate)
            return intent
        }
    }
}
