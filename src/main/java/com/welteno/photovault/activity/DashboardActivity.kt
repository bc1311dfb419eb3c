/*
 * Runs the app's main dashboard, where each tile opens one vault section and the cloud tile leads
 * through storage permission and Google sign-in to the Drive screen. On first creation it asks for
 * an in-app Play review, creates three private folders and keeps a per-screen tap counter in the
 * session store. The cloud flow runs signIn, then the activity-result launcher, then
 * handleSignData, which opens DriveCloudActivity only when the account task succeeds. On every
 * creation it shows a four-step bubble tour over the tiles. Back presses ask before quitting, and
 * a one-shot flag decides whether onPause registers this activity with the application.
 */
package com.welteno.photovault.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityDashboardBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.drivebackup.DriveManager
import com.welteno.photovault.utils.logd
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.io.File

class DashboardActivity : BaseActivity() {
    lateinit var activityDashboardBinding: ActivityDashboardBinding
    private var reviewManager: ReviewManager? = null
    /**
     * Set by onBackPressed and its dialog, read and reset by onPause.
     */
    var set_isnull:Boolean=false
    val TAG = DashboardActivity::class.simpleName

    val db = Firebase.firestore
    var docID: String = ""
    var updateNotification: ArrayList<String> = ArrayList()
    /**
     * In-memory copy of the integer stored under Constants.dashbordScreen; each photo tile tap
     * raises the stored value by one, so a stored 3 becomes 4.
     */
    var DashbordCounter = 1

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires; a non-OK result is only logged, and the user has to tap the cloud tile again.
     */
    private var googleSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                handleSignData(it.data)
            } else {
                Log.d(TAG, "googleSignInLauncher ====>: ${it.resultCode}")
                Log.d(TAG, "googleSignInLauncher ====>: ${it.data}")
            }
        }
    private var driveManager: DriveManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityDashboardBinding = ActivityDashboardBinding.inflate(LayoutInflater.from(this))
        // Keeps the soft keyboard hidden when the dashboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(activityDashboardBinding.root)

        FirebaseCrashlytics.getInstance().log("DashboardActivity")

        sessionmanager?.saveBoolean("isDefault", true)
        activityDashboardBinding.imgLogo.setLogo()
        setAdSharedPreferenceData()
        // If creating the review manager throws, reviewManager stays null and showRateApp quietly
        // does nothing.
        try {
            reviewManager = ReviewManagerFactory.create(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e(TAG, "onCreate: first ${sessionmanager?.getBoolean("firsttime")}")
        // A null session manager also counts as first run, and since the save below is then
        // skipped, the review request would follow every creation.
        if (sessionmanager == null || !sessionmanager!!.getBoolean("firsttime")) {
            showRateApp()
            sessionmanager?.saveBoolean("firsttime", true)
        }
        // Folders must exist before the section screens are opened from the tiles below.
        getFolderName()
        activityDashboardBinding.llDocument.setOnClickListener {
            startActivity(Intent(this, DocumentFolderlistActivity::class.java))
        }
        activityDashboardBinding.llNotes.setOnClickListener {
            startActivity(Intent(this, NotesListActivity::class.java))
        }
        activityDashboardBinding.llPhotos.setOnClickListener {
            gotoPhotoHide()
            Log.e(TAG, "onResume:resume dashbord onCreate:--=- counter${getCounter()}",)
            // Reads the stored count again rather than trusting DashbordCounter, so the persisted
            // value is the source of truth.
            DashbordCounter = getCounter() + 1
            saveCounter(DashbordCounter)
        }
        // Unlike the null-safe calls above, this line requires sessionmanager to be non-null.
        docID = sessionmanager!!.getString("USER_ID").toString()
        activityDashboardBinding.llBirthdate.setOnClickListener {
            startActivity(Intent(this, BirthdateListActivity::class.java))
        }
        activityDashboardBinding.llBank.setOnClickListener {
            startActivity(Intent(this, BankListActivity::class.java))
        }
        activityDashboardBinding.llThemes.setOnClickListener {
            startActivity(Intent(this, ThemesActivity::class.java))
        }
        activityDashboardBinding.setting.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        activityDashboardBinding.llTrash.setOnClickListener {
            startActivity(Intent(this, TrashActivity::class.java))
        }
        activityDashboardBinding.llCloud.setOnClickListener {
            // On Android 11 and later, all-files access is required before sign-in; older versions
            // use the runtime storage permissions instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    //android 11+ and permission granted
                    signIn()
                } else {
                    // The per-app settings screen is tried first; if launching it throws, the
                    // general all-files access list is opened.
                    try { //ask for all file access
                        val intent = Intent(
                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.fromParts("package", this.packageName, null)
                        )
                        startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)
                    } catch (e: Exception) {     //ask for all file access
                        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        startActivityForResult(intent, PERMISSION_EXTERNAL_STORAGE)
                    }
                }
            } else if (checkPermission()) {
                signIn()
            } else {
                requestPermission()
            }
        }

        // Shown on every creation; each bubble's showOnce id lets the library skip steps the user
        // has already seen.
        getSequence().show()
    }

    override fun onResume() {
        super.onResume()
        // Marks the dashboard as the current screen and reloads the user id and counter, which
        // other screens may have changed.
        Constants.preloadScreeName = Constants.dashbordScreen
        docID = sessionmanager!!.getString("USER_ID").toString()
        Log.e(TAG, "onResume:resume dashbord $DashbordCounter", )
        DashbordCounter = getCounter()
    }

    fun showRateApp(
    ) {
        try {
            // The review flow is asynchronous: a successful request launches the in-app review,
            // and a failed one falls back to the dialog below.
            val request = reviewManager?.requestReviewFlow()
            if (request != null) {
                request.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        val reviewInfo = request.result
                        val flow = reviewManager!!.launchReviewFlow(this, reviewInfo)
                        flow.addOnCompleteListener { _ ->
                        }
                    } else {
                        showRateAppFallbackDialog()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fallback used only when the Play review request fails.
     */
    private fun showRateAppFallbackDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle("Rate App")
            .setMessage("If you are enjoying out app ,please take moment to rate it on play store.thanks for support")
            .setPositiveButton("Rate now") { view, which ->
            }
            .setNegativeButton("No, Thanks") { view, which ->
            }
            .setNeutralButton("Remind me later") { view, which ->
            }.setOnDismissListener {
            }
            .show()
    }

    /*This method is used to check and ask for the permissions*/
    private fun checkPermissionAgain() {
        // Android 13 and later use the media permissions, and earlier versions use the storage
        // permissions, with the camera asked for in both cases. The dialog appears only if a
        // rationale should be shown for at least one of the three; otherwise the method returns
        // without asking again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_MEDIA_IMAGES
                ) || shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_MEDIA_VIDEO
                ) || shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )
            ) {
                showMessageOKCancel(
                    "You need to allow access to the permissions",
                    { _, _ ->
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.CAMERA
                            ),
                            PERMISSION_REQUEST_CODE
                        )
                    })
                return
            }

        } else {
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) || shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) || shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )
            ) {
                showMessageOKCancel("You need to allow access to the permissions",
                    { _, _ ->
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            ),
                            PERMISSION_REQUEST_CODE
                        )
                    })
                return
            }
        }
    }

    private fun getFolderName() {
        // getFileStreamPath resolves names inside the app's private files directory, so the three
        // folders are private to the app; existing folders are left untouched.
        var folder: File = getFileStreamPath("PhotosVideos")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        folder = getFileStreamPath("Document")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        folder = getFileStreamPath("Download")
        if (!folder.exists()) {
            folder.mkdirs()
        }
    }

    private fun gotoPhotoHide() {
        val intent = Intent(this, PhotoVideoLockerActivity::class.java)
        startActivity(intent)
    }

    private fun saveCounter(dashbordCounter: Int) {
        sessionmanager?.saveInteger(Constants.dashbordScreen, dashbordCounter)
    }

    /**
     * A stored -1 means no counter yet, so it is seeded with 1; otherwise the stored count is
     * loaded, and a null session manager gives 0 through getCounter.
     */
    private fun setAdSharedPreferenceData() {
        if (sessionmanager != null && sessionmanager!!.getIntegerCounterValue(Constants.dashbordScreen) == -1) {
            saveCounter(1)
        } else {
            DashbordCounter = getCounter()

        }
    }

    /**
     * Returns 0 when there is no session manager.
     */
    fun getCounter(): Int {
        var counterValue = 0
        if (sessionmanager != null) {
            counterValue =
                sessionmanager!!.getIntegerCounterValue(Constants.dashbordScreen)
        }
        return counterValue
    }

    /*This method is used to show permission alert message*/
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {

        // Cancel both closes the dialog and finishes the activity, so declining the permission
        // prompt leaves the dashboard.
        AlertDialog.Builder(this).setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel") { dialogInterface, _ ->
                dialogInterface.dismiss()
                finish()
            }.create().show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, is ignored.
            if (grantResults.isNotEmpty()) {
                // The first three entries are read in request order. After checkPermissionAgain on
                // Android 13 that order is images, video, camera, so the storage names here then
                // stand for the media grants. For example, a result of [granted, denied, granted]
                // fails the check and the user is asked again.
                val readExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writeExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED
                val camera = grantResults[2] == PackageManager.PERMISSION_GRANTED
                if (readExternalStorage && writeExternalStorage && camera) {
                    signIn()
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

    /**
     * The sign-in result returns through googleSignInLauncher to handleSignData.
     */
    private fun signIn() {
        val signInClient = buildGoogleSignInClient()
        googleSignInLauncher.launch(signInClient.signInIntent)

    }

    private fun handleSignData(data: Intent?) {
        // Extracts the signed-in account from the returned intent; the task's completion decides
        // whether the Drive screen opens.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        task.addOnCompleteListener {
            if (it.isSuccessful) {
                // The Drive manager is obtained only after a successful sign-in, and then the
                // Drive screen is opened and the display name is shown in a toast.
                driveManager = DriveManager.getInstance(this)
                val intent = Intent(this, DriveCloudActivity::class.java)
                startActivity(intent)
                Toast.makeText(this, it.result?.displayName.toString(), Toast.LENGTH_SHORT).show()
                "account ${it.result?.account}".logd()
                "displayName ${it.result?.displayName}".logd()
                "Email ${it.result?.email}".logd()
            } else {
                "exception ${it.exception}".logd()
            }
        }
    }

    /**
     * Each tour step is built with the same colours and close icon and is tied to one tile through
     * targetView; its showOnce id must stay unique for each step.
     */
    fun getphotoBubble(): BubbleShowCaseBuilder {
        val photo: BubbleShowCaseBuilder = BubbleShowCaseBuilder(this)
            .title("Photos and Video")
            .description("Click on Photo and store your private photo, video and document")
            .backgroundColor(Color.parseColor("#3EA1FF"))
            .textColor(Color.WHITE)
            .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_close_))
            .showOnce("photosVideo");
        photo.targetView(activityDashboardBinding.llPhotos)
        return photo

    }

    fun getdocumentBubble(): BubbleShowCaseBuilder {
        val document: BubbleShowCaseBuilder = BubbleShowCaseBuilder(this)
            .title("Document")
            .description("Here you can store pdf, word, doc and other files")
            .backgroundColor(Color.parseColor("#3EA1FF"))
            .textColor(Color.WHITE)
            .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_close_))
            .showOnce("documents1");
        document.targetView(activityDashboardBinding.llDocument)
        return document
    }

    /**
     * Every way of leaving this step, such as tapping the target, the bubble, the close icon or
     * the dimmed background, scrolls the dashboard and then dismisses the step, so the next step,
     * which targets the cloud tile, starts from the scrolled position.
     */
    fun getTrashBubble(): BubbleShowCaseBuilder {
        val trash: BubbleShowCaseBuilder = BubbleShowCaseBuilder(this)
            .title("Trash photo")
            .description("All deleted photo from application will go here so by mistake deleted photo you can recover")
            .backgroundColor(Color.parseColor("#3EA1FF"))
            .textColor(Color.WHITE)
            .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_close_))
            .listener(object : BubbleShowCaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    // The scroll view's own bottom coordinate is used as the vertical scroll
                    // target.
                    activityDashboardBinding.scrollView.scrollTo(
                        0,
                        activityDashboardBinding.scrollView.bottom
                    )

                    bubbleShowCase.dismiss()

                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    activityDashboardBinding.scrollView.scrollTo(
                        0,
                        activityDashboardBinding.scrollView.bottom
                    )

                    bubbleShowCase.dismiss()

                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    activityDashboardBinding.scrollView.scrollTo(
                        0,
                        activityDashboardBinding.scrollView.bottom
                    )

                    bubbleShowCase.dismiss()

                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    activityDashboardBinding.scrollView.scrollTo(
                        0,
                        activityDashboardBinding.scrollView.bottom
                    )
                    bubbleShowCase.dismiss()

                }
            })
            .showOnce("trash1");
        trash.targetView(activityDashboardBinding.llTrash)
        return trash
    }

    fun getCloudBubble(): BubbleShowCaseBuilder {
        val cloud: BubbleShowCaseBuilder = BubbleShowCaseBuilder(this)
            .title("Cloud Backup & Restore")
            .description("Take care your photo on cloud,You can store if application deleted by mistake")
            .backgroundColor(Color.parseColor("#3EA1FF"))
            .textColor(Color.WHITE)
            .closeActionImage(ContextCompat.getDrawable(this, R.drawable.ic_close_))
            .showOnce("cloud")
        cloud.targetView(activityDashboardBinding.llCloud)
        return cloud
    }

    /**
     * Steps appear in list order: photos, documents, trash, then cloud.
     */
    fun getSequence(): BubbleShowCaseSequence {
        return BubbleShowCaseSequence()
            .addShowCases(listOf(getphotoBubble(),
                getdocumentBubble(),
                getTrashBubble(),
                getCloudBubble()
            )
            )
    }

    override fun onBackPressed() {
        // Set before the dialog so that the next onPause clears the app's current activity instead
        // of registering this one; "No", or closing the dialog with back, clears it again.
        set_isnull = true

        val dialog =
            android.app.AlertDialog.Builder(
                this,
                R.style.AppCompatAlertDialogStyle
            )
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage("Do you want to quit?")
                .setPositiveButton(
                    "Yes"
                ) { dialog, whichButton -> finishAffinity() }
                .setNegativeButton("No") { _, _ -> set_isnull = false }
                .setOnCancelListener { set_isnull = false }.show()

        // Button colours are set after show because the dialog's buttons are only available once
        // it has been shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(Color.BLACK);

    }

    override fun onPause() {
        super.onPause()
        // The flag is consumed once, after the user confirmed quitting. Any later pause registers
        // this activity again.
        if (set_isnull){
            mMyApp?.setCurrentActivity(null)
            set_isnull=false
        }else{
            // Registers the dashboard with the application on every ordinary pause.
            mMyApp?.setCurrentActivity(this)
        }
    }

}
