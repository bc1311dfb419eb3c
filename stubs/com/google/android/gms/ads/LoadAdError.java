// Stand-in for the Google Mobile Ads SDK, which can't be had here: answers every load with "no ad".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** The answer every load gets here. */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill: ads are not available in this build.");
    }
}
