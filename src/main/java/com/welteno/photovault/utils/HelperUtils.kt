/*
 * Keeps plain text files in the app's private files directory, always adding the .txt suffix to
 * the name it is given, and darkens colours. readFile and fileExists resolve the same suffixed
 * name, and getFiles lists every file that ends with that suffix. writeFile overwrites a file and
 * then records its full path in the given SqliteDatabase. Read and write failures are shown as a
 * long toast instead of being thrown, so callers get an empty string or a silent return.
 */
package com.welteno.photovault.utils

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.widget.Toast

import com.welteno.photovault.R

import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.ArrayList

object HelperUtils {

    var TEXT_FILE_EXTENSION = ".txt"
    var PREFERENCE_COLOUR_PRIMARY = "colourPrimary"
    var PREFERENCE_COLOUR_FONT = "colourFont"
    var PREFERENCE_COLOUR_BACKGROUND = "colourBackground"
    var PREFERENCE_COLOUR_NAVBAR = "colourNavbar"

    private fun darken(color: Int, fraction: Double): Int {
        return Math.max(color - color * fraction, 0.0).toInt()
    }

    /**
     * Lowers red, green and blue each by the fraction and keeps alpha. For example, red 200 with
     * fraction 0.25 becomes 150, and any fraction above 1 clamps every channel to 0.
     */
    fun darkenColor(color: Int, fraction: Double): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val darkRed = darken(red, fraction)
        val darkGreen = darken(green, fraction)
        val darkBlue = darken(blue, fraction)
        val alpha = Color.alpha(color)

        return Color.argb(alpha, darkRed, darkGreen, darkBlue)
    }

    fun fileExists(context: Context, fileName: String): Boolean {
        val file = context.getFileStreamPath(fileName + TEXT_FILE_EXTENSION)
        Log.e("TAG", "fileExists: notefile$file")
        return file.exists()
    }

    fun getFiles(context: Context): ArrayList<File> {
        val dir = context.filesDir
        // Lowercases the name before the suffix test, so NOTE.TXT is listed too.
        val files = dir.listFiles({ _, name ->
            name.lowercase()
                .endsWith(TEXT_FILE_EXTENSION)
        })

        return ArrayList(files.toList())
    }

    /**
     * Returns an empty string when the file is missing or reading fails. Otherwise it appends a
     * newline after each line and then trims leading and trailing whitespace and control
     * characters, so a file holding "a", "b" and a blank line comes back as "a", a newline and
     * "b".
     */
    fun readFile(context: Context, fileName: String): String {
        var text = ""
        if (fileExists(context, fileName)) {
            try {
                val inputStream: InputStream? = context.openFileInput(fileName + TEXT_FILE_EXTENSION)

                if (inputStream != null) {
                    val inputStreamReader = InputStreamReader(inputStream)
                    val bufferedReader = BufferedReader(inputStreamReader)
                    var receiveString: String?
                    val stringBuilder = StringBuilder()

                    receiveString = bufferedReader.readLine()
                    while (receiveString != null) {
                        stringBuilder.append(receiveString).append("\n")
                        receiveString = bufferedReader.readLine()
                    }

                    inputStream.close()
                    text = stringBuilder.toString()
                }
            } catch (e: Exception) {
                Toast.makeText(context, context.getString(R.string.exception) + e, Toast.LENGTH_LONG).show()
            }

        }
        return text.trim { it <= ' ' }
    }

    fun writeFile(context: Context, fileName: String, fileContent: String?,sqlDb: SqliteDatabase) {
        try {
            // MODE_PRIVATE replaces any earlier content of the same file.
            val outputStreamWriter = OutputStreamWriter(context.openFileOutput(fileName + TEXT_FILE_EXTENSION, Context.MODE_PRIVATE))
            outputStreamWriter.write(fileContent)
            outputStreamWriter.close()
            // The database entries are written only after the stream is closed, so a failed write
            // skips both. savePhotoVideo gets the suffixed name, two empty strings and the full
            // path.
            sqlDb.saveToDatabase(context.filesDir.absolutePath + "/" + fileName + TEXT_FILE_EXTENSION)
            sqlDb.savePhotoVideo(fileName + TEXT_FILE_EXTENSION,"","",context.filesDir.absolutePath + "/" + fileName + TEXT_FILE_EXTENSION)
            Log.d("TAG", "writeFile: "+ context.filesDir.absolutePath + "/" + fileName + TEXT_FILE_EXTENSION)
        } catch (e: Throwable) {
            Toast.makeText(context, context.getString(R.string.exception) + e, Toast.LENGTH_LONG).show()
        }

    }
}
