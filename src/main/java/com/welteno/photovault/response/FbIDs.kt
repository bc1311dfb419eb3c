/*
 * Gson reads four ID strings from the JSON keys named in each SerializedName annotation.
 */
package com.welteno.photovault.response

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so callers must handle any ID the JSON leaves out.
 */
data class FbIDs(
    @SerializedName("FNativeID") val fNativeID: String? = null,
    @SerializedName("FInterstitialID") val fInterstitialID: String? = null,
    @SerializedName("FRewardID") val fRewardID: String? = null,
    @SerializedName("FBannerID") val fBannerID: String? = null
)
