/*
 * Restores vault files from Google Drive into the app's files directory and keeps the local SQLite
 * records in step. Each Drive file's name is the absolute local path it should go back to. On
 * start, initView creates the root folders, opens the database, gets a DriveManager only if a
 * Google account is signed in, counts local records, lists Drive files in the background and wires
 * the buttons. Pressing start walks driveFileList on a background coroutine, recreates album
 * folders, downloads files missing on disk and records each one that arrives. driveFileList,
 * fileRestoreCount and doStop are shared between that coroutine and the main-thread click
 * handlers.
 */
package com.welteno.photovault.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityDriveRestoreBinding
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.replaceSpecialCharacter
import com.welteno.photovault.utils.drivebackup.DriveManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.services.drive.model.File
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DriveRestoreActivity : AppCompatActivity() {

    lateinit var binding: ActivityDriveRestoreBinding
    private val TAG = "DriveRestore"
    /**
     * Stays null when no account is signed in, so the list comes back empty and no download
     * returns true.
     */
    var driveManager: DriveManager? = null
    var totalLocalFile: Int = 0
    /**
     * Replaced when the background listing finishes, and empty until then, so a restore started
     * earlier walks nothing.
     */
    var driveFileList: List<File> = mutableListOf()
    /**
     * The gap between the two counts, for example 12 Drive files against 9 local records gives 3;
     * it drops by one for each successful download.
     */
    var fileRestoreCount: Int = 0
    lateinit var sqlDb: SqliteDatabase

    /**
     * Read by the restore loop only after a file is handled, so a download in progress still
     * finishes after stop is pressed.
     */
    var doStop = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriveRestoreBinding.inflate(LayoutInflater.from(this))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("DriveRestoreActivity")
        initView()
    }

    /**
     * getFileStreamPath resolves names under filesDir; the restore loop makes album folders with
     * mkdir, which fails unless these parent roots exist.
     */
    private fun getFolderName() {
        val internalPhotoVideo = getFileStreamPath("PhotosVideos")
        if (!internalPhotoVideo.exists()) {
            internalPhotoVideo.mkdirs()
        }
        val internalDocument = getFileStreamPath("Document")
        if (!internalDocument.exists()) {
            internalDocument.mkdirs()
        }
        val internalDownload = getFileStreamPath("Download")
        if (!internalDownload.exists()) {
            internalDownload.mkdirs()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Only the counts are compared, not which files differ, so the number shown is a difference
     * and not a list of missing files.
     */
    private fun getFullListOfAllFiles() {
        CoroutineScope(Dispatchers.Default).launch {
            driveFileList = driveManager?.getAllFileList() ?: mutableListOf()
            withContext(Dispatchers.Main) {
                Log.e("TAG", "getFullListOfAllFiles: ${driveFileList.size}>${totalLocalFile}")
                if (driveFileList.size > totalLocalFile) {
                    fileRestoreCount = driveFileList.size - totalLocalFile
                    binding.tvBackupStatus.text = "Restore Available"
                    binding.tvFileCount.text = "$fileRestoreCount files to be restored"
                    Common.visible(binding.tvBackupStart)
                    binding.ivCloud.setImageResource(R.drawable.ic_cloud_download)
                } else {
                    binding.tvBackupStatus.text = "Your are Up to date"
                    binding.ivCloud.setImageResource(R.drawable.ic_cloud_done)
                    Common.gone(binding.tvFileCount)
                    Common.gone(binding.tvBackupStart)
                }
            }
        }
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // doStop is cleared so a restart after stopping runs, and the loop begins again at the
        // first Drive file, skipping those now present on disk.
        binding.tvBackupStart.setOnClickListener {
            doStop = false
            Common.visible(binding.horiProgressBar)
            Common.gone(binding.tvBackupStart)
            Common.visible(binding.tvBackupStop)
            CoroutineScope(Dispatchers.Default).launch {

                // Recreate each Drive file's vault sub-folder, then download the files missing locally
                driveFileList.forEachIndexed { position, data ->
                    val inVault = isInsideFilesDir(data.name)
                    // Removing the root path plus "/" leaves a path relative to the root, whose
                    // first segment is the album.
                    if (inVault && data.name.contains(getFileStreamPath("PhotosVideos").absolutePath)) {
                        val relativePath = data.name.replace(
                            getFileStreamPath("PhotosVideos").absolutePath + "/",
                            ""
                        )
                        val index = relativePath.indexOf("/")
                        // The first segment after the root is the album folder, so
                        // ".../PhotosVideos/Trip/a.jpg" gives "Trip". A file right in the root
                        // gives "", which is the root itself.
                        val folderName = relativePath.substring(0, maxOf(index, 0))
                        val selectedFolder = java.io.File(getFileStreamPath("PhotosVideos"), folderName)
                        if (!selectedFolder.exists()) {
                            selectedFolder.mkdir()
                        }
                    } else if (inVault && data.name.contains(getFileStreamPath("Document").absolutePath)) {
                        val relativePath = data.name.replace(
                            getFileStreamPath("Document").absolutePath + "/",
                            ""
                        )
                        val index = relativePath.indexOf("/")
                        val folderName = relativePath.substring(0, maxOf(index, 0))
                        val selectedFolder = java.io.File(getFileStreamPath("Document"), folderName)
                        if (!selectedFolder.exists()) {
                            selectedFolder.mkdir()
                        }
                    }
                    // A file outside filesDir or already on disk is skipped, so running the
                    // restore again does not download it twice.
                    if (inVault && !java.io.File(data.name).exists()) {
                        // For ".../PhotosVideos/Trip/a.jpg", fileName is "a.jpg" and filePath is
                        // ".../PhotosVideos/Trip/", which is joined with the cleaned name.
                        val lastIndex = data.name.lastIndexOf("/")
                        val fileName = data.name.substring(lastIndex + 1)
                        val validFileName = fileName.replaceSpecialCharacter()
                        val nameStart = data.name.lastIndexOf(fileName)
                        val filePath = data.name.substring(0, nameStart)
                        // Checked again because the cleaned name becomes part of the path actually
                        // written.
                        if (!isInsideFilesDir(filePath + validFileName)) {
                            return@forEachIndexed
                        }
                        // Only a file that arrived is recorded, so a failed one is offered again.
                        if (driveManager?.download(
                            data.id,
                            filePath + validFileName
                        ) == true) {
                        // The same final path is passed for every path argument, so the records
                        // point at the file just written.
                        sqlDb.saveToDatabase(
                            filePath + validFileName,
                            1
                        )
                        sqlDb.savePhotoVideo(
                            validFileName,
                            filePath + validFileName,
                            filePath + validFileName,
                            filePath + validFileName
                        )
                        fileRestoreCount--
                        withContext(Dispatchers.Main) {
                            binding.tvFileCount.text = "$fileRestoreCount files to be restored"
                        }
                        }
                    }
                    // Completion is shown once the last index is reached, whether or not that file
                    // downloaded, and before the stop check; with an empty list it never shows.
                    if (driveFileList.size - 1 == position) {
                        withContext(Dispatchers.Main) {
                            binding.tvBackupStatus.text = "Restore Complete"
                            Common.gone(binding.tvBackupStart)
                            Common.gone(binding.tvBackupStop)
                            Common.gone(binding.tvFileCount)
                            binding.ivCloud.setImageResource(R.drawable.ic_cloud_done)
                            Common.invisible(binding.horiProgressBar)
                        }
                    }
                    if (doStop) {
                        // Leaves the whole coroutine, not just this file, so no later file is
                        // tried.
                        return@launch
                    }
                }
            }
        }

        // Only sets the flag and swaps the buttons; the loop ends itself at its next check.
        binding.tvBackupStop.setOnClickListener {
            doStop = true
            Common.invisible(binding.horiProgressBar)
            Common.visible(binding.tvBackupStart)
            Common.gone(binding.tvBackupStop)
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so ".../files/../x" counts as outside;
     * requiring a separator after the base rejects filesDir itself and sibling folders such as
     * "files2".
     */
    private fun isInsideFilesDir(path: String): Boolean {
        val base = filesDir.canonicalFile
        val target = java.io.File(path).canonicalFile
        return target.path.startsWith(base.path + java.io.File.separator)
    }

    /**
     * sqlDb and totalLocalFile must be set before the listing compares counts and before the click
     * handlers can write records.
     */
    private fun initView() {
        getFolderName()
        sqlDb = SqliteDatabase(this)
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account != null) {
            if (driveManager == null) {
                driveManager = DriveManager.getInstance(this)
            }
        }
        totalLocalFile = sqlDb.getAllFileCount()
        getFullListOfAllFiles()
        initClick()
    }


}
