// Stand-in for the UwMediaPicker library, which isn't served here: opens the system picker for photos and videos
// (several at once), turns each picked Uri into a file path off the main thread (a copy in cacheDir when the
// provider gives no readable file) and hands the list to the callback UwMediaPicker.launch registered (null when an
// item cannot be read).
package com.anilokcun.uwmediapicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import droidninja.filepicker.FilePickerActivity
import droidninja.filepicker.utils.ContentUriUtils

class UwMediaPickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) startActivityForResult(
            Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*")).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), PICK
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback = UwMediaPicker.pending
        UwMediaPicker.pending = null
        val uris = FilePickerActivity.pickedUris(data)
        val max = intent.getIntExtra(EXTRA_MAX_COUNT, 0)
        while (max > 0 && uris.size > max) uris.removeAt(uris.size - 1)
        if (resultCode != RESULT_OK || uris.isEmpty() || callback == null) { finish(); return }
        Thread {
            val media = try {
                uris.mapNotNull { uri ->
                    val type = if (contentResolver.getType(uri)?.startsWith("video") == true) "video" else "image"
                    ContentUriUtils.getFilePath(this, uri)?.let { UwMediaPickerMediaModel(it, type) }
                }
            } catch (e: Exception) {
                null // a picked item could not be read: the callback gets null
            }
            runOnUiThread { callback(media); finish() }
        }.start()
    }

    companion object {
        internal const val EXTRA_MAX_COUNT = "com.anilokcun.uwmediapicker.MAX_COUNT"
        private const val PICK = 1
    }
}
