/*
 * Adapts the media picker's result callback to a Kotlin function type and forwards the possibly
 * null selection list to the activity's onMediaSelected.
 */
package com.welteno.photovault.activity

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel

internal class MediaPickerCallback(private val receiver: PhotoVideoLockdataActivity) :
    Function1<List<UwMediaPickerMediaModel>?, Unit> {
    override fun invoke(list: List<UwMediaPickerMediaModel>?) {
        receiver.onMediaSelected(list)
    }
}
