/*
 * Mutable holder pairing a uri with its type, filename and delete_status value.
 */
package com.welteno.photovault.model

data class UriinnerModel(var uri: String, var type: String, var delete_status: Int, var filename: String)
