package com.example.photovideolocker.model

import java.io.File

/**
 * One document row: size in bytes, file_date in epoch milliseconds, isHideStatus 1 when hidden
 * behind the folder PIN. An entry with isAds set is an ad slot.
 */
class SuperDocumentList {
    var file: File? = null
    var filename: String? = null
    var size: Long? = null
    var file_date: Long? = null
    var ischeck = false
    var isHideStatus: Int = 0
    var isAds = false
}
