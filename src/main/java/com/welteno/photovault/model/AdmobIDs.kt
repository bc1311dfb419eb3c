/*
 * Holds four nullable ad unit identifiers that Gson fills from capitalized JSON keys.
 */
package com.welteno.photovault.model

import com.google.gson.annotations.SerializedName

 /**
  * Any key missing from the JSON leaves its field null.
  */
 data class AdmobIDs(
    @SerializedName("GInterstitialID")val gInterstitialID: String?=null,
    @SerializedName("GBannerID")val gBannerID: String?=null,
    @SerializedName("GNativeID")val gNativeID: String?=null,
    @SerializedName("GRewardID")val gRewardID: String?=null
)
