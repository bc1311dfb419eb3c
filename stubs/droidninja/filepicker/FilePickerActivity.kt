// Stand-in for the droidninja file picker, which isn't served here: opens the system document picker (several
// documents at once) and answers its caller with RESULT_OK and the chosen Uris as the ArrayList<Uri> "SELECTED_DOCS".
package droidninja.filepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class FilePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getIntExtra(EXTRA_THEME, 0).let { if (it != 0) setTheme(it) }
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) startActivityForResult(
            Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, DOC_TYPES).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), PICK
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uris = pickedUris(data)
        val max = intent.getIntExtra(EXTRA_MAX_COUNT, 0)
        while (max > 0 && uris.size > max) uris.removeAt(uris.size - 1)
        if (resultCode == RESULT_OK && uris.isNotEmpty()) setResult(RESULT_OK, Intent().putParcelableArrayListExtra(KEY_SELECTED_DOCS, uris))
        else setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val KEY_SELECTED_DOCS = "SELECTED_DOCS"
        internal const val EXTRA_MAX_COUNT = "droidninja.filepicker.MAX_COUNT"
        internal const val EXTRA_THEME = "droidninja.filepicker.THEME"
        private const val PICK = 1
        private val DOC_TYPES = arrayOf(
            "application/pdf", "text/*", "application/msword", "application/rtf",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        )

        /** The Uris a system picker returned: several in the clip data, or one as the data. */
        internal fun pickedUris(data: Intent?): ArrayList<Uri> {
            val uris = ArrayList<Uri>()
            val clip = data?.clipData
            if (clip != null) for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
            else data?.data?.let { uris.add(it) }
            return uris
        }
    }
}
