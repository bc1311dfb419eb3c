/*
 * Robolectric tests run the vault's cloud backup and restore screens against a LocalDriveServer on
 * a loopback port. Each test points DriveManager at that server through a system property, which
 * is set before the test and cleared after it. Helpers record photos the way the import does,
 * leave a signed-in account through LocalSignInActivity, and run the main looper until a screen
 * shows an expected state, since transfers finish off the main thread. The tests cover the
 * dashboard's permission and sign-in path, pending counts across stop and restart, an upgraded
 * version 1 database, and restore on a fresh install, with and without a reachable server.
 */
package com.welteno.photovault

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.LocalSignInActivity
import com.welteno.drivestub.LocalDriveServer
import com.welteno.photovault.activity.DashboardActivity
import com.welteno.photovault.activity.DriveBackupActivity
import com.welteno.photovault.activity.DriveCloudActivity
import com.welteno.photovault.activity.DriveRestoreActivity
import com.welteno.photovault.utils.HelperUtils
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.drivebackup.DriveManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The app-op the first test switches between ignored and allowed, which decides whether the cloud
 * tile asks for all-files access or goes on to sign-in.
 */
private const val ALL_FILES = "android:manage_external_storage"

@RunWith(RobolectricTestRunner::class)
class DriveBackupTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own server and no
     * server state carries over.
     */
    private val server = LocalDriveServer()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the helper opens only after Robolectric has created the application. Tests that
     * delete the database file close this instance first and then open a new SqliteDatabase.
     */
    private val db by lazy { SqliteDatabase(app) }
    /**
     * The default album folder inside the app's private files; photos land here unless addPhoto is
     * given another dir.
     */
    private val trip by lazy { File(app.getFileStreamPath("PhotosVideos"), "Trip") }

    @Before fun startServer() {
        // start(0) returns the port that is put into the root URL, so DriveManager requests in
        // this test reach the local server.
        System.setProperty(DriveManager.ROOT_URL_PROPERTY, "http://127.0.0.1:${server.start(0)}/")
    }

    @After fun stopServer() {
        // Some tests stop the server midway, so a second stop is wrapped in runCatching; the
        // property is then cleared for the next test either way.
        runCatching { server.stop() }
        System.clearProperty(DriveManager.ROOT_URL_PROPERTY)
    }

    /**
     * Polls for up to ten seconds and fails with "timed out" rather than hanging. Each round runs
     * the queued main-looper tasks, where results from worker threads update the views, then
     * sleeps 5 ms so those threads can move on.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * The !! turns a missing view into an immediate failure instead of a null text.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id)!!.performClick()

    /**
     * setup() takes the activity through create, start and resume, so its views are bound and its
     * start-up work has been queued.
     */
    private fun <T : Activity> open(c: Class<T>) = Robolectric.buildActivity(c, Intent(app, c)).setup().get()

    /** A photo as the import records it (OnMediaSelectedTask + MoveFileRecordTask). */
    private fun addPhoto(name: String, bytes: String, dir: File = trip): String {
        // This creates trip and its parent folder even when dir is the parent, which is how the
        // restore test places a photo outside any album.
        trip.mkdirs()
        val f = File(dir, name).apply { writeText(bytes) }
        // Two records per photo: a backup row that leaves the file pending, and a photo/video row
        // tying the name to a source folder, the album folder and the full path.
        db.saveToDatabase(f.path)
        db.savePhotoVideo(name, "/sdcard/DCIM", dir.path, f.path)
        return f.path
    }

    /**
     * Setting up the local sign-in activity leaves an account signed in, which the backup and
     * restore screens need.
     */
    private fun signIn() = Robolectric.buildActivity(LocalSignInActivity::class.java).setup()

    private fun backUp(): DriveBackupActivity {
        val backup = open(DriveBackupActivity::class.java)
        click(backup, R.id.tvBackupStart)
        // A failure shows up only as a toast, so the wait also ends on any toast. The toast count
        // covers the whole test, not just this run.
        idleUntil { text(backup, R.id.tvBackupStatus) == "Your are Up to date" || ShadowToast.shownToastCount() > 0 }
        return backup
    }

    /**
     * Drive entries are named by their full local path, so the sorted names compare directly with
     * the paths addPhoto and writeFile produce.
     */
    private fun driveNames() = DriveManager.getInstance(app).getAllFileList().map { it.name }.sorted()

    @Test
    fun cloudTileSignsInShowsTheAccountAndSignsOut() {
        val dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // With the mode set to ignored, the cloud tile opens the system screen for all-files
        // access instead of signing in.
        ShadowEnvironment.addExternalDir("sdcard")
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(ALL_FILES, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED)
        click(dash, R.id.llCloud)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(dash).nextStartedActivity.action)
        appOps.setMode(ALL_FILES, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        click(dash, R.id.llCloud)
        // The sign-in intent is run in the local sign-in activity, and its result is handed back
        // to the dashboard the way the system would deliver it.
        val signIn = shadowOf(dash).nextStartedActivity
        val local = Robolectric.buildActivity(LocalSignInActivity::class.java, signIn).setup().get()
        shadowOf(dash).receiveResult(signIn, shadowOf(local).resultCode, shadowOf(local).resultIntent)
        shadowOf(getMainLooper()).idle()
        val next = shadowOf(dash).nextStartedActivity
        assertEquals(DriveCloudActivity::class.java.name, next.component!!.className)

        val cloud = Robolectric.buildActivity(DriveCloudActivity::class.java, next).setup().get()
        assertEquals(LocalSignInActivity.LOCAL_EMAIL, text(cloud, R.id.tvLoginEmail))
        click(cloud, R.id.llDriveBackup)
        assertEquals(DriveBackupActivity::class.java.name, shadowOf(cloud).nextStartedActivity.component!!.className)
        // Logging out finishes the cloud screen and leaves no last signed-in account.
        click(cloud, R.id.tvLogout)
        shadowOf(getMainLooper()).idle()
        assertTrue(cloud.isFinishing)
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
    }

    @Test
    fun backupUploadsEveryPendingFileOnceAndSkipsTrash() {
        signIn()
        val a = addPhoto("a.jpg", "photo a")
        val trashed = addPhoto("t.jpg", "trashed")
        db.moveToTrashFile(trashed, "image")
        HelperUtils.writeFile(app, "Diary", "dear diary", db)
        val note = File(app.filesDir, "Diary.txt").path

        val backup = open(DriveBackupActivity::class.java)
        // Two, not three: a.jpg and the note count, while t.jpg is left out once it has been moved
        // to trash.
        assertEquals("2 files pending for backup", text(backup, R.id.tvFileCount))
        // Stopped after the first upload and started again, then stopped and started during the second.
        click(backup, R.id.tvBackupStart)
        click(backup, R.id.tvBackupStop)
        // A stop pressed right after a start still lets the upload already under way finish and be
        // counted, so one file remains.
        idleUntil { text(backup, R.id.tvFileCount) == "1 files pending for backup" }
        click(backup, R.id.tvBackupStart)
        click(backup, R.id.tvBackupStop)
        click(backup, R.id.tvBackupStart)
        // backupJob is the activity's running upload job; waiting for it to complete covers the
        // last restart.
        idleUntil { backup.backupJob!!.isCompleted }
        assertEquals("Your are Up to date", text(backup, R.id.tvBackupStatus))
        assertEquals(listOf(a, note).sorted(), driveNames())
        assertTrue(db.getRestBackupFileList().isEmpty())

        // A second run finds nothing pending, hides the start button and adds no duplicates to the
        // drive.
        val again = backUp()
        assertEquals(View.GONE, again.findViewById<View>(R.id.tvBackupStart)!!.visibility)
        assertEquals(2, driveNames().size)
    }

    @Test
    fun anUpgradedDatabaseStillRecordsFilesForBackup() {
        // The version 1 tables, before the hide, trash and folder PIN columns.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("databaseDriveBackup").apply { parentFile!!.mkdirs() }, null).use {
            // Setting version 1 makes SqliteDatabase upgrade these tables when it opens them, and
            // addPhoto then writes through the upgraded schema.
            it.execSQL("create table databaseDriveBackup(id integer primary key autoincrement,filePath text,isBackup INTEGER)")
            it.execSQL("create table TBL_PhotoVideo(id integer primary key autoincrement,imagename text,sourcepath text,destinationpath text)")
            it.version = 1
        }
        addPhoto("a.jpg", "photo a")
        assertEquals("1 files pending for backup", text(open(DriveBackupActivity::class.java), R.id.tvFileCount))
    }

    @Test
    fun failedUploadLeavesTheFilePending() {
        signIn()
        val a = addPhoto("a.jpg", "photo a")
        // With the server down before the upload, the run ends in a "Failed" toast and the photo
        // keeps its pending backup row.
        server.stop()
        val backup = backUp()
        assertEquals("Failed", ShadowToast.getTextOfLatestToast())
        assertEquals("1 files pending for backup", text(backup, R.id.tvFileCount))
        assertEquals(listOf(a), db.getRestBackupFileList())
    }

    @Test
    fun restoreOnAFreshInstallFetchesOnlyMissingFiles() {
        signIn()
        val a = addPhoto("a.jpg", "photo a")
        // This photo sits directly in PhotosVideos rather than in the Trip album.
        val loose = addPhoto("b.jpg", "photo b", trip.parentFile!!)
        HelperUtils.writeFile(app, "Diary", "dear diary", db)
        backUp()
        // Fresh install, same account: no files, no database; the user writes the note again.
        db.close()
        app.filesDir.deleteRecursively()
        app.deleteDatabase("databaseDriveBackup")
        // The rewritten note exists locally under the same name, so restore must leave it alone.
        HelperUtils.writeFile(app, "Diary", "new diary", SqliteDatabase(app))

        val restore = open(DriveRestoreActivity::class.java)
        idleUntil { text(restore, R.id.tvBackupStatus) == "Restore Available" }
        // Two = a.jpg and b.jpg; the diary is already present locally and is not counted.
        assertEquals("2 files to be restored", text(restore, R.id.tvFileCount))
        click(restore, R.id.tvBackupStart)
        idleUntil { text(restore, R.id.tvBackupStatus) == "Restore Complete" }
        assertEquals("photo a", File(a).readText())
        assertEquals("photo b", File(loose).readText())
        assertEquals("new diary", File(app.filesDir, "Diary.txt").readText())
        val fresh = SqliteDatabase(app)
        // Three records: the two restored photos plus the rewritten note, with only one of them
        // inside the Trip album.
        assertEquals(3, fresh.getAllFileCount())
        assertEquals(1, fresh.getCountOfFile(trip.path))
        // Restored files are not queued for backup again.
        assertTrue(fresh.getRestBackupFileList().none { it == a })

        val again = open(DriveRestoreActivity::class.java)
        idleUntil { text(again, R.id.tvBackupStatus) == "Your are Up to date" }
    }

    @Test
    fun failedDownloadRecordsNothing() {
        signIn()
        val a = addPhoto("a.jpg", "photo a")
        backUp()
        File(a).delete()
        db.close()
        app.deleteDatabase("databaseDriveBackup")
        val restore = open(DriveRestoreActivity::class.java)
        idleUntil { text(restore, R.id.tvBackupStatus) == "Restore Available" }
        // The server stops only after the listing has loaded, so just the download fails. The
        // status still reaches "Restore Complete", but no file and no record is written.
        server.stop()
        click(restore, R.id.tvBackupStart)
        idleUntil { text(restore, R.id.tvBackupStatus) == "Restore Complete" }
        assertFalse(File(a).exists())
        assertEquals(0, SqliteDatabase(app).getAllFileCount())
    }
}
