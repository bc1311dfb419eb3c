/*
 * Mutable holder for a file, its folder name, an integer status and two flags.
 */
package com.welteno.photovault.model

import java.io.File

class SuperPhotoList {
    var file: File? = null
    var foldername: String? = null
    var isHideStatus: Int = 0
    var ischeck = false
    var isAds = false
}
