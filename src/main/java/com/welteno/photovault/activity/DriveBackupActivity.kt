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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uploads each file the database lists as not yet backed up to Drive, one at a time, and marks
 * each success in the database.
 */
class DriveBackupActivity : AppCompatActivity() {
    private val TAG: String = "DriveBackuo"
    var doStop: Boolean = false
    /**
     * fileList is the fixed snapshot the upload loop walks. fileListTemp holds what is still
     * pending and shrinks as uploads succeed.
     */
    var fileList: List<String> = ArrayList()
    var fileListTemp: MutableList<String> = mutableListOf()
    lateinit var sqlDb: SqliteDatabase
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
            if (fileListTemp.isNotEmpty()) {
                doStop = false
                Common.visible(binding.horiProgressBar)
                Common.gone(binding.tvBackupStart)
                Common.visible(binding.tvBackupStop)
                // Uploads run off the main thread. Each result is applied on Main before the next
                // file starts.
                CoroutineScope(Dispatchers.Default).launch {
                    for (i in fileList) {
                        // With no signed-in account, driveManager is null, so isUploaded is null
                        // and the file counts as failed.
                        val isUploaded = driveManager?.upload(File(i), "*/*", i)
                        withContext(Dispatchers.Main) {
                            if (isUploaded == true) {
                                sqlDb.setBackupStatus(i, 1)
                                // For example, with 3 pending and one success, the count reads "2
                                // files pending for backup".
                                fileListTemp.remove(i)
                                binding.tvFileCount.text = "${fileListTemp.size} files pending for backup"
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

                        // Stop is checked only after the current file finishes, so an upload
                        // already in flight still completes.
                        if (doStop) {
                            break
                        }
                    }
                }
            }
        }
        binding.tvBackupStop.setOnClickListener {
            // This only raises the flag. The loop sees it after its current upload.
            doStop = true
            Common.invisible(binding.horiProgressBar)
            Common.visible(binding.tvBackupStart)
            Common.gone(binding.tvBackupStop)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun initView() {
        sqlDb = SqliteDatabase(this)
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account != null) {
            driveManager = DriveManager.getInstance(this)
        }

        // The cast throws ClassCastException if the returned list is not an ArrayList.
        fileList = sqlDb.getRestBackupFileList() as ArrayList<String>
        // This is a separate copy, so removals during upload never touch the list being iterated.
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

        // In night mode the white icon replaces the one chosen above.
        val themeSettings = ThemeSettings.getInstance(this)
        if (themeSettings != null && themeSettings.nightMode) {
            binding.ivCloud.setImageResource(R.drawable.ic_cloud_done_white)
        }

        initClick()
    }

    lateinit var binding: ActivityDriveBackupBinding
}
