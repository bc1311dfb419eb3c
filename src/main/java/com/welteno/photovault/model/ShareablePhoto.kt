/*
 * Describes one shared photo record; every field defaults to empty text or null, so it can be
 * built without arguments.
 */
package com.welteno.photovault.model

import java.util.ArrayList

data class ShareablePhoto(
    var Id: String = "",
    var senderId: String = "",
    var reciverId: String = "",
    var roal: String = "",
    var document: ArrayList<UriinnerModel>? = null,
    var password: String = "",
    var senderemail: String = "",
)
