/*
 * Gson fills these four ID strings from the object under Data's "FbIDs" key, and a missing key
 * leaves its field null.
 */
package com.welteno.photovault.model

import com.google.gson.annotations.SerializedName

data class FbIDs(

	@field:SerializedName("FNativeID")
	val fNativeID: String? = null,

	@field:SerializedName("FInterstitialID")
	val fInterstitialID: String? = null,

	@field:SerializedName("FRewardID")
	val fRewardID: String? = null,

	@field:SerializedName("FBannerID")
	val fBannerID: String? = null
)
