package com.welteno.photovault.utils.drivebackup

import android.content.Context
import android.util.Log
import com.google.api.client.http.FileContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.google.api.services.drive.model.File as DriveFile

/**
 * Backs vault files up to the signed-in account's Drive and fetches them back, through the Drive v3
 * client. Files go to the hidden app folder ("appDataFolder"), each named by its absolute local path,
 * which is how DriveRestoreActivity finds where a file belongs. Called from background coroutines.
 *
 * The Drive root URL is read from the system property [ROOT_URL_PROPERTY] ("drive.root.url"), by
 * default Google's; pointing it at http://127.0.0.1:<port>/ uses a local Drive server instead.
 */
class DriveManager private constructor(appName: String, val rootUrl: String) {
    // The sign-in gives no OAuth token here, so every request carries a plain bearer value.
    private val drive: Drive = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance()) {
        it.headers.setAuthorization("Bearer local")
    }.setApplicationName(appName).setRootUrl(rootUrl).build()

    /** Uploads [file] as [name]; true once Drive has given it an id. */
    fun upload(file: File, mime: String, name: String): Boolean = try {
        val metadata = DriveFile().setName(name).setParents(listOf(APP_FOLDER))
        val create = drive.files().create(metadata, FileContent(mime, file)).setFields("id")
        // One multipart request (metadata + content) instead of a resumable session.
        create.mediaHttpUploader.setDirectUploadEnabled(true)
        create.execute().id != null
    } catch (e: IOException) {
        Log.e(TAG, "upload $name", e)
        false
    }

    /** Every backed-up file (id and name), page by page; empty when Drive can't be read. */
    fun getAllFileList(): List<DriveFile> = try {
        val all = ArrayList<DriveFile>()
        var token: String? = null
        do {
            val page = drive.files().list().setSpaces(APP_FOLDER).setFields("nextPageToken, files(id, name)")
                .setPageSize(1000).setPageToken(token).execute()
            all.addAll(page.files)
            token = page.nextPageToken
        } while (token != null)
        all
    } catch (e: IOException) {
        Log.e(TAG, "list", e)
        emptyList()
    }

    /** Writes the content of Drive file [fileId] to [destPath]; a failed download leaves no partial file. */
    fun download(fileId: String, destPath: String): Boolean {
        val dest = File(destPath)
        return try {
            FileOutputStream(dest).use { drive.files().get(fileId).executeMediaAndDownloadTo(it) }
            true
        } catch (e: IOException) {
            dest.delete()
            Log.e(TAG, "download $fileId", e)
            false
        }
    }

    companion object {
        private const val TAG = "DriveManager"
        private const val APP_FOLDER = "appDataFolder"
        const val ROOT_URL_PROPERTY = "drive.root.url"
        private var instance: DriveManager? = null

        /** One client per root URL, so a changed setting takes effect on the next call. */
        @Synchronized
        fun getInstance(context: Context): DriveManager {
            val url = System.getProperty(ROOT_URL_PROPERTY, Drive.DEFAULT_ROOT_URL)
            return instance?.takeIf { it.rootUrl == url }
                ?: DriveManager(context.packageName, url).also { instance = it }
        }
    }
}
