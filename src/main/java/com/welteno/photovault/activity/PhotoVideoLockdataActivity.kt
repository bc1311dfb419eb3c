package com.welteno.photovault.activity

import android.app.Dialog
import android.app.RecoverableSecurityException
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.welteno.photovault.R
import com.welteno.photovault.adapter.SuperImageListAdapter
import com.welteno.photovault.databinding.ActivityPhotoVideoLockdataBinding
import com.welteno.photovault.databinding.DialogAllPermitionBinding
import com.welteno.photovault.databinding.DialogFolderLockBinding
import com.welteno.photovault.model.SuperPhotoList
import com.welteno.photovault.model.UriinnerModel
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.Common.gone
import com.welteno.photovault.utils.Common.visible
import com.welteno.photovault.utils.SpacingItemDecoration
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.changeDrawableColor
import com.welteno.photovault.utils.scanGallery
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the folder path, the rows built from it and the state shared by the PIN, delete and
 * permission dialogs.
 */
class PhotoVideoLockdataActivity : BaseActivity() {
    /**
     * Set in onCreate before any listener or list refresh reads it, so no method that touches a
     * view may run earlier.
     */
    lateinit var binding: ActivityPhotoVideoLockdataBinding
    /**
     * Created in onCreate and passed to the adapter, so setAdapter must run after it is assigned.
     */
    lateinit var sqlDb: SqliteDatabase
    /**
     * Created in setAdapter; other methods use safe calls, so a refresh before setAdapter only
     * skips the adapter update.
     */
    var superImageListAdapter: SuperImageListAdapter? = null
    val TAG = PhotoVideoLockdataActivity::class.simpleName
    /**
     * Rebuilt in place by getAllListofFolder and read by position in the grid's span lookup, so
     * its order must match the rows the adapter shows.
     */
    var arrayList: ArrayList<SuperPhotoList> = arrayListOf()
    /**
     * Folder whose files are listed; it stays empty when the intent carries no "path" extra, and a
     * null listing from File.listFiles gives the empty-state view.
     */
    var path = ""
    val db = Firebase.firestore
    var docID = ""
    val selectedImage = arrayListOf<UriinnerModel>()
    private val FCM_API = "https://fcm.googleapis.com/fcm/send"
    private val serverKey =
        "key=" + "YOUR_FCM_SERVER_KEY"
    private val contentType = "application/json"
    /**
     * Assigned in init; it carries the all-files-access settings screen and its result.
     */
    var someActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Used only for the consent step of deletePhotoFromExternalStorage; its result decides which
     * toast is shown.
     */
    private lateinit var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * URI that the consent callback deletes again on Android Q; it is set whenever a consent
     * request is launched.
     */
    private var deletedImageUri: Uri? = null
    var uri = ArrayList<Uri>()
    /**
     * Number of file entries between two ad rows in getAllListofFolder.
     */
    val adsInterval = 6
    var poss = 0

    /**
     * Replaced by a new Dialog on each call to openHidePhotoPassword; the button listeners reach
     * it through this field.
     */
    var hidePhotoDialog: Dialog? = null
    var isFirstVisitPage = false

    /**
     * False shows only entries whose two status values are both 0; the correct PIN in
     * openDialogForPinInput sets it to true, and saveToDataBase sets it back to false.
     */
    var isFolderUnLock = false


    /**
     * registerForActivityResult must run before the activity is started, and property
     * initialisation satisfies that. The callback opens the picker once all-files access is
     * granted, whatever result settings reports, and asks again only on RESULT_OK.
     */
    init {
        someActivityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback<ActivityResult> { result ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            // perform action when allow permission success
                            openMediaPicker()
                        } else if (result.resultCode == RESULT_OK) {
                            requestExternalPermission()
                        }
                    }
                })
    }

    /**
     * Order matters: the binding is inflated and set before the click listeners use it, sqlDb
     * exists before setAdapter passes it on, and path is read before the first listing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoVideoLockdataBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        sqlDb = SqliteDatabase(this@PhotoVideoLockdataActivity)

        if (intent.hasExtra("path")) {
            // getStringExtra returns a nullable String and toString on null gives the text "null",
            // so an extra of another type turns path into that text.
            path = intent.getStringExtra("path").toString()
        }

        initClickListener()
        setAdapter()
        getAllListofFolder()

        // Registered here, still before the activity reaches STARTED, which
        // registerForActivityResult requires.
        intentSenderLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
                if (activityResult.resultCode == RESULT_OK) {
                    // On R and above MediaStore.createDeleteRequest removes the items itself once
                    // the user agrees, but on Q the consent only grants access, so the stored URI
                    // is deleted again here.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        if (deletedImageUri != null) {
                            deletePhotoFromExternalStorage(deletedImageUri!!)
                        }
                    }
                    // The success toast depends only on the consent result, not on whether the Q
                    // retry removed a row.
                    Toast.makeText(
                        this@PhotoVideoLockdataActivity, "Photo deleted successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(this, "Photo couldn't be deleted", Toast.LENGTH_SHORT).show()
                }
            }


    }

    /**
     * Asks again only when the system says a rationale should be shown for at least one of the
     * three permissions; otherwise it returns and nothing more happens.
     */
    private fun checkPermissionAgain() {
        // From Tiramisu the granular media permissions replace the external-storage pair; camera
        // is requested in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES) ||
                shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_VIDEO) ||
                shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)
            ) {
                // OK requests the same three permissions again, and Cancel finishes the activity
                // through showMessageOKCancel.
                showMessageOKCancel("You need to allow access to the permissions",
                    { dialog, which ->
                        requestPermissions(
                            arrayOf(
                                android.Manifest.permission.READ_MEDIA_IMAGES,
                                android.Manifest.permission.READ_MEDIA_VIDEO,
                                android.Manifest.permission.CAMERA
                            ), PERMISSION_REQUEST_CODE
                        )
                    })
                return
            }
        } else {
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE) ||
                shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)
            ) {
                showMessageOKCancel("You need to allow access to the permissions",
                    { dialog, which ->
                        requestPermissions(
                            arrayOf(
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.CAMERA
                            ), PERMISSION_REQUEST_CODE
                        )
                    })
                return
            }
        }

    }

    /**
     * Copies in 1 KB chunks. Any exception is logged and swallowed; the result tells whether the
     * copy was made, and a partly written copy is removed. The gallery is scanned only after a
     * complete copy.
     */
    fun copyFile(oldPath: String?, newPath: String?, folder: String): Boolean {
        try {
            val dir: File = File(folder)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            FileInputStream(oldPath).use { `in` ->
                FileOutputStream("$folder/$newPath").use { out ->
                    val buffer = ByteArray(1024)

                    var read = 0
                    // read returns the byte count of this chunk or -1 at the end, and only that
                    // many bytes are written, so the last partial chunk is not padded.
                    while ((`in`.read(buffer).also { read = it }) != -1) {
                        out.write(buffer, 0, read)
                    }

                    // write the output file (You have now copied the file)
                    out.flush()
                }
            }
            scanGallery("$folder/$newPath")
            return true
        } catch (fnfe1: FileNotFoundException) {
            Log.e("tag", fnfe1.message.toString())
        } catch (e: Exception) {
            File("$folder/$newPath").delete()
            Log.e("tag", e.message.toString())
        }
        return false
    }

    /**
     * Copies inputPath to outputPath/inputFile, records the move through MoveFileRecordTask, and
     * on the last item of a selection offers to delete the originals. The source file is not
     * removed here. UI work is posted to Dispatchers.Main, so the method can be called from a
     * worker thread.
     */
    fun moveFile(
        inputPath: String,
        inputFile: String,
        outputPath: String,
        isDocument: Boolean,
        typeOfFile: Int,
        selectionResult: java.util.ArrayList<String>,
        pos: Int
    ) {
        try {
            //create output directory if it doesn't exist
            val dir: File = File(outputPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }

            FileInputStream(inputPath).use { `in` ->
                FileOutputStream("$outputPath/$inputFile").use { out ->
                    val buffer = ByteArray(1024)
                    var read = 0
                    while ((`in`.read(buffer).also { read = it }) != -1) {
                        out.write(buffer, 0, read)
                    }

                    // write the output file (You have now copied the file)
                    out.flush()
                }
            }

            // GlobalScope ties the record task to no lifecycle, so it keeps running if the
            // activity finishes before it completes.
            GlobalScope.launch {
                MoveFileRecordTask(
                    isDocument,
                    inputPath,
                    this@PhotoVideoLockdataActivity,
                    outputPath,
                    inputFile,
                    typeOfFile
                )()
            }

            // Example: with three paths selected, the calls with pos 0 and 1 skip this and pos 2
            // shows the alert once; if the last copy throws, the catch below skips the alert.
            if (selectionResult.size - 1 == pos)
                CoroutineScope(Dispatchers.Main).launch {
                    deleteImportAlert(selectionResult)
                }
            // Each non-document copy rebuilds the grid, so the new items appear one by one as they
            // arrive.
            if (!isDocument) {
                CoroutineScope(Dispatchers.Main).launch {
                    getAllListofFolder()
                }
            }

        } catch (e: Exception) {
            Log.e("tag", e.message.toString())
        }


    }

    private fun initClickListener() {

        // The slideshow gets the same folder path, so it works on the files of this folder.
        binding.tvStartSlide.setOnClickListener {
            val intent = Intent(this@PhotoVideoLockdataActivity, SlideShowActivity::class.java)
            intent.putExtra("path", path)
            startActivity(intent)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivDelete.setOnClickListener {
            deletePhoto()
        }

        // The progress dialog is shown first, then DeleteCheckedMediaTask runs on the IO
        // dispatcher with this activity.
        binding.fabDownload.setOnClickListener {

            showDialog(getString(R.string.copying))
            CoroutineScope(Dispatchers.IO).launch { DeleteCheckedMediaTask(this@PhotoVideoLockdataActivity)() }
        }

        // showCheckBox is called first and isVisibleCheckbox is read after it, so the label and
        // the hide button follow the adapter's new checkbox state.
        binding.tvAselect.setOnClickListener {
            superImageListAdapter?.showCheckBox()
            superImageListAdapter?.notifyDataSetChanged()
            if (superImageListAdapter?.isVisibleCheckbox == true) {
                binding.tvAselect.text = getString(R.string.deselect)
                binding.faHideIcon.visibility = View.VISIBLE
            } else {
                binding.tvAselect.text = getString(R.string.select)
                binding.faHideIcon.visibility = View.GONE
            }
        }

        binding.tvAddImage.setOnClickListener {

            openAllowDialog()
        }

        // Hiding needs at least one checked item; a missing adapter or an empty selection only
        // shows a toast.
        binding.faHideIcon.setOnClickListener {
            if (superImageListAdapter != null) {
                if (((superImageListAdapter?.checkedItem?.size ?: 0) > 0)) {
                    openHidePhotoPassword()
                } else {
                    Toast.makeText(this, "Please select image", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Please select image", Toast.LENGTH_SHORT).show()
            }

        }

        // Long press on the title is the unlock entry point; an empty result from
        // checkPassWordIsSet is treated as no PIN for this folder.
        binding.txtTitle.setOnLongClickListener {

            val pin = sqlDb.checkPassWordIsSet(path)
            if (pin.isEmpty()) {
                Toast.makeText(this@PhotoVideoLockdataActivity, "No PIN set", Toast.LENGTH_SHORT)
                    .show()
            } else {
                openDialogForPinInput(pin)
            }
            // Returning true consumes the long press so no ordinary click follows it.
            true
        }


    }


    /**
     * Hands the absolute path and the "Images and videos" category to moveToTrashFile and does not
     * touch the file itself; an exception is logged so the caller's loop goes on with the next
     * file.
     */
    private fun deleteFileInFolder(file: File) {
        try {
            sqlDb.moveToTrashFile(file.absolutePath, "Images and videos")
            Log.e(TAG, "deleteFileInFolder: path "+file )
        } catch (e: Exception) {
            Log.e("tag", e.message.toString())
        }
    }

    // Dialog message for the checked items; the last checked file decides photo or video
    private fun getmessageforDialog(): String {
        val size = superImageListAdapter!!.checkedItem.size
        var message = "Sharing file"
        for (i in 0 until size) {
            val path = superImageListAdapter!!.checkedItem[i].file!!.absolutePath
            // The test is case-insensitive and searches the whole absolute path, not only the
            // extension.
            message = if (!path.contains("jpg", true) &&
                !path.contains("jpeg", true) &&
                !path.contains("png", true)
            ) "Sharing video" else "Sharing photo"
        }
        return message
    }

    /**
     * Null means the picker gave no list, which is only logged and no progress dialog is shown;
     * otherwise the media paths are copied into an ArrayList for OnMediaSelectedTask on the IO
     * dispatcher.
     */
    fun onMediaSelected(selectedMediaList: List<UwMediaPickerMediaModel>?) {

        if (selectedMediaList != null) {
            showDialog(getString(R.string.copying))
            val selectionResult = selectedMediaList.map { it.mediaPath }

            CoroutineScope(Dispatchers.IO).launch {
                OnMediaSelectedTask(ArrayList(selectionResult), this@PhotoVideoLockdataActivity)()
            }
        } else {
            Log.e(TAG, "onMediaSelected: Unexpected Error")
        }
    }

    /**
     * Compares the typed text with the stored PIN; a match unlocks the folder for this activity
     * and rebuilds the list so hidden files appear, while a mismatch or empty entry keeps the
     * dialog open with a toast.
     */
    private fun openDialogForPinInput(pin: String) {
        val dialog = Dialog(this)
        val binding: DialogFolderLockBinding = DialogFolderLockBinding.inflate(LayoutInflater.from(this@PhotoVideoLockdataActivity))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.txtTitle.text = "Enter PIN"

        binding.btSubmit.setOnClickListener {view ->
            if (binding.etPassword.text.toString().length != 0) {
                if(pin== binding.etPassword.text.toString()){
                    isFolderUnLock = true
                    getAllListofFolder()
                    // The keyboard is closed with the button's window token before dismissing, so
                    // it does not stay on screen over the grid.
                    val imm: InputMethodManager = dialog.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    dialog.dismiss()
                }else{
                    Toast.makeText(this@PhotoVideoLockdataActivity, "PIN can not matched", Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(this@PhotoVideoLockdataActivity, "Please enter PIN", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btCancel.setOnClickListener {view ->
            val imm: InputMethodManager = dialog.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Lets the user pick up to 8 images or videos in three columns with compression off; the
     * selection is delivered to MediaPickerCallback.
     */
    private fun openMediaPicker() {
        UwMediaPicker
            .with(this)
            .setGalleryMode(UwMediaPicker.GalleryMode.ImageAndVideoGallery)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(8)
            .setLightStatusBar(false)
            .enableImageCompression(false)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .launch(MediaPickerCallback(this))

    }

    /**
     * Only logs the shared counter that openAllowDialog raises.
     */
    private fun preLoadingAd() {

        Log.e(TAG, "onResume:resume counter : countervalue " + PhotoVideoLockCounter)
    }

    /**
     * Cancel finishes the whole activity, so declining the rationale leaves this screen.
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton(
                "Cancel"
            ) { dialog, which -> finish() }
            .create()
            .show()
    }

    /**
     * Yes writes hide status 0 for the file's path and rebuilds the list; with a null file only
     * the rebuild runs.
     */
    private fun unLockImageDialog(file: File?){
        val dialog = android.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle("Unhide Image")
            .setMessage("Are you sure you want to unhide the file?")
            .setPositiveButton(
                getString(R.string.yes)
            ) { dialog, i ->
                file?.absolutePath?.let { sqlDb.updateHideStatus(0, it) }
                getAllListofFolder()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, i -> }
            .setIcon(
                changeDrawableColor(ContextCompat.getDrawable(this, R.drawable.ic_delete),
                    ContextCompat.getColor(this, R.color.black)
                )
            )
            .show()

        // getButton returns the buttons only after show(), which is why the colours are set after
        // the builder chain.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);


    }

    /**
     * Asks whether to delete the originals of the imported files. The positive button only sets
     * isDelete and dismisses; the work runs in the dismiss listener, so it runs once however the
     * dialog closes, and Cancel or back leave isDelete false.
     */
    fun deleteImportAlert(selectionResult: java.util.ArrayList<String>) {

        try {
            var isDelete = false
            val dialog = android.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.import_delete))
                .setMessage(getString(R.string.delete_msg))
                .setPositiveButton(
                    getString(R.string.delete)
                ) { dialog, i ->
                    isDelete = true
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, i -> }
                .setIcon(
                    changeDrawableColor(ContextCompat.getDrawable(this, R.drawable.ic_delete),
                        ContextCompat.getColor(this, R.color.black)
                    )
                )
                .show()

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            dialog.setOnDismissListener {

                // Cleared on every dismiss, whether or not the user chose delete.
                isDocumentShare = false
                if (isDelete) {
                    for (i in selectionResult.indices) {
                        // The provider authority is the package name, so it must match the
                        // FileProvider declared for this app; getUriForFile throws
                        // IllegalArgumentException for a path outside the provider's configured
                        // roots.
                        val photoUri =
                            FileProvider.getUriForFile(this, packageName, File(selectionResult[i]))
                        deletePhotoFromExternalStorage(photoUri, selectionResult[i])
                        // Assigned after the call, but the consent result arrives later on the
                        // main thread, and a consent request sets the URI it asks for. The Q retry
                        // therefore uses the last URI only.
                        deletedImageUri = photoUri
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * After confirmation each checked file goes to trash through deleteFileInFolder, then the
     * selection is cleared, the checkbox mode is toggled and the list is rebuilt; with nothing
     * checked the dialog only closes.
     */
    fun deletePhoto() {
        val dialog = android.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle(getString(R.string.confirm_delete))
            .setMessage(getString(R.string.confirm_trash_photo))
            .setPositiveButton(
                getString(R.string.yes)
            ) { dialog, i ->

                if (superImageListAdapter != null && (superImageListAdapter?.checkedItem?.size
                        ?: 0) > 0
                ) {
                    Log.e(
                        TAG,
                        "deletePhoto:size " + superImageListAdapter?.checkedItem?.size
                    )
                    superImageListAdapter?.checkedItem?.forEach { files ->
                        files.file?.let { deleteFileInFolder(it) }
                    }
                    superImageListAdapter?.clear()
                    superImageListAdapter?.showCheckBox()
                    getAllListofFolder()
                    gone(binding.ivDelete)
                    binding.tvAselect.text = getString(R.string.select)

                }
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.no)) { dialog, i -> }
            .setIcon(
                changeDrawableColor(ContextCompat.getDrawable(this, R.drawable.ic_delete),
                    ContextCompat.getColor(this, R.color.black)
                )
            )
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * Deletes one item by URI and rescans its path; path defaults to empty for callers that only
     * have a URI.
     */
    fun deletePhotoFromExternalStorage(photoUri: Uri, path: String = "") {
        try {
            val deleteRow: Int = contentResolver.delete(photoUri, null, null)
            Log.e(TAG, "deletePhotoFromExternalStorage: ${deleteRow}")
            // Zero rows means the FileProvider URI matched nothing in the content resolver. The
            // path is scanned to get its MediaStore URI, and that URI is deleted instead. A delete
            // that needs consent is run again through this method on the main thread, so the
            // catch below asks for it.
            if (deleteRow == 0) {

                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(path),
                    null
                ) { path, uri ->
                    if (uri != null) {
                        try {
                            contentResolver.delete(uri, null, null)
                            scanGallery(path)
                        } catch (e: SecurityException) {
                            // The scan callback runs off the main thread, and launching the
                            // consent request needs the main thread, so the retry is posted there
                            // and its SecurityException then reaches the catch below.
                            runOnUiThread { deletePhotoFromExternalStorage(uri, path) }
                        }
                    }
                }
            } else {
                scanGallery(path)
            }
        } catch (e: SecurityException) {

            var intentSender: IntentSender? = null
            // On R and above the system builds a delete-consent request for the URI; on Q the
            // consent comes from the RecoverableSecurityException's action. Below Q the sender
            // stays null and the exception ends here with nothing launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intentSender = MediaStore.createDeleteRequest(
                    contentResolver,
                    listOf(photoUri)
                ).intentSender


            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A plain SecurityException fails the safe cast and leaves the sender null.
                val recoverableSecurityException = e as? RecoverableSecurityException
                intentSender =
                    recoverableSecurityException?.userAction?.actionIntent?.intentSender
            }
            intentSender?.let { sender ->
                // The Q retry deletes the URI that consent was asked for.
                deletedImageUri = photoUri
                intentSenderLauncher.launch(
                    IntentSenderRequest.Builder(sender).build()
                )
            }
        }
    }

    /**
     * Like deleteImportAlert, but the deletes run directly from the positive button and database
     * rows are removed for each path whose file no longer exists afterwards; a file still waiting
     * for consent exists at that check, so its rows are kept.
     */
    fun deleteRestoreAlert(selectionResult: java.util.ArrayList<String>) {

        val dialog = android.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle(getString(R.string.restore_delete))
            .setMessage(getString(R.string.restore_msg))
            .setPositiveButton(
                getString(R.string.delete)
            ) { dialog, i ->
                for (i in selectionResult.indices) {
                    val photoUri =
                        FileProvider.getUriForFile(this, packageName, File(selectionResult[i]))
                    deletePhotoFromExternalStorage(photoUri, selectionResult[i])
                    deletedImageUri = photoUri
                    if (!File(selectionResult[i]).exists()) {
                        sqlDb.removeFromDatabase(selectionResult[i])
                        sqlDb.removeFromPhotoVideoTb(selectionResult[i])
                    }
                }

                // The selection is cleared, checkbox mode is toggled and the list is rebuilt after
                // all deletes have been started, not after the consent results come back.
                superImageListAdapter?.clear()
                superImageListAdapter?.showCheckBox()
                getAllListofFolder()
                gone(binding.ivDelete)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, i -> }
            .setIcon(
                changeDrawableColor(ContextCompat.getDrawable(this, R.drawable.ic_delete),
                    ContextCompat.getColor(this, R.color.black)
                )
            )
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * Rebuilds arrayList from the files in path, skipping directories; listFiles gives no fixed
     * order. Rows are chosen from the two status values of each file: while locked both must be 0,
     * and once unlocked only the second must be 0, with the first copied into isHideStatus. A file
     * with an empty status gets no row.
     */
    fun getAllListofFolder() {
        arrayList.clear()
        File(path).listFiles()?.let { list ->
            var counter = 0;
            list.forEach { file ->
                if (file.isFile) {
                    val status = sqlDb.checkHideStatus(file.absolutePath)
                    Log.e(TAG, "getAllListOfFolder: status ${status[0]}")

                    // counter counts every regular file, shown or not, so an ad row goes before
                    // the 7th, 13th and later files; for example, with 8 files the list is files 1
                    // to 6, an ad, then files 7 and 8, and an ad row appears even when the file
                    // after it is filtered out.
                    if (counter % adsInterval == 0 && counter != 0) {
                        val listModel = SuperPhotoList()
                        listModel.isAds = true
                        arrayList.add(listModel)
                    }
                    counter++

                    if (status.isNotEmpty() && status[0] == 0 && status[1] == 0 && !isFolderUnLock) {
                        val listModel = SuperPhotoList()
                        listModel.file = file
                        listModel.foldername = file.name
                        listModel.ischeck = false
                        listModel.isHideStatus = 0
                        arrayList.add(listModel)
                    }else if(isFolderUnLock && status.isNotEmpty() && status[1] == 0){
                        val listModel = SuperPhotoList()
                        listModel.file = file
                        listModel.foldername = file.name
                        listModel.ischeck = false
                        listModel.isHideStatus = status[0]
                        arrayList.add(listModel)
                    }

                }
            }
        }
        Log.e(TAG, "getAllListofFolder: ${Gson().toJson(arrayList)}")
        // With no rows the adapter is not updated and keeps its previous data; only the visible
        // layouts switch to the empty message.
        if (arrayList.isNotEmpty()) {
            superImageListAdapter?.updateData(arrayList, isFolderUnLock)
            visible(binding.mainlayout)
            gone(binding.llCreateNewDataMsg)
            visible(binding.tvStartSlide)
        } else {
            gone(binding.tvStartSlide)
            gone(binding.mainlayout)
            visible(binding.llCreateNewDataMsg)
        }


    }

    /**
     * The dialog cannot be cancelled by back or outside touches; only the close icon or Allow
     * dismisses it, and Allow starts the permission and picker path and raises the shared counter.
     */
    fun openAllowDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: DialogAllPermitionBinding =
            DialogAllPermitionBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = "Import Photos"
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        binding.btnAllow.setOnClickListener {
            openImageVideoPick()
            PhotoVideoLockCounter++
            dialog.dismiss()

        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        preLoadingAd()
    }

    /**
     * The grant indices follow the order of the arrays requested: read or images first, write or
     * video second, camera third. The picker opens only when all three are granted; any denial
     * goes to checkPermissionAgain.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check PERMISSION_REQUEST_CODE request permissions result.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                val READ_STORAGE =
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                val WRITE_STORAGE =
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                val CAMERA = grantResults[2] == PackageManager.PERMISSION_GRANTED

                if (READ_STORAGE && WRITE_STORAGE && CAMERA) {
                    openMediaPicker()
                } else {
                    Log.e(
                        "TAG",
                        "Permission Denied, You cannot access Read State Permission Data."
                    )
                    checkPermissionAgain()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mMyApp?.setCurrentActivity(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * From R all-files access is granted on a settings screen rather than a runtime dialog, so the
     * two branches take different routes; below R the runtime permission check and request come
     * from BaseActivity.
     */
    fun openImageVideoPick() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                // perform action when allow permission success
                openMediaPicker()
            } else {
                requestExternalPermission()
            }
        } else {
            if (checkPermission()) {
                openMediaPicker()
            } else {
                requestPermission()
            }
        }

    }

    /**
     * Tries the settings page for this package first; launch throws ActivityNotFoundException when
     * no activity handles that intent, and the catch then opens the general all-files-access list.
     * Either result comes back to the callback registered in init.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun requestExternalPermission() {

        try {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            val uri = Uri.fromParts("package", this.packageName, null)
            intent.data = uri
            someActivityResultLauncher.launch(intent)
        } catch (e: Exception) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            someActivityResultLauncher.launch(intent)
        }

    }

    /**
     * Companion fields are shared by all instances and outlive any one of them;
     * PhotoVideoLockCounter starts at 4 and rises by one per Allow press, and isDocumentShare is
     * cleared by deleteImportAlert.
     */
    companion object{
        var isDocumentShare = false
        var isShare = false
        var PhotoVideoLockCounter = 4
        var isAddPhotoLockIronAdLoad = 1
    }

    /**
     * Opens the PIN dialog used before hiding the checked files. checkIfFolderHide above 0 means
     * the folder already has a PIN, so Submit checks the entry against it; otherwise the
     * first-time flow creates and confirms a new PIN. The mode is fixed in isFirstTime when the
     * dialog opens.
     */
    fun openHidePhotoPassword() {
        var isFirstTime = false
        hidePhotoDialog = Dialog(this)
        val binding =
            DialogFolderLockBinding.inflate(LayoutInflater.from(this@PhotoVideoLockdataActivity))
        hidePhotoDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        hidePhotoDialog?.setContentView(binding.root)
        hidePhotoDialog?.setCancelable(false)
        hidePhotoDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btCancel.setOnClickListener {
            val imm: InputMethodManager = hidePhotoDialog?.context?.getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            hidePhotoDialog?.dismiss()
        }

        // The button label is set together with the mode, because the first-time branch reads the
        // label to tell its two steps apart.
        if (sqlDb.checkIfFolderHide(path) > 0) {
            binding.btSubmit.text = "Submit"
            isFirstTime = false
        } else {
            binding.btSubmit.text = "Next"
            isFirstTime = true
        }
        binding.btSubmit.setOnClickListener {
            if (isFirstTime) {
                // The button text holds the state of the first-time flow. "Next" swaps the PIN
                // field for the confirm field, and the second press compares the two entries.
                // An empty PIN is refused, as it could never unlock the hidden files.
                if (binding.etPassword.text.toString().isEmpty()) {
                    Toast.makeText(
                        this@PhotoVideoLockdataActivity,
                        "Please enter PIN",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (binding.btSubmit.text == "Next") {
                    binding.btSubmit.text = "Submit"
                    binding.loutPassword.visibility = View.GONE
                    binding.loutConfirmpassword.visibility = View.VISIBLE
                } else {
                    if (binding.etPassword.text.toString() == binding.etConfirmpassword.text.toString()) {
                        saveToDataBase(binding.etPassword.text.toString())

                        val imm: InputMethodManager = hidePhotoDialog?.context?.getSystemService(
                            INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.windowToken, 0)

                        hidePhotoDialog?.dismiss()

                        // The bubble points at the title, where the long-press listener opens the
                        // PIN entry that shows hidden files.
                        getHidephotoBubble()
                    } else {
                        Toast.makeText(
                            this@PhotoVideoLockdataActivity,
                            "Confirm PIN not match",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {

                // The stored PIN is read on each press, not once when the dialog opens.
                var pin = sqlDb.checkPassWordIsSet(path)

                binding.txtTitle.text = "Enter PIN"


                // Example: with stored PIN "1234", typing "1234" stores it again through
                // saveToDataBase and hides the checked files, while "12" gives "Wrong PIN"; an
                // empty stored PIN gives "Please enter PIN" instead.
                if (pin == binding.etPassword.text.toString()) {
                    saveToDataBase(binding.etPassword.text.toString())
                    hidePhotoDialog?.dismiss()
                } else {
                    if (pin.length == 0)
                        Toast.makeText(
                            this@PhotoVideoLockdataActivity,
                            "Please enter PIN",
                            Toast.LENGTH_SHORT
                        ).show()
                    else
                        Toast.makeText(
                            this@PhotoVideoLockdataActivity,
                            "Wrong PIN",
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
        }

        hidePhotoDialog?.show()


    }

    /**
     * Builds and shows the bubble over the title view; showOnce with the "hidePhoto" id asks the
     * library to show it a single time, and HidephotoBubbleListener receives its events. The
     * returned bubble is not used by the caller here.
     */
    fun getHidephotoBubble(): BubbleShowCase {

        return BubbleShowCaseBuilder(this)
            .title("Unlock album file") //Any title for the bubble view
            .description("Long click to title and unlock the image")
            .backgroundColor(Color.parseColor("#3EA1FF"))
            .textColor(Color.WHITE)
            .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_close_)!!)
            .listener(HidephotoBubbleListener())
            .showOnce("hidePhoto")//Specify if this bubble will be shown just for one time or every time the activity is opened. String to specify the unique ID
            .targetView(binding.txtTitle) //View to point out
            .show()


    }

    /**
     * Stores the folder path with the PIN, then writes hide status 1 for each checked file's path.
     * When the last checked index is reached the progress dialog closes, the folder is locked
     * again and the list is rebuilt. Example: three checked files are updated at i = 0, 1 and 2,
     * and the closing steps run at i = 2.
     */
    fun saveToDataBase(pin: String) {
        setProgressDialog("Please wait")
        sqlDb.insertFolderPathWithPIN(path, pin)
        if (superImageListAdapter != null) {
            if ((superImageListAdapter?.checkedItem?.size ?: 0) > 0) {
                for (i in 0 until (superImageListAdapter?.checkedItem?.size ?: 0)) {
                    superImageListAdapter?.checkedItem?.get(i)?.file?.absolutePath?.let {
                        sqlDb.updateHideStatus(1, it)

                        if (i == (superImageListAdapter?.checkedItem?.size ?: 0) - 1) {
                            stopProgressDialog()
                            isFolderUnLock = false
                            getAllListofFolder()
                        }
                    }

                }
            }
        }
    }

    /**
     * Builds the three-column grid and connects the adapter's callbacks to the toolbar, download
     * and unhide actions; SpacingItemDecoration receives the span count 3 and 12 dp converted to
     * pixels.
     */
    fun setAdapter() {
        superImageListAdapter = SuperImageListAdapter(this, sqlDb)
        val gridLayoutManager = GridLayoutManager(this, 3)

        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Ad rows span all three columns so each takes a full row, while file rows
                    // take one cell; this reads arrayList by adapter position, so the two must
                    // stay in step.
                    return if (arrayList[position].isAds)
                        3
                    else
                        1
                }
            }

        binding.recyclerview.layoutManager = gridLayoutManager
        binding.recyclerview.addItemDecoration(
            SpacingItemDecoration(
                3,
                Common.dpToPx(this, 12),
                true
            )
        )
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.adapter = superImageListAdapter
        // The delete and download buttons are shown only while at least one item is checked.
        superImageListAdapter?.onItemSelect = { checkedItems ->
            if (checkedItems.isNotEmpty()) {
                visible(binding.ivDelete)
                visible(binding.fabDownload)
            } else {
                gone(binding.ivDelete)
                gone(binding.fabDownload)
            }
        }
        // A single file from the adapter is handed to copyFileIfMissing on the IO dispatcher after
        // the progress dialog is shown.
        superImageListAdapter?.onImgDownload = { file ->
            showDialog(getString(R.string.copying))
            CoroutineScope(Dispatchers.IO).launch { copyFileIfMissing(this@PhotoVideoLockdataActivity, file) }
        }

        superImageListAdapter?.onUnLockImage = { file ->
            unLockImageDialog(file)
        }
    }
}
