/*
 * Shows the folders under the app's internal "Document" directory as a two-column grid, with a
 * full-width ad entry placed between pairs of folders, and lets the user create, rename and delete
 * folders or open one in DocumentLockdataActivity. getAllListofFolder rebuilds the shared
 * arrayList from disk and from per-path file counts in SqliteDatabase, then hands it to the
 * adapter. Creating and deleting reload the whole list, while renaming patches one entry in place
 * and moves the stored path in the database. Before the create dialog opens, API 30+ needs
 * all-files access, granted on a settings screen whose result arrives in onActivityResult, and
 * older versions need runtime permissions. onCreate must set up the binding, sqlDb and the adapter
 * before the first load.
 */
package com.welteno.photovault.activity

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.welteno.photovault.R
import com.welteno.photovault.adapter.DocumentSuperFolderAdapter
import com.welteno.photovault.databinding.ActivityDocumentFolderLockerBinding
import com.welteno.photovault.databinding.DialogCreateAlbumBinding
import com.welteno.photovault.databinding.MenuBottomDialogBinding
import com.welteno.photovault.databinding.RenameDialogBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.SpacingItemDecoration
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.changeDrawableColor
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.example.photovideolocker.model.SuperAlbum
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import java.io.File

class DocumentFolderlistActivity : BaseActivity() {
    /**
     * The list the adapter shows and the span lookup reads. Indexes passed back from the adapter
     * as pos point into it, with ad entries included.
     */
    var arrayList: ArrayList<SuperAlbum> = ArrayList()
    lateinit var binding: ActivityDocumentFolderLockerBinding
    val db: FirebaseFirestore = Firebase.firestore
    var docID: String = ""
    var documentSuperFolderAdapter: DocumentSuperFolderAdapter? = null
    /**
     * Set in onCreate before the first getAllListofFolder, which reads file counts from it.
     */
    lateinit var sqlDb: SqliteDatabase
    var updateNotification: ArrayList<String> = ArrayList()

    /**
     * Asks again only while the system still offers a rationale for at least one of the three
     * permissions. Otherwise nothing happens, so after a denial with no rationale the create
     * dialog cannot be reached from here.
     */
    private fun askAgainPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) || shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_MEDIA_VIDEO
                ) || shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )
            ) {
                // OK sends a new request with the API 33+ media permissions and the camera. The
                // answer comes back to onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
                showMessageOKCancel(
                    "You need to allow access to the permissions"
                ) { _, _ ->
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.CAMERA
                        ),
                        PERMISSION_REQUEST_CODE
                    )
                }
                return
            }
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) || shouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) || shouldShowRequestPermissionRationale(
                Manifest.permission.CAMERA
            )
        ) {
            // Below API 33 the request names read storage, write storage and the camera, in that
            // order. onRequestPermissionsResult reads the results by these positions.
            showMessageOKCancel(
                "You need to allow access to the permissions"
            ) { _, _ ->
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * File.delete removes a directory only when it is empty, and every caller first checks
     * getCountFiles. The boolean result is ignored, and the list is reloaded whether or not the
     * delete worked.
     */
    private fun deleteAlbumStorage(inputPath: String) {
        try {
            File(inputPath).delete()
            getAllListofFolder()
        } catch (e: Exception) {
            Log.e("tag", e.message!!)
        }
    }

    /**
     * Creates "<filesDir>/Document/<folderName>", with mkdirs adding the Document parent on first
     * use. It then reloads the list so the new folder appears in the grid.
     */
    private fun getFolderName(folderName: String) {
        val documentDir = File(filesDir, "Document")
        val file = File(documentDir, folderName)
        if (!file.exists()) {
            file.mkdirs()
        }
        getAllListofFolder()
    }

    /**
     * The bottom sheet cannot be dismissed by tapping outside it. Each of its three actions
     * dismisses it itself.
     */
    private fun openMenuDialog(title: String, superAlbum: SuperAlbum, pos: Int) {
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val v = MenuBottomDialogBinding.inflate(layoutInflater)
        dialog.setContentView(v.root)
        v.txtDelete.setOnClickListener {
            // Counts entries on disk rather than using childcount from the database. A null file
            // counts as 0, which leads to the delete confirmation, and that confirmation is
            // skipped when the path is null.
            if ((superAlbum.file?.absolutePath?.let { getCountFiles(it) } ?: 0) > 0) {
                Toast.makeText(
                    this,
                    getString(R.string.delete_directory_validation),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                superAlbum.file?.absolutePath?.let { deletealbum(it) }
            }
            dialog.dismiss()
        }
        v.txtRename.setOnClickListener {
            updateDialog(title, superAlbum, pos)
            dialog.dismiss()
        }
        v.txtCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * True only if the source and its parent exist and File.renameTo reports success. The checks
     * run in order, so renameTo is not attempted for a missing source.
     */
    private fun rename(from: File, to: File): Boolean {

        return from.parentFile.exists() && from.exists() && from.renameTo(to)
    }

    /**
     * Cancel closes the whole activity, not just the dialog.
     */
    private fun showMessageOKCancel(
        message: String,
        okListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel") { dialog, which -> finish() }
            .create()
            .show()
    }

    /**
     * The field starts with the current title. An empty or blank name keeps the dialog open with a
     * toast, and any non-empty name closes it after the attempt, whether it worked or not.
     */
    private fun updateDialog(title: String, superAlbum: SuperAlbum, pos: Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val v = RenameDialogBinding.inflate(layoutInflater)
        dialog.setContentView(v.root)
        v.edtalbum.setText(title)
        v.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        v.btnSave.setOnClickListener {
            if (v.edtalbum.text.toString().trim().isNotEmpty()) {
                // The target sits in the same parent directory. For example,
                // "<filesDir>/Document/Trips" renamed to Work becomes "<filesDir>/Document/Work".
                // The emptiness check trims, but the new path uses the raw text, so surrounding
                // spaces stay in the name.
                val from = File(superAlbum.file?.absoluteFile?.path!!)
                val to = File(
                    "${File(superAlbum.file?.absoluteFile?.path!!).parent}/${v.edtalbum.text}"
                )

                if (rename(from, to)) {

                    // pos must still be this folder's index in arrayList. The entry is changed in
                    // place instead of reloading from disk, so its childcount is kept.
                    arrayList[pos].file = to
                    arrayList[pos].foldername = v.edtalbum.text.toString()
                    documentSuperFolderAdapter!!.updateData(arrayList)
                    // Counts are looked up by absolute folder path in getAllListofFolder, so the
                    // stored path is moved from the old location to the new one.
                    sqlDb.updateFolderPath(from.absolutePath, to.absolutePath)
                    Toast.makeText(this, "sucsess", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "some thing Wrong", Toast.LENGTH_SHORT).show()
                }
                dialog.dismiss()
            } else {
                Toast.makeText(this, "Please Enter album name", Toast.LENGTH_SHORT).show()
            }
        }
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }

    /**
     * Asks for confirmation first, and only Yes deletes and reloads. No closes the dialog without
     * doing anything.
     */
    fun deletealbum(absolutePath: String) {
        android.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle(getString(R.string.confirm_delete)).setMessage(
                getString(R.string.confirm_delete_album)
            )
            .setPositiveButton(getString(R.string.yes)) { dialog, which ->
                deleteAlbumStorage(absolutePath)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, which -> }

            .setIcon(
                changeDrawableColor(
                    ContextCompat.getDrawable(this, R.drawable.ic_delete),
                    ContextCompat.getColor(this, R.color.black)
                )
            )
            .show().apply {
                // Both buttons are recolored after show(), since getButton returns the buttons
                // only once the dialog is showing.
                this.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                this.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
    }

    /**
     * Points a one-time hint bubble at the add button. binding must already be inflated, because
     * binding.tvAddImage is its target. Every click on the bubble, its target, its close image or
     * the dimmed background just dismisses it.
     */
    fun getAddFolderBubble(): BubbleShowCase {
        return BubbleShowCaseBuilder(this)
            .title("Document")
            .description("Here you can create Album and store document")
            .backgroundColor(Color.parseColor("#3EA1FF"))
            .textColor(Color.WHITE)
            .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_close_)!!)
            .listener(object : BubbleShowCaseListener {
                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                }
            })
            .showOnce("Documenthide")
            .targetView(binding.tvAddImage).show()

    }

    /**
     * Rebuilds arrayList from scratch on every call. getFileStreamPath("Document") is the same
     * "<filesDir>/Document" directory that the create and exists checks use. Plain files are
     * skipped, and a null listFiles (for example, before the directory exists) leaves the list
     * empty.
     */
    fun getAllListofFolder() {
        arrayList.clear()
       var files = getFileStreamPath("Document").listFiles()
        if (files != null) {

            // i counts folders only. With folders A, B, C, D and E the list becomes A, B, ad, C,
            // D, ad, E. Entries follow listFiles order, which is not sorted here.
            var i = 0
            for (file in files) {

                if (file.isDirectory) {
                    // an ad item goes in before every second folder after the first pair
                    if (i % 2 == 0 && i != 0) {
                       // An ad entry has no file, name or count, only isAds set. The span lookup
                       // makes it fill a whole row.
                       var album = SuperAlbum()
                        album.isAds = true
                        arrayList.add(album)
                    }
                    i++
                    val countOfFile = sqlDb.getCountOfFile(file.absolutePath)
                    var album = SuperAlbum()

                    album.file = file
                    album.foldername = file.name
                    album.childcount = countOfFile
                    arrayList.add(album)
                }
            }
        }
        if (arrayList.isNotEmpty()) {
            // The adapter must already exist. When the list is empty, only the view visibility
            // changes and updateData is not called.
            documentSuperFolderAdapter!!.updateData(arrayList)
            Common.visible(binding.recyclerview)
            Common.gone(binding.createdata)
        } else {
            Common.gone(binding.recyclerview)
            Common.visible(binding.createdata)
        }
    }

    /**
     * Returns 0 when listFiles gives null, meaning the path is not a readable directory. That
     * result lets the caller go on to delete.
     */
    fun getCountFiles(path: String): Int {
        return File(path).listFiles()?.size ?: 0
    }


    /**
     * Checks the exact text as typed, without trimming, so "Work " and "Work" are different names
     * here.
     */
    fun isExistFoldernameCheck(name: String): Boolean {
        val documentDir = File(filesDir, "Document")
        return File(documentDir, name).exists()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On API 30+, coming back from the settings screen re-checks all-files access. If it is
        // still not granted, the settings screen is opened again. The settings screen reports a
        // cancelled result even after a grant.
        if (requestCode == PERMISSION_EXTERNAL_STORAGE && (resultCode == RESULT_OK ||
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager())) {
            // Below API 30 the block does nothing, even on RESULT_OK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                if (Environment.isExternalStorageManager()) {
                    openAlbumDialog()
                } else {
                    // The first intent opens this app's own all-files-access page. If starting it
                    // throws, the general all-files-access list is opened instead, and both report
                    // back here under PERMISSION_EXTERNAL_STORAGE.
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                        val uri = Uri.fromParts("package", this.packageName, null)
                        intent.data = uri
                        startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)
                    } catch (e: Exception) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                        startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)
                    }
                }

            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentFolderLockerBinding.inflate(LayoutInflater.from(this))

        // Pan mode keeps the dialogs' text fields visible when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("DocumentFolderlistActivity")



        // showOnce is given the "Documenthide" key, and the result is not kept.
        getAddFolderBubble()


        sqlDb = SqliteDatabase(this)
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvAddImage.setOnClickListener {


            // On API 30+ only all-files access is checked here. Older versions use the
            // checkPermission and requestPermission pair, whose answer arrives in
            // onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    openAlbumDialog()
                } else {
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                        val uri = Uri.fromParts("package", this.packageName, null)
                        intent.data = uri
                        startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)

                    } catch (e: Exception) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                        startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)
                    }
                }

            } else {
                if (checkPermission()) {
                    openAlbumDialog()

                } else {
                    requestPermission()

                }

            }
        }

            var manager = GridLayoutManager(this, 2)
        // An ad entry takes both columns and a folder takes one. position indexes arrayList
        // directly, so this only holds while the adapter shows that same list.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (arrayList[position].isAds) {
                        2
                    } else {
                        1
                    }

                }
            }
            binding.recyclerview.layoutManager = manager
        // Spacing is set up for 2 columns with a 15dp gap.
        binding.recyclerview.addItemDecoration(SpacingItemDecoration(2, Common.dpToPx(this, 15), true))
            documentSuperFolderAdapter = DocumentSuperFolderAdapter(this, arrayList, object :
                DocumentSuperFolderAdapter.OnClickListener {
                override fun inDelete(title: String, pos: Int,superAlbum: SuperAlbum) {
                    // Same rule as in the bottom sheet: only an empty folder, or one whose path is
                    // null, goes on to the delete confirmation.
                    if ((superAlbum.file?.absolutePath?.let { getCountFiles(it) } ?: 0) > 0) {
                        Toast.makeText(
                            this@DocumentFolderlistActivity,
                            getString(R.string.delete_directory_validation),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        superAlbum.file?.absolutePath?.let { deletealbum(it) }
                    }
                }

                override fun inUpdate(title: String, pos: Int, superAlbum: SuperAlbum) {
                    updateDialog(title, superAlbum, pos)
                }

                override fun onItemClick(superAlbum: SuperAlbum?, pos: Int) {

                    var intent = Intent(this@DocumentFolderlistActivity, DocumentLockdataActivity::class.java)
                    // The opened screen gets the folder's absolute path under the "path" extra. It
                    // is null if superAlbum or its file is null.
                    intent.putExtra("path", superAlbum?.file?.absolutePath)
                    startActivity(intent)
                }

                override fun onItemLongClick(superAlbum: SuperAlbum, pos: Int) {
                    // Unlike the other delete paths, this asserts superAlbum.file is non-null. Ad items
                    // have no file, so this call is only valid for folder items.
                    if (getCountFiles(superAlbum.file!!.absolutePath) > 0) {
                        Toast.makeText(
                            this@DocumentFolderlistActivity,
                            getString(R.string.delete_directory_validation),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        deletealbum(superAlbum.file!!.absolutePath)
                    }
                }

                override fun onMoreClick(title: String, pos: Int, superAlbum: SuperAlbum) {
                    openMenuDialog(title, superAlbum, pos)
                }
            })
        binding.recyclerview.adapter = documentSuperFolderAdapter



            // First load, run after sqlDb and the adapter exist. onResume loads again right after,
            // because the adapter is non-null by then.
            getAllListofFolder()
    }

    override fun onPause() {
        super.onPause()
        mMyApp?.setCurrentActivity(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Index 0, 1 and 2 follow the order of the request arrays in askAgainPermission. On API
        // 33+ the three flags therefore hold the images, video and camera results. An empty
        // grantResults array, as when the request is interrupted, is ignored.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                val readExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writeExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED
                val accessCamera = grantResults[2] == PackageManager.PERMISSION_GRANTED
                // The create dialog opens only if all three are granted. Any denial goes to
                // askAgainPermission.
                if (readExternalStorage && writeExternalStorage && accessCamera) {
                    openAlbumDialog()
                } else {
                    Log.e(
                        "TAG",
                        "Permission Denied, You cannot access Read State Permission Data."
                    )
                    askAgainPermission()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload if onCreate has not yet built the adapter, which getAllListofFolder
        // needs.
        if (documentSuperFolderAdapter != null) {
            getAllListofFolder()


        }
    }

    /**
     * The dialog cannot be dismissed from outside. Blank names and names that already exist keep
     * it open with a toast, and only a successful create closes it.
     */
    fun openAlbumDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val v = DialogCreateAlbumBinding.inflate(layoutInflater)
        dialog.setContentView(v.root)
        v.btnCancel.setOnClickListener { dialog.dismiss() }
        v.btnCreate.setOnClickListener {
            Log.e("TAG", "openAlbumDialog: " + v.edtalbum.text)
            if (v.edtalbum.text.toString().trim().isNotEmpty()) {
                // Checks and creates using the untrimmed text, so both see the same name.
                if (!isExistFoldernameCheck(v.edtalbum.text.toString())) {
                    getFolderName(v.edtalbum.text.toString())
                    dialog.dismiss()
                } else {
                    Toast.makeText(this, "Folder already exist", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Please Enter album name", Toast.LENGTH_SHORT).show()
            }
        }
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }


}
