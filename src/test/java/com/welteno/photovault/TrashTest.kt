/*
 * Tests the trash screen under Robolectric against a real database and real files. setUp makes an
 * album of three media files and one document, then moves the photo, the video and the document to
 * the trash, so each test starts with three trash rows and one file left in the album. The helpers
 * open TrashActivity, force its list to lay out, select rows through their checkboxes and read the
 * album's file names back through PhotoVideoLockdataActivity.
 */
package com.welteno.photovault

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welteno.photovault.activity.PhotoVideoLockdataActivity
import com.welteno.photovault.activity.TrashActivity
import com.welteno.photovault.utils.SqliteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File

/** The trash: what the vault, documents and notes moved there is listed, restored or deleted for good. */
@RunWith(RobolectricTestRunner::class)
class TrashTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db by lazy { SqliteDatabase(app) }
    /**
     * Created on first use, and mkdirs makes the folder exist before setUp writes files into it.
     */
    private val album by lazy { File(app.getFileStreamPath("PhotosVideos"), "Trip").apply { mkdirs() } }
    private lateinit var photo: File
    private lateinit var video: File
    private lateinit var doc: File

    @Before
    fun setUp() {
        vaultProviders(app)
        val docs = File(app.filesDir, "Document/Work").apply { mkdirs() }
        // The first two items become photo and video; c.jpg is made but never trashed, so it is
        // the one file the album shows in every test.
        val (p, v) = mediaIn(app, album, "a.jpg", "b.mp4", "c.jpg")
        doc = mediaIn(app, docs, "report.pdf")[0]
        photo = p; video = v
        db.moveToTrashFile(p.path, "Images and videos")
        db.moveToTrashFile(v.path, "Images and videos")
        db.moveToTrashFile(doc.path, "Document")
    }

    /**
     * Clicks and the dialog post work to the main looper; running it here makes the database and
     * adapter changes visible before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun trash() = Robolectric.buildActivity(TrashActivity::class.java).setup().get()
    private fun rows(a: TrashActivity): List<View> {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerviewTrashList)!!
        // Measuring and laying out the list by hand gives it a size, so its rows exist as children
        // that can be read.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }
    private fun pick(a: TrashActivity, vararg files: File) {
        a.findViewById<View>(R.id.tvAselect)!!.performClick(); idle()
        // A row is found by the index of its path in db.trashData, so this, like the zip in the
        // first test, holds only while the list shows rows in trashData order.
        val paths = db.trashData.map { it.filePath }
        files.forEach { rows(a)[paths.indexOf(it.path)].findViewById<CheckBox>(R.id.checkbox)!!.performClick() }
    }
    /**
     * The names are sorted so the comparisons don't depend on the adapter's order.
     */
    private fun album() = Robolectric.buildActivity(PhotoVideoLockdataActivity::class.java, Intent().putExtra("path", album.path))
        .setup().get().superImageListAdapter!!.superPhotoArrayList.map { it.file!!.name }.sorted()

    @Test
    fun trashShowsPhotosAndVideosAsThumbnailsAndOtherFilesByName() {
        val a = trash()
        val byPath = db.trashData.map { it.filePath }.zip(rows(a)).toMap()
        assertEquals(setOf(photo.path, video.path, doc.path), byPath.keys)
        fun View.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE
        // A photo shows a thumbnail with no play icon and no document layout, and a video shows a
        // thumbnail with the play icon. A document shows its own layout with the file name.
        byPath.getValue(photo.path).let { assertTrue(it.shown(R.id.llPhotos) && !it.shown(R.id.ivPlayvideo) && !it.shown(R.id.lout_doc)) }
        byPath.getValue(video.path).let { assertTrue(it.shown(R.id.llPhotos) && it.shown(R.id.ivPlayvideo)) }
        byPath.getValue(doc.path).let {
            assertTrue(it.shown(R.id.lout_doc) && !it.shown(R.id.llPhotos))
            assertEquals("report.pdf", it.findViewById<TextView>(R.id.tvFilename)!!.text.toString())
        }
        // The two trashed media files are hidden from the album, so only c.jpg remains.
        assertEquals(listOf("c.jpg"), album())
    }

    @Test
    fun restoredItemsLeaveTheTrashAndShowAgainInTheirAlbum() {
        val a = trash()
        // The restore action stays hidden until rows are picked.
        assertEquals(View.GONE, a.findViewById<View>(R.id.ivRestore)!!.visibility)
        pick(a, photo, video)
        a.findViewById<View>(R.id.ivRestore)!!.performClick(); idle()
        // Only the unpicked document stays in the trash, and the adapter shrinks to match.
        assertEquals(listOf(doc.path), db.trashData.map { it.filePath })
        assertEquals(1, a.findViewById<RecyclerView>(R.id.recyclerviewTrashList)!!.adapter!!.itemCount)
        // Restoring puts a.jpg and b.mp4 back into the album listing beside c.jpg.
        assertEquals(listOf("a.jpg", "b.mp4", "c.jpg"), album())
    }

    @Test
    fun deleteForeverRemovesTheFilesAndTheirRows() {
        val a = trash()
        pick(a, photo, doc)
        // Deleting asks first in an AlertDialog; the test presses its positive button and then
        // drains the looper.
        a.findViewById<View>(R.id.ivDelete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        assertFalse(photo.exists() || doc.exists())
        // The removed paths are handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(listOf(photo.path, doc.path)))
        assertEquals(listOf(video.path), db.trashData.map { it.filePath })
        // setUp made four files and two were deleted, which gives the count of 2 the test expects.
        assertEquals(2, db.getAllFileCount())
        // The album still shows only c.jpg, because the video left in the trash stays hidden.
        assertEquals(listOf("c.jpg"), album())
    }
}
