package com.welteno.photovault.activity

import android.os.Environment
import android.util.Log
import com.welteno.photovault.R
import com.welteno.photovault.utils.Common
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun DocumentLockdataActivity.deleteSelectedFiles() {
    // Does nothing when there is no adapter or no items are checked.
    if (null != superFolderAdapter && (superFolderAdapter?.getCheckedItem()?.size ?: 0) > 0) {
        Log.e(TAG, "deletePhoto:size " + superFolderAdapter?.getCheckedItem()?.size)
        val folder = File(
            Environment.getExternalStorageDirectory()
                .toString() + "/Download/Document/"
        )
        val selectedPaths = ArrayList<String>()
        // Every checked path whose copy did not fail is passed to deleteRestoreAlert. Only files
        // not yet in Download/Document are copied, so a file of the same name there is never
        // overwritten.
        superFolderAdapter?.getCheckedItem()?.forEach {
            it.file?.absolutePath?.let { sourcePath ->
                selectedPaths.add(sourcePath)
                // Copy to the public download folder unless it is already there
                if (!File(folder.absolutePath + "/" + it.file?.name).exists()) {
                    val fileName = it.file?.name.toString()
                    if (!copyFile(sourcePath, fileName, folder.absolutePath)) selectedPaths.remove(sourcePath)
                }
            }
        }

        // UI changes run on the main dispatcher once the copy loop has finished.
        CoroutineScope(Dispatchers.Main).launch {
            deleteRestoreAlert(selectedPaths)
            Common.gone(binding.fabDownload) // Hide the download button
            binding.tvAselect.text = getString(R.string.select) // Reset the text

            hideDialog()

        }
    }
}
