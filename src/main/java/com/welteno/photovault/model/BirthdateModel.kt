/*
 * Mutable holder for a name, birthdate, reminder, an optional file and a list of calendar event
 * IDs.
 */
package com.welteno.photovault.model

import java.io.File

data class BirthdateModel(
    var name: String? = null,
    var birthdate: String? = null,
    var reminder: String? = null,
    var file: File? = null,
    var filename: String? = null,
    var calenderEventID: ArrayList<Long> = ArrayList(),
    var isAds: Boolean = false,
)
