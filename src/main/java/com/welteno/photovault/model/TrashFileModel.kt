/*
 * Requires a file path and type; both flags default to false when left out.
 */
package com.welteno.photovault.model

data class TrashFileModel(
    var filePath: String,
    var fileType: String,
    var ischeck: Boolean = false,
    var isAds: Boolean = false
)
