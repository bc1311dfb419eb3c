/*
 * A mutable record of an id, URI, type and filename, each of which defaults to an empty string.
 */
package com.welteno.photovault.model

data class ManageDocumentaion(
    var _id: String = "",
    var uri: String = "",
    var type: String = "",
    var filename: String = ""

)
