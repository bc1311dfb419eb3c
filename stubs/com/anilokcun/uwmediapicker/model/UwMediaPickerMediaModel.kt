// Stand-in for the UwMediaPicker library, which isn't served here: one picked photo or video.
package com.anilokcun.uwmediapicker.model

/** [mediaPath]: a readable file path of the picked item; [mediaType]: "image" or "video". */
class UwMediaPickerMediaModel(val mediaPath: String, val mediaType: String)
