/*
 * Shows the user's saved text notes in a list and lets them send a note to trash. On each resume
 * it reloads the note files from HelperUtils and keeps those whose SqliteDatabase hide record
 * marks them visible. It then adds spacer entries and hands the result to NotesAdapter. The
 * adapter reports delete and more-menu taps back through its DeleteClick callback, and the
 * bottom-sheet menu sends Delete into the same confirmation dialog. onCreate must build the
 * binding, the database and the adapter before onResume first reads them.
 */
package com.welteno.photovault.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welteno.photovault.R
import com.welteno.photovault.adapter.NotesAdapter
import com.welteno.photovault.databinding.ActivityNotesListBinding
import com.welteno.photovault.databinding.NotesBottomSheetMenuBinding
import com.welteno.photovault.model.UriinnerModel
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.HelperUtils
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.changeDrawableColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.io.File

class NotesListActivity : BaseActivity() {
    lateinit var activityNotesListBinding: ActivityNotesListBinding
    var notesAdapter: NotesAdapter? = null
    lateinit var sqlDb: SqliteDatabase
    var poss: Int = 0
    var docID = ""
    val listfiles = ArrayList<File>()
    val db: FirebaseFirestore = Firebase.firestore
    var updateNotification = ArrayList<String>()
    var path = ""
    var name = ""
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNotesListBinding = ActivityNotesListBinding.inflate(LayoutInflater.from(this));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(activityNotesListBinding.root)
        FirebaseCrashlytics.getInstance().log("NotesListActivity")
        // Created here because onResume, which always follows onCreate, queries it for every note
        // file.
        sqlDb = SqliteDatabase(this@NotesListActivity)
        initialization()
    }

    override fun onPause() {
        super.onPause()
        // Hands this activity to mMyApp's setCurrentActivity as it leaves the foreground.
        mMyApp?.setCurrentActivity(this)

    }

    override fun onResume() {
        super.onResume()
        val filesList = HelperUtils.getFiles(this@NotesListActivity)
        if (filesList.isEmpty()) {
            Common.gone(activityNotesListBinding.recyclerViewNotes)
            Common.visible(activityNotesListBinding.createdata)
        } else {
            var count = 0
            val unhidelist: ArrayList<File> = ArrayList()
            for (file in filesList) {
                // A note with no hide record gives an empty result and is left out of the list
                // entirely. Index 1 holds the hide flag, where 0 means the note is visible.
                var hidestatus = sqlDb.checkHideStatus(file.absolutePath)
                if (hidestatus.isNotEmpty()) {
                    if (hidestatus[1] == 0) {

                        // insert an empty placeholder entry after every three visible notes
                        if ((count % 3 == 0) && (count != 0)) {
                            unhidelist.add(File(""))
                        }

                        ++count
                        unhidelist.add(file)
                    }
                }


            }
            Log.e("TAG", "onResume: file size" + unhidelist.size)
            // The adapter is nullable, but initialization sets it in onCreate, before the first
            // onResume.
            notesAdapter?.updateList(unhidelist)
            Common.visible(activityNotesListBinding.recyclerViewNotes)
            // The prompt stays when every note is hidden
            if (unhidelist.isEmpty()) Common.visible(activityNotesListBinding.createdata)
            else Common.gone(activityNotesListBinding.createdata)
        }

    }

    fun initialization() {
        val layoutManager = LinearLayoutManager(this@NotesListActivity)
        activityNotesListBinding.recyclerViewNotes.layoutManager = layoutManager
        // Both callbacks carry the adapter position, so the row can be removed after a confirmed
        // delete.
        notesAdapter = NotesAdapter(this@NotesListActivity, object : NotesAdapter.DeleteClick {
            override fun inDelete(title: String, position: Int) {
                deleteItem(title, position)
            }

            override fun onMoreClick(title: String, pos: Int, file: File) {
                openMenuDialog(title,pos,file)
            }
        })
        activityNotesListBinding.recyclerViewNotes.adapter = notesAdapter
        activityNotesListBinding.ivBack.setOnClickListener {
            finish()
        }
        // A note created there shows up on return, because onResume rebuilds the list.
        activityNotesListBinding.tvAddImage.setOnClickListener {
            val intent = Intent(this, CreateNotesActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Asks for confirmation first. On Yes, the note file, addressed as filesDir/title plus the
     * text extension, is moved to trash under the Notes category and the row is dropped from the
     * adapter. If the file no longer exists, nothing is moved or removed. position must still be
     * the row's index in the adapter's current list, spacers included.
     */
    fun deleteItem(title: String, position: Int) {
        val alertDialog = AlertDialog.Builder(this@NotesListActivity, R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.confirm_delete))
                .setMessage(getString(R.string.confirm_trash_photo))

                .setPositiveButton(getString(R.string.yes)) { dialog, which ->
                    if (HelperUtils.fileExists(this@NotesListActivity, title)
                    ) {
                        Log.e(
                                "TAG",
                            "fileExists: notefile delte" + filesDir.absolutePath + "/" + title + HelperUtils.TEXT_FILE_EXTENSION
                        )
                        sqlDb.moveToTrashFile(
                                filesDir.absolutePath + "/" + title + HelperUtils.TEXT_FILE_EXTENSION,
                                "Notes"
                        )
                        notesAdapter?.removeitem(position)
                    }
                    dialog.dismiss()
                }

                .setNegativeButton(getString(R.string.no)) { dialog, _ ->

                }
                .setIcon(
                    changeDrawableColor(ContextCompat.getDrawable(
                        this@NotesListActivity,
                        R.drawable.ic_delete
                    ),
                        ContextCompat.getColor(
                            this@NotesListActivity, R.color.black))
                )

                .show()
        // getButton returns the buttons only once show() has built the dialog, so the recoloring
        // has to come after it.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK)
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.BLACK)

    }


    var sharefileDialog: Dialog? = null
    /**
     * Not cancelable, so the sheet closes only through one of its three buttons, and each of them
     * dismisses it.
     */
    private fun openMenuDialog(title: String, pos: Int, file: File) {
        val dialog = BottomSheetDialog(this@NotesListActivity, R.style.CustomBottomSheetDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val bottomSheetMenuItemBinding = NotesBottomSheetMenuBinding.inflate(layoutInflater)
        dialog.setContentView(bottomSheetMenuItemBinding.root)

        bottomSheetMenuItemBinding.txtDelete.setOnClickListener {
            // The confirmation dialog is a separate window, so dismissing the sheet right
            // afterwards does not close it.
            deleteItem(title,pos)
            dialog.dismiss()
        }
        bottomSheetMenuItemBinding.txtShare.setOnClickListener {

            dialog.dismiss()

        }
        bottomSheetMenuItemBinding.txtCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    companion object{
        var isShare=false
    }

    private val FCM_API = "https://fcm.googleapis.com/fcm/send"
    private val serverKey =
        "key=YOUR_FCM_SERVER_KEY"
    private val contentType = "application/json"
    var share_path = ""
    var share_name = ""
    var permissiontype = ""
    val selectedImage = ArrayList<UriinnerModel>()


}
