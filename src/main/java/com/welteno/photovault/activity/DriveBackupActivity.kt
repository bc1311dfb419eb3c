/*
 * Shows how many files the local database still lists for backup and uploads them one at a time to
 * Drive through DriveManager. initView reads the pending list into fileListTemp, sets the status
 * views and then wires the buttons in initClick. Start launches a background loop: each upload
 * result is handled on the main thread, where the path is marked in the database, dropped from
 * fileListTemp and the count refreshed. Stop, or leaving the screen, sets doStop so the loop ends
 * after the file in progress.
 */
package com.welteno.photovault.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityDriveBackupBinding
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.ThemeSettings
import com.welteno.photovault.utils.drivebackup.DriveManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DriveBackupActivity : AppCompatActivity() {
    private val TAG: String = "DriveBackuo"
    /**
     * Read only after a file's result has been handled, so setting it never cuts off an upload
     * already running; each start resets it to false.
     */
    var doStop: Boolean = false
    /**
     * fileList is the snapshot read when the screen opens. fileListTemp holds what is still
     * pending and shrinks as uploads succeed; each start walks a copy of it.
     */
    var fileList: List<String> = ArrayList()
    var fileListTemp: MutableList<String> = mutableListOf()
    /**
     * Holds the latest upload run so that the next start can wait for it to finish before walking
     * the list.
     */
    var backupJob: Job? = null
    lateinit var sqlDb: SqliteDatabase
    /**
     * Stays null when no Google account is signed in; the safe call then yields null, which counts
     * as a failure and shows the toast for every file.
     */
    var driveManager: DriveManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDriveBackupBinding.inflate(LayoutInflater.from(this))
        this.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        setContentView(binding.root)

        FirebaseCrashlytics.getInstance().log("DriveBackupActivity")

        initView()
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvBackupStart.setOnClickListener {
            // Start does nothing once the pending list is empty, for example after every file has
            // been uploaded.
            if (fileListTemp.isNotEmpty()) {
                doStop = false
                Common.visible(binding.horiProgressBar)
                Common.gone(binding.tvBackupStart)
                Common.visible(binding.tvBackupStop)
                // Uploads run off the main thread. Each result is applied on Main before the next
                // file starts. A run stopped just now may still be finishing its upload, so the new
                // one waits for it and then walks only what is still pending.
                val previous = backupJob
                backupJob = CoroutineScope(Dispatchers.Default).launch {
                    previous?.join()
                    // Walking a copy lets the Main block remove uploaded paths from fileListTemp
                    // without disturbing this loop.
                    for (filePath in fileListTemp.toList()) {
                        val isUploaded = driveManager?.upload(File(filePath), "*/*", filePath)
                        withContext(Dispatchers.Main) {
                            // The result is a nullable Boolean, so both false and null take the
                            // failure branch; a failed path stays in fileListTemp and is tried
                            // again on the next start.
                            if (isUploaded == true) {
                                sqlDb.setBackupStatus(filePath, 1)
                                fileListTemp.remove(filePath)
                                binding.tvFileCount.text = "${fileListTemp.size} files pending for backup"
                                // Example: with 3 pending, successes show 2, 1 and then 0 in the
                                // count text; at 0 the screen switches to the up-to-date state and
                                // hides both buttons.
                                if(fileListTemp.size==0){
                                    binding.tvBackupStatus.text="Your are Up to date"
                                    Common.gone(binding.tvBackupStop)
                                    Common.gone(binding.tvBackupStart)
                                    Common.gone(binding.tvFileCount)
                                    binding.ivCloud.setImageResource(R.drawable.ic_cloud_done)
                                    Common.invisible(binding.horiProgressBar)
                                }
                            } else {
                                Toast.makeText(this@DriveBackupActivity, "Failed", Toast.LENGTH_SHORT).show()
                            }
                        }

                        // Checked after the result is applied, so a stopped file still gets its
                        // status saved before the loop ends.
                        if (doStop) {
                            break
                        }
                    }
                }
            }
        }
        binding.tvBackupStop.setOnClickListener {
            doStop = true
            // Only the flag and the views change here; backupJob is not cancelled, so the current
            // upload runs to its end.
            Common.invisible(binding.horiProgressBar)
            Common.visible(binding.tvBackupStart)
            Common.gone(binding.tvBackupStop)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Leaving the screen stops the backup the way Stop does, after the upload in flight.
        doStop = true
        super.onDestroy()
    }

    private fun initView() {
        sqlDb = SqliteDatabase(this)
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account != null) {
            driveManager = DriveManager.getInstance(this)
        }

        // Each path in this list is later given backup status 1 once its upload succeeds.
        fileList = sqlDb.getRestBackupFileList()
        fileListTemp.addAll(fileList)
        binding.tvFileCount.text = "${fileListTemp.size} files pending for backup"
        if (fileList.size > 0) {
            Common.visible(binding.tvBackupStart)
            binding.tvBackupStatus.text = "Pending"
            binding.ivCloud.setImageResource(R.drawable.ic_cloud_upload)
        } else {
            Common.gone(binding.tvBackupStart)
            Common.gone(binding.tvBackupStop)
            binding.tvBackupStatus.text = "Your are Up to date"
            Common.gone(binding.tvFileCount)
            binding.ivCloud.setImageResource(R.drawable.ic_cloud_done)
        }

        // In night mode the white done icon replaces the one chosen above when nothing is pending.
        val themeSettings = ThemeSettings.getInstance(this)
        if (themeSettings != null && themeSettings.nightMode && fileList.isEmpty()) {
            binding.ivCloud.setImageResource(R.drawable.ic_cloud_done_white)
        }

        // Listeners are attached last, after driveManager and fileListTemp are filled, because
        // Start reads both.
        initClick()
    }

    lateinit var binding: ActivityDriveBackupBinding
}
