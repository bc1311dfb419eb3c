/*
 * Gson fills these two nullable fields from an error JSON body; a key that is missing stays null.
 */
package com.welteno.photovault.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("data") val data: ErrorData? = null,
    @SerializedName("errors") val errors: String? = null
)
