package com.welteno.photovault

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.*
import android.widget.*
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.anilokcun.uwmediapicker.UwMediaPickerActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.welteno.photovault.activity.*
import com.welteno.photovault.utils.PlayerHolder
import com.welteno.photovault.utils.PlayerState
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.videoplayer.VideoPlayerActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

/** The photo and video vault, run as a user does: albums, import, hide, viewer, slideshow, video, export. */
@RunWith(RobolectricTestRunner::class)
class PhotoVaultTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db by lazy { SqliteDatabase(app) }

    @Before
    fun setUp() {
        // all-files access granted, as the user does in the settings screen the app opens
        ShadowEnvironment.addExternalDir("sd")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        vaultProviders(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        idle(); assertTrue(cond())
    }
    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun <T : View> Dialog.v(id: Int) = findViewById<T>(id)!!
    private fun Dialog.yes() { (this as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun album(name: String) = File(app.getFileStreamPath("PhotosVideos"), name).apply { mkdirs() }
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }
    private fun names(a: PhotoVideoLockdataActivity) = a.superImageListAdapter!!.superPhotoArrayList.map { it.file!!.name }
    private fun open(dir: File) =
        Robolectric.buildActivity(PhotoVideoLockdataActivity::class.java, Intent().putExtra("path", dir.path)).setup().get()
    private fun select(a: PhotoVideoLockdataActivity, vararg names: String) {
        a.binding.tvAselect.performClick(); idle()
        val r = rows(a.binding.recyclerview)
        names.forEach { r[names(a).indexOf(it)].findViewById<CheckBox>(R.id.checkbox)!!.performClick() }
    }
    private fun pin(d: Dialog, p: String, confirm: String? = null) {
        d.v<EditText>(R.id.et_password).setText(p)
        d.v<View>(R.id.btSubmit).performClick()
        if (confirm != null) { d.v<EditText>(R.id.et_confirmpassword).setText(confirm); d.v<View>(R.id.btSubmit).performClick() }
        idle()
    }

    private fun createAlbum(a: PhotoVideoLockerActivity, name: String) {
        a.findViewById<View>(R.id.tvAddImage)!!.performClick()
        dialog().v<EditText>(R.id.edtalbum).setText(name)
        dialog().v<View>(R.id.btn_create).performClick(); idle()
    }
    private fun albumRow(a: PhotoVideoLockerActivity, name: String) =
        rows(a.findViewById(R.id.recyclerview)!!).first { it.findViewById<TextView>(R.id.tvFolderName)!!.text == name }

    @Test
    fun albumsAreCreatedRenamedAndDeletedAndShowTheirCounts() {
        val a = Robolectric.buildActivity(PhotoVideoLockerActivity::class.java).setup().get()
        createAlbum(a, "Trip")
        createAlbum(a, "Home")
        mediaIn(app, album("Trip"), "a.jpg")
        a.getAllListofFolder()
        assertEquals("1 Photos", albumRow(a, "Trip").findViewById<TextView>(R.id.tvfilecounter)!!.text)
        assertEquals("0 Photos", albumRow(a, "Home").findViewById<TextView>(R.id.tvfilecounter)!!.text)
        albumRow(a, "Home").findViewById<View>(R.id.imgMore)!!.performClick()
        dialog().v<View>(R.id.txt_rename).performClick()
        dialog().v<EditText>(R.id.edtalbum).setText("Family")
        dialog().v<View>(R.id.btn_save).performClick(); idle()
        assertEquals(setOf("Trip", "Family"), app.getFileStreamPath("PhotosVideos").list()!!.toSet())
        albumRow(a, "Family").findViewById<View>(R.id.imgMore)!!.performClick()
        dialog().v<View>(R.id.txt_delete).performClick()
        dialog().yes()
        assertEquals(setOf("Trip"), app.getFileStreamPath("PhotosVideos").list()!!.toSet())
    }

    @Test
    fun albumNamesMustBeNewAndPlainAndOnlyEmptyAlbumsGo() {
        val a = Robolectric.buildActivity(PhotoVideoLockerActivity::class.java).setup().get()
        createAlbum(a, "Trip")
        for ((name, msg) in listOf("  " to "Enter a name", "a/b" to "Special characters are not allowed", "Trip" to "Folder already exist")) {
            dialog().v<EditText>(R.id.edtalbum).setText(name)
            dialog().v<View>(R.id.btn_create).performClick()
            assertTrue(ShadowToast.showedToast(msg))
        }
        assertEquals(listOf("Trip"), app.getFileStreamPath("PhotosVideos").list()!!.toList())
        mediaIn(app, album("Trip"), "a.jpg")
        albumRow(a, "Trip").findViewById<View>(R.id.imgMore)!!.performClick()
        dialog().v<View>(R.id.txt_delete).performClick()
        assertEquals("Only an empty folder can be deleted", toast())
        assertTrue(album("Trip").exists())
    }

    @Test
    fun importCopiesPickedMediaIntoTheAlbumAndOffersDeletingTheOriginals() {
        val dir = album("Trip")
        val a = open(dir)
        val picked = listOf("p1.jpg", "p2.png", "v.mp4").map { File(app.cacheDir, "gallery/$it").apply { parentFile!!.mkdirs(); writeText(it) } }
        a.binding.tvAddImage.performClick()
        dialog().v<View>(R.id.btn_Allow).performClick()
        val pick = Robolectric.buildActivity(UwMediaPickerActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        val clip = ClipData.newRawUri("", Uri.fromFile(picked[0])).apply { picked.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        shadowOf(pick).receiveResult(shadowOf(pick).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        waitFor { db.getCountOfFile(dir.path) == 3 && db.getAllFileCount() == 3 && names(a).size == 3 }
        assertEquals(setOf("p1.jpg", "p2.png", "v.mp4"), dir.list()!!.toSet())
        assertEquals("p2.png", File(dir, "p2.png").readText())
        dialog().yes()
        assertTrue(picked.none { it.exists() })
    }

    @Test
    fun hiddenItemsNeedTheAlbumPinToShowAndCanBeUnhidden() {
        val dir = album("Trip")
        mediaIn(app, dir, "a.jpg", "b.jpg")
        val a = open(dir)
        a.binding.txtTitle.performLongClick()
        assertEquals("No PIN set", toast())
        select(a, "a.jpg")
        a.binding.faHideIcon.performClick()
        pin(dialog(), "", "")
        assertEquals("Please enter PIN", toast())
        pin(dialog(), "1234", "9999")
        assertEquals("Confirm PIN not match", toast())
        dialog().v<EditText>(R.id.et_confirmpassword).setText("1234")
        dialog().v<View>(R.id.btSubmit).performClick(); idle()
        assertEquals(listOf("b.jpg"), names(a))
        // the first-time tip over the title closes on a tap, so the screen takes touches again
        val decor = a.window.decorView as ViewGroup
        val n = decor.childCount
        for (act in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            decor.getChildAt(n - 1).dispatchTouchEvent(MotionEvent.obtain(0, 0, act, 5f, 5f, 0))
        assertEquals(n - 1, decor.childCount)
        // a second hide asks for the PIN set before
        select(a, "b.jpg")
        a.binding.faHideIcon.performClick()
        pin(dialog(), "0000")
        assertEquals("Wrong PIN", toast())
        dialog().v<View>(R.id.btCancel).performClick()
        assertEquals(listOf("b.jpg"), names(a))
        // reveal: long-press the title, then the PIN
        a.binding.txtTitle.performLongClick()
        pin(dialog(), "1111")
        assertEquals("PIN can not matched", toast())
        pin(dialog(), "1234")
        assertEquals(listOf("a.jpg", "b.jpg"), names(a).sorted())
        val lock = rows(a.binding.recyclerview).map { it.findViewById<View>(R.id.imgLockImage)!! }.single { it.visibility == View.VISIBLE }
        lock.performClick()
        dialog().yes()
        assertEquals(0, db.checkHideStatus(File(dir, "a.jpg").path)[0])
        assertTrue(rows(a.binding.recyclerview).none { it.findViewById<View>(R.id.imgLockImage)!!.visibility == View.VISIBLE })
    }

    @Test
    fun viewerZoomsRotatesShowsDetailsAndMovesThePhotoToTheTrash() {
        val dir = album("Trip")
        val f = File(dir, "a.png")
        f.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        mediaIn(app, dir, "a.png")
        val v = Robolectric.buildActivity(PhotoviewrActivity::class.java, Intent().putExtra("Image_uri", f.path)).setup().get()
        val img = v.binding.img
        waitFor { img.drawable != null }
        img.layout(0, 0, 400, 400); img.draw(android.graphics.Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        val fitted = FloatArray(9).also { img.imageMatrix.getValues(it) }[0]
        val t = SystemClock.uptimeMillis()
        listOf(0L to MotionEvent.ACTION_DOWN, 10L to MotionEvent.ACTION_UP, 50L to MotionEvent.ACTION_DOWN, 60L to MotionEvent.ACTION_UP)
            .forEach { (dt, act) -> img.onTouchEvent(MotionEvent.obtain(t, t + dt, act, 200f, 200f, 0)) }
        assertEquals(fitted * 2.5f, FloatArray(9).also { img.imageMatrix.getValues(it) }[0], 0.01f)
        v.binding.rotate.performClick(); v.binding.rotate.performClick()
        assertEquals(180f, img.rotation)
        v.binding.info.performClick()
        assertEquals("a.png", dialog().v<TextView>(R.id.name).text.toString())
        assertEquals(f.path, dialog().v<TextView>(R.id.path).text.toString())
        dialog().v<View>(R.id.tvOk).performClick()
        v.binding.delete.performClick()
        dialog().yes()
        assertTrue(v.isFinishing)
        assertEquals(1, db.checkHideStatus(f.path)[1])
        assertTrue(names(open(dir)).isEmpty())
        assertEquals(0, db.getCountOfFile(dir.path))
        // a row opens by its file's type, not its folder's name: a gif in the viewer, a video in the player
        for ((d, n, cls) in listOf(Triple(album("Pets"), "b.gif", PhotoviewrActivity::class.java), Triple(album("pngs"), "v.mp4", VideoPlayerActivity::class.java))) {
            mediaIn(app, d, n)
            val a = open(d)
            val row = rows(a.binding.recyclerview).single()
            assertEquals(n == "v.mp4", row.findViewById<View>(R.id.ivPlayvideo)!!.visibility == View.VISIBLE)
            row.findViewById<View>(R.id.llPhotos)!!.performClick()
            assertEquals(cls.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun slideshowShowsTheVisiblePhotosEveryFiveSeconds() {
        val dir = album("Trip")
        mediaIn(app, dir, "a.jpg", "b.png", "c.jpg", "v.mp4")
        db.updateHideStatus(1, File(dir, "c.jpg").path)
        val c = Robolectric.buildActivity(SlideShowActivity::class.java, Intent().putExtra("path", dir.path)).setup()
        val s = c.get()
        val vp = s.binding.vpSlideShow
        assertEquals(2, vp.adapter!!.count)
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS)
        assertEquals(0, vp.currentItem)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(1, vp.currentItem)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(0, vp.currentItem)
        // leaving the screen ends the slides
        c.pause().stop().destroy()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(0, vp.currentItem)
    }

    @Test
    fun videoPlaysPausesSeeksAndMutes() {
        val f = mediaIn(app, album("Trip"), "v.mp4")[0]
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(f.path)), ShadowMediaPlayer.MediaInfo(90_000, 0))
        val v = Robolectric.buildActivity(VideoPlayerActivity::class.java, Intent().putExtra("VIDEO_URI", f.path)).setup().get()
        idle()
        val p = v.binding.videoPlayer
        assertTrue(p.isPlaying())
        v.findViewById<View>(R.id.btnPlayPause)!!.performClick()
        assertFalse(p.isPlaying())
        p.seekTo(30_000); idle()
        assertEquals(30_000, v.findViewById<SeekBar>(R.id.seeker)!!.progress)
        assertEquals("00:30", v.findViewById<TextView>(R.id.position)!!.text)
        val audio = app.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        p.volume.performClick()
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        p.volume.performClick()
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // muted in one player, unmuted in the next one opened
        p.volume.performClick()
        Robolectric.buildActivity(VideoPlayerActivity::class.java, Intent().putExtra("VIDEO_URI", f.path)).setup().get().binding.videoPlayer.volume.performClick()
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // a player holder started again after a stop reports each state change once
        val holder = PlayerHolder(v, PlayerState(), PlayerView(v))
        holder.start(f.path); holder.stop(); holder.start(f.path)
        ShadowToast.reset()
        holder.getAudioFocusPlayer().playWhenReady = false
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun exportCopiesToDownloadsAndOffersRemovingFromTheVault() {
        val dir = album("Trip")
        val (a1, b, c) = mediaIn(app, dir, "a.jpg", "b.mp4", "c.jpg")
        val out = File(Environment.getExternalStorageDirectory(), "Download/Images and videos")
        val a = open(dir)
        select(a, "a.jpg", "b.mp4")
        a.binding.fabDownload.performClick()
        waitFor { dialog() is AlertDialog && dialog().isShowing }
        assertEquals(setOf("a.jpg", "b.mp4"), out.list()!!.toSet())
        dialog().yes()
        assertTrue(!a1.exists() && !b.exists())
        assertEquals(1, db.getCountOfFile(dir.path))
        assertEquals(1, db.getAllFileCount())
        assertEquals(listOf("c.jpg"), names(a))
        // one item's own download button: copied, and kept in the vault when removal is declined
        rows(a.binding.recyclerview)[0].findViewById<View>(R.id.llDownload)!!.performClick()
        waitFor { out.list()!!.size == 3 && dialog() is AlertDialog && dialog().isShowing }
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(c.exists())
        // a copy that fails (a file where the folder should be) is not offered for removal
        out.deleteRecursively(); out.writeText("")
        select(a, "c.jpg")
        a.binding.fabDownload.performClick()
        waitFor { dialog() is AlertDialog && dialog().isShowing }
        dialog().yes()
        assertTrue(c.exists())
    }
}

/** Files in an album, recorded as an import records them (photo/video row and backup row). */
internal fun mediaIn(app: android.content.Context, dir: File, vararg names: String): List<File> {
    val db = SqliteDatabase(app)
    return names.map { n ->
        File(dir, n).also { if (!it.exists()) it.writeText(n); db.savePhotoVideo(n, "/sdcard/DCIM", dir.path, it.path); db.saveToDatabase(it.path) }
    }
}

/** The app's FileProvider, which Robolectric does not install from the manifest by itself. */
internal fun vaultProviders(app: android.content.Context) {
    // FileProvider keeps its roots in a static cache, which would still hold an earlier test's folders
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    Robolectric.buildContentProvider(FileProvider::class.java)
        .create(app.packageManager.getProviderInfo(ComponentName(app, FileProvider::class.java), PackageManager.GET_META_DATA))
}
