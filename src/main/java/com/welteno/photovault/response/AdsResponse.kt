/*
 * Gson reads the data and message keys into these; either may be null.
 */
package com.welteno.photovault.response

import com.google.gson.annotations.SerializedName

data class AdsResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("message")
    val message: String? = null
)
