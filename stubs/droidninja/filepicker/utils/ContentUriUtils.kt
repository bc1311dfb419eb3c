// Stand-in for the droidninja file picker, which isn't served here: turns a picked Uri into a readable file path.
package droidninja.filepicker.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

object ContentUriUtils {
    /**
     * file:// gives its path; content:// gives the provider's _data path when that file can be read, else the
     * content is copied into cacheDir (a folder of its own, keeping the display name) and that copy's path is given.
     */
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        val data = column(context, uri, MediaStore.MediaColumns.DATA)
        if (data != null && File(data).canRead()) return data
        val name = (column(context, uri, OpenableColumns.DISPLAY_NAME) ?: uri.lastPathSegment ?: "file").substringAfterLast('/')
        val dir = File(context.cacheDir, "picked/" + System.nanoTime()).apply { mkdirs() }
        val out = File(dir, name)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { i -> out.outputStream().use { i.copyTo(it) } }
        return out.path
    }

    private fun column(context: Context, uri: Uri, name: String): String? = try {
        context.contentResolver.query(uri, arrayOf(name), null, null, null)?.use { c ->
            if (c.moveToFirst() && c.getColumnIndex(name) >= 0) c.getString(c.getColumnIndex(name)) else null
        }
    } catch (e: Exception) {
        null // the provider has no such column
    }
}
