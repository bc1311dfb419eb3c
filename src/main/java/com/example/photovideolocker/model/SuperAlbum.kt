package com.example.photovideolocker.model

import java.io.File

/**
 * One folder row of the album and document folder grids; an entry with isAds set is an ad slot.
 */
class SuperAlbum {
    var file: File? = null
    var foldername: String? = null
    var childcount: Int = 0
    var isAds = false
}
