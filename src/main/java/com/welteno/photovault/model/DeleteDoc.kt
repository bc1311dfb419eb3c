/*
 * Pairs an open flag with an optional list of UriinnerModel entries.
 */
package com.welteno.photovault.model

data class DeleteDoc(
    var open: Boolean = false,
    var document: ArrayList<UriinnerModel>? = null,
)
