/*
 * Holds the payload under AdsResponse.data; Gson parses FbIDs and AdmobIDs as nested objects and
 * leaves missing keys null.
 */
package com.welteno.photovault.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("BundleId")
    val bundleId: String? = null,
    @SerializedName("AppId")
    val appId: String? = null,
    @SerializedName("FbIDs")
    val fbIDs: FbIDs? = null,
    @SerializedName("AdmobIDs")
    val admobIDs: AdmobIDs? = null,
    @SerializedName("AppName")
    val appName: String? = null,
)
