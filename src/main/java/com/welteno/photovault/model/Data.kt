/*
 * Gson maps JSON keys such as "BundleId" onto these fields, and a key missing from the JSON leaves
 * its field null.
 */
package com.welteno.photovault.model

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("BundleId")
	val bundleId: String? = null,

	@field:SerializedName("AppId")
	val appId: String? = null,

	@field:SerializedName("FbIDs")
	val fbIDs: FbIDs? = null,

	@field:SerializedName("AdmobIDs")
	val admobIDs: AdmobIDs? = null,

	@field:SerializedName("AppName")
	val appName: String? = null
)
