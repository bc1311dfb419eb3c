// Stand-in for the Google Mobile Ads SDK, which can't be had here: answers every load with "no ad".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
