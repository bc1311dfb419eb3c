/*
 * Gson maps each capitalised JSON key to its property; any absent key leaves that property null.
 */
package com.welteno.photovault.response

import com.google.gson.annotations.SerializedName

data class AdmobIDs(
    @SerializedName("GInterstitialID")
    val gInterstitialID: String? = null,
    @SerializedName("GBannerID")
    val gBannerID: String? = null,
    @SerializedName("GNativeID")
    val gNativeID: String? = null,
    @SerializedName("GRewardID")
    val gRewardID: String? = null,
)
