/*
 * Lists the album folders kept under the app's private "PhotosVideos" directory and lets the user
 * create, rename and delete them; tapping an album opens its contents in
 * PhotoVideoLockdataActivity. getAllListofFolder rebuilds the shared arrayList from disk, takes
 * each folder's count from SqliteDatabase, and hands the list to SuperFolderAdapter. The adapter
 * is built at the end of onCreate, so the first list load happens in onResume. Creating an album
 * needs all-files access on Android 11 and later, or runtime permissions on earlier versions; the
 * answers come back through onActivityResult and onRequestPermissionsResult. A counter saved under
 * Constants.photoVideoLock is set to 1 on first use and goes up by one for each new album.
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welteno.photovault.R
import com.welteno.photovault.adapter.SuperFolderAdapter
import com.welteno.photovault.databinding.ActivityPhotoVideoLockerBinding
import com.welteno.photovault.databinding.DialogCreateAlbumBinding
import com.welteno.photovault.databinding.MenuBottomDialogBinding
import com.welteno.photovault.databinding.RenameDialogBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.changeDrawableColor
import com.welteno.photovault.utils.isValidateFolderName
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

class PhotoVideoLockerActivity : BaseActivity() {
    /**
     * Inflated in onCreate before any view is used. Reading it before that throws, because it is
     * lateinit.
     */
    lateinit var activityPhotoVideoLockerBinding: ActivityPhotoVideoLockerBinding

    val dataset: String? = null
    /**
     * Kept as a field so the create button reads the text of the most recently opened dialog. Each
     * call to openAlbumDialog replaces it.
     */
    var dialogCreateAlbumBinding: DialogCreateAlbumBinding? = null
    /**
     * Created in onCreate. getAllListofFolder reads per-folder counts from it, and the rename flow
     * rewrites stored paths in it.
     */
    lateinit var sqlDb: SqliteDatabase

    var superFolderAdapter: SuperFolderAdapter? = null
    /**
     * Backs the adapter. getAllListofFolder clears and refills it, and the rename flow edits
     * entries in place by position. Filler entries with no file sit among the real albums.
     */
    var arrayList = ArrayList<SuperAlbum>()

    val db: FirebaseFirestore = Firebase.firestore
    var docID: String = ""
    var updateNotification: ArrayList<String> = ArrayList()
    /**
     * Holds a copy of the counter saved under Constants.photoVideoLock. It is reloaded in onResume
     * and by setAdSharedPreferenceData.
     */
    var PhotovideoLockCounter = 1

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance and survives recreation
         * of this activity.
         */
        var isPhotovideoLockIronAdLoad: Boolean = false
    }


    /**
     * Runs after a denied permission request. If the system would show a rationale for any of the
     * three permissions, a dialog offers to request the same set again. On API 33 and later that
     * set is images, video and camera; on older versions it is read storage, write storage and
     * camera. If no rationale is due, for example after "don't ask again", nothing happens.
     */
    private fun checkPermissionAgain() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) ||
                shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO) ||
                shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )
            ) {
                showMessageOKCancel("You need to allow access to the permissions") { _: DialogInterface, _: Int ->
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.CAMERA
                        ), PERMISSION_REQUEST_CODE
                    )
                }
                return
            }
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )
            ) {
                showMessageOKCancel("You need to allow access to the permissions") { _: DialogInterface, _: Int ->
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ), PERMISSION_REQUEST_CODE
                    )
                }
                return
            }
        }


    }

    /**
     * Cancel finishes the activity, so turning down the permission prompt closes this screen.
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel") { _: DialogInterface?, _: Int ->
                finish()
            }
            .create()
            .show()
    }

    /**
     * Sets a vertical LinearLayoutManager and wires the adapter callbacks. A tap opens the album.
     * Long press and inDelete go through the empty-folder delete check. More opens the bottom
     * menu, and inUpdate opens the rename dialog.
     */
    private fun dataClick() {

        val manager = LinearLayoutManager(this)
        activityPhotoVideoLockerBinding.recyclerview.layoutManager = manager

        superFolderAdapter = SuperFolderAdapter(this, arrayList, object : SuperFolderAdapter.OnClickListener {
                override fun onItemClick(view: View?, superAlbum: SuperAlbum, pos: Int) {
                    val intent = Intent(this@PhotoVideoLockerActivity, PhotoVideoLockdataActivity::class.java)
                    // Passes the absolute path. For a filler entry with no file, this extra is
                    // null.
                    intent.putExtra("path", superAlbum.file?.absolutePath)
                    startActivity(intent)

                }

                override fun onItemLongClick(view: View?, superAlbum: SuperAlbum, pos: Int) {

                    // Only empty folders may be deleted, and the count comes from the folder on
                    // disk. A folder holding 2 files gives 2, so the user sees a toast. A null
                    // file counts as 0, but the let below then skips the delete.
                    val fileCount = superAlbum.file?.absolutePath?.let { getCountFiles(it) } ?: 0

                    if (fileCount > 0)
                        Toast.makeText(this@PhotoVideoLockerActivity, getString(R.string.delete_directory_validation), Toast.LENGTH_SHORT).show()
                    else
                        superAlbum.file?.absolutePath?.let { deletealbum(it) }

                }

                override fun onMoreClick(
                    title: String,
                    pos: Int,
                    superAlbum: SuperAlbum
                ) {

                    openMenuDialog(title, superAlbum, pos)

                }

                override fun inDelete(
                    title: String,
                    pos: Int,
                    superAlbum: SuperAlbum
                ) {

                    val fileCount =
                        superAlbum.file?.absolutePath?.let { getCountFiles(it) } ?: 0

                    if (fileCount > 0)
                        Toast.makeText(
                            this@PhotoVideoLockerActivity,
                            getString(R.string.delete_directory_validation),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    else
                        superAlbum.file?.absolutePath?.let { deletealbum(it) }
                }

                override fun inUpdate(
                    title: String,
                    pos: Int,
                    superAlbum: SuperAlbum
                ) {
                    updateDialog(title, superAlbum, pos)
                }

            })
        activityPhotoVideoLockerBinding.recyclerview.adapter = superFolderAdapter
    }


    /**
     * File.delete removes a directory only when it is empty and signals failure by returning
     * false, not by throwing. The list is rebuilt from disk afterwards either way, so it shows
     * whatever is left.
     */
    private fun deleteAlbumStorage(inputPath: String) {
        try {
            val dir = File(inputPath)
            dir.delete()
            getAllListofFolder()
        } catch (e: Exception) {
            Log.e("tag", e.message!!)
        }
    }

    private fun createFolder(name: String) {
        // The directory sits under the app's file stream path. mkdirs also creates the
        // PhotosVideos parent when the first album is made.
        val path = File(getFileStreamPath("PhotosVideos"), name)
        if (!path.exists()) {
            path.mkdirs()
        }
        getAllListofFolder()
    }

    /**
     * The bottom sheet cannot be cancelled, so it closes only through its Delete, Rename or Cancel
     * buttons. Delete uses the same empty-folder check as a long press.
     */
    private fun openMenuDialog(title: String, superAlbum: SuperAlbum, pos: Int) {
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)


        val binding = MenuBottomDialogBinding.inflate(layoutInflater)
        dialog.setContentView(binding.getRoot())

        binding.txtDelete.setOnClickListener {

            val fileCount = superAlbum.file?.absolutePath?.let { getCountFiles(it) } ?: 0
            if (fileCount > 0)
                Toast.makeText(this, getString(R.string.delete_directory_validation), Toast.LENGTH_SHORT).show()
            else
                superAlbum.file?.absolutePath?.let { deletealbum(it) }

            dialog.dismiss()
        }
        binding.txtRename.setOnClickListener {

            updateDialog(title, superAlbum, pos)
            dialog.dismiss()
        }
        binding.txtCancel.setOnClickListener { dialog.dismiss() }


        // The parent of the inflated root is the sheet container supplied by BottomSheetDialog.
        // Making it transparent means only the layout's own background is drawn.
        val bottomSheet = binding.root.parent as View
        bottomSheet.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))

        dialog.show()

    }

    /**
     * Despite its name, this only reloads PhotovideoLockCounter from preferences and logs it.
     */
    private fun preLoadingAd() {
        PhotovideoLockCounter = getCounter()
        Log.e("TAG", "onResume:resume photovideo $PhotovideoLockCounter")
    }

    private fun rename(from: File, to: File): Boolean {
        // Fails if the source or its parent is gone. renameTo reports failure as false rather than
        // throwing.
        return from.parentFile.exists() && from.exists() && from.renameTo(to)
    }

    private fun saveCounter(counter: Int) {
        sessionmanager?.saveInteger(Constants.photoVideoLock, counter) // set counter
    }

    private fun setAdSharedPreferenceData() {
        // A stored value of -1 means nothing has been saved yet, so 1 is written. The field
        // already starts at 1, so it needs no update in that case.
        if (sessionmanager?.getIntegerCounterValue(Constants.photoVideoLock) == -1) {
            saveCounter(1)
        } else {
            PhotovideoLockCounter = getCounter()
        }
    }

    fun getCounter(): Int {
        // Returns 0 when sessionmanager is null.
        return sessionmanager?.getIntegerCounterValue(Constants.photoVideoLock) ?: 0
    }

    fun getCountFiles(path: String): Int {
        // Counts the direct entries in the folder, subfolders included. The result is 0 when the
        // path is not a readable directory, because listFiles then returns null.
        return File(path).listFiles()?.size ?: 0
    }

    /**
     * The field is prefilled with the current title. The check trims the text, but the new name
     * uses the raw text, so " Trip " passes and the folder keeps its spaces.
     */
    private fun updateDialog(title: String, superAlbum: SuperAlbum, pos: Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val binding = RenameDialogBinding.inflate(layoutInflater)
        dialog.setContentView(binding.getRoot())

        binding.edtalbum.setText(title)

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }


        binding.btnSave.setOnClickListener {

            if (binding.edtalbum.text.toString().trim().isNotEmpty()) {

                val oldFile: File = superAlbum.file?.absoluteFile!!
                val newFile = File(oldFile.parent + "/" + binding.edtalbum.text)
                // On success, the entry at pos is patched in place instead of reloading from disk.
                // The database then swaps the old absolute path for the new one, so stored records
                // follow the folder.
                if (rename(oldFile, newFile)) {
                    arrayList[pos].file = newFile
                    arrayList[pos].foldername = binding.edtalbum.text.toString()
                    superFolderAdapter?.updateData(arrayList)
                    Toast.makeText(this@PhotoVideoLockerActivity, "success", Toast.LENGTH_SHORT).show()

                    sqlDb.updateFolderPath(oldFile.absolutePath, newFile.absolutePath)

                    Log.e("TAG", "updateDialog:ne path  $oldFile ==> $newFile")
                } else {
                    Toast.makeText(this@PhotoVideoLockerActivity, "some thing Wrong", Toast.LENGTH_SHORT).show()
                }
                // The dialog closes after success or failure. Only an empty name keeps it open.
                dialog.dismiss()

            } else {
                Toast.makeText(this@PhotoVideoLockerActivity, "Please Enter album name", Toast.LENGTH_SHORT).show()
            }
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun deletealbum(absolutePath: String) {

        // Only Yes deletes; No just closes the dialog.
        android.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)

            .setTitle(getString(R.string.confirm_delete))
            .setMessage(getString(R.string.confirm_delete_album))
            .setPositiveButton(
                getString(R.string.yes)
            ) { dialog, whichButton -> // continue with delete
                deleteAlbumStorage(absolutePath)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, whichButton -> // do nothing
            }.setIcon(
                changeDrawableColor(
                    ContextCompat.getDrawable(this, R.drawable.ic_delete),
                    ContextCompat.getColor(this, R.color.black)
                )
            ).show().apply {
                // The buttons are recoloured after show(), because AlertDialog.getButton returns
                // them only once the dialog is showing.
                getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)

            }
    }

    /**
     * Order matters here. The bubble targets tvAddImage, so the binding must be set first. sqlDb
     * must exist before any list load. dataClick runs last, and the list first fills in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityPhotoVideoLockerBinding = ActivityPhotoVideoLockerBinding.inflate(LayoutInflater.from(this))

        // When the keyboard opens, the window pans instead of resizing, for example while typing
        // an album name.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        setContentView(activityPhotoVideoLockerBinding.root)
        FirebaseCrashlytics.getInstance().log("PhotoVideoLockerActivity")
        getAddPhotoBubble()
        setAdSharedPreferenceData()

        sqlDb = SqliteDatabase(this)




        activityPhotoVideoLockerBinding.ivBack.setOnClickListener { finish() }
        activityPhotoVideoLockerBinding.tvAddImage.setOnClickListener {

            // On API 30 and later, album creation needs all-files access. If access is missing,
            // the app-specific settings screen opens. If no activity handles that intent and the
            // start throws, the general screen is used instead. The answer arrives in
            // onActivityResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    openAlbumDialog()
                } else {
                    try {
                        val intent = Intent()
                        intent.action = "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE);
                    } catch (e: Exception) {
                        val intent = Intent()
                        intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
                        startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE);
                    }
                }
            } else {
                // Before API 30, the runtime permission path is used. Its result arrives in
                // onRequestPermissionsResult.
                if (checkPermission()) {
                    openAlbumDialog()
                } else {
                    requestPermission()
                }

            }
        }
        dataClick()


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Access granted in settings opens the album dialog, whatever result settings reports.
        // Returning with RESULT_OK and access still missing reopens settings; any other result is
        // ignored.
        if (requestCode == PERMISSION_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                openAlbumDialog()
            } else if (resultCode == RESULT_OK) {
                try {
                    val intent = Intent()
                    intent.action = "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)
                } catch (e: Exception) {
                    val intent = Intent()
                    intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
                    startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results are read by index in the order of the arrays requested in checkPermissionAgain,
        // so on API 33 and later "read" and "write" stand for images and video. Opening the dialog
        // needs all three grants; any denial leads to checkPermissionAgain. An empty result array,
        // which occurs when the request is interrupted, is ignored.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                val readAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writeAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                val cameraAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED

                if (readAccepted && writeAccepted && cameraAccepted) {
                    openAlbumDialog()
                } else {
                    Log.e("TAG", "Permission Denied, You cannot access Read State Permission Data.")
                    checkPermissionAgain()
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()

        // Runs after onCreate and again on every return, for example from
        // PhotoVideoLockdataActivity. It reloads the counter and the folder list.
        preLoadingAd()
        Constants.preloadScreeName = Constants.photoVideoLock

        // The adapter is built in onCreate, so on every resume the list is refilled from disk.
        if (superFolderAdapter != null) {
            getAllListofFolder()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The name must first pass isValidateFolderName and then must not already exist on disk. Only
     * then does the dialog close and the folder get created. The dialog itself cannot be
     * cancelled.
     */
    fun openAlbumDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialogCreateAlbumBinding = DialogCreateAlbumBinding.inflate(layoutInflater)
        dialog.setContentView(dialogCreateAlbumBinding!!.getRoot())

        dialogCreateAlbumBinding?.btnCancel?.setOnClickListener {
            dialog.dismiss()
        }

        dialogCreateAlbumBinding?.btnCreate?.setOnClickListener {

            if (dialogCreateAlbumBinding?.edtalbum?.isValidateFolderName(this) == true) {
                if (!isExistFoldernameCheck(dialogCreateAlbumBinding?.edtalbum?.text.toString())) {
                    dialog.dismiss()
                    createFolder(dialogCreateAlbumBinding?.edtalbum?.text.toString())
                    // Adds one to the stored value, not to the field. For example, a stored 3
                    // becomes 4 and 4 is saved.
                    PhotovideoLockCounter = getCounter() + 1
                    Log.e("TAG", "onCreate:--=- $PhotovideoLockCounter")
                    saveCounter(PhotovideoLockCounter)
                } else {
                    Toast.makeText(this@PhotoVideoLockerActivity, "Folder already exist", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this@PhotoVideoLockerActivity, "Please Enter album name", Toast.LENGTH_SHORT).show();
            }
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * The bubble points at tvAddImage. showOnce gives it the id "photovideoloack" so the library
     * can skip it once it has been shown.
     */
    fun getAddPhotoBubble(): BubbleShowCase {
        val bubbleShowCaseBuilder = BubbleShowCaseBuilder(this) //Activity instance

            .title("Photo Video") //Any title for the bubble view
            .description("Here you can create Album and store gallery photos, videos") //More detailed description
            .textColor(Color.WHITE)
            .backgroundColor(Color.parseColor("#3EA1FF")) //Background of the bubble
            .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_close_)!!)
            .listener(object : BubbleShowCaseListener { //Every interaction just dismisses the bubble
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
            .showOnce("photovideoloack")
        return bubbleShowCaseBuilder.targetView(activityPhotoVideoLockerBinding.tvAddImage).show()
    }

    fun isExistFoldernameCheck(name: String): Boolean {
        // Returns true for a file or a directory with that name in PhotosVideos.
        return File(getFileStreamPath("PhotosVideos"), name).exists()
    }

    /**
     * Only directories are listed, and i counts real folders only. Seven folders give F0 F1 F2
     * blank F3 F4 F5 blank F6, nine entries in all. Blank entries have no file, name or count. The
     * order is whatever listFiles returns, which is not guaranteed.
     */
    fun getAllListofFolder() {
        arrayList.clear()

        // This is null until PhotosVideos exists, meaning before the first album is made. The list
        // then stays empty and the placeholder is shown.
        val fileList = getFileStreamPath("PhotosVideos").listFiles()

        if (fileList != null) {
            var i = 0
            for (file in fileList) {
                if (file.isDirectory) {
                    // The count comes from the database record for this path, not from the files
                    // on disk.
                    val childCount = sqlDb.getCountOfFile(file.absolutePath)

                    Log.e("TAG", "getAllListofFolder:33  ${i % 3}")

                    // an empty album entry is inserted before every third folder
                    if (i % 3 == 0 && i != 0) {
                        val superAlbum = SuperAlbum()
                        arrayList.add(superAlbum)
                    }


                    val superAlbum = SuperAlbum()
                    superAlbum.file = file
                    superAlbum.foldername = file.name
                    superAlbum.childcount = childCount
                    arrayList.add(superAlbum)

                    i++

                }
            }
        }

        // An empty list hides the RecyclerView and shows the createdata placeholder. The !! on the
        // adapter depends on dataClick having run first.
        if (arrayList.isNotEmpty()) {
            superFolderAdapter!!.updateData(arrayList)
            Common.visible(activityPhotoVideoLockerBinding.recyclerview)
            Common.gone(activityPhotoVideoLockerBinding.createdata)
        } else {
            Common.gone(activityPhotoVideoLockerBinding.recyclerview)
            Common.visible(activityPhotoVideoLockerBinding.createdata)
        }
    }

    override fun onPause() {
        super.onPause()
        // Registers this activity as the current one with mMyApp whenever it pauses.
        mMyApp?.setCurrentActivity(this@PhotoVideoLockerActivity)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
