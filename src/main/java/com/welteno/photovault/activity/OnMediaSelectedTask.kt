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
            // The name is sanitized before the clash check, so the check uses the sanitized name.
            var file= File(media).name
            file = file.replaceSpecialCharacter()
            val outputFile = File(activity.path, file)
            // Prefix a random UUID when the name is already taken in the target folder
            if (outputFile.exists()) {
                // Checked once only. The prefixed name is not tested again.
                file = UUID.randomUUID().toString() + file
            }
            activity.moveFile(
                media,
                file,
                activity.path,
                false,
                0,
                selectedMediaPathList,
                index
            )
            // Records the final name, including any UUID prefix.
            activity.sqlDb.saveToDatabase("${activity.path}/$file")
        }
        // Runs once after all items, even for an empty list.
        CoroutineScope(Dispatchers.Main).launch {
            activity.hideDialog()
        }
    }
}
