/*
 * Small stateless helpers used across the app: tinting a drawable, removing a file's MediaStore
 * entry, checking and cleaning album names, asking the media scanner to index a path, toggling
 * view visibility and converting dp to pixels. The folder-name check depends on the name-pattern
 * test, and it reports failures as toasts rather than by setting the field's error.
 */
package com.welteno.photovault.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.graphics.drawable.DrawableCompat

import com.welteno.photovault.R

import java.io.File
import java.util.regex.Pattern

/**
 * Returns null for a null drawable; otherwise tints the wrapper and returns it, so callers should
 * use the returned object rather than the argument.
 */
fun changeDrawableColor(drawable: Drawable?, color: Int): Drawable? {
    val wrappedDrawable =
        drawable?.let {
            DrawableCompat.wrap(
                it
            )
        }
    wrappedDrawable?.let {
        DrawableCompat.setTint(
            it,
            color
        )
    }
    return wrappedDrawable
}

/**
 * Deletes the external-files row whose DATA column equals the absolute path, tries once more if
 * the file is still on disk, and judges success by whether the file is gone, not by the delete
 * count.
 */
fun Context.delete(file: File): Boolean {

    val where = MediaStore.MediaColumns.DATA + "=?"
    val selectionArgs = arrayOf<String>(file.absolutePath)
    val contentResolver = this.contentResolver
    val filesUri = MediaStore.Files.getContentUri("external")

    contentResolver.delete(filesUri, where, selectionArgs)

    if (file.exists()) {
        contentResolver.delete(filesUri, where, selectionArgs)
    }
    return !file.exists()
}

/**
 * True only when the whole string is one or more letters, digits or spaces, so "My Album 2" passes
 * and "trip!" or "" fails.
 */
fun isValidNameField(name: String?): Boolean {
    return Pattern.compile(
        "[a-zA-Z 0-9]+"
    ).matcher(name).matches()
}

fun EditText.isValidateFolderName(context: Context): Boolean {
    if (this.text.toString().trim().isEmpty()) {
        Toast.makeText(
            context,
            context.getString(R.string.enter_album_name),
            Toast.LENGTH_SHORT
        ).show()

    } else if (!isValidNameField(this.text.toString())) {

        Toast.makeText(
            context,
            context.getString(R.string.not_use_special_character),
            Toast.LENGTH_SHORT
        ).show()
    } else {
        this.error = null
        return true
    }
    return false
}

fun String.logd() {
    Log.d("TAG", this)
}

/**
 * Drops everything except letters, digits, dots and spaces, so "my_pic/1.jpg" becomes
 * "mypic1.jpg".
 */
fun String.replaceSpecialCharacter(): String {
    val regex = "[^A-Za-z0-9. ]"
    val replacement = ""
    return this.replace(regex.toRegex(), replacement)
}

fun Context.scanGallery(path: String) {
    //path is path of the file which is required refresh
    try {
        MediaScannerConnection.scanFile(
            this, arrayOf(path), null
        ) { path, uri ->
            Log.i("ExternalStorage", "Scanned $path:")
            Log.i("ExternalStorage", "-> uri= $uri")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

object Common {
    /** Folder under external storage that the public copies go to. */
    const val mainFolder = "PhotoVault"

    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    fun gone(view: View) {
        view.visibility = View.GONE
    }

    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /**
     * Scales by screen density and rounds, so 16 dp at density 2.625 gives 42 px.
     */
    fun dpToPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)
}
