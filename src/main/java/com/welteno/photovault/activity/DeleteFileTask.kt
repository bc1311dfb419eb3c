/*
 * Sends one file's path to the activity's delete/restore prompt and closes the dialog; a null file
 * reaches the prompt as the text "null".
 */
package com.welteno.photovault.activity

import java.io.File

class DeleteFileTask(private val activity: PhotoVideoLockdataActivity, private val file: File?) {
    operator fun invoke() {
        activity.deleteRestoreAlert(arrayListOf(file?.absolutePath.toString()))
        activity.hideDialog()
    }
}
