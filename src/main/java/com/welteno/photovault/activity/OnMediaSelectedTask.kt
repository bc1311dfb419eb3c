/*
 * For each picked path, builds a cleaned file name, moves the file into the activity's path folder
 * through moveFile, and stores the resulting path in the database. When the loop ends, the dialog
 * is closed on the main thread. The loop runs on the caller's thread and handles one file at a
 * time in list order.
 */
package com.welteno.photovault.activity

import android.util.Log
import com.welteno.photovault.utils.replaceSpecialCharacter
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnMediaSelectedTask(private val selectedMediaPathList: ArrayList<String>, private val activity: PhotoVideoLockdataActivity) {
    operator fun invoke() {
        selectedMediaPathList.forEachIndexed { index, media ->
            Log.e(activity.TAG, "onMediaSelected: $media")
            var fileName= File(media).name
            fileName = fileName.replaceSpecialCharacter()
            // The clash check uses the cleaned name, so two sources that clean to the same name
            // also collide. A name that already has the prefix is not checked again.
            val outputFile = File(activity.path, fileName)
            // Prefix a random UUID when the name is already taken in the target folder
            if (outputFile.exists()) {
                fileName = UUID.randomUUID().toString() + fileName
            }
            activity.moveFile(
                media,
                fileName,
                activity.path,
                false,
                0,
                selectedMediaPathList,
                index
            )
            // The stored path is built from the same folder and final name that were given to
            // moveFile, including any UUID prefix.
            activity.sqlDb.saveToDatabase("${activity.path}/$fileName")
        }
        CoroutineScope(Dispatchers.Main).launch {
            activity.hideDialog()
        }
    }
}
