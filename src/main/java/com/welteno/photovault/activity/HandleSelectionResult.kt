package com.welteno.photovault.activity

import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun DocumentLockdataActivity.handleSelectionResult(selectionResult: ArrayList<String>) {
    for (i in selectionResult.indices) {
        Log.e(TAG, "onActivityResult: docc" + selectionResult[i])
        // A name taken in the target folder gets "<seconds>copy_" prepended until it is free, so a
        // second clash within the same second gives "<seconds>copy_<seconds>copy_<name>".
        var documentName = File(selectionResult[i]).name

        // Check if a file with the same name already exists in the target folder
        while (File(path, documentName).exists()) {
            // Prepend a timestamp to create a unique name
            documentName = "${System.currentTimeMillis() / 1000}copy_$documentName"
        }

        // Move the file to the target folder
        val documentPath = selectionResult[i]
        moveFile(
            documentPath,
            documentName,
            path,
            false,
            0,
            selectionResult,
            i
        )
        // The record uses the final, possibly prefixed, name.
        sqlDb.saveToDatabase("$path/$documentName") // Save the new path to the database
    }


    // The dialog is hidden once, after all files; an empty list only hides it.
    CoroutineScope(Dispatchers.Main).launch {
        hideDialog()
    }
}
