/*
 * Gson envelope pairing an optional Data payload with an optional message.
 */
package com.welteno.photovault.model

import com.google.gson.annotations.SerializedName

 data class AdsDataResponse(
    @SerializedName("data")val data: Data?=null,
    @SerializedName("message")val message: String?=null
)
