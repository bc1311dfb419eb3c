/*
 * Copies each checked item of the activity's adapter into a Download subfolder of external
 * storage, then passes the surviving paths to the activity's delete/restore prompt. The copying
 * runs on whichever thread calls invoke; only the UI steps after the loop are posted to the main
 * dispatcher. Nothing happens when the adapter is missing or no item is checked.
 */
package com.welteno.photovault.activity

import android.os.Environment
import android.util.Log
import com.welteno.photovault.R
import com.welteno.photovault.utils.Common
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteCheckedMediaTask(private val activity: PhotoVideoLockdataActivity) {

    operator fun invoke() {
        if (activity.superImageListAdapter != null) {
            // A null checkedItem list counts as size 0, so it ends the same way as an empty
            // selection.
            val size = activity.superImageListAdapter?.checkedItem?.size ?: 0
            if (size > 0) {
                Log.e(
                    activity.TAG,
                    "deletePhoto:size " + activity.superImageListAdapter?.checkedItem?.size
                )
                val targetDir = File(
                    Environment.getExternalStorageDirectory().toString() + "/Download/Images and videos/"
                )
                val filesList = ArrayList<String>()
                // Checked items whose file or path is null are skipped, so they are neither copied
                // nor listed for deletion; nor is an item whose copy fails.
                activity.superImageListAdapter?.checkedItem?.forEach { item ->
                    item.file?.absolutePath?.let { path ->
                        filesList.add(path)
                        // Copy the file to the public download folder unless it is already there
                        val outputFile =
                            File(targetDir.absolutePath + "/" + item.file?.name)
                        // A file already present in the target folder is not copied again, but its
                        // path stays in the list for deletion.
                        if(!outputFile.exists()){
                            if (!activity.copyFile(
                                path,
                                item.file?.name.toString(),
                                targetDir.absolutePath
                            )) filesList.remove(path)
                        }
                    }
                }
                // This launch is not awaited, so invoke returns before the prompt appears, the
                // download button is hidden and the select label is reset.
                CoroutineScope(Dispatchers.Main).launch {
                    activity.deleteRestoreAlert(filesList)
                    Common.gone(activity.binding.fabDownload)
                    activity.binding.tvAselect.text = activity.getString(R.string.select)
                    activity.hideDialog()
                }
            }
        }
    }
}
