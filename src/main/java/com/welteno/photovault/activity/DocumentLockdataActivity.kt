/*
 * Shows the documents of one vault folder and lets the user import, hide, unhide, trash and copy
 * them out. The folder comes from the "path" extra, and each file's row in SqliteDatabase decides
 * whether it is listed. getAllListofFolder rebuilds arrayList from the folder and the database.
 * Nearly every action ends by calling it, so the adapter, which holds that same list, redraws.
 * isFolderUnLock is set by a correct PIN on the title long-press and cleared after hiding. It
 * switches the list between visible-only files and all recorded files. onCreate must set binding,
 * sqlDb and path before the first refresh.
 */
package com.welteno.photovault.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.welteno.photovault.R
import com.welteno.photovault.adapter.DocumentListdapter
import com.welteno.photovault.databinding.ActivityDocumentLockdataBinding
import com.welteno.photovault.databinding.DialogAllPermitionBinding
import com.welteno.photovault.databinding.DialogFolderLockBinding
import com.welteno.photovault.model.UriinnerModel
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.changeDrawableColor
import com.welteno.photovault.utils.SqliteDatabase
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.example.photovideolocker.model.SuperDocumentList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.utils.ContentUriUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentLockdataActivity : BaseActivity() {
    /**
     * False lists only files whose hide status and second flag are both 0. True lists every
     * recorded file whose second flag is 0 and carries its hide status into the row. Set true by a
     * matching PIN in openDialogForPinInput; set false in saveToDataBase.
     */
    var isFolderUnLock = false
    /**
     * The same instance is handed to the adapter in onCreate. getAllListofFolder clears and
     * refills it in place and then passes it to updateData.
     */
    var arrayList: ArrayList<SuperDocumentList> = ArrayList()
    var arrayListCopy: ArrayList<SuperDocumentList> = ArrayList()
    /**
     * The folder that is listed, receives imports and keys the PIN in the database. It stays empty
     * when the launching intent has no "path" extra.
     */
    var path = ""
    lateinit var binding: ActivityDocumentLockdataBinding
    lateinit var sqlDb: SqliteDatabase
    var hidePhotoDialog: Dialog? = null
    val TAG = DocumentLockdataActivity::class.simpleName
    val db: FirebaseFirestore = Firebase.firestore
    var docID = ""
    var poss=0
    val selectedImage = ArrayList<UriinnerModel>()
    /**
     * Input paths whose copy threw during the current import batch. moveFile clears it at index 0
     * and subtracts it from the list offered for deletion.
     */
    val failedImports = ArrayList<String>()

    var superFolderAdapter: DocumentListdapter? = null

    /**
     * These flags are shared by every instance of the activity; isDocumentShare is reset to false
     * before the document picker opens.
     */
    companion object {
        var addDocumentLockCounter = 4
        var isAddDocumentLockIronAdLoad = 0
        var isDocumentShare = false
        var isShare = false
    }

    /**
     * Copies byte for byte in 1024-byte chunks, creating outputPath when missing. A file with the
     * same name in outputPath is truncated and overwritten. Errors are logged rather than thrown;
     * the result tells whether the copy was made, and a partly written copy is removed.
     */
    fun copyFile(inputPath: String, inputFile: String, outputPath: String): Boolean {
        try {

            //create output directory if it doesn't exist
            val dir = File(outputPath)
            // The result of mkdirs is not checked. If the folder still cannot be made, opening the
            // output stream throws and the copy returns false.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            var `in`: InputStream? = null
            var out: OutputStream? = null

            try {
                `in` = FileInputStream(inputPath)
                out = FileOutputStream("$outputPath/$inputFile")
                val buffer = ByteArray(1024)
                var read: Int
                // read returns -1 at end of stream; also assigns the chunk length so only the
                // bytes actually read are written.
                while (`in`.read(buffer).also { read = it } != -1) {
                    out.write(buffer, 0, read)
                }
                // Closing here and again in finally is harmless, because a second close on these
                // file streams does nothing.
                `in`.close()

                // write the output file
                out.flush()
                out.close()


                // The media scanner broadcast makes the new file visible in other apps' media
                // listings without waiting for a rescan.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(File("$outputPath/$inputFile"))
                this@DocumentLockdataActivity.sendBroadcast(intent)
                return true
            } catch (e: FileNotFoundException) {
                Log.e("tag", e.message.toString())
            } catch (e: Exception) {
                // A non-null out means the output file was opened and possibly partly written, so
                // it is removed before returning false.
                if (out != null) File("$outputPath/$inputFile").delete()
                Log.e("tag", e.message.toString())
            } finally {
                `in`?.close()
                out?.close()
            }
        } catch (e: Exception) {
            Log.e("tag", e.message.toString())
        }
        return false
    }

    /**
     * Removes the file from disk directly, not through the trash, and then refreshes the list so
     * the row disappears.
     */
    private fun deleteAlbumStorage(inputPath: String) {
        try {
            val myFile = File(inputPath)
            myFile.delete()

            getAllListofFolder()

        } catch (e: Exception) {
            Log.e("tag", e.message!!)
        }
    }

    private fun deleteFileinFolder(inputPath: String) {
        try {
            // The file is not deleted from disk here; the database moves the path to trash under
            // the "Document" category, and failures are only logged.
            sqlDb.moveToTrashFile(inputPath, "Document")
        } catch (e: Exception) {
            Log.e("tag", e.message!!)
        }
    }

    /**
     * Wires the screen's buttons. It must run after binding and superFolderAdapter exist, which
     * onCreate ensures by calling it last.
     */
    private fun initClickListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivDelete.setOnClickListener {
            deletePhoto()
        }
        binding.tvAselect.setOnClickListener {
            // showCheckBox toggles selection mode, so the label and the hide button follow the
            // adapter's isVisibleCheckbox as it stands after the toggle.
            superFolderAdapter?.showCheckBox()
            if (superFolderAdapter!!.isVisibleCheckbox) {
                binding.tvAselect.setText(getString(R.string.deselect))
                binding.faHideIcon.visibility = View.VISIBLE
            } else {
                binding.tvAselect.setText(getString(R.string.select))
                binding.faHideIcon.visibility = View.GONE
            }
        }

        binding.faHideIcon.setOnClickListener {
            // Hiding needs at least one checked item; the PIN dialog then decides whether to
            // create or verify the folder PIN.
            if (superFolderAdapter != null && superFolderAdapter!!.getCheckedItem().size > 0) {
                openHidePhotoPassword()
            } else {
                Toast.makeText(this@DocumentLockdataActivity, "Please select image", Toast.LENGTH_SHORT).show()
            }
        }

        binding.tvAddImage.setOnClickListener {
            isDocumentShare = false
            openAllowDialog()
        }

        binding.fabDownload.setOnClickListener {
            if (superFolderAdapter != null && (superFolderAdapter?.getCheckedItem()?.size ?: 0) > 0) {
                showDialog(getString(R.string.copying))
                // The copy runs on the IO dispatcher so file work stays off the main thread while
                // the progress dialog is showing.
                CoroutineScope(Dispatchers.IO).launch {
                    deleteSelectedFiles()
                }
            } else {
                // No files selected
                Toast.makeText(
                    this@DocumentLockdataActivity,
                    "Please select file",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        binding.txtTitle.setOnLongClickListener {
            // Long-pressing the title is the way to reveal hidden documents. An empty PIN from the
            // database means none was ever set for this folder.
            val pin = sqlDb.checkPassWordIsSet(path)

            if (pin.isEmpty()) Toast.makeText(this, "No PIN set", Toast.LENGTH_SHORT)
                .show() else openDialogForPinInput(pin)
            true
        }


    }


    /**
     * Copies inputPath to outputPath/inputFile, overwriting any file of that name, then records
     * the move in the background. count is the position in selectionResult. For example, with 3
     * paths where the second copy throws, failedImports becomes [p1] and the last index offers
     * only [p0, p2] for deletion.
     */
    fun moveFile(
        inputPath: String,
        inputFile: String,
        outputPath: String,
        isFrom: Boolean,
        list_id: Int,
        selectionResult: ArrayList<String>,
        count: Int,
    ) {
        // A batch starts at index 0; originals whose copy fails are not offered for deletion.
        if (count == 0) failedImports.clear()
        try {
            //create output directory if it doesn't exist
            val dir = File(outputPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            var `in`: InputStream? = null
            var out: OutputStream? = null

            try {
                `in` = FileInputStream(inputPath)
                out = FileOutputStream("$outputPath/$inputFile")
                val buffer = ByteArray(1024)
                var read: Int
                while (`in`.read(buffer).also { read = it } != -1) {
                    out.write(buffer, 0, read)
                }
                `in`.close()

                // write the output file
                out.flush()
                out.close()

                // Launched on GlobalScope's default dispatcher. moveFileInBackground refreshes the
                // list on Main once the record is written.
                GlobalScope.launch { moveFileInBackground(isFrom, inputPath, this@DocumentLockdataActivity, inputFile, outputPath, list_id) }
                // after the last file, offer to delete the originals that were copied
                if (selectionResult.size - 1 == count) {
                    // The deletion dialog must be shown on the main thread, so it is dispatched to
                    // Main. The subtraction drops every failed path from the offer.
                    CoroutineScope(Dispatchers.Main).launch { deleteImportAlert(ArrayList(selectionResult - failedImports)) }
                }

                // importSelectedFiles passes false, so each imported file triggers an immediate
                // refresh on Main in addition to the one after its record is saved.
                if (!isFrom) {
                    CoroutineScope(Dispatchers.Main).launch { getAllListofFolder() }
                }
            } catch (e: Exception) {
                failedImports.add(inputPath)
                Log.e("tag", e.message.toString())
            } finally {
                `in`?.close()
                out?.close()
            }
        } catch (e: Exception) {
            Log.e("tag", e.message.toString())
        }
    }

    /**
     * Checks the typed PIN against the stored one. A match sets isFolderUnLock and refreshes, so
     * hidden documents appear until the next hide. The keyboard is hidden before dismissing so it
     * does not linger over the activity.
     */
    private fun openDialogForPinInput(pin: String) {
        var dialog = Dialog(this)
        var dialogBinding = DialogFolderLockBinding.inflate(LayoutInflater.from(this))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialogBinding.txtTitle.text = "Enter PIN"
        dialogBinding.btSubmit.setOnClickListener { view ->
            if (dialogBinding.etPassword.text.toString().isNotEmpty()) {
                if (pin == dialogBinding.etPassword.text.toString()) {
                    isFolderUnLock = true
                    getAllListofFolder()
                    (dialog.context!!.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                    dialog.dismiss()
                } else {
                    Toast.makeText(this, "PIN can not matched", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Please enter PIN", Toast.LENGTH_SHORT).show()
            }
        }
        dialogBinding.btCancel.setOnClickListener { view ->
            (dialog.context!!.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Yes resets the file's hide status to 0 and refreshes. A null file skips the update, but the
     * list is still rebuilt.
     */
    private fun unLockImageDialog(file: File?) {
        var dDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle("Unhide Image")
                .setMessage("Are you sure you want to unhide this document?")
                .setPositiveButton(getString(R.string.yes)) { dialogInterface, i ->
                    file?.let {
                        it.absolutePath?.let { path ->
                            sqlDb.updateHideStatus(0, path)
                        }
                    }
                    getAllListofFolder()
                    dialogInterface.dismiss()
                }
                .setNegativeButton(getString(R.string.no)) { dialogInterface, i ->
                }
                .setIcon(changeDrawableColor(ContextCompat.getDrawable(this, R.drawable.ic_delete), ContextCompat.getColor(this, R.color.black)))
                .show()

        dDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        dDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }


    /**
     * Deletes each original path from disk and broadcasts a scan so other apps drop it. Database
     * rows are not touched, and Cancel leaves every original in place.
     */
    fun deleteImportAlert(selectionResult: ArrayList<String>) {
        var dDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.import_delete)).setMessage(getString(R.string.delete_doc_msg)).setPositiveButton(
                        getString(R.string.delete)
                ) { dialogInterface, i ->
                    run {
                        var index = 0
                        val selectionResultSize = selectionResult.size
                        while (index < selectionResultSize) {
                            File(selectionResult[index]).delete()
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            intent.data = Uri.fromFile(File(selectionResult[index]))
                            sendBroadcast(intent)
                            index++
                        }
                    }
                    dialogInterface.dismiss()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialogInterface, i ->
                }
                .setIcon(changeDrawableColor(ContextCompat.getDrawable(this, R.drawable.ic_delete), ContextCompat.getColor(this, R.color.black)))
                .show()

        dDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        dDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }

    /**
     * Each checked item goes to the trash through deleteFileinFolder, then the list is rebuilt.
     * Button visibility is decided from the adapter's checked items after that refresh.
     */
    fun deletePhoto() {
        var dDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).setTitle(getString(R.string.confirm_delete))
                .setMessage(getString(R.string.confirm_trash_photo)).setPositiveButton(
                        getString(R.string.yes)
                ) { dialogInterface, i ->

                    if (superFolderAdapter != null && superFolderAdapter!!.getCheckedItem().size > 0) {
                        Log.e(TAG, "deletePhoto: " + superFolderAdapter!!.getCheckedItem().size)
                        for (index in 0 until superFolderAdapter?.getCheckedItem()?.size!!) {
                            val file = superFolderAdapter?.getCheckedItem()?.get(index)?.file!!
                            deleteFileinFolder(file.absolutePath)
                        }
                        getAllListofFolder()
                        if (superFolderAdapter!!.getCheckedItem().size > 0) {
                            binding.ivDelete.visibility = View.VISIBLE
                        } else {
                            binding.ivDelete.visibility = View.GONE
                            superFolderAdapter!!.notifyDataSetChanged()
                            dialogInterface.dismiss()
                        }
                    }
                }.setNegativeButton(getString(R.string.no)) { dialogInterface, i ->
                }.setIcon(changeDrawableColor(ContextCompat.getDrawable(this, R.drawable.ic_delete), ContextCompat.getColor(this, R.color.black)))
                .show()

        dDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        dDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }

    /**
     * Only paths whose disk delete succeeds lose their rows in both tables and get a scan
     * broadcast. The toast shows on both buttons, and only Delete refreshes the list.
     */
    fun deleteRestoreAlert(selectionResult: ArrayList<String>) {
        var dDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.restore_delete)).setMessage(getString(R.string.restore_doc_msg)).setPositiveButton(
                        getString(R.string.delete)
                ) { dialogInterface, i ->
                    for (selected in selectionResult) {
                        if (File(selected).delete()) {
                            sqlDb.removeFromDatabase(File(selected).absolutePath)
                            sqlDb.removeFromPhotoVideoTb(File(selected).absolutePath)
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            intent.data = Uri.fromFile(File(selected))
                            sendBroadcast(intent)
                        }
                    }
                    Toast.makeText(this, "Check restore document folder of download", Toast.LENGTH_SHORT).show()
                    dialogInterface.dismiss()
                    getAllListofFolder()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialogInterface, i ->
                    Toast.makeText(this, "Check restore document folder of download", Toast.LENGTH_SHORT).show()
                }
                .setIcon(changeDrawableColor(ContextCompat.getDrawable(this, R.drawable.ic_delete), ContextCompat.getColor(this, R.color.black)))
                .show()

        dDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        dDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }


    /**
     * Rebuilds arrayList from the regular files in path; directories are skipped. A missing or
     * unreadable folder gives null from listFiles and so an empty list, which shows the
     * empty-state view. The order follows listFiles, which does not guarantee any sort.
     */
    fun getAllListofFolder() {
        try {
            arrayList.clear()

            val folder = File(path)
            val files = folder.listFiles()
            var fileCount = 0
            if (files != null) {
                for (file in files) {
                    // fileCount counts every regular file, including ones filtered out below, so
                    // placeholder positions depend on files on disk, not on rows shown. With 7
                    // files all visible the rows are f0 f1 f2 ad f3 f4 f5 ad f6.
                    if (file.isFile) {
                        // an ad placeholder after every third file
                        if (fileCount % 3 == 0 && fileCount != 0) {
                            var superDocumentList = SuperDocumentList()
                            superDocumentList.isAds = true
                            arrayList.add(superDocumentList)

                        }
                        fileCount++
                        val filePath = file.absolutePath
                        // res holds the hide status at index 0 and a second flag at index 1. A
                        // non-zero second flag excludes the file in both modes.
                        val res = sqlDb.checkHideStatus(filePath)
                        // Locked mode lists only files whose hide status and second flag are both
                        // 0.
                        if (res.isNotEmpty() && res[0] == 0 && res[1] == 0 && !isFolderUnLock) {
                            val superDocumentList = SuperDocumentList()
                            superDocumentList.size = file.length()
                            superDocumentList.file = file
                            superDocumentList.file_date = file.lastModified()
                            superDocumentList.filename = file.getName()
                            superDocumentList.ischeck = false
                            arrayList.add(superDocumentList)
                        }
                        else if (isFolderUnLock && res.isNotEmpty() && res[1] == 0) {
                            val superDocumentList = SuperDocumentList()
                            superDocumentList.size = file.length()
                            superDocumentList.file = file
                            superDocumentList.file_date = file.lastModified()
                            superDocumentList.filename = file.getName()
                            superDocumentList.ischeck = false
                            superDocumentList.isHideStatus = res[0]
                            arrayList.add(superDocumentList)
                        }
                    }
                }
            }



            arrayListCopy.addAll(arrayList)

            // A list holding only ad placeholders still counts as non-empty and shows the recycler
            // view.
            if (arrayList.isNotEmpty()) {
                // This relies on onCreate having created the adapter before the first refresh.
                superFolderAdapter!!.updateData(arrayList)
                Common.visible(binding.recyclerview)
                Common.gone(binding.createdata)
            } else {
                Common.gone(binding.recyclerview)
                Common.visible(binding.createdata)
            }

        } catch (e: Exception) {
            // On an exception, arrayList may be left partly filled, and the adapter is not updated
            // with it.
            e.printStackTrace()
        }
    }

    /**
     * Counts every entry, files and folders alike. A missing or unreadable folder gives 0.
     */
    fun getCountFiles(path: String): Int {
        val folder = File(path)
        return folder.listFiles()?.size ?: 0
    }

    /**
     * Tooltip anchored on the title that points the user to the long-press unlock. The showOnce
     * key "hideDocument" limits it to a single display.
     */
    fun getHidedocumentBubble(): BubbleShowCase {
        return BubbleShowCaseBuilder(this)
                .title("Unlock document file")
                .description("Long click to title and unlock the documnet")
                .backgroundColor(Color.parseColor("#3EA1FF"))
                .textColor(Color.WHITE)
                .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_close_)!!)
                .listener(HideDocumentBubbleListener())
                .showOnce("hideDocument")
                .targetView(binding.txtTitle)
                .show()
    }

    val OPEN_MEDIA_PICKER = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker returns content Uris under "SELECTED_DOCS". Each is resolved to a file path
        // before the copy starts on IO.
        if (requestCode == OPEN_MEDIA_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            val docPaths = ArrayList<String>()
            val dataList = ArrayList<Uri>()
            dataList.addAll(data.getParcelableArrayListExtra<Uri>("SELECTED_DOCS")!!)

            for (uri in dataList) {
                val filePath = ContentUriUtils.getFilePath(this, uri)
                docPaths.add(filePath!!)
            }
            showDialog(getString(R.string.copying))
            CoroutineScope(Dispatchers.IO).launch {
                handleSelectionResult(docPaths)
            }
        } else if (requestCode == PERMISSION_EXTERNAL_STORAGE && (resultCode == Activity.RESULT_OK ||
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager())) {
            // Below Android R a permission result does nothing further here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager() && checkPermission()) {
                    FilePickerBuilder.getInstance()
                        .setMaxCount(7)
                        .setActivityTheme(R.style.LibAppTheme).pickFile(this, OPEN_MEDIA_PICKER)
                } else if (!Environment.isExternalStorageManager()) {
                    // send user to the device settings
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)
                    } catch (e: Exception) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                        startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)
                    }
                } else {
                    requestPermission()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * The order matters: binding, sqlDb and path must exist before the adapter is built and
     * getAllListofFolder reads the folder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentLockdataBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("DocumentLockdataActivity")

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        sqlDb = SqliteDatabase(this)
        if (intent.hasExtra("path")) {
            path = intent.getStringExtra("path").toString()
        }
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.setLayoutManager(linearLayoutManager)
        // The adapter shares arrayList. Its selection callback shows the delete and download
        // buttons only while at least one item is checked.
        superFolderAdapter = DocumentListdapter(this, arrayList, object : DocumentListdapter.PhotoSelection {
            override fun onItemSelect(checkedItems: ArrayList<SuperDocumentList>) {
                if (checkedItems.size > 0) {
                    Common.visible(binding.ivDelete)
                    Common.visible(binding.fabDownload)
                } else {
                    Common.gone(binding.ivDelete)
                    Common.gone(binding.fabDownload)
                }
            }

            override fun onMoreClick(name: String, pos: Int, superDocumentList: SuperDocumentList) {

            }
        })
        binding.recyclerview.setAdapter(superFolderAdapter)
        // A single document's download is copied on the IO dispatcher after the progress dialog is
        // shown.
        superFolderAdapter?.onDocDownload = { file ->
            showDialog(getString(R.string.copying))
            CoroutineScope(Dispatchers.IO).launch {
                copyDownloadedFile(file)
            }
        }
        superFolderAdapter?.onUnLockImage = { file -> unLockImageDialog(file) }

        getAllListofFolder()
        initClickListener()

    }

    /**
     * Copies each checked document to the public Downloads folder, skipping items without a file,
     * then offers on Main to delete the vault originals. With 3 checked items, one lacking a file,
     * 2 copies are made and 2 paths offered; a path whose copy fails is not offered.
     */
    private suspend fun copySelectedDocuments(activity: DocumentLockdataActivity) {
        val restorePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        val restoredFiles = ArrayList<String>()
        val checkedItems = activity.superFolderAdapter?.getCheckedItem() ?: return
        for (item in checkedItems) {
            val file = item.file ?: continue
            if (activity.copyFile(file.absolutePath, file.name, restorePath))
                restoredFiles.add(file.absolutePath)
        }
        withContext(Dispatchers.Main) {
            activity.deleteRestoreAlert(restoredFiles)
        }
    }

    override fun onPause() {
        super.onPause()
        // Passes this activity to the application object as the current activity whenever it
        // pauses.
        mMyApp!!.setCurrentActivity(this)
    }

    /**
     * The dialog cannot be cancelled by back or outside taps. Only the close icon or Allow
     * dismisses it, and Allow leads into the picker flow.
     */
    fun openAllowDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBinding = DialogAllPermitionBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvTitle.text = "Import Document"
        dialogBinding.imgClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnAllow.setOnClickListener {
            isDocumentShare = false
            openDocumentPicker()
            dialog.dismiss()
        }
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
    }

    /**
     * On Android R and above, the picker opens only with both all-files access and
     * checkPermission. Without all-files access the user is sent to settings, and the return is
     * handled in onActivityResult, which reopens the picker. Below R only checkPermission is
     * required. At most 7 files can be picked.
     */
    fun openDocumentPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager() && checkPermission()) {
                FilePickerBuilder.getInstance().setMaxCount(7).setActivityTheme(R.style.LibAppTheme)
                    .pickFile(this, OPEN_MEDIA_PICKER)
            } else if (!Environment.isExternalStorageManager()) {
                // send user to the device settings
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)
                } catch (e: java.lang.Exception) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)
                }
            } else {
                requestPermission()
            }
        } else {
            if (checkPermission()) {
                FilePickerBuilder.getInstance().setMaxCount(7).setActivityTheme(R.style.LibAppTheme)
                    .pickFile(this, OPEN_MEDIA_PICKER)
            } else {
                requestPermission()
            }
        }
    }

    /**
     * Has two modes, chosen by whether the folder already has a PIN record. A new PIN is entered
     * and then confirmed in two steps. An existing PIN is entered once and compared with the
     * stored one. Either path ends in saveToDataBase, which hides the checked files.
     */
    fun openHidePhotoPassword() {
        var isFirstTime = false
        hidePhotoDialog = Dialog(this)
        val folderLockBinding: DialogFolderLockBinding = DialogFolderLockBinding.inflate(LayoutInflater.from(this))
        hidePhotoDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        hidePhotoDialog!!.setContentView(folderLockBinding.root)
        hidePhotoDialog!!.setCancelable(false)
        if (hidePhotoDialog!!.window != null) hidePhotoDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        folderLockBinding.btCancel.setOnClickListener { view: View ->
            val imm = hidePhotoDialog!!.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            hidePhotoDialog!!.dismiss()
        }
        // A count above 0 means a PIN exists for path, so only verification is needed.
        if (sqlDb.checkIfFolderHide(path) > 0) {
            folderLockBinding.btSubmit.text = "Submit"
            isFirstTime = false
        } else {
            folderLockBinding.btSubmit.text = "Next"
            isFirstTime = true
        }
        folderLockBinding.btSubmit.setOnClickListener { view: View ->
            if (isFirstTime) {
                if (folderLockBinding.etPassword.text.toString().isEmpty()) {
                    Toast.makeText(this@DocumentLockdataActivity, "Please enter PIN", Toast.LENGTH_SHORT).show()
                } else if (folderLockBinding.btSubmit.text == "Next") {
                    folderLockBinding.btSubmit.text = "Submit"
                    folderLockBinding.loutPassword.visibility = View.GONE
                    folderLockBinding.loutConfirmpassword.visibility = View.VISIBLE
                } else {
                    if (folderLockBinding.etPassword.text.toString() == folderLockBinding.etConfirmpassword.text.toString()) {
                        saveToDataBase(folderLockBinding.etPassword.text.toString())
                        val imm = hidePhotoDialog!!.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                        hidePhotoDialog!!.dismiss()
                        getHidedocumentBubble()
                    } else {
                        Toast.makeText(this@DocumentLockdataActivity, "Confirm PIN not match", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // The stored PIN is read on each tap, and a match saves it again along with the
                // checked files' hide status.
                val pin = sqlDb.checkPassWordIsSet(path)
                folderLockBinding.txtTitle.text = "Enter PIN"
                if (pin == folderLockBinding.etPassword.text.toString()) {
                    saveToDataBase(folderLockBinding.etPassword.text.toString())
                    hidePhotoDialog!!.dismiss()
                } else {
                    Toast.makeText(this@DocumentLockdataActivity, "Wrong PIN", Toast.LENGTH_SHORT).show()
                }
            }
        }
        hidePhotoDialog!!.show()
    }

    /**
     * Stores the PIN for path and sets hide status 1 on each checked file. The progress dialog
     * stops and the list refreshes inside the branch for the last index. For example, with 3
     * checked items this happens at i = 2. isFolderUnLock is reset first, so the newly hidden
     * files drop out of the rebuilt list.
     */
    fun saveToDataBase(pin: String) {
        setProgressDialog("Please wait")
        sqlDb.insertFolderPathWithPIN(path, pin)
        if (superFolderAdapter != null && superFolderAdapter!!.getCheckedItem().size > 0) {
            for (i in 0 until superFolderAdapter?.getCheckedItem()?.size!!) {
                superFolderAdapter!!.getCheckedItem().get(i).file?.absolutePath?.let {
                    sqlDb.updateHideStatus(1, it)
                    if (i == superFolderAdapter?.getCheckedItem()?.size!! - 1) {
                        stopProgressDialog()
                        isFolderUnLock = false
                        getAllListofFolder()
                    }
                }
            }
        }
    }

    /**
     * Each path is copied into the vault folder with isFrom false. Index i serves as both list_id
     * and count, so the final index triggers the offer to delete the originals.
     */
    private fun importSelectedFiles(docPaths: ArrayList<String>, context: DocumentLockdataActivity) {
        for (i in docPaths.indices) {
            val inputFile = File(docPaths[i])
            context.moveFile(docPaths[i], inputFile.name, context.path, false, i, docPaths, i)
        }
    }

    private val FCM_API = "https://fcm.googleapis.com/fcm/send"
    private val serverKey =
            "key=" + "YOUR_FCM_SERVER_KEY"
    private val contentType = "application/json"

    /**
     * A null file returns without a toast. Otherwise the document is copied into public Downloads
     * under its own name, and the toast is posted on Main because Toast needs the main thread.
     */
    private suspend fun copyDocumentToDownloads(file: File?,context: DocumentLockdataActivity) {
        if (file == null) return
        val restorePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        context.copyFile(file.absolutePath, file.name, restorePath)
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Check restore document folder of download", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs off the main thread and hands its arguments unchanged to moveFileRecord before
     * refreshing.
     */
    private suspend fun moveFileInBackground(
            isFrom: Boolean,
            inputPath: String,
            activity: DocumentLockdataActivity,
            inputFile: String,
            outputPath: String,
            list_id: Int
    ) {
        activity.moveFileRecord(isFrom, inputPath, inputFile, outputPath, list_id)
        // moveFile's own refresh may run before this record exists, and unrecorded files are not listed.
        withContext(Dispatchers.Main) { activity.getAllListofFolder() }
    }

}
