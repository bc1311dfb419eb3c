package com.welteno.photovault.activity

import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun DocumentLockdataActivity.handleSelectionResult(selectionResult: ArrayList<String>) {
    for (i in selectionResult.indices) {
        Log.e(TAG, "onActivityResult: docc" + selectionResult[i])
        // The file is renamed only once. A second clash within the same second produces the same
        // "<seconds>copy_<name>" name.
        var documentName = File(selectionResult[i]).name

        // Check if a file with the same name already exists in the target folder
        if (File(path, documentName).exists()) {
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
