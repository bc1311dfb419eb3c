package com.welteno.photovault.activity

import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Copies the file into the shared Images and videos folder only when that name is not already
 * there, then hands off to DeleteFileTask.
 */
suspend fun copyFileIfMissing(activity: PhotoVideoLockdataActivity, file: File?) {

    val targetPath = Environment.getExternalStorageDirectory().toString() + "/Download/Images and videos/"
    val targetDir = File(targetPath)


// Check if the file already exists in the target directory
    val targetFile = File(targetDir.absolutePath + "/" + file?.name)
    var copied = true
    if (!targetFile.exists()) {
        val filePath = file?.absolutePath.toString()
        val fileName = file?.name.toString()
        val folderPath = targetDir.absolutePath
        copied = activity.copyFile(filePath, fileName, folderPath)
    }
// Proceed to load the locked file; a failed copy gets no delete prompt
    // This launch is not awaited, so the function returns before DeleteFileTask runs on the main
    // thread.
    CoroutineScope(Dispatchers.Main).launch {
        if (copied) DeleteFileTask(activity, file)() else activity.hideDialog()
    }

}
