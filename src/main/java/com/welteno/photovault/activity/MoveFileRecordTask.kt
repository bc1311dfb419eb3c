/*
 * Updates the activity's database after a file move. When delete is false, it saves the file name,
 * the source folder and the destination path. Otherwise it only removes the record with the given
 * id, and the path fields go unused.
 */
package com.welteno.photovault.activity

import android.util.Log

class MoveFileRecordTask(private val delete: Boolean, private val inputPath: String, private val activity: PhotoVideoLockdataActivity, private val outputPath: String, private val inputFile: String, private val id: Int) {
    operator fun invoke(){
        if (!delete) {
            // The source folder is everything before the last slash, so "/a/b/c.jpg" gives "/a/b".
            // inputPath must contain a "/".
            val mediaPath = inputPath.substring(0, inputPath.lastIndexOf("/"))
            Log.e(activity.TAG, "moveFile: inputFile   $outputPath/$inputFile")
            activity.sqlDb.savePhotoVideo(
                inputFile,
                mediaPath,
                outputPath,
                "$outputPath/$inputFile"
            )
        } else {
            activity.sqlDb.deletePhotoVideo(id)
        }
    }
}
