/*
 * Shows trashed files from the SQLite store in a three-column grid and lets the user check items
 * to restore or permanently delete. Selection callbacks from the adapter show or hide the restore
 * and delete buttons. Restore hands each checked path back to the database and reloads the grid.
 * Delete goes through the content resolver; when the platform answers with a SecurityException, a
 * system consent request is launched through intentSenderLauncher, whose result handler drops
 * database rows for files now gone and reloads. deletedImageUri and deletedItems carry the last
 * delete attempt over to that handler, so they are set before any consent prompt can return.
 */
package com.welteno.photovault.activity

import android.app.AlertDialog
import android.app.RecoverableSecurityException
import android.content.IntentSender
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.welteno.photovault.R
import com.welteno.photovault.adapter.TrashFileAdapter
import com.welteno.photovault.databinding.ActivityTrashBinding
import com.welteno.photovault.model.TrashFileModel
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.SpacingItemDecoration
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.Sessionmanager
import com.welteno.photovault.utils.changeDrawableColor
import com.welteno.photovault.utils.scanGallery
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

class TrashActivity : BaseActivity() {
    lateinit var binding: ActivityTrashBinding
    /**
     * Last content URI handed to a delete in the confirm loop; on Android Q the consent handler
     * deletes it again. With several checked items only the last one is kept here.
     */
    private var deletedImageUri: Uri? = null
    /**
     * Checked items captured when the user confirms deletion, so the consent handler can later
     * test which of those files are gone.
     */
    private var deletedItems: List<TrashFileModel> = emptyList()
    companion object {
        // Held in the companion, so the count is shared by every instance; it starts at 4 and
        // rises by one for each restore click with a non-empty selection.
        var TrashCounter:Int = 4
        var isSettingIronAdLoad = false
    }
    /**
     * Launched from deletePhotoFromExternalStorage when the system must ask the user; registered
     * in initView during onCreate, before the activity is started.
     */
    private lateinit var intentSenderLauncher:ActivityResultLauncher<IntentSenderRequest>

    private lateinit var sqlDb: SqliteDatabase
    private lateinit var trashFileAdapter: TrashFileAdapter

    private fun clickListener() {
        // Toggles checkbox display in the adapter, redraws every cell, then labels the button from
        // the adapter's new state: deselect while checkboxes show, select otherwise.
        binding.tvAselect.setOnClickListener {
            trashFileAdapter.showCheckBox()
            trashFileAdapter.notifyDataSetChanged()
            if (trashFileAdapter.isVisibleCheckbox) {
                binding.tvAselect.text = getString(R.string.deselect)
            } else {
                binding.tvAselect.text = getString(R.string.select)
            }
        }
        // Acts only when at least one item is checked; restoreImage reads the checked items again
        // itself.
        binding.ivRestore.setOnClickListener {
            val selectedItem = trashFileAdapter.getCheckedItem()
            if (selectedItem != null && selectedItem.isNotEmpty()) {
                restoreImage()
                TrashCounter++
            }
        }
        binding.ivDelete.setOnClickListener {
            val dialog = AlertDialog.Builder(this,R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.confirm_delete))
                .setMessage(getString(R.string.confirm_delete_allfile))
                .setPositiveButton(getString(R.string.yes)) { _, _ ->
                    val selectedItem = trashFileAdapter.getCheckedItem()
                    // A null selection becomes an empty list, so the consent handler always has a
                    // list to walk.
                    deletedItems = selectedItem.orEmpty()
                    if (selectedItem != null && selectedItem.isNotEmpty()) {
                        for (i in selectedItem.indices) {
                            try {
                                // The app's package name serves as the FileProvider authority;
                                // getUriForFile throws for paths outside its configured roots,
                                // which the catch below logs before the loop moves on.
                                val contentUri: Uri =
                                    FileProvider.getUriForFile(this,
                                        packageName,
                                        File(selectedItem[i].filePath)
                                    )
                                deletePhotoFromExternalStorage(contentUri, selectedItem[i].filePath)
                                deletedImageUri = contentUri
                                // Rows are dropped only once the file is really gone; while a
                                // delete waits on user consent the file still exists, so its rows
                                // stay until the consent handler checks again.
                                if (!File(selectedItem[i].filePath).exists()) {
                                    sqlDb.removeFromDatabase(selectedItem[i].filePath)
                                    sqlDb.removeFromPhotoVideoTb(selectedItem[i].filePath)
                                }
                                Toast.makeText(this, "Delete image successfully", Toast.LENGTH_SHORT).show()
                            } catch (e: Exception) {
                                Log.e("tag", "${e.message}")
                            }
                        }
                    }
                    // Reloads the grid from the database on every confirmation, whatever each
                    // delete did.
                    trashFileAdapter.updateData(sqlDb.trashData)
                }
                .setNegativeButton(getString(R.string.no)) { dialog, which ->
                    // if user click no, then dismiss the dialog
                }
                .setIcon(changeDrawableColor(ContextCompat.getDrawable(this, R.drawable.ic_delete) ,ContextCompat.getColor(this,R.color.black))) // Set the icon
                .show()
            // AlertDialog buttons exist only after show(), so their colours are set once the
            // builder chain has returned the shown dialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
    }
    /**
     * Tries a direct delete first. Zero rows removed means the provider did not delete it, so the
     * path is scanned into MediaStore and the media URI from the scan is deleted instead. A
     * SecurityException picks a consent IntentSender by API level: createDeleteRequest on R and
     * later, the RecoverableSecurityException's action on Q, and none below Q, where nothing is
     * launched.
     */
    fun deletePhotoFromExternalStorage(photoUri: Uri,path :String= "") {
        var intentSender: IntentSender? = null
        try {
            val res = contentResolver.delete(photoUri,null,null)
            Log.e("TAG", "deletePhotoFromExternalStorage: ${res}" )
            if(res ==0) {
                // When the scan cannot resolve the path the callback gets a null uri and nothing
                // further happens.
                MediaScannerConnection.scanFile(this,
                    arrayOf(path),
                    null,
                    MediaScannerConnection.OnScanCompletedListener{path,uri ->
                        if (uri != null) {
                            try {
                                contentResolver.delete(uri, null, null)
                                scanGallery(path)
                            } catch (e: SecurityException) {
                                // Run again on the main thread, so the catch below asks for consent.
                                runOnUiThread { deletePhotoFromExternalStorage(uri, path) }
                            }
                        }
                    })
            }else{
                scanGallery(path)
            }
        } catch (securityException: SecurityException) {
            intentSender = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    MediaStore.createDeleteRequest(contentResolver, listOf(photoUri)).intentSender
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    // On Q a SecurityException that is not recoverable yields a null sender, so no
                    // prompt is launched.
                    val recoverableSecurityException = securityException as? RecoverableSecurityException
                    recoverableSecurityException?.userAction?.actionIntent?.intentSender
                }
                else -> {
                    null
                }
            }
            intentSender?.let {sender ->
                intentSenderLauncher.launch(IntentSenderRequest.Builder(sender)
                    .build())
            }
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which reads its views.
        binding = ActivityTrashBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("TrashActivity")
        initView()
    }

    private fun initView() {
        sessionmanager = Sessionmanager(context = this)
        sqlDb = SqliteDatabase(this)
        trashFileAdapter = TrashFileAdapter(this,sqlDb)
        val spanCount = 3
        val  mLayoutManager = GridLayoutManager(this, spanCount)
        // Ad entries fill all three columns and other entries one; an item with isAds true at any
        // position takes span 3. The lookup reads sqlDb.trashData on every call and returns 0 when
        // that list is empty.
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position:Int): Int {
                return if (sqlDb.trashData.size > 0) {
                    if (sqlDb.trashData[position].isAds) spanCount else 1
                } else 0
            }
        }
        binding.recyclerviewTrashList.apply {
            layoutManager = mLayoutManager
            addItemDecoration(SpacingItemDecoration(spanCount, Common.dpToPx(this@TrashActivity, 12), true))
            setHasFixedSize(true)
            adapter = trashFileAdapter
        }
        trashFileAdapter.updateData(sqlDb.trashData)
        // The adapter reports the current checked list on each change; restore and delete are
        // visible only while at least one item is checked.
        trashFileAdapter.setOnItemSelect {
            if (it.size>0){
                Common.visible(binding.ivRestore)
                Common.visible(binding.ivDelete)
            }else{
                Common.gone(binding.ivRestore)
                Common.gone(binding.ivDelete)
            }
        }
        clickListener()
        intentSenderLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            { activityResult ->
                if (activityResult.resultCode == RESULT_OK) {
                    // Only on Q is the delete repeated after consent, since there the grant lets
                    // the app's own delete succeed, while on R and later the system carries out a
                    // createDeleteRequest itself. The path is omitted, so the parameter's default
                    // is used.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        deletedImageUri?.let { uri ->
                            deletePhotoFromExternalStorage(uri)
                        }
                    }
                    // As after an ordinary delete, the rows of the items now gone are removed and
                    // the list is reloaded.
                    for (item in deletedItems) {
                        // Same rule as the confirm loop: a row goes only when its file no longer
                        // exists on disk.
                        if (!File(item.filePath).exists()) {
                            sqlDb.removeFromDatabase(item.filePath)
                            sqlDb.removeFromPhotoVideoTb(item.filePath)
                        }
                    }
                    trashFileAdapter.updateData(sqlDb.trashData)
                    Toast.makeText(this, "Photo deleted successfully",
                        Toast.LENGTH_SHORT).show()
                } else {
                    // A declined or cancelled prompt leaves the database and the grid untouched.
                    Toast.makeText(this, "Photo couldn't be deleted",
                        Toast.LENGTH_SHORT).show()
                }
            }
        )
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
    /**
     * Passes each checked path to the database's restore, then shows the toast and reloads the
     * grid; with nothing checked only the toast and reload run.
     */
    fun restoreImage() {
        val selectedItem = trashFileAdapter.getCheckedItem()
        Log.e("TAG", "clickListener: selected size$selectedItem" )
        if (selectedItem != null && selectedItem.isNotEmpty()) {
            for (i in selectedItem.indices) {
                sqlDb.restoreImage(selectedItem[i].filePath)
            }
        }
        Toast.makeText(this, "Restore image successfully", Toast.LENGTH_SHORT).show()
        trashFileAdapter.updateData(sqlDb.trashData)
    }
}
