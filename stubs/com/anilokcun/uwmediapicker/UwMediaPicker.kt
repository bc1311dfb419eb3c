// Stand-in for the UwMediaPicker library, which isn't served here: starts UwMediaPickerActivity, which lets the
// user pick photos and videos through the system picker and hands them (as file paths) to the launch callback.
// The system picker draws its own grid and status bar, and images are handed over as they are (no compression),
// so the grid, status bar and compression settings are taken and not used.
package com.anilokcun.uwmediapicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel

class UwMediaPicker private constructor(private val activity: Activity) {
    enum class GalleryMode { ImageAndVideoGallery }

    private var maxCount = 0

    fun setGalleryMode(galleryMode: GalleryMode) = apply {}
    fun setGridColumnCount(count: Int) = apply {}
    /** At most this many picked items are handed on. */
    fun setMaxSelectableMediaCount(count: Int) = apply { maxCount = count }
    fun setLightStatusBar(lightStatusBar: Boolean) = apply {}
    fun enableImageCompression(enabled: Boolean) = apply {}
    fun setCompressFormat(format: Bitmap.CompressFormat) = apply {}

    /** Opens the picker; [onMediaSelected] gets the picked items on the main thread (not called on cancel). */
    fun launch(onMediaSelected: (List<UwMediaPickerMediaModel>?) -> Unit) {
        pending = onMediaSelected
        activity.startActivity(Intent(activity, UwMediaPickerActivity::class.java).putExtra(UwMediaPickerActivity.EXTRA_MAX_COUNT, maxCount))
    }

    companion object {
        /** The callback of the picker that is open; an Intent cannot carry it. */
        internal var pending: ((List<UwMediaPickerMediaModel>?) -> Unit)? = null

        @JvmStatic
        fun with(activity: Activity) = UwMediaPicker(activity)
    }
}
