package com.welteno.photovault.activity

import android.os.Environment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun DocumentLockdataActivity.copyDownloadedFile(file: File?) {
    val folder = File(Environment.getExternalStorageDirectory().toString() + "/Download/Document/")
    // An existing same-named file in Download/Document is kept and the copy is skipped, but the
    // delete prompt below still runs. A failed copy gets no delete prompt.
    var copied = true
    if (!File(folder.absolutePath + "/" + file?.name).exists()) {
        val sourcePath = file?.absolutePath.toString()
        val fileName = file?.name.toString()
        val destinationPath = folder.absolutePath
        copied = copyFile(sourcePath, fileName, destinationPath)
    }

    CoroutineScope(Dispatchers.Main).launch {
        if (copied) deleteRestoreAlert(arrayListOf(file?.absolutePath.toString()))
        hideDialog()
    }
}
